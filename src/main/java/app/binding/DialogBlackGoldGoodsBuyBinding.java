/*
 * Gives typed access to the 21 child views of the dialog_black_gold_goods_buy resource, plus its
 * ConstraintLayout root. The inflate methods create the view tree and pass its root to bind, which
 * fetches every child by id in a fixed order and calls the constructor only when all 21 are found.
 * The first lookup that comes back null ends the chain and becomes an exception naming that id, so
 * no binding is built with a missing view. Several children use the app's own view classes, and
 * the fields keep those exact types so callers need no casts.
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
import com.brarito.guigui.common.views.AppAnimView;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

/**
 * ViewBinding for {@code dialog_black_gold_goods_buy.xml}.
 */
public final class DialogBlackGoldGoodsBuyBinding implements ViewBinding {
    /**
     * The same object bind received, cast to ConstraintLayout; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * The first view bind looks for; if it is absent, bind throws before any other lookup runs.
     */
    @NonNull
    public final AppAnimView appAnimView;

    @NonNull
    public final ConstraintLayout clGlitzyName;

    /**
     * Found under id cl_preview_carte. Some fields are camel-case forms of snake-case ids like
     * this one, while others such as clPrice share the id's spelling, so search the layout by id,
     * not by field name.
     */
    @NonNull
    public final ConstraintLayout clPreviewCarte;

    @NonNull
    public final ConstraintLayout clPrice;

    @NonNull
    public final ColorNameView colorNameView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final ImageView ivGlitzyName;

    @NonNull
    public final ImageView ivGoodsBg;

    @NonNull
    public final ImageView ivOff;

    /**
     * ivUserHeader and ivUserPic share the type UserPicView but come from distinct ids,
     * iv_user_header and iv_user_pic, so only their position in the constructor call keeps them
     * apart.
     */
    @NonNull
    public final UserPicView ivUserHeader;

    @NonNull
    public final UserPicView ivUserPic;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final LinearLayout llPreviewHeader;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCareName;

    /**
     * Typed as FontTextView, so code using this field reaches that subclass's members without a
     * cast. The view under tv_fragment_num must be of that class.
     */
    @NonNull
    public final FontTextView tvFragmentNum;

    @NonNull
    public final TextView tvGlitzyName;

    @NonNull
    public final TextView tvHeaderName;

    @NonNull
    public final TextView tvOriginalPrice;

    /**
     * Found under id tv_user_info_extra and typed UserInfoExtraView, although its name starts with
     * tv like the TextView fields.
     */
    @NonNull
    public final UserInfoExtraView tvUserInfoExtra;

    @NonNull
    public final TextView tvUserName;

    /**
     * Takes the 21 children in the same order bind passes them. The list holds four ImageView, six
     * TextView-typed and three more ConstraintLayout parameters besides the root, so a swapped
     * pair of the same type still compiles but wires the wrong view to a field. Nothing here
     * checks for null.
     */
    public DialogBlackGoldGoodsBuyBinding(@NonNull ConstraintLayout rootView, @NonNull AppAnimView appAnimView,
                                           @NonNull ConstraintLayout clGlitzyName,
                                           @NonNull ConstraintLayout clPreviewCarte,
                                           @NonNull ConstraintLayout clPrice,
                                           @NonNull ColorNameView colorNameView, @NonNull ImageView imageIcon,
                                           @NonNull ImageView ivGlitzyName, @NonNull ImageView ivGoodsBg,
                                           @NonNull ImageView ivOff, @NonNull UserPicView ivUserHeader,
                                           @NonNull UserPicView ivUserPic, @NonNull LinearLayout llData,
                                           @NonNull LinearLayout llPreviewHeader, @NonNull TextView tvBuy,
                                           @NonNull TextView tvCareName, @NonNull FontTextView tvFragmentNum,
                                           @NonNull TextView tvGlitzyName, @NonNull TextView tvHeaderName,
                                           @NonNull TextView tvOriginalPrice,
                                           @NonNull UserInfoExtraView tvUserInfoExtra,
                                           @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.appAnimView = appAnimView;
        this.clGlitzyName = clGlitzyName;
        this.clPreviewCarte = clPreviewCarte;
        this.clPrice = clPrice;
        this.colorNameView = colorNameView;
        this.imageIcon = imageIcon;
        this.ivGlitzyName = ivGlitzyName;
        this.ivGoodsBg = ivGoodsBg;
        this.ivOff = ivOff;
        this.ivUserHeader = ivUserHeader;
        this.ivUserPic = ivUserPic;
        this.llData = llData;
        this.llPreviewHeader = llPreviewHeader;
        this.tvBuy = tvBuy;
        this.tvCareName = tvCareName;
        this.tvFragmentNum = tvFragmentNum;
        this.tvGlitzyName = tvGlitzyName;
        this.tvHeaderName = tvHeaderName;
        this.tvOriginalPrice = tvOriginalPrice;
        this.tvUserInfoExtra = tvUserInfoExtra;
        this.tvUserName = tvUserName;
    }

