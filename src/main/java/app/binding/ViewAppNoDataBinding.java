/*
 * Wraps the view_app_no_data layout, whose LinearLayout root is the only bound view. bind checks
 * the root for null and casts it, with no child lookups, and the inflate overloads feed the root
 * they inflate into bind.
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

public final class ViewAppNoDataBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    public ViewAppNoDataBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    public static ViewAppNoDataBinding bind(@NonNull View rootView) {
        // This check runs despite @NonNull, which is not enforced at runtime. A null root fails
        // here with the message rootView instead of surfacing as a bare cast failure later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException.
        return new ViewAppNoDataBinding((LinearLayout) rootView);
    }

    @NonNull
    public static ViewAppNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewAppNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params; attachToParent true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.view_app_no_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
