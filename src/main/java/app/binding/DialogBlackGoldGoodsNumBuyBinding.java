/*
 * Exposes the dialog_black_gold_goods_num_buy layout through final fields for its root and
 * thirteen children. Callers get an instance from either inflate method, which inflates and then
 * delegates to bind, or by calling bind on a tree they already hold. bind checks the thirteen IDs
 * one at a time in declaration order and constructs the binding only after every lookup succeeds.
 * The first absent ID ends the process with an exception that names it, and the instance keeps
 * only these view references.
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

public final class DialogBlackGoldGoodsNumBuyBinding implements ViewBinding {

    /**
     * Must be a ConstraintLayout, because bind casts whatever root it receives to this type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final TextView editNum;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView ivGoodsBg;

    @NonNull
    public final ImageView ivGoodsPic;

    @NonNull
    public final ImageView ivNumAdd;

    @NonNull
    public final ImageView ivNumMinus;

    @NonNull
    public final ImageView ivOff;

    @NonNull
    public final LinearLayout llNum;

    @NonNull
    public final TextView tvBuy;

    /**
     * The only child of a custom type here; as with every lookup in bind, the generic result is
     * cast to the local variable's type, so a view of another class under tv_fragment_num throws
     * ClassCastException.
     */
    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * Stores the views as given without checking them; bind is the path that ensures each one was
     * found before calling this.
     */
    public DialogBlackGoldGoodsNumBuyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clPrice, @NonNull TextView editNum,
            @NonNull ImageView imageIcon, @NonNull ImageView ivGoodsBg,
            @NonNull ImageView ivGoodsPic, @NonNull ImageView ivNumAdd,
            @NonNull ImageView ivNumMinus, @NonNull ImageView ivOff,
            @NonNull LinearLayout llNum, @NonNull TextView tvBuy,
            @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodsName,
            @NonNull TextView tvOriginalPrice) {
        this.rootView = rootView;
        this.clPrice = clPrice;
        this.editNum = editNum;
        this.imageIcon = imageIcon;
        this.ivGoodsBg = ivGoodsBg;
        this.ivGoodsPic = ivGoodsPic;
        this.ivNumAdd = ivNumAdd;
        this.ivNumMinus = ivNumMinus;
        this.ivOff = ivOff;
        this.llNum = llNum;
        this.tvBuy = tvBuy;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodsName = tvGoodsName;
        this.tvOriginalPrice = tvOriginalPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBlackGoldGoodsNumBuyBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the returned root carries no parent-derived LayoutParams
        // and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlackGoldGoodsNumBuyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when present, only shapes LayoutParams here; attaching is left to the check
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_black_gold_goods_num_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBlackGoldGoodsNumBuyBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Because id is reassigned before every lookup, breaking out leaves the failing ID in
        // place: with clPrice through ivOff found but llNum missing, the exception names llNum,
        // and tvBuy and the views after it are never looked up.
        missingId: {
            id = R.id.clPrice;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            id = R.id.editNum;
            TextView editNum = ViewBindings.findChildViewById(rootView, id);
            if (editNum == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivGoodsBg;
            ImageView ivGoodsBg = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsBg == null) {
                break missingId;
            }

            id = R.id.ivGoodsPic;
            ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsPic == null) {
                break missingId;
            }

            id = R.id.ivNumAdd;
            ImageView ivNumAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivNumAdd == null) {
                break missingId;
            }

            id = R.id.ivNumMinus;
            ImageView ivNumMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivNumMinus == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView ivOff = ViewBindings.findChildViewById(rootView, id);
            if (ivOff == null) {
                break missingId;
            }

            id = R.id.llNum;
            LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
            if (llNum == null) {
                break missingId;
            }

            id = R.id.tvBuy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tvGoodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            // Runs only when all thirteen lookups returned non-null views; the argument order must
            // match the constructor's parameter order, since several arguments share the ImageView
            // or TextView type and a swap would still compile.
            return new DialogBlackGoldGoodsNumBuyBinding((ConstraintLayout) rootView, clPrice,
                    editNum, imageIcon, ivGoodsBg, ivGoodsPic, ivNumAdd, ivNumMinus, ivOff, llNum,
                    tvBuy, tvFragmentNum, tvGoodsName, tvOriginalPrice);
        }
        // Looks up the readable name of the failing ID for the message; getResourceName throws
        // Resources.NotFoundException itself if the ID has no entry in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
