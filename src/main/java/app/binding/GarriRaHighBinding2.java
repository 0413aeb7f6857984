/*
 * Binds the view tree inflated from view_global_notify_high to typed public final fields, so
 * callers reach each child without doing their own lookups. Either inflate overload creates the
 * tree and hands it to bind, or a caller passes an existing tree straight to bind. bind searches
 * 18 child ids in a fixed order, casts each result to the field's class, and passes them with the
 * root to the constructor. The FrameLayout root is stored twice, as rootView and as flContainer.
 * The first child not found stops binding with a NullPointerException naming its id, so bind never
 * returns an instance with an unfound view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.view.MarqueeTextView;

import org.libpag.PAGView;

/**
 * Holds no state beyond the references given to its constructor and does no further lookups
 * afterwards, so later changes to the layout are seen only through these same view objects.
 */
public final class GarriRaHighBinding2 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout clGarriRa;
    @NonNull
    public final ConstraintLayout clUseRingToken;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final ImageView ivBgRIngToken;
    @NonNull
    public final ImageView ivGiftPic;
    @NonNull
    public final ImageView ivGarriRa;
    @NonNull
    public final OvalImageView ivReceiverPic;
    @NonNull
    public final OvalImageView ivReceiverRelationPic;
    @NonNull
    public final OvalImageView ivReceiverRingTokenPic;
    @NonNull
    public final ImageView ivRingTokenGoodsIcon;
    @NonNull
    public final OvalImageView ivSenderPic;
    @NonNull
    public final OvalImageView ivSenderRelationPic;
    @NonNull
    public final OvalImageView ivSenderRingTokenPic;
    @NonNull
    public final RelativeLayout llGarriRa;
    @NonNull
    public final PAGView pagGarriRa;
    @NonNull
    public final MarqueeTextView tvGlobalDesc;
    @NonNull
    public final MarqueeTextView tvGlobalRelationDesc;
    @NonNull
    public final MarqueeTextView tvGlobalRingTokenDesc;
    @NonNull
    public final TextView tvRingTokenGoodsName;

    /**
     * Only stores each reference and checks neither for null nor for any relation between them. A
     * caller other than bind must pass the root in both the first and fourth positions to keep
     * flContainer equal to rootView.
     */
    public GarriRaHighBinding2(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clGarriRa, @NonNull ConstraintLayout clUseRingToken, @NonNull FrameLayout flContainer, @NonNull ImageView ivBgRIngToken, @NonNull ImageView ivGiftPic, @NonNull ImageView ivGarriRa, @NonNull OvalImageView ivReceiverPic, @NonNull OvalImageView ivReceiverRelationPic, @NonNull OvalImageView ivReceiverRingTokenPic, @NonNull ImageView ivRingTokenGoodsIcon, @NonNull OvalImageView ivSenderPic, @NonNull OvalImageView ivSenderRelationPic, @NonNull OvalImageView ivSenderRingTokenPic, @NonNull RelativeLayout llGarriRa, @NonNull PAGView pagGarriRa, @NonNull MarqueeTextView tvGlobalDesc, @NonNull MarqueeTextView tvGlobalRelationDesc, @NonNull MarqueeTextView tvGlobalRingTokenDesc, @NonNull TextView tvRingTokenGoodsName) {
        this.rootView = rootView;
        this.clGarriRa = clGarriRa;
        this.clUseRingToken = clUseRingToken;
        this.flContainer = flContainer;
        this.ivBgRIngToken = ivBgRIngToken;
        this.ivGiftPic = ivGiftPic;
        this.ivGarriRa = ivGarriRa;
        this.ivReceiverPic = ivReceiverPic;
        this.ivReceiverRelationPic = ivReceiverRelationPic;
        this.ivReceiverRingTokenPic = ivReceiverRingTokenPic;
        this.ivRingTokenGoodsIcon = ivRingTokenGoodsIcon;
        this.ivSenderPic = ivSenderPic;
        this.ivSenderRelationPic = ivSenderRelationPic;
        this.ivSenderRingTokenPic = ivSenderRingTokenPic;
        this.llGarriRa = llGarriRa;
        this.pagGarriRa = pagGarriRa;
        this.tvGlobalDesc = tvGlobalDesc;
        this.tvGlobalRelationDesc = tvGlobalRelationDesc;
        this.tvGlobalRingTokenDesc = tvGlobalRingTokenDesc;
        this.tvRingTokenGoodsName = tvRingTokenGoodsName;
    }

    @NonNull
    public static GarriRaHighBinding2 bind(@NonNull View rootView) {
        // The first id is assigned before its search so the throw below has a name to report even
        // when this very first lookup fails.
        int i = R.id.clGarriRa;
        // A view that exists under this id but is not a ConstraintLayout raises ClassCastException
        // here instead of the missing-view exception; the same holds for every cast below.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clGarriRa);
        if (constraintLayout != null) {
            i = R.id.clUseRingToken;
            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.clUseRingToken);
            if (constraintLayout2 != null) {
                // the root view doubles as the container view
                FrameLayout frameLayout = (FrameLayout) rootView;
                i = R.id.ivBgRIngToken;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivBgRIngToken);
                if (imageView != null) {
                    i = R.id.iv_gift_pic;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_gift_pic);
                    if (imageView2 != null) {
                        i = R.id.ivGarriRa;
                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivGarriRa);
                        if (imageView3 != null) {
                            i = R.id.iv_receiver_pic;
                            OvalImageView ovalImageView = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_receiver_pic);
                            if (ovalImageView != null) {
                                i = R.id.iv_receiver_relation_pic;
                                OvalImageView ovalImageView2 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_receiver_relation_pic);
                                if (ovalImageView2 != null) {
                                    i = R.id.iv_receiver_ring_token_pic;
                                    OvalImageView ovalImageView3 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_receiver_ring_token_pic);
                                    if (ovalImageView3 != null) {
                                        i = R.id.ivRingTokenGoodsIcon;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRingTokenGoodsIcon);
                                        if (imageView4 != null) {
                                            i = R.id.iv_sender_pic;
                                            OvalImageView ovalImageView4 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sender_pic);
                                            if (ovalImageView4 != null) {
                                                i = R.id.iv_sender_relation_pic;
                                                OvalImageView ovalImageView5 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sender_relation_pic);
                                                if (ovalImageView5 != null) {
                                                    i = R.id.iv_sender_ring_token_pic;
                                                    OvalImageView ovalImageView6 = (OvalImageView) ViewBindings.findChildViewById(rootView, R.id.iv_sender_ring_token_pic);
                                                    if (ovalImageView6 != null) {
                                                        i = R.id.ll_global_notify;
                                                        RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.ll_global_notify);
                                                        if (relativeLayout != null) {
                                                            i = R.id.pagGarriRa;
                                                            PAGView pagView = (PAGView) ViewBindings.findChildViewById(rootView, R.id.pagGarriRa);
                                                            if (pagView != null) {
                                                                i = R.id.tv_global_desc;
                                                                MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_global_desc);
                                                                if (marqueeTextView != null) {
                                                                    i = R.id.tv_global_relation_desc;
                                                                    MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_global_relation_desc);
                                                                    if (marqueeTextView2 != null) {
                                                                        i = R.id.tv_global_ring_token_desc;
                                                                        MarqueeTextView marqueeTextView3 = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_global_ring_token_desc);
                                                                        if (marqueeTextView3 != null) {
                                                                            i = R.id.tvRingTokenGoodsName;
                                                                            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tvRingTokenGoodsName);
                                                                            if (textView != null) {
                                                                                // Arguments must follow the constructor's parameter
                                                                                // order: frameLayout goes first as rootView and
                                                                                // again fourth as flContainer, and ivGiftPic comes
                                                                                // before ivGarriRa.
                                                                                return new GarriRaHighBinding2(frameLayout, constraintLayout, constraintLayout2, frameLayout, imageView, imageView2, imageView3, ovalImageView, ovalImageView2, ovalImageView3, imageView4, ovalImageView4, ovalImageView5, ovalImageView6, relativeLayout, pagView, marqueeTextView, marqueeTextView2, marqueeTextView3, textView);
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
        // Reached only when some lookup returned null. getResourceName turns the int id held in i
        // into its full package:type/entry name for the message. Only the first missing id in
        // lookup order is reported, even when several are absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }

    @NonNull
    public static GarriRaHighBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout params from a parent and is
        // not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GarriRaHighBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. A non-null parent
        // still supplies layout params for the root, and the inflater returns the inflated root
        // rather than the parent, which bind needs because it treats that view as the FrameLayout
        // root.
        View view = inflater.inflate(R.layout.view_global_notify_high, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView, after
        // inflation has already happened.
        if (attachToParent) {
            parent.addView(view);
        }
        // Binding runs after attaching, so a missing child throws even though the view has already
        // been added to the parent.
        return bind(view);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout as flContainer, typed as FrameLayout rather than the View
        // the interface declares.
        return this.rootView;
    }
}
