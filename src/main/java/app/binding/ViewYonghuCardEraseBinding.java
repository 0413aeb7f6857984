/*
 * Binds a layout and exposes only its ConstraintLayout root, with no child views. Both inflate
 * overloads end in bind, which performs no ID lookups.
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

/**
 * 用户卡片擦除
 */
public final class ViewYonghuCardEraseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    public ViewYonghuCardEraseBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewYonghuCardEraseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewYonghuCardEraseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Same attach-later pattern: parent only supplies layout params, and attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.view_yonghu_card_erase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewYonghuCardEraseBinding bind(@NonNull View rootView) {
        // The only validation here: a null root throws NullPointerException with the message
        // rootView, because the @NonNull annotation is not enforced at runtime.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a ConstraintLayout fails this cast with ClassCastException.
        return new ViewYonghuCardEraseBinding((ConstraintLayout) rootView);
    }
}
