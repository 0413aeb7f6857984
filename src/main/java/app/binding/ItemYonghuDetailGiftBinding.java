package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.common.views.OvalImageView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Holds the views of item_yonghu_detail_gift: nine children under a RelativeLayout root, all
 * required.
 */
public final class ItemYonghuDetailGiftBinding implements u4.ViewBinding {

    @k.NonNull
    public final android.widget.RelativeLayout root;

    @k.NonNull
    public final com.airbnb.lottie.LottieAnimationView animBiographyUpgrade;

    @k.NonNull
    public final android.widget.FrameLayout flImgContainer;

    @k.NonNull
    public final android.widget.ImageView ivBiographyLevel;

    @k.NonNull
    public final android.widget.ImageView ivGiftPic;

    @k.NonNull
    public final com.brarito.guigui.common.views.OvalImageView ivSendGiftUserPic;

    @k.NonNull
    public final android.widget.ImageView ivStroke;

    @k.NonNull
    public final SVGAImageView svgaBiographyUpgrade;

    @k.NonNull
    public final TextView tvGiftName;

    @k.NonNull
    public final TextView tvGiftNum;

    /**
     * The parameter order must match the argument list in bind; the types differ, so a swap
     * between types fails to compile, but two ImageViews or two TextViews can be swapped silently.
     */
    public ItemYonghuDetailGiftBinding(@k.NonNull  RelativeLayout root,
                                       @k.NonNull  LottieAnimationView animBiographyUpgrade,
                                       @k.NonNull  FrameLayout flImgContainer,
                                       @k.NonNull  ImageView ivBiographyLevel,
                                       @k.NonNull  ImageView ivGiftPic,
                                       @k.NonNull  OvalImageView ivSendGiftUserPic,
                                       @k.NonNull  ImageView ivStroke,
                                       @k.NonNull  SVGAImageView svgaBiographyUpgrade,
                                       @k.NonNull  TextView tvGiftName,
                                       @k.NonNull  TextView tvGiftNum) {
        this.root = root;
        this.animBiographyUpgrade = animBiographyUpgrade;
        this.flImgContainer = flImgContainer;
        this.ivBiographyLevel = ivBiographyLevel;
        this.ivGiftPic = ivGiftPic;
        this.ivSendGiftUserPic = ivSendGiftUserPic;
        this.ivStroke = ivStroke;
        this.svgaBiographyUpgrade = svgaBiographyUpgrade;
        this.tvGiftName = tvGiftName;
        this.tvGiftNum = tvGiftNum;
    }

    @Override
    @k.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @k.NonNull
    public static ItemYonghuDetailGiftBinding inflate(@k.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @k.NonNull
    public static ItemYonghuDetailGiftBinding inflate(@k.NonNull LayoutInflater inflater, @k.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated unattached; the flag below decides attaching.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_yonghu_detail_gift, parent, false);
        // With attachToParent true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @k.NonNull
    public static ItemYonghuDetailGiftBinding bind(@k.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        missingId: {
            // The lookup result is typed as LottieAnimationView; a different view type under this
            // id fails when assigned.
            id = com.brarito.guigui.R.ViewIds.anim_biography_upgrade;
            LottieAnimationView animBiographyUpgrade = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.anim_biography_upgrade);
            if (animBiographyUpgrade == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.fl_img_container;
            FrameLayout flImgContainer = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.fl_img_container);
            if (flImgContainer == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.iv_biography_level;
            ImageView ivBiographyLevel = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.iv_biography_level);
            if (ivBiographyLevel == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.iv_gift_pic;
            ImageView ivGiftPic = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.iv_gift_pic);
            if (ivGiftPic == null) {
                break missingId;
            }

            // This view is an OvalImageView, not a plain ImageView like the other image children.
            id = com.brarito.guigui.R.ViewIds.iv_send_gift_user_pic;
            OvalImageView ivSendGiftUserPic = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.iv_send_gift_user_pic);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.iv_stroke;
            ImageView ivStroke = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.iv_stroke);
            if (ivStroke == null) {
                break missingId;
            }

            // The lookup result is typed as SVGAImageView, so a view of another type under this id
            // fails when assigned.
            id = com.brarito.guigui.R.ViewIds.svga_biography_upgrade;
            SVGAImageView svgaBiographyUpgrade = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.svga_biography_upgrade);
            if (svgaBiographyUpgrade == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tv_gift_name;
            TextView tvGiftName = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tv_gift_name);
            if (tvGiftName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.ViewIds.tv_gift_num;
            TextView tvGiftNum = u4.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.ViewIds.tv_gift_num);
            if (tvGiftNum == null) {
                break missingId;
            }

            // ivBiographyLevel, ivGiftPic and ivStroke are all ImageViews, and tvGiftName and
            // tvGiftNum are both TextViews; their order here must follow the constructor.
            return new ItemYonghuDetailGiftBinding((RelativeLayout) rootView, animBiographyUpgrade, flImgContainer,
                    ivBiographyLevel, ivGiftPic, ivSendGiftUserPic, ivStroke, svgaBiographyUpgrade, tvGiftName,
                    tvGiftNum);
        }
        // id holds the last assigned id, which is always the one whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
