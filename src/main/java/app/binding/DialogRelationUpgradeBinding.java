/*
 * Holds typed references to the views of the dialog_relation_upgrade layout, whose root is a
 * ConstraintLayout. inflate builds the tree from the layout and passes the root to bind. bind
 * looks up twelve required children by id, stopping at the first one missing, and hands them with
 * the cast root to the constructor. Fields are final and set once, so the binding stays tied to
 * one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

public final class DialogRelationUpgradeBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout root must be
     * one.
     */
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ConstraintLayout clCenter;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView ivPic;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llPic;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvGoodDesc;
    /**
     * Filled from the view whose id is tvGoodNUm (see bind), so this field's name and that id do
     * not match letter for letter.
     */
    @NonNull
    public final TextView tvGoodNum;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvUpgrade;

    /**
     * Copies each reference into its field without checks; the tvGoodNUm parameter is stored as
     * tvGoodNum.
     */
    public DialogRelationUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCenter, @NonNull ImageView imageIcon, @NonNull ImageView ivPic, @NonNull ImageView ivTitle, @NonNull LinearLayout llPic, @NonNull TextView tvCancel, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodDesc, @NonNull TextView tvGoodNUm, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice, @NonNull TextView tvUpgrade) {
        this.rootView = rootView;
        this.clCenter = clCenter;
        this.imageIcon = imageIcon;
        this.ivPic = ivPic;
        this.ivTitle = ivTitle;
        this.llPic = llPic;
        this.tvCancel = tvCancel;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodDesc = tvGoodDesc;
        this.tvGoodNum = tvGoodNUm;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvUpgrade = tvUpgrade;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRelationUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root itself, which bind
        // needs; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.dialog_relation_upgrade, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRelationUpgradeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the error can name the missing one.
        int id;
        // Each lookup sets id before searching, so when one returns null and breaks out, id names
        // exactly that view. Order decides the message: if clCenter and tv_upgrade are both
        // absent, only clCenter is reported.
        missingId: {
            id = R.id.clCenter;
            ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
            if (clCenter == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.llPic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            // An id only has to exist in some layout for this to compile; if
            // dialog_relation_upgrade lacks it, this lookup returns null and bind throws.
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tvGoodDesc;
            TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodDesc == null) {
                break missingId;
            }

            id = R.id.tvGoodNUm;
            TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodNum == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            // Only reached when all twelve lookups succeeded, so every argument is non-null.
            return new DialogRelationUpgradeBinding((ConstraintLayout) rootView, clCenter, imageIcon,
                    ivPic, ivTitle, llPic, tvCancel, tvFragmentNum, tvGoodDesc, tvGoodNum, tvName,
                    tvOriginalPrice, tvUpgrade);
        }
        // Converts the id of the failed lookup to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure shows up when binding, not at the first use of the missing field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
