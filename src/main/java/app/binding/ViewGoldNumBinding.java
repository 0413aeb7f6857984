/*
 * Binds the view_gold_num layout, a LinearLayout root with one FontTextView under id tv_number.
 * bind fails fast with a NullPointerException naming tv_number when it is absent, so a binding
 * that bind returns has both fields set. The inflate overloads inflate the layout, optionally
 * attach it to a parent, and then bind it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class ViewGoldNumBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FontTextView tvNumber;

    public ViewGoldNumBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvNumber) {
        this.rootView = rootView;
        this.tvNumber = tvNumber;
    }

    @NonNull
    public static ViewGoldNumBinding bind(@NonNull View rootView) {
        // The lookup covers only the root's descendants, so tv_number set on the root itself would
        // not be found.
        FontTextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
        if (tvNumber == null) {
            String name = rootView.getResources().getResourceName(R.id.tv_number);
            throw new NullPointerException("Missing required view with ID: ".concat(name));
        }

        // The root must be a LinearLayout, or this cast throws ClassCastException.
        return new ViewGoldNumBinding((LinearLayout) rootView, tvNumber);
    }

    @NonNull
    public static ViewGoldNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGoldNumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets it supply layout params while the
        // returned view stays this layout's root.
        View root = inflater.inflate(R.layout.view_gold_num, parent, false);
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
