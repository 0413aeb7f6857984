/*
 * Binds the two text views of the dialog_find_cp_private_tip layout to final fields under a
 * LinearLayout root. Inflation always goes through bind, which looks up know and then
 * tv_open_privacy. It throws a NullPointerException naming the first id it cannot find, so a
 * returned instance never holds a null view.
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

public final class FindCpPrivateTipBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView knowView;

    @NonNull
    public final TextView openPrivacyView;

    /**
     * Argument order is know, then tvOpenPrivacy. Both are TextView, so swapping them compiles but
     * points knowView at the other text.
     */
    public FindCpPrivateTipBinding(@NonNull LinearLayout rootView,
            @NonNull TextView know, @NonNull TextView tvOpenPrivacy) {
        this.rootView = rootView;
        this.knowView = know;
        this.openPrivacyView = tvOpenPrivacy;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindCpPrivateTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindCpPrivateTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the dialog root rather than parent. addView
        // then attaches it when asked.
        View root = inflater.inflate(R.layout.dialog_find_cp_private_tip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindCpPrivateTipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.know;
            @SuppressWarnings("ConstantConditions") TextView know = ViewBindings
                    .findChildViewById(rootView, id);
            if (know == null) {
                break missingId;
            }

            id = R.id.tv_open_privacy;
            @SuppressWarnings("ConstantConditions") TextView tvOpenPrivacy = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvOpenPrivacy == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root throws
            // ClassCastException here.
            return new FindCpPrivateTipBinding((LinearLayout) rootView, know, tvOpenPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
