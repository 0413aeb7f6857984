/*
 * Binds the dialog_mall_props_priveview3 layout, exposing its root LinearLayout and nineteen
 * descendants found by id. These include an AppCompatEditText, a RingsAndTokensPreviewView,
 * ImageViews, two Buttons, a LinearLayout, TextView subtypes and a plain View. Both inflate
 * overloads hand the inflated root to bind. bind walks the ids in a fixed nested order and
 * constructs the binding only when every lookup succeeds. The first absent id ends the walk and
 * its name goes into the exception. The root is stored twice, as rootView and as llRoot, and bind
 * passes the same object to both.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.shop.view.RingsAndTokensPreviewView;
import com.hjq.shape.view.ShapeTextView;

public final class MallPropsPreviewDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatEditText editNum;
    @NonNull
    public final RingsAndTokensPreviewView goodsPreview;
    @NonNull
    public final ImageView imageIcon;
    /**
     * Typed as Button, so the view under ivAdd must be a Button or a subclass, or the cast in bind
     * throws ClassCastException. ivReductionOf follows the same rule.
     */
    @NonNull
    public final Button ivAdd;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivLabelTag;
    @NonNull
    public final Button ivReductionOf;
    @NonNull
    public final LinearLayout llBuy;
    /**
     * Not looked up by id: bind casts the root itself to LinearLayout and passes it here as well
     * as to rootView. A bound instance therefore has llRoot and getRoot() returning the same
     * object.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCollectNum;
    @NonNull
    public final TextView tvDescription;
    /**
     * Requires the view under tv_fragment_num to be a FontTextView. A plain TextView in the layout
     * fails the cast in bind.
     */
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvSource;
    /**
     * Requires a ShapeTextView under tvTitle, checked by the cast in bind.
     */
    @NonNull
    public final ShapeTextView tvTitle;
    @NonNull
    public final TextView tvVip;
    /**
     * Kept as a plain View, so bind applies no cast and any view class under v_line is accepted.
     */
    @NonNull
    public final View vLine;

    /**
     * Takes rootView and llRoot as separate parameters without checking them. bind passes the same
     * object as the first and tenth argument, and getRoot returns only the first.
     */
    public MallPropsPreviewDialogBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText editNum, @NonNull RingsAndTokensPreviewView goodsPreview,
            @NonNull ImageView imageIcon, @NonNull Button ivAdd, @NonNull ImageView ivClose,
            @NonNull ImageView ivLabelTag, @NonNull Button ivReductionOf, @NonNull LinearLayout llBuy,
            @NonNull LinearLayout llRoot, @NonNull TextView tvBuy, @NonNull TextView tvCollectNum,
            @NonNull TextView tvDescription, @NonNull FontTextView tvFragmentNum, @NonNull TextView tvGoodsName,
            @NonNull TextView tvOriginalPrice, @NonNull TextView tvSend, @NonNull TextView tvSource,
            @NonNull ShapeTextView tvTitle, @NonNull TextView tvVip, @NonNull View vLine) {
        this.rootView = rootView;
        this.editNum = editNum;
        this.goodsPreview = goodsPreview;
        this.imageIcon = imageIcon;
        this.ivAdd = ivAdd;
        this.ivClose = ivClose;
        this.ivLabelTag = ivLabelTag;
        this.ivReductionOf = ivReductionOf;
        this.llBuy = llBuy;
        this.llRoot = llRoot;
        this.tvBuy = tvBuy;
        this.tvCollectNum = tvCollectNum;
        this.tvDescription = tvDescription;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGoodsName = tvGoodsName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSend = tvSend;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
        this.tvVip = tvVip;
        this.vLine = vLine;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallPropsPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallPropsPreviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is always unattached. A true attachToParent is honoured afterwards by addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_mall_props_priveview3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallPropsPreviewDialogBinding bind(@NonNull View rootView) {
        int id;
        id = R.id.editNum;
        // Ids mix camelCase (editNum, tvTitle) and snake_case (tv_buy, v_line). Each must match
        // the layout exactly, since a mismatch makes that lookup return null and ends the chain.
        AppCompatEditText editNum = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
        if (editNum != null) {
            id = R.id.goodsPreview;
            RingsAndTokensPreviewView goodsPreview = (RingsAndTokensPreviewView) ViewBindings.findChildViewById(rootView, id);
            if (goodsPreview != null) {
                id = R.id.imageIcon;
                ImageView imageIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imageIcon != null) {
                    id = R.id.ivAdd;
                    Button ivAdd = (Button) ViewBindings.findChildViewById(rootView, id);
                    if (ivAdd != null) {
                        id = R.id.ivClose;
                        ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivClose != null) {
                            id = R.id.ivLabelTag;
                            ImageView ivLabelTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivLabelTag != null) {
                                id = R.id.ivReductionOf;
                                Button ivReductionOf = (Button) ViewBindings.findChildViewById(rootView, id);
                                if (ivReductionOf != null) {
                                    id = R.id.llBuy;
                                    LinearLayout llBuy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llBuy != null) {
                                        // The root cast sits midway through the chain. A root that
                                        // is not a LinearLayout lets the first eight lookups run
                                        // and then throws ClassCastException here, before tv_buy
                                        // is searched. This is the only place the root type is
                                        // checked, because the parameter itself stays typed as
                                        // View.
                                        LinearLayout llRoot = (LinearLayout) rootView;
                                        id = R.id.tv_buy;
                                        TextView tvBuy = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBuy != null) {
                                            id = R.id.tvCollectNum;
                                            TextView tvCollectNum = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvCollectNum != null) {
                                                id = R.id.tvDescription;
                                                TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDescription != null) {
                                                    id = R.id.tv_fragment_num;
                                                    FontTextView tvFragmentNum = (FontTextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFragmentNum != null) {
                                                        id = R.id.tvGoodsName;
                                                        TextView tvGoodsName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvGoodsName != null) {
                                                            id = R.id.tvOriginalPrice;
                                                            TextView tvOriginalPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (tvOriginalPrice != null) {
                                                                id = R.id.tv_send;
                                                                TextView tvSend = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (tvSend != null) {
                                                                    id = R.id.tvSource;
                                                                    TextView tvSource = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvSource != null) {
                                                                        id = R.id.tvTitle;
                                                                        ShapeTextView tvTitle = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvTitle != null) {
                                                                            id = R.id.tv_vip;
                                                                            TextView tvVip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvVip != null) {
                                                                                id = R.id.v_line;
                                                                                // Unlike every other lookup, this result is not
                                                                                // cast, matching the View field type.
                                                                                View vLine = ViewBindings.findChildViewById(rootView, id);
                                                                                if (vLine != null) {
                                                                                    // llRoot fills both the rootView slot and the tenth,
                                                                                    // llRoot, slot, which is why the two fields always
                                                                                    // match for instances made by bind.
                                                                                    return new MallPropsPreviewDialogBinding(llRoot, editNum, goodsPreview,
                                                                                            imageIcon, ivAdd, ivClose, ivLabelTag, ivReductionOf, llBuy,
                                                                                            llRoot, tvBuy, tvCollectNum, tvDescription, tvFragmentNum,
                                                                                            tvGoodsName, tvOriginalPrice, tvSend, tvSource, tvTitle, tvVip, vLine);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first id that returned null. If every view through tvSource resolves but
        // tvTitle is missing, the message names tvTitle and tv_vip and v_line are never searched.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException, so callers that need to handle an
        // incomplete layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
