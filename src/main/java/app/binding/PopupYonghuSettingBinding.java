/*
 * Binds the popup_yonghu_setting layout, whose LinearLayout root holds two TextViews that are
 * found by ID. bind sets both root and llPartner from rootView, so the two fields point to the
 * same view object, and a change made through one shows through the other. Inflation goes through
 * bind, which throws NullPointerException naming the first TextView ID it cannot find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupYonghuSettingBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final LinearLayout llPartner;
    @NonNull
    public final TextView tvMomentsPermissions;
    @NonNull
    public final TextView tvReport;

    public PopupYonghuSettingBinding(@NonNull LinearLayout root,
                                     @NonNull LinearLayout llPartner,
                                     @NonNull TextView tvMomentsPermissions,
                                     @NonNull TextView tvReport) {
        this.root = root;
        this.llPartner = llPartner;
        this.tvMomentsPermissions = tvMomentsPermissions;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static PopupYonghuSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupYonghuSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToRoot) {
        // false keeps the inflated root as the return value. If attachToRoot is true, parent must
        // be non-null for addView.
        View root = inflater.inflate(R.layout.popup_yonghu_setting, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupYonghuSettingBinding bind(@NonNull View rootView) {
        int id;
        // llPartner needs no lookup and cannot fail, so id is first set for the
        // moments-permissions TextView. If only tv_report is missing, id is R.id.tv_report at the
        // throw.
        missingId: {
            // The root layout itself is the partner container.
            LinearLayout llPartner = (LinearLayout) rootView;

            id = R.id.tv_moments_permissions;
            TextView tvMomentsPermissions = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_moments_permissions);
            if (tvMomentsPermissions == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_report);
            if (tvReport == null) {
                break missingId;
            }

            // root and llPartner get the same cast object. A root that is not a LinearLayout has
            // already thrown ClassCastException at the earlier cast.
            return new PopupYonghuSettingBinding((LinearLayout) rootView, llPartner,
                    tvMomentsPermissions, tvReport);
        }
        // Reached only when a TextView lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
