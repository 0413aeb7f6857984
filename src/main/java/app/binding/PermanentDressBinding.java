package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Binding for dialog_permanent_dress holding eighteen required child views plus the root; each
 * constructor parameter is assigned to the field of matching type and role.
 */
public final class PermanentDressBinding implements b_2 {
    @p0_2
    public final ConstraintLayout rootView;

    @p0_2
    public final AppAnimView appAnimView;

    @p0_2
    public final ImageView bgImage;

    @p0_2
    public final ImageView closeImage;

    @p0_2
    public final ConstraintLayout glitzyNameLayout;

    @p0_2
    public final ImageView glitzyNameImage;

    @p0_2
    public final TextView glitzyNameText;

    @p0_2
    public final TextView headerNameText;

    @p0_2
    public final ImageView labelTagImage;

    @p0_2
    public final TextView descText;

    @p0_2
    public final ColorNameView colorNameView;

    @p0_2
    public final LinearLayout previewHeaderLayout;

    @p0_2
    public final TextView careNameText;

    @p0_2
    public final ConstraintLayout previewCarteLayout;

    @p0_2
    public final TextView collectNumText;

    @p0_2
    public final UserPicView userHeaderPic;

    @p0_2
    public final UserInfoExtraView userInfoExtra;

    @p0_2
    public final UserPicView userPic;

    @p0_2
    public final TextView userNameText;

    /**
     * Parameter order follows bind()'s lookup order, not field declaration order; since many
     * parameters share a type (five TextViews, four ImageViews), swapping two compiles silently
     * and binds the wrong view.
     */
    public PermanentDressBinding(@p0_2 ConstraintLayout rootView,
            @p0_2 AppAnimView appAnimView, @p0_2 ConstraintLayout clGlitzyName,
            @p0_2 ConstraintLayout clPreviewCarte, @p0_2 ColorNameView colorNameView,
            @p0_2 ImageView ivBg, @p0_2 ImageView ivClose,
            @p0_2 ImageView ivGlitzyName, @p0_2 ImageView ivLabelTag,
            @p0_2 UserPicView ivUserHeader, @p0_2 UserPicView ivUserPic,
            @p0_2 LinearLayout llPreviewHeader, @p0_2 TextView tvCareName,
            @p0_2 TextView tvCollectNum, @p0_2 TextView tvDesc,
            @p0_2 TextView tvGlitzyName, @p0_2 TextView tvHeaderName,
            @p0_2 UserInfoExtraView tvUserInfoExtra, @p0_2 TextView tvUserName) {
        this.rootView = rootView;
        this.appAnimView = appAnimView;
        this.glitzyNameLayout = clGlitzyName;
        this.previewCarteLayout = clPreviewCarte;
        this.colorNameView = colorNameView;
        this.bgImage = ivBg;
        this.closeImage = ivClose;
        this.glitzyNameImage = ivGlitzyName;
        this.labelTagImage = ivLabelTag;
        this.userHeaderPic = ivUserHeader;
        this.userPic = ivUserPic;
        this.previewHeaderLayout = llPreviewHeader;
        this.careNameText = tvCareName;
        this.collectNumText = tvCollectNum;
        this.descText = tvDesc;
        this.glitzyNameText = tvGlitzyName;
        this.headerNameText = tvHeaderName;
        this.userInfoExtra = tvUserInfoExtra;
        this.userNameText = tvUserName;
    }

    @Override
    @p0_2
    public ConstraintLayout a() {
        return rootView;
    }

    @p0_2
    public static PermanentDressBinding inflate(@p0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @p0_2
    public static PermanentDressBinding inflate(@p0_2 LayoutInflater inflater,
            @r0 ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so parent only provides layout params; attaching is done
        // below only on request.
        View root = inflater.inflate(R.layout.dialog_permanent_dress, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here; the one-argument overload avoids
            // this by passing false.
            parent.addView(root);
        }
        return bind(root);
    }

    @p0_2
    public static PermanentDressBinding bind(@p0_2 View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first absent view, so one exception
            // reports only one missing id even if several are absent.
            id = R.id.appAnimView;
            @SuppressWarnings("ConstantConditions") AppAnimView appAnimView = c_2
                    .a(rootView, id);
            if (appAnimView == null) {
                break missingId;
            }

            id = R.id.clGlitzyName;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clGlitzyName = c_2
                    .a(rootView, id);
            if (clGlitzyName == null) {
                break missingId;
            }

            id = R.id.cl_preview_carte;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clPreviewCarte = c_2
                    .a(rootView, id);
            if (clPreviewCarte == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            @SuppressWarnings("ConstantConditions") ColorNameView colorNameView = c_2
                    .a(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.ivBg;
            @SuppressWarnings("ConstantConditions") ImageView ivBg = c_2
                    .a(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            @SuppressWarnings("ConstantConditions") ImageView ivClose = c_2
                    .a(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGlitzyName;
            @SuppressWarnings("ConstantConditions") ImageView ivGlitzyName = c_2
                    .a(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }

            id = R.id.ivLabelTag;
            @SuppressWarnings("ConstantConditions") ImageView ivLabelTag = c_2
                    .a(rootView, id);
            if (ivLabelTag == null) {
                break missingId;
            }

            // Two children share the UserPicView type; iv_user_header and iv_user_pic must stay
            // mapped to userHeaderPic and userPic respectively.
            id = R.id.iv_user_header;
            @SuppressWarnings("ConstantConditions") UserPicView ivUserHeader = c_2
                    .a(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            @SuppressWarnings("ConstantConditions") UserPicView ivUserPic = c_2
                    .a(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_preview_header;
            @SuppressWarnings("ConstantConditions") LinearLayout llPreviewHeader = c_2
                    .a(rootView, id);
            if (llPreviewHeader == null) {
                break missingId;
            }

            id = R.id.tvCareName;
            @SuppressWarnings("ConstantConditions") TextView tvCareName = c_2
                    .a(rootView, id);
            if (tvCareName == null) {
                break missingId;
            }

            id = R.id.tvCollectNum;
            @SuppressWarnings("ConstantConditions") TextView tvCollectNum = c_2
                    .a(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            @SuppressWarnings("ConstantConditions") TextView tvDesc = c_2
                    .a(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvGlitzyName;
            @SuppressWarnings("ConstantConditions") TextView tvGlitzyName = c_2
                    .a(rootView, id);
            if (tvGlitzyName == null) {
                break missingId;
            }

            id = R.id.tv_header_name;
            @SuppressWarnings("ConstantConditions") TextView tvHeaderName = c_2
                    .a(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }

            // Despite the tv_ prefix this id is looked up as a UserInfoExtraView; a layout
            // declaring a plain TextView here fails with ClassCastException.
            id = R.id.tv_user_info_extra;
            @SuppressWarnings("ConstantConditions") UserInfoExtraView tvUserInfoExtra = c_2
                    .a(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            @SuppressWarnings("ConstantConditions") TextView tvUserName = c_2
                    .a(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Argument order must match the constructor exactly; the cast requires a
            // ConstraintLayout root.
            return new PermanentDressBinding((ConstraintLayout) rootView, appAnimView,
                    clGlitzyName, clPreviewCarte, colorNameView, ivBg, ivClose, ivGlitzyName,
                    ivLabelTag, ivUserHeader, ivUserPic, llPreviewHeader, tvCareName,
                    tvCollectNum, tvDesc, tvGlitzyName, tvHeaderName, tvUserInfoExtra, tvUserName);
        }
        // Converts the failing id to its resource name so the message identifies which of the
        // eighteen views is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
