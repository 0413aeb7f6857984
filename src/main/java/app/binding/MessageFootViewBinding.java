/*
 * Wraps the message footer layout, which exposes only its ConstraintLayout root, so callers can
 * inflate it and reach the footer through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class MessageFootViewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public MessageFootViewBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MessageFootViewBinding bind(@NonNull View rootView) {
        // bind has no children to resolve. It fails only on a null root or, at the cast, on a root
        // that is not a ConstraintLayout.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            return new MessageFootViewBinding((ConstraintLayout) rootView);
        }
    }

    @NonNull
    public static MessageFootViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static MessageFootViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation. The footer is added to it
        // afterward when attachToParent is true, which therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.message_foot_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }
}
