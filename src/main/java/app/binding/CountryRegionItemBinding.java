/*
 * Binds the item_country_region layout: a ConstraintLayout root with two TextViews, tvCode and
 * tvName, and a plain View found under the id view. inflate builds the tree and passes it to bind.
 * bind looks up the three children in a fixed order and either returns a holder with all four
 * references set or throws with the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class CountryRegionItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final View view;

    public CountryRegionItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull View view) {
        this.rootView = rootView;
        this.tvCode = tvCode;
        this.tvName = tvName;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CountryRegionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CountryRegionItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that attachment is decided by attachToParent alone; parent still
        // supplies layout params, and must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_country_region, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CountryRegionItemBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order tvCode, tvName, view decides which id the error reports when several
        // are missing; reaching the return means all three were found.
        missingId: {
            id = R.id.tvCode;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new CountryRegionItemBinding((ConstraintLayout) rootView, tvCode, tvName, view);
        }
        // getResourceName turns the numeric id back into its resource name so the exception
        // message identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
