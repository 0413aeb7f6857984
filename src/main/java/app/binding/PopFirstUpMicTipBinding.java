/*
 * Binds the pop_first_up_mic_tip layout, whose only named view is its root LinearLayout, so
 * rootView and llContainer hold the same object. The inflate overloads build the tree and bind
 * wraps it without any child lookups, so bind cannot fail because a view is missing.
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

public final class PopFirstUpMicTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout llContainer;

    public PopFirstUpMicTipBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llContainer) {
        this.rootView = rootView;
        this.llContainer = llContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopFirstUpMicTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFirstUpMicTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_first_up_mic_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFirstUpMicTipBinding bind(@NonNull View rootView) {
        // A null root is caught here and reported under the name rootView, instead of surfacing
        // later at the cast.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        LinearLayout llContainer = (LinearLayout) rootView;

        return new PopFirstUpMicTipBinding((LinearLayout) rootView, llContainer);
    }
}
