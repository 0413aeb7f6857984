/*
 * Holds the views of a gift item laid out in a RelativeLayout: a gift image and name, a count, a
 * sender picture, a level image, a stroke image, a FrameLayout image container, and two animation
 * views of different types (Lottie and SVGA). The inflate overloads create the item from its
 * layout resource and then call bind. bind resolves nine children in a fixed order. The first
 * child that cannot be found ends the method with a NullPointerException naming its id, so a
 * returned holder never has a missing reference. Because all nine lookups run on every bind, the
 * cost of binding grows with the number of required children.
 */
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

public final class ItemYonghuDetailGiftBinding implements androidx.viewbinding.ViewBinding {

    @androidx.annotation.NonNull
    public final android.widget.RelativeLayout root;

    /**
     * This view and svgaBiographyUpgrade are separate animation views of different library types,
     * and both must be present for bind to succeed.
     */
    @androidx.annotation.NonNull
    public final com.airbnb.lottie.LottieAnimationView animBiographyUpgrade;

    /**
     * This FrameLayout is found by id inside the root and is not the root itself.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flImgContainer;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivBiographyLevel;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivGiftPic;

    @androidx.annotation.NonNull
    public final com.brarito.guigui.common.views.OvalImageView ivSendGiftUserPic;

    @androidx.annotation.NonNull
    public final android.widget.ImageView ivStroke;

    @androidx.annotation.NonNull
    public final SVGAImageView svgaBiographyUpgrade;

    @androidx.annotation.NonNull
    public final TextView tvGiftName;

    @androidx.annotation.NonNull
    public final TextView tvGiftNum;

    /**
     * The parameter order matches the lookup order in bind, with the root first. Every argument is
     * stored as given.
     */
    public ItemYonghuDetailGiftBinding(@androidx.annotation.NonNull  RelativeLayout root,
                                       @androidx.annotation.NonNull  LottieAnimationView animBiographyUpgrade,
                                       @androidx.annotation.NonNull  FrameLayout flImgContainer,
                                       @androidx.annotation.NonNull  ImageView ivBiographyLevel,
                                       @androidx.annotation.NonNull  ImageView ivGiftPic,
                                       @androidx.annotation.NonNull  OvalImageView ivSendGiftUserPic,
                                       @androidx.annotation.NonNull  ImageView ivStroke,
                                       @androidx.annotation.NonNull  SVGAImageView svgaBiographyUpgrade,
                                       @androidx.annotation.NonNull  TextView tvGiftName,
                                       @androidx.annotation.NonNull  TextView tvGiftNum) {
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
    @androidx.annotation.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemYonghuDetailGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemYonghuDetailGiftBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is false here. Attachment happens only through the explicit addView, so the
        // view is never added twice.
        View root = inflater.inflate(com.brarito.guigui.R.layout.item_yonghu_detail_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @androidx.annotation.NonNull
    public static ItemYonghuDetailGiftBinding bind(@androidx.annotation.NonNull View rootView) {
        // id tracks the view being looked up so a missing one can be reported by name
        int id;
        // Each failed lookup breaks out of this block. The code after it runs only on failure.
        missingId: {
            id = com.brarito.guigui.R.id.anim_biography_upgrade;
            LottieAnimationView animBiographyUpgrade = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.anim_biography_upgrade);
            if (animBiographyUpgrade == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.fl_img_container;
            FrameLayout flImgContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.fl_img_container);
            if (flImgContainer == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_biography_level;
            ImageView ivBiographyLevel = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.iv_biography_level);
            if (ivBiographyLevel == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_gift_pic;
            ImageView ivGiftPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.iv_gift_pic);
            if (ivGiftPic == null) {
                break missingId;
            }

            // The sender picture must be an OvalImageView. A plain ImageView with this id would
            // fail the cast instead of returning null.
            id = com.brarito.guigui.R.id.iv_send_gift_user_pic;
            OvalImageView ivSendGiftUserPic = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.iv_send_gift_user_pic);
            if (ivSendGiftUserPic == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.iv_stroke;
            ImageView ivStroke = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.iv_stroke);
            if (ivStroke == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.svga_biography_upgrade;
            SVGAImageView svgaBiographyUpgrade = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.svga_biography_upgrade);
            if (svgaBiographyUpgrade == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_gift_name;
            TextView tvGiftName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_gift_name);
            if (tvGiftName == null) {
                break missingId;
            }

            id = com.brarito.guigui.R.id.tv_gift_num;
            TextView tvGiftNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, com.brarito.guigui.R.id.tv_gift_num);
            if (tvGiftNum == null) {
                break missingId;
            }

            // This point is reached only after all nine checks pass. The root must be a
            // RelativeLayout.
            return new ItemYonghuDetailGiftBinding((RelativeLayout) rootView, animBiographyUpgrade, flImgContainer,
                    ivBiographyLevel, ivGiftPic, ivSendGiftUserPic, ivStroke, svgaBiographyUpgrade, tvGiftName,
                    tvGiftNum);
        }
        // For example, if the first six lookups succeed and svga_biography_upgrade is missing, id
        // holds that value, and the exception names it. The later views tv_gift_name and
        // tv_gift_num are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
