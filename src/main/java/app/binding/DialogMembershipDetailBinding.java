/*
 * Provides typed, final references to the fifteen required children of the
 * dialog_membership_detail layout and to its ConstraintLayout root. The children include a banner,
 * a background layout, a Group, a price RecyclerView, several TextViews and plain Views. inflate
 * inflates the layout without attaching it, adds it to a parent when asked, and passes it to bind.
 * bind resolves the children by ID in a fixed order and stops at the first absent one with a
 * NullPointerException naming it, so a returned binding never holds null. The constructor takes
 * the views in that same order.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.MyBanner;

public final class DialogMembershipDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MyBanner bannerView;

    /**
     * This is a ConstraintLayout nested inside the root, found under cl_bg. It is a different
     * object from rootView.
     */
    @NonNull
    public final ConstraintLayout backgroundLayout;

    @NonNull
    public final Group bottomMenuGroup;

    @NonNull
    public final ImageView selectStateIcon;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final RecyclerView priceDetailList;

    @NonNull
    public final TextView alipayText;

    @NonNull
    public final TextView priceTipsText;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final TextView tipsText;

    @NonNull
    public final TextView wxPayText;

    /**
     * alipayView and wxPayView are looked up as plain Views, so callers get only View methods on
     * them. The matching text views are separate fields.
     */
    @NonNull
    public final View alipayView;

    @NonNull
    public final View bottomGuideView;

    @NonNull
    public final View wxPayView;

    @NonNull
    public final View bottomView;

    /**
     * The sixteen parameters follow the lookup order in bind. Swapping two of the same type, such
     * as two TextViews, still compiles but stores the wrong views.
     */
    public DialogMembershipDetailBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull MyBanner bannerView,
                                         @NonNull ConstraintLayout backgroundLayout,
                                         @NonNull Group bottomMenuGroup, @NonNull ImageView selectStateIcon,
                                         @NonNull LinearLayout bottomLayout,
                                         @NonNull RecyclerView priceDetailList, @NonNull TextView alipayText,
                                         @NonNull TextView priceTipsText, @NonNull TextView submitText,
                                         @NonNull TextView tipsText, @NonNull TextView wxPayText,
                                         @NonNull View alipayView, @NonNull View bottomGuideView,
                                         @NonNull View wxPayView, @NonNull View bottomView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.backgroundLayout = backgroundLayout;
        this.bottomMenuGroup = bottomMenuGroup;
        this.selectStateIcon = selectStateIcon;
        this.bottomLayout = bottomLayout;
        this.priceDetailList = priceDetailList;
        this.alipayText = alipayText;
        this.priceTipsText = priceTipsText;
        this.submitText = submitText;
        this.tipsText = tipsText;
        this.wxPayText = wxPayText;
        this.alipayView = alipayView;
        this.bottomGuideView = bottomGuideView;
        this.wxPayView = wxPayView;
        this.bottomView = bottomView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no container layout params and is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the layout params. attachToRoot stays false so bind receives this
        // layout's own root.
        View root = inflater.inflate(R.layout.dialog_membership_detail, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMembershipDetailBinding bind(@NonNull View rootView) {
        int id;
        // With fifteen lookups, the first missing ID in this order is the only one reported, even
        // if later ones are missing too.
        missingId: {
            id = R.id.banner_view;
            // MyBanner is a project view class. The view under banner_view must be that class or a
            // subclass, or the assignment throws ClassCastException.
            MyBanner bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.cl_bg;
            ConstraintLayout backgroundLayout = ViewBindings.findChildViewById(rootView, id);
            if (backgroundLayout == null) {
                break missingId;
            }

            id = R.id.gp_bottom_menus;
            // A ConstraintLayout Group is itself a View in the tree, so it is found like any other
            // child. Changing its visibility also affects the views it references.
            Group bottomMenuGroup = ViewBindings.findChildViewById(rootView, id);
            if (bottomMenuGroup == null) {
                break missingId;
            }

            id = R.id.iv_select_state;
            ImageView selectStateIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectStateIcon == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.rv_price_detail;
            RecyclerView priceDetailList = ViewBindings.findChildViewById(rootView, id);
            if (priceDetailList == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView alipayText = ViewBindings.findChildViewById(rootView, id);
            if (alipayText == null) {
                break missingId;
            }

            id = R.id.tv_price_tips;
            TextView priceTipsText = ViewBindings.findChildViewById(rootView, id);
            if (priceTipsText == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tipsText = ViewBindings.findChildViewById(rootView, id);
            if (tipsText == null) {
                break missingId;
            }

            id = R.id.tv_wx_pay;
            TextView wxPayText = ViewBindings.findChildViewById(rootView, id);
            if (wxPayText == null) {
                break missingId;
            }

            id = R.id.v_alipay;
            // v_alipay is looked up as a plain View, so a view of any class under that ID is
            // accepted.
            View alipayView = ViewBindings.findChildViewById(rootView, id);
            if (alipayView == null) {
                break missingId;
            }

            id = R.id.v_bottom_guide;
            View bottomGuideView = ViewBindings.findChildViewById(rootView, id);
            if (bottomGuideView == null) {
                break missingId;
            }

            id = R.id.v_wx_pay;
            View wxPayView = ViewBindings.findChildViewById(rootView, id);
            if (wxPayView == null) {
                break missingId;
            }

            id = R.id.viewBottom;
            // viewBottom is the last required child. If only it is missing, all fifteen earlier
            // lookups succeed before the throw.
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            // The root is cast, not looked up, so the layout's root element must be a
            // ConstraintLayout or this throws ClassCastException.
            return new DialogMembershipDetailBinding((ConstraintLayout) rootView, bannerView,
                    backgroundLayout, bottomMenuGroup, selectStateIcon, bottomLayout, priceDetailList,
                    alipayText, priceTipsText, submitText, tipsText, wxPayText, alipayView, bottomGuideView,
                    wxPayView, bottomView);
        }
        // id holds the ID that failed. For example, a missing tv_submit gives the prefix followed
        // by a resource name ending in id/tv_submit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
