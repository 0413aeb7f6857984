/*
 * Binds the ring and token detail dialog: a custom preview view, two image views, two
 * ShapeTextView instances and five text views are resolved by ID under a ConstraintLayout root.
 * inflate creates the tree from dialog_ring_token_detail and passes it to bind. bind checks the
 * ten children in a fixed sequence and either builds the binding or throws naming the first absent
 * one. Every field is final and set once in the constructor, and getRoot returns the same root
 * that bind cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.view.RingsAndTokensPreviewView2;
import com.hjq.shape.view.ShapeTextView;

public final class DialogRingTokenDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RingsAndTokensPreviewView2 goodsPreview; // goodsPreview
    @NonNull
    public final ImageView closeIcon;                     // ivClose
    @NonNull
    public final ImageView labelTagIcon;                  // ivLabelTag
    @NonNull
    public final TextView bindTimeText;                   // tv_bind_time
    /**
     * The lookup's generic result is cast on assignment. If the view under tvBuy is not a
     * ShapeTextView, bind throws ClassCastException rather than the missing-view exception, and
     * the same holds for tvTitle.
     */
    @NonNull
    public final ShapeTextView buyButton;                 // tvBuy
    @NonNull
    public final TextView buyOtherText;                   // tvBuyOther
    @NonNull
    public final TextView collectNumText;                 // tvCollectNum
    @NonNull
    public final TextView descriptionText;                // tvDescription
    @NonNull
    public final TextView goodsNameText;                  // tvGoodsName
    @NonNull
    public final ShapeTextView titleView;                 // tvTitle

    public DialogRingTokenDetailBinding(@NonNull ConstraintLayout root,
                                        @NonNull RingsAndTokensPreviewView2 goodsPreview,
                                        @NonNull ImageView closeIcon,
                                        @NonNull ImageView labelTagIcon,
                                        @NonNull TextView bindTimeText,
                                        @NonNull ShapeTextView buyButton,
                                        @NonNull TextView buyOtherText,
                                        @NonNull TextView collectNumText,
                                        @NonNull TextView descriptionText,
                                        @NonNull TextView goodsNameText,
                                        @NonNull ShapeTextView titleView) {
        this.root = root;
        this.goodsPreview = goodsPreview;
        this.closeIcon = closeIcon;
        this.labelTagIcon = labelTagIcon;
        this.bindTimeText = bindTimeText;
        this.buyButton = buyButton;
        this.buyOtherText = buyOtherText;
        this.collectNumText = collectNumText;
        this.descriptionText = descriptionText;
        this.goodsNameText = goodsNameText;
        this.titleView = titleView;
    }

    @NonNull
    public static DialogRingTokenDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRingTokenDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root, not the parent, keeping
        // the later cast valid.
        View root = inflater.inflate(R.layout.dialog_ring_token_detail, parent, false);
        // Attaching before bind is harmless because bind only searches below root.
        if (attachToParent) { parent.addView(root); }
        return bind(root);
    }

    @NonNull
    public static DialogRingTokenDetailBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the throw reports the first missing view.
        // Example: with goodsPreview through tvBuyOther present and tvCollectNum missing, id
        // equals R.id.tvCollectNum at the throw, and tvDescription, tvGoodsName and tvTitle are
        // never looked up.
        int id = R.id.goodsPreview;
        RingsAndTokensPreviewView2 goodsPreview = ViewBindings.findChildViewById(rootView, id);
        if (goodsPreview != null) {
            id = R.id.ivClose; ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon != null) {
                id = R.id.ivLabelTag; ImageView labelTagIcon = ViewBindings.findChildViewById(rootView, id);
                if (labelTagIcon != null) {
                    id = R.id.tv_bind_time; TextView bindTimeText = ViewBindings.findChildViewById(rootView, id);
                    if (bindTimeText != null) {
                        id = R.id.tvBuy; ShapeTextView buyButton = ViewBindings.findChildViewById(rootView, id);
                        if (buyButton != null) {
                            id = R.id.tvBuyOther; TextView buyOtherText = ViewBindings.findChildViewById(rootView, id);
                            if (buyOtherText != null) {
                                id = R.id.tvCollectNum; TextView collectNumText = ViewBindings.findChildViewById(rootView, id);
                                if (collectNumText != null) {
                                    id = R.id.tvDescription; TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
                                    if (descriptionText != null) {
                                        id = R.id.tvGoodsName; TextView goodsNameText = ViewBindings.findChildViewById(rootView, id);
                                        if (goodsNameText != null) {
                                            id = R.id.tvTitle; ShapeTextView titleView = ViewBindings.findChildViewById(rootView, id);
                                            if (titleView != null) {
                                                // The arguments must follow the constructor's
                                                // parameter order. The five TextView parameters
                                                // share a type, so swapping two of them would still
                                                // compile but put views in the wrong fields.
                                                return new DialogRingTokenDetailBinding((ConstraintLayout) rootView,
                                                        goodsPreview, closeIcon, labelTagIcon, bindTimeText, buyButton,
                                                        buyOtherText, collectNumText, descriptionText, goodsNameText, titleView);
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
        // getResourceName resolves the numeric ID left in id to its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }
}
