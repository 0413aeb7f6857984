/*
 * Wraps the empty-message layout, whose only bound view is its LinearLayout root, so callers can
 * inflate it and reach that root through getRoot.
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

public final class MessageEmptyBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public MessageEmptyBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageEmptyBinding bind(@NonNull View rootView) {
        // No child lookups exist, so the only failures are a null root (NullPointerException) or a
        // root that is not a LinearLayout (ClassCastException).
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new MessageEmptyBinding((LinearLayout) rootView);
        }
    }

    @NonNull
    public static MessageEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MessageEmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the parent's layout params. Adding
        // happens by hand when attachToParent is set, so that flag needs a non-null parent.
        View root = inflater.inflate(R.layout.post_mesage_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
