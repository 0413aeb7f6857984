/*
 * Wraps the view_city_item layout, a LinearLayout root with one tv_label text view, in a holder.
 * inflate creates the layout, attaches it on request and hands the root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

/**
 *
 *说 明:城市区域选择 Binding类  <br>
 *
 */
public final class ViewCityItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    public final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView tvLabel;

    public ViewCityItemBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView tvLabel) {
        this.rootView = rootView;
        this.tvLabel = tvLabel;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ViewCityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ViewCityItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                              @androidx.annotation.Nullable ViewGroup parent,
                                              boolean attachToParent) {
        // Added by hand after an unattached inflate, so the binding wraps the layout root.
        // attachToParent true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.view_city_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ViewCityItemBinding bind(@androidx.annotation.NonNull View rootView) {
        // The single required child is checked directly. If it is missing, the exception message
        // carries the resource name of R.id.tv_label, in the package:id/tv_label form.
        TextView tvLabel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tv_label);
        if (tvLabel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_label);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ViewCityItemBinding((LinearLayout) rootView, tvLabel);
    }
}
