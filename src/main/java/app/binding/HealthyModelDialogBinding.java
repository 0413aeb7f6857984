/*
 * Binds the dialog_healthymodel layout to a holder with a LinearLayout root and three TextViews.
 * inflate creates the views and delegates to bind. bind looks up tv_clear, tv_know and
 * tv_open_healthy_model by ID, in that order, and then either builds the holder or throws an error
 * naming the first ID it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class HealthyModelDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final TextView tvClear;
    @NonNull
    public final TextView tvKnow;
    @NonNull
    public final TextView tvOpenHealthyModel;

    public HealthyModelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClear, @NonNull TextView tvKnow,
            @NonNull TextView tvOpenHealthyModel) {
        this.rootView = rootView;
        this.tvClear = tvClear;
        this.tvKnow = tvKnow;
        this.tvOpenHealthyModel = tvOpenHealthyModel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HealthyModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HealthyModelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated detached, and the root is added to parent afterwards only
        // when attachToParent is true. parent may therefore be null only when attachToParent is
        // false.
        View root = inflater.inflate(R.layout.dialog_healthymodel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HealthyModelDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // Each id assignment comes before its lookup, so on a break id still names the view that
        // failed. Moving a lookup above its assignment would report the previous view instead.
        missingId: {
            id = R.id.tv_clear;
            TextView tvClear = ViewBindings.findChildViewById(rootView, id);
            if (tvClear == null) {
                break missingId;
            }

            id = R.id.tv_know;
            TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
            if (tvKnow == null) {
                break missingId;
            }

            id = R.id.tv_open_healthy_model;
            TextView tvOpenHealthyModel = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenHealthyModel == null) {
                break missingId;
            }

            // Reached only when all three lookups succeeded. The cast requires the inflated top
            // view to be a LinearLayout.
            return new HealthyModelDialogBinding((LinearLayout) rootView, tvClear, tvKnow, tvOpenHealthyModel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
