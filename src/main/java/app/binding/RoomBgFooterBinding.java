/*
 * Wraps the root LinearLayout of the room background footer layout, which exposes no child views;
 * inflate builds the layout and passes its root to bind, which only checks for null and casts.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class RoomBgFooterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public RoomBgFooterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoomBgFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoomBgFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_room_bg_fotter_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoomBgFooterBinding bind(@NonNull View rootView) {
        // The @NonNull marking is not enforced at runtime, so this check turns a null argument
        // into a NullPointerException that names the parameter.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new RoomBgFooterBinding((LinearLayout) rootView);
    }
}
