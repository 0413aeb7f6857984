/*
 * Binds a layout whose root is a single TextView with no children to look up, so bind only checks
 * for null and casts.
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

public final class PopTextBinding implements ViewBinding {
    @NonNull
    public final TextView rootView;

    public PopTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static PopTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching happens through addView below, not in the inflater, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.pop_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopTextBinding bind(@NonNull View rootView) {
        // With no child lookups there is no resource id to report, so a null root is named by the
        // parameter instead.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a TextView.
        return new PopTextBinding((TextView) rootView);
    }
}
