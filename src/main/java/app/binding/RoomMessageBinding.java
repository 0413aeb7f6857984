/*
 * Wraps item_room_message, whose root is itself the message TextView, so rootView and tvMessage
 * refer to the same object; inflate creates the view and bind checks and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class RoomMessageBinding implements ViewBinding {

    @NonNull
    public final TextView rootView;

    @NonNull
    public final TextView tvMessage;

    public RoomMessageBinding(@NonNull TextView rootView, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the TextView itself is returned; addView attaches it and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_room_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomMessageBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so null is rejected explicitly with
        // the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // There is no lookup by id: a root that is not a TextView fails the cast with
        // ClassCastException.
        TextView tvMessage = (TextView) rootView;
        return new RoomMessageBinding((TextView) rootView, tvMessage);
    }
}
