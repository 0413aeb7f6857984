/*
 * Binds the dialog_relation_card_buy layout. Its ConstraintLayout root holds a nested
 * ConstraintLayout, three images, a LinearLayout picture holder, name, description, original-price
 * and fragment-count labels, and buy and cancel buttons. The two inflate methods build the view
 * tree and call bind. bind looks up eleven children by id and returns a binding holding them, or
 * throws with the name of the first id not found.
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

/**
 * Holds references only; it does not set text, images or listeners on any view.
 */
public final class DialogRelationCardBuyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * A ConstraintLayout nested under the root, distinct from rootView and found by the id
     * clCenter.
     */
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
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCancel;

    /**
     * FontTextView is a separate type from the plain TextView fields; bind's typed assignment
     * requires the tv_fragment_num view to be a FontTextView.
     */
    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvGoodDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * Parameter order must match bind's call, clCenter first and tvOriginalPrice last. Fields are
     * final, so a binding never points at other views later.
     */
    public DialogRelationCardBuyBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ConstraintLayout clCenter, @NonNull ImageView imageIcon,
                                         @NonNull ImageView ivPic, @NonNull ImageView ivTitle, @NonNull LinearLayout llPic,
                                         @NonNull TextView tvBuy, @NonNull TextView tvCancel,
                                         @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodDesc,
                                         @NonNull TextView tvName, @NonNull TextView tvOriginalPrice) {
        this.rootView = rootView;
        this.clCenter = clCenter;
        this.imageIcon = imageIcon;
        this.ivPic = ivPic;
        this.ivTitle = ivTitle;
        this.llPic = llPic;
        this.tvBuy = tvBuy;
        this.tvCancel = tvCancel;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodDesc = tvGoodDesc;
        this.tvName = tvName;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRelationCardBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is passed to inflate only for layout parameters, with attachment left to the explicit
     * addView below; attachToParent true with a null parent fails there.
     */
    @NonNull
    public static DialogRelationCardBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_relation_card_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRelationCardBuyBinding bind(@NonNull View rootView) {
        // Looks up every required child; the first one missing is reported by its resource name.
        int id;
        // The block ends either in the constructor call or, after any break, falls through to the
        // throw, with id holding the last id tried.
        missingId: {
            id = R.id.clCenter;
            ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, R.id.clCenter);
            if (clCenter == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.imageIcon);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivPic;
            ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.ivTitle;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, R.id.ivTitle);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.llPic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, R.id.llPic);
            if (llPic == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tv_buy);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, R.id.tv_fragment_num);
            if (tvFragmentNum == null) {
                break missingId;
            }

            // If tvGoodDesc is missing, the eight earlier lookups have already succeeded, id is
            // R.id.tvGoodDesc, and tvName and tvOriginalPrice are never checked.
            id = R.id.tvGoodDesc;
            TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, R.id.tvGoodDesc);
            if (tvGoodDesc == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tvName);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tvOriginalPrice);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
            // view is of another type, even after all children were found.
            return new DialogRelationCardBuyBinding((ConstraintLayout) rootView, clCenter, imageIcon,
                    ivPic, ivTitle, llPic, tvBuy, tvCancel, tvFragmentNum, tvGoodDesc, tvName,
                    tvOriginalPrice);
        }
        // Converts the numeric id into a readable package-qualified resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
