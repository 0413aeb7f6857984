/*
 * Gives typed access to twenty-seven child views of the dialog_mall_priveview layout plus its
 * LinearLayout root. These mix platform widgets with app views such as AppAnimView, ColorNameView,
 * UserPicView, UserInfoExtraView and FontTextView. Control runs one way: inflate builds the view
 * tree, bind walks the IDs in a fixed order and collects each view, and the constructor stores
 * them in final fields. Because bind never passes a null and throws when any ID is absent, a
 * caller holding an instance can use every field without null checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class MallPreviewDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    /**
     * Kept by its concrete AppAnimView type, so callers can reach that class's own methods without
     * a cast.
     */
    @NonNull
    public final AppAnimView appAnimView;
    @NonNull
    public final ConstraintLayout clGlitzyName;
    @NonNull
    public final ConstraintLayout clPreviewCarte;
    @NonNull
    public final ColorNameView colorNameView;
    @NonNull
    public final ImageView imageIcon;
    /**
     * Typed as a Space, which draws nothing and only reserves layout room, so this field cannot be
     * given an image despite its prefix.
     */
    @NonNull
    public final Space ivBg;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivGlitzyName;
    @NonNull
    public final ImageView ivLabelTag;
    /**
     * ivUserHeader and ivUserPic are separate UserPicView instances, bound from iv_user_header and
     * iv_user_pic respectively, not two references to one view.
     */
    @NonNull
    public final UserPicView ivUserHeader;
    @NonNull
    public final UserPicView ivUserPic;
    @NonNull
    public final LinearLayout llBuy;
    @NonNull
    public final LinearLayout llData;
    @NonNull
    public final LinearLayout llPreviewHeader;
    @NonNull
    public final TextView tvBuy;
    @NonNull
    public final TextView tvCareName;
    @NonNull
    public final TextView tvCollectNum;
    /**
     * Typed as FontTextView rather than TextView, so the view found under tv_fragment_num must be
     * that class or a subclass.
     */
    @NonNull
    public final FontTextView tvFragmentNum;
    @NonNull
    public final TextView tvGlitzyName;
    @NonNull
    public final TextView tvHeaderName;
    @NonNull
    public final TextView tvOriginalPrice;
    @NonNull
    public final TextView tvSend;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvVip;
    /**
     * A plain View with no subclass, so only base View behaviour such as visibility or background
     * is available through it.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameters follow the same order as the fields, the lookups in bind and the final
     * constructor call. Adding or removing a view means changing all four places together, or
     * arguments of the same type can silently land in the wrong field.
     */
    public MallPreviewDialogBinding(@NonNull LinearLayout rootView, @NonNull AppAnimView appAnimView,
            @NonNull ConstraintLayout clGlitzyName, @NonNull ConstraintLayout clPreviewCarte,
            @NonNull ColorNameView colorNameView, @NonNull ImageView imageIcon, @NonNull Space ivBg,
            @NonNull ImageView ivClose, @NonNull ImageView ivGlitzyName, @NonNull ImageView ivLabelTag,
            @NonNull UserPicView ivUserHeader, @NonNull UserPicView ivUserPic, @NonNull LinearLayout llBuy,
            @NonNull LinearLayout llData, @NonNull LinearLayout llPreviewHeader, @NonNull TextView tvBuy,
            @NonNull TextView tvCareName, @NonNull TextView tvCollectNum, @NonNull FontTextView tvFragmentNum,
            @NonNull TextView tvGlitzyName, @NonNull TextView tvHeaderName, @NonNull TextView tvOriginalPrice,
            @NonNull TextView tvSend, @NonNull TextView tvSource, @NonNull UserInfoExtraView tvUserInfoExtra,
            @NonNull TextView tvUserName, @NonNull TextView tvVip, @NonNull View vLine) {
        this.rootView = rootView;
        this.appAnimView = appAnimView;
        this.clGlitzyName = clGlitzyName;
        this.clPreviewCarte = clPreviewCarte;
        this.colorNameView = colorNameView;
        this.imageIcon = imageIcon;
        this.ivBg = ivBg;
        this.ivClose = ivClose;
        this.ivGlitzyName = ivGlitzyName;
        this.ivLabelTag = ivLabelTag;
        this.ivUserHeader = ivUserHeader;
        this.ivUserPic = ivUserPic;
        this.llBuy = llBuy;
        this.llData = llData;
        this.llPreviewHeader = llPreviewHeader;
        this.tvBuy = tvBuy;
        this.tvCareName = tvCareName;
        this.tvCollectNum = tvCollectNum;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGlitzyName = tvGlitzyName;
        this.tvHeaderName = tvHeaderName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvSend = tvSend;
        this.tvSource = tvSource;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserName = tvUserName;
        this.tvVip = tvVip;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MallPreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the root gets no container layout
        // parameters until someone adds it to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MallPreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation is always detached here, and the parent, if any, only supplies layout
        // parameters. addView attaches afterwards, which needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_mall_priveview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MallPreviewDialogBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID for the error message.
        int id;
        // IDs mix styles such as cl_preview_carte and clGlitzyName, and each constant must match
        // the layout exactly. The checks run top to bottom, so with both ivClose and tv_vip absent
        // the block breaks at ivClose and reports only that one.
        missingId: {
            id = R.id.appAnimView;
            AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, id);
            if (appAnimView == null) {
                break missingId;
            }

            id = R.id.clGlitzyName;
            ConstraintLayout clGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (clGlitzyName == null) {
                break missingId;
            }

            id = R.id.cl_preview_carte;
            ConstraintLayout clPreviewCarte = ViewBindings.findChildViewById(rootView, id);
            if (clPreviewCarte == null) {
                break missingId;
            }

            id = R.id.colorNameView;
            ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
            if (colorNameView == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.ivBg;
            // The result is assigned to a Space local. If the view with this ID is another class,
            // a ClassCastException is thrown here instead of the missing-view error.
            Space ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivGlitzyName;
            ImageView ivGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (ivGlitzyName == null) {
                break missingId;
            }

            id = R.id.ivLabelTag;
            ImageView ivLabelTag = ViewBindings.findChildViewById(rootView, id);
            if (ivLabelTag == null) {
                break missingId;
            }

            id = R.id.iv_user_header;
            // The two user picture lookups target different IDs, so a layout holding only one of
            // them still fails bind at the other.
            UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivUserHeader == null) {
                break missingId;
            }

            id = R.id.iv_user_pic;
            UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, id);
            if (ivUserPic == null) {
                break missingId;
            }

            id = R.id.llBuy;
            LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
            if (llBuy == null) {
                break missingId;
            }

            id = R.id.llData;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.ll_preview_header;
            LinearLayout llPreviewHeader = ViewBindings.findChildViewById(rootView, id);
            if (llPreviewHeader == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tvCareName;
            TextView tvCareName = ViewBindings.findChildViewById(rootView, id);
            if (tvCareName == null) {
                break missingId;
            }

            id = R.id.tvCollectNum;
            TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_fragment_num;
            // Same cast as for ivBg: a plain TextView under tv_fragment_num would pass the null
            // check but fail the FontTextView cast here.
            FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFragmentNum == null) {
                break missingId;
            }

            id = R.id.tvGlitzyName;
            TextView tvGlitzyName = ViewBindings.findChildViewById(rootView, id);
            if (tvGlitzyName == null) {
                break missingId;
            }

            id = R.id.tv_header_name;
            TextView tvHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderName == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginalPrice == null) {
                break missingId;
            }

            id = R.id.tv_send;
            TextView tvSend = ViewBindings.findChildViewById(rootView, id);
            if (tvSend == null) {
                break missingId;
            }

            id = R.id.tvSource;
            TextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_user_info_extra;
            UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
            if (tvUserInfoExtra == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_vip;
            TextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            // Last lookup. Because the local is a plain View, only the absence of v_line can fail
            // this step, never its class.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Reached only after all twenty-seven lookups succeed. The cast requires the layout's
            // top view to be a LinearLayout.
            return new MallPreviewDialogBinding((LinearLayout) rootView, appAnimView, clGlitzyName, clPreviewCarte,
                    colorNameView, imageIcon, ivBg, ivClose, ivGlitzyName, ivLabelTag, ivUserHeader, ivUserPic,
                    llBuy, llData, llPreviewHeader, tvBuy, tvCareName, tvCollectNum, tvFragmentNum, tvGlitzyName,
                    tvHeaderName, tvOriginalPrice, tvSend, tvSource, tvUserInfoExtra, tvUserName, tvVip, vLine);
        }
        // id still holds the constant of the lookup that broke out, so getResourceName gives that
        // view's full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