    /**
     * Looks up each child in turn with ViewBindings.findChildViewById, nesting each step inside
     * the null check of the one before. The lookups are otherwise independent, so their order
     * decides only which missing id gets reported when several are absent.
     */
    @NonNull
    public static DialogBlackGoldGoodsBuyBinding bind(@NonNull View rootView) {
        // Track the id being looked up so the error can name the missing view.
        int id = R.id.appAnimView;
        // findChildViewById is generic, so the declared type here sets the type the found view is
        // cast to. A view of another class under this id fails with ClassCastException rather than
        // giving null.
        AppAnimView appAnimView = ViewBindings.findChildViewById(rootView, R.id.appAnimView);
        if (appAnimView != null) {
            id = R.id.clGlitzyName;
            ConstraintLayout clGlitzyName = ViewBindings.findChildViewById(rootView, R.id.clGlitzyName);
            if (clGlitzyName != null) {
                id = R.id.cl_preview_carte;
                ConstraintLayout clPreviewCarte = ViewBindings.findChildViewById(rootView, R.id.cl_preview_carte);
                if (clPreviewCarte != null) {
                    id = R.id.clPrice;
                    ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, R.id.clPrice);
                    if (clPrice != null) {
                        id = R.id.colorNameView;
                        ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, R.id.colorNameView);
                        if (colorNameView != null) {
                            id = R.id.imageIcon;
                            ImageView imageIcon = ViewBindings.findChildViewById(rootView, R.id.imageIcon);
                            if (imageIcon != null) {
                                id = R.id.ivGlitzyName;
                                ImageView ivGlitzyName = ViewBindings.findChildViewById(rootView, R.id.ivGlitzyName);
                                if (ivGlitzyName != null) {
                                    id = R.id.ivGoodsBg;
                                    ImageView ivGoodsBg = ViewBindings.findChildViewById(rootView, R.id.ivGoodsBg);
                                    if (ivGoodsBg != null) {
                                        id = R.id.ivOff;
                                        ImageView ivOff = ViewBindings.findChildViewById(rootView, R.id.ivOff);
                                        if (ivOff != null) {
                                            // Two UserPicView lookups follow; a null from either
                                            // stops the chain, with id set to that one's resource.
                                            id = R.id.iv_user_header;
                                            UserPicView ivUserHeader = ViewBindings.findChildViewById(rootView, R.id.iv_user_header);
                                            if (ivUserHeader != null) {
                                                id = R.id.iv_user_pic;
                                                UserPicView ivUserPic = ViewBindings.findChildViewById(rootView, R.id.iv_user_pic);
                                                if (ivUserPic != null) {
                                                    id = R.id.llData;
                                                    LinearLayout llData = ViewBindings.findChildViewById(rootView, R.id.llData);
                                                    if (llData != null) {
                                                        id = R.id.ll_preview_header;
                                                        LinearLayout llPreviewHeader = ViewBindings.findChildViewById(rootView, R.id.ll_preview_header);
                                                        if (llPreviewHeader != null) {
                                                            id = R.id.tvBuy;
                                                            TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
                                                            if (tvBuy != null) {
                                                                id = R.id.tvCareName;
                                                                TextView tvCareName = ViewBindings.findChildViewById(rootView, R.id.tvCareName);
                                                                if (tvCareName != null) {
                                                                    id = R.id.tv_fragment_num;
                                                                    FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, R.id.tv_fragment_num);
                                                                    if (tvFragmentNum != null) {
                                                                        id = R.id.tvGlitzyName;
                                                                        TextView tvGlitzyName = ViewBindings.findChildViewById(rootView, R.id.tvGlitzyName);
                                                                        if (tvGlitzyName != null) {
                                                                            id = R.id.tv_header_name;
                                                                            TextView tvHeaderName = ViewBindings.findChildViewById(rootView, R.id.tv_header_name);
                                                                            if (tvHeaderName != null) {
                                                                                id = R.id.tvOriginalPrice;
                                                                                TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, R.id.tvOriginalPrice);
                                                                                if (tvOriginalPrice != null) {
                                                                                    id = R.id.tv_user_info_extra;
                                                                                    UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, R.id.tv_user_info_extra);
                                                                                    if (tvUserInfoExtra != null) {
                                                                                        id = R.id.tvUserName;
                                                                                        TextView tvUserName = ViewBindings.findChildViewById(rootView, R.id.tvUserName);
                                                                                        if (tvUserName != null) {
                                                                                            // Reached only when all 21 lookups returned views.
                                                                                            // The cast requires the passed View to be a
                                                                                            // ConstraintLayout and throws ClassCastException
                                                                                            // otherwise, after all the lookups have already run.
                                                                                            return new DialogBlackGoldGoodsBuyBinding((ConstraintLayout) rootView,
                                                                                                    appAnimView, clGlitzyName, clPreviewCarte, clPrice,
                                                                                                    colorNameView, imageIcon, ivGlitzyName, ivGoodsBg,
                                                                                                    ivOff, ivUserHeader, ivUserPic, llData, llPreviewHeader,
                                                                                                    tvBuy, tvCareName, tvFragmentNum, tvGlitzyName,
                                                                                                    tvHeaderName, tvOriginalPrice, tvUserInfoExtra,
                                                                                                    tvUserName);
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
            }
        }
        // Reached when any lookup returned null. For example, if the first twelve lookups through
        // llData succeed and ll_preview_header is not found, id holds R.id.ll_preview_header, and
        // getResourceName turns it into the package:type/entry name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing required view surfaces as NullPointerException, so callers that want to handle
        // that case must catch this type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Passes no parent, so the layout params the XML sets on the root are not converted for any
     * container, and the root is left unattached.
     */
    @NonNull
    public static DialogBlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBlackGoldGoodsBuyBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. With false,
        // LayoutInflater returns the inflated root rather than the parent, which bind needs, while
        // a non-null parent still lets the root's XML layout params be built for that parent's
        // type.
        View root = inflater.inflate(R.layout.dialog_black_gold_goods_buy, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a required view is missing, the exception is thrown
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout so callers get the root without
     * casting.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
