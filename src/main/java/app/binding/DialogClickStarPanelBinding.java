/*
 * Gives typed access to the dialog_click_star_panel layout: a title image, two LinearLayouts, a
 * RecyclerView and a TextView under a ConstraintLayout root. The one-argument inflate delegates to
 * the three-argument one. That overload inflates without attaching, adds the root to a parent if
 * asked, and then calls bind. bind checks the five IDs one after another and fails fast with a
 * NullPointerException naming the first missing one. A returned binding therefore has every field
 * set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogClickStarPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivTitle;

    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final LinearLayout descLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the TextView under tv_total_gold_num. The binding only holds it; setting its text is
     * up to callers.
     */
    @NonNull
    public final TextView totalGoldNumText;

    public DialogClickStarPanelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivTitle,
                                       @NonNull LinearLayout confirmLayout, @NonNull LinearLayout descLayout,
                                       @NonNull RecyclerView recyclerView, @NonNull TextView totalGoldNumText) {
        this.rootView = rootView;
        this.ivTitle = ivTitle;
        this.confirmLayout = confirmLayout;
        this.descLayout = descLayout;
        this.recyclerView = recyclerView;
        this.totalGoldNumText = totalGoldNumText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogClickStarPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogClickStarPanelBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can build matching layout params. With
        // attachToRoot false, the return value is the inflated root itself.
        View root = inflater.inflate(R.layout.dialog_click_star_panel, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException
            // before bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogClickStarPanelBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which ID is reported. If both ll_confirm and tv_total_gold_num
        // were absent, only ll_confirm would be named.
        missingId: {
            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_confirm;
            LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmLayout == null) {
                break missingId;
            }

            id = R.id.ll_desc;
            LinearLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_total_gold_num;
            TextView totalGoldNumText = ViewBindings.findChildViewById(rootView, id);
            if (totalGoldNumText == null) {
                break missingId;
            }

            // Every local is non-null here, because each lookup above breaks out of the block on
            // null.
            return new DialogClickStarPanelBinding((ConstraintLayout) rootView, ivTitle, confirmLayout,
                    descLayout, recyclerView, totalGoldNumText);
        }
        // id still holds the last ID tried, which is the missing one. Its full resource name is
        // appended to the fixed message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
