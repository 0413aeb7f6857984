/*
 * Wraps the pop_fire_intro layout, whose whole content is one TextView root, so bind makes no
 * child lookups. inflate builds the layout and passes it to bind, which only checks it for null
 * and casts it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for R.layout.pop_fire_intro.
 */
public final class PopFireIntroBinding implements ViewBinding {
    @NonNull
    public final TextView root;

    public PopFireIntroBinding(@NonNull TextView rootView) {
        this.root = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return root;
    }

    @NonNull
    public static PopFireIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopFireIntroBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.pop_fire_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopFireIntroBinding bind(@NonNull View rootView) {
        // An explicit check, so a null argument fails here with the message rootView instead of
        // failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root of the layout is not a TextView.
        return new PopFireIntroBinding((TextView) rootView);
    }
}
