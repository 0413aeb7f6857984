/*
 * Collects the eighteen views of the dialog_permanent_dress layout into final fields of one
 * holder. Several of these views use project-specific types. Both inflate methods produce the tree
 * and defer to bind. bind resolves every id in a fixed sequence and either returns a fully
 * populated instance or throws a NullPointerException naming the first id it cannot find. Because
 * all views are resolved up front, a caller holding an instance can use any field without null
 * checks for as long as that view tree lives.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PermanentDressBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppAnimView appAnimView;

    @NonNull
    public final ImageView bgImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final ConstraintLayout glitzyNameLayout;

    @NonNull
    public final ImageView glitzyNameImage;

    @NonNull
    public final TextView glitzyNameText;

    @NonNull
    public final TextView headerNameText;

    @NonNull
    public final ImageView labelTagImage;

    @NonNull
    public final TextView descText;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final LinearLayout previewHeaderLayout;

    @NonNull
    public final TextView careNameText;

    @NonNull
    public final ConstraintLayout previewCarteLayout;

    @NonNull
    public final TextView collectNumText;

    /**
     * userHeaderPic and userPic are both UserPicView, bound from iv_user_header and iv_user_pic
     * respectively, so code must choose between them by field rather than by type.
     */
    @NonNull
    public final UserPicView userHeaderPic;

    /**
     * Bound from tv_user_info_extra; its declared type is UserInfoExtraView, not TextView, despite
     * the id prefix.
     */
    @NonNull
    public final UserInfoExtraView userInfoExtra;

    @NonNull
    public final UserPicView userPic;

    @NonNull
    public final TextView userNameText;

    /**
     * Parameters follow the lookup order in bind, not the field declarations, and many of them
     * share a type: six TextViews, four ImageViews and two UserPicViews. Swapping any two of the
     * same type still compiles. A changed call must therefore be checked name by name against the
     * assignments below.
     */
    public PermanentDressBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppAnimView appAnimView, @NonNull ConstraintLayout clGlitzyName,
            @NonNull ConstraintLayout clPreviewCarte, @NonNull ColorNameView colorNameView,
            @NonNull ImageView ivBg, @NonNull ImageView ivClose,
            @NonNull ImageView ivGlitzyName, @NonNull ImageView ivLabelTag,
            @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic,
            @NonNull LinearLayout llPreviewHeader, @NonNull TextView tvCareName,
            @NonNull TextView tvCollectNum, @NonNull TextView tvDesc,
            @NonNull TextView tvGlitzyName, @NonNull TextView tvHeaderName,
            @NonNull UserInfoExtraView tvUserInfoExtra, @NonNull TextView tvUserName) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PermanentDressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PermanentDressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because attaching here would make
        // LayoutInflater return parent, and bind must receive the inflated ConstraintLayout.
        // Passing parent still lets the inflater build layout parameters from it, and addView
        // keeps those when it appends the root.
        View root = inflater.inflate(R.layout.dialog_permanent_dress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Eighteen lookups run in the order below, and each failed one breaks straight to the throw,
     * so later ids are never tried. If appAnimView is present but clGlitzyName is missing, the
     * exception names clGlitzyName, and none of the views found so far leave this method.
     */
    @NonNull
    public static PermanentDressBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.appAnimView;
            @SuppressWarnings("ConstantConditions") AppAnimView appAnimView = ViewBindings
                    .findChildViewById(rootView, id);
            if (appAnimView == null) {
                break missingId;
            }

            id = R.id.clGlitzyName;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clGlitzyName = ViewBindings
                    .findChildViewById(rootView, id);
            if (clGlitzyName == null) {
                break missingId;
            }

            id = R.id.cl_preview_carte;
            @SuppressWarnings("ConstantConditions") ConstraintLayout clPreviewCarte = ViewBindings
                    .findChildViewById(rootView, id);
            if (clPreviewCarte == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            @SuppressWarnings("ConstantConditions") ColorNameView colorNameView = ViewBindings
                    .findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.ivBg;
            @SuppressWarnings("ConstantConditions") ImageView ivBg = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            @SuppressWarnings("ConstantConditions") ImageView ivClose = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGlitzyName;
            @SuppressWarnings("ConstantConditions") ImageView ivGlitzyName = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }

            id = R.id.ivLabelTag;
            @SuppressWarnings("ConstantConditions") ImageView ivLabelTag = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivLabelTag == null) {
                break missingId;
            }

            // The two UserPicView lookups run in this order, iv_user_header then iv_user_pic,
            // matching the constructor slots for userHeaderPic and userPic.
            id = R.id.iv_user_header;
            @SuppressWarnings("ConstantConditions") UserPicView ivUserHeader = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            @SuppressWarnings("ConstantConditions") UserPicView ivUserPic = ViewBindings
                    .findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.ll_preview_header;
            @SuppressWarnings("ConstantConditions") LinearLayout llPreviewHeader = ViewBindings
                    .findChildViewById(rootView, id);
            if (llPreviewHeader == null) {
                break missingId;
            }

            id = R.id.tvCareName;
            @SuppressWarnings("ConstantConditions") TextView tvCareName = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvCareName == null) {
                break missingId;
            }

            id = R.id.tvCollectNum;
            @SuppressWarnings("ConstantConditions") TextView tvCollectNum = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            @SuppressWarnings("ConstantConditions") TextView tvDesc = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvGlitzyName;
            @SuppressWarnings("ConstantConditions") TextView tvGlitzyName = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvGlitzyName == null) {
                break missingId;
            }

            id = R.id.tv_header_name;
            @SuppressWarnings("ConstantConditions") TextView tvHeaderName = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }

            // If the layout puts a different view class under this id, the assignment throws
            // ClassCastException instead of taking the missing-id path, since only a null result
            // triggers the break.
            id = R.id.tv_user_info_extra;
            @SuppressWarnings("ConstantConditions") UserInfoExtraView tvUserInfoExtra = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            @SuppressWarnings("ConstantConditions") TextView tvUserName = ViewBindings
                    .findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Arguments are passed by position in the constructor's order. The root cast requires
            // rootView to be a ConstraintLayout; otherwise ClassCastException is thrown here
            // rather than a missing-id error.
            return new PermanentDressBinding((ConstraintLayout) rootView, appAnimView,
                    clGlitzyName, clPreviewCarte, colorNameView, ivBg, ivClose, ivGlitzyName,
                    ivLabelTag, ivUserHeader, ivUserPic, llPreviewHeader, tvCareName,
                    tvCollectNum, tvDesc, tvGlitzyName, tvHeaderName, tvUserInfoExtra, tvUserName);
        }
        // Turns the failed id back into its full resource name for the message text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
