/*
 * Gives typed access to the graffiti panel layout: fourteen children located by ID (a CheckBox, a
 * GraffitiDrawView, five ImageViews, three LinearLayouts, two TextViews, a FontTextView and a
 * ViewPager) plus the RelativeLayout root, which is exposed twice. Both inflate overloads and
 * direct binding of an existing view go through bind. bind validates every child before the
 * constructor runs, so a binding it returns has no null fields. The binding only holds references;
 * it wires no listeners and keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.lantaren.view.graffiti.GraffitiDrawView;

/**
 * 涂鸦面板
 */
public final class ViewGraffitiPanelBinding implements ViewBinding {
    /**
     * Same instance as sliceRoomGiftPanel; getRoot returns this one.
     */
    @NonNull
    public final RelativeLayout rootView;
    /**
     * Found under cb_graffiti_notice; like every child field, it is non-null on any binding made
     * by bind.
     */
    @NonNull
    public final CheckBox cbGraffitiNotice;
    /**
     * Typed as the app's own GraffitiDrawView, and bind casts the found view directly, so the
     * layout must declare that class at graffiti_draw_view.
     */
    @NonNull
    public final GraffitiDrawView graffitiDrawView;
    @NonNull
    public final ImageView ivGraffitiClose;
    @NonNull
    public final ImageView ivGraffitiDel;
    @NonNull
    public final ImageView ivGraffitiNoData;
    @NonNull
    public final ImageView ivGraffitiNoticeDesc;
    @NonNull
    public final ImageView ivGraffitiRevoke;
    @NonNull
    public final LinearLayout llGraffitiContainer;
    @NonNull
    public final LinearLayout llGraffitiPoint;
    @NonNull
    public final LinearLayout llMyBalance;
    /**
     * Not a child: bind fills it with the root view itself, so it and rootView are always the same
     * object when built by bind.
     */
    @NonNull
    public final RelativeLayout sliceRoomGiftPanel;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvGraffitiDesc;
    /**
     * Declared as FontTextView rather than TextView, so bind's cast requires that custom class, or
     * a subclass, in the layout.
     */
    @NonNull
    public final FontTextView tvGraffitiSend;
    /**
     * Typed as androidx.viewpager.widget.ViewPager, so the view at view_pager_graffiti must be
     * that class or a subclass.
     */
    @NonNull
    public final ViewPager viewPagerGraffiti;

    public ViewGraffitiPanelBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbGraffitiNotice,
            @NonNull GraffitiDrawView graffitiDrawView, @NonNull ImageView ivGraffitiClose,
            @NonNull ImageView ivGraffitiDel, @NonNull ImageView ivGraffitiNoData,
            @NonNull ImageView ivGraffitiNoticeDesc, @NonNull ImageView ivGraffitiRevoke,
            @NonNull LinearLayout llGraffitiContainer, @NonNull LinearLayout llGraffitiPoint,
            @NonNull LinearLayout llMyBalance, @NonNull RelativeLayout sliceRoomGiftPanel,
            @NonNull TextView tvBalance, @NonNull TextView tvGraffitiDesc, @NonNull FontTextView tvGraffitiSend,
            @NonNull ViewPager viewPagerGraffiti) {
        this.rootView = rootView;
        this.cbGraffitiNotice = cbGraffitiNotice;
        this.graffitiDrawView = graffitiDrawView;
        this.ivGraffitiClose = ivGraffitiClose;
        this.ivGraffitiDel = ivGraffitiDel;
        this.ivGraffitiNoData = ivGraffitiNoData;
        this.ivGraffitiNoticeDesc = ivGraffitiNoticeDesc;
        this.ivGraffitiRevoke = ivGraffitiRevoke;
        this.llGraffitiContainer = llGraffitiContainer;
        this.llGraffitiPoint = llGraffitiPoint;
        this.llMyBalance = llMyBalance;
        this.sliceRoomGiftPanel = sliceRoomGiftPanel;
        this.tvBalance = tvBalance;
        this.tvGraffitiDesc = tvGraffitiDesc;
        this.tvGraffitiSend = tvGraffitiSend;
        this.viewPagerGraffiti = viewPagerGraffiti;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewGraffitiPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGraffitiPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater receives parent for layout params but is told not to attach. Attachment, if
        // requested, happens on the next lines, and a null parent with attachToParent true throws
        // there.
        View root = inflater.inflate(R.layout.view_graffiti_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a layout with a missing child has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    @NonNull
    public static ViewGraffitiPanelBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and the first absent ID stops binding with a
        // NullPointerException. Its message carries the full resource name from getResourceName,
        // in the package:type/entry form, for example ending in id/cb_graffiti_notice.
        CheckBox cbGraffitiNotice = (CheckBox) ViewBindings.findChildViewById(rootView, R.id.cb_graffiti_notice);
        if (cbGraffitiNotice == null) {
            String missingId = rootView.getResources().getResourceName(R.id.cb_graffiti_notice);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A view at this ID of the wrong class fails with ClassCastException on this cast, before
        // the null check, because the cast applies to the looked-up result.
        GraffitiDrawView graffitiDrawView =
                (GraffitiDrawView) ViewBindings.findChildViewById(rootView, R.id.graffiti_draw_view);
        if (graffitiDrawView == null) {
            String missingId = rootView.getResources().getResourceName(R.id.graffiti_draw_view);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivGraffitiClose = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_graffiti_close);
        if (ivGraffitiClose == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_graffiti_close);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivGraffitiDel = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_graffiti_del);
        if (ivGraffitiDel == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_graffiti_del);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivGraffitiNoData = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_graffiti_no_data);
        if (ivGraffitiNoData == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_graffiti_no_data);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivGraffitiNoticeDesc =
                (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_graffiti_notice_desc);
        if (ivGraffitiNoticeDesc == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_graffiti_notice_desc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        ImageView ivGraffitiRevoke = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_graffiti_revoke);
        if (ivGraffitiRevoke == null) {
            String missingId = rootView.getResources().getResourceName(R.id.iv_graffiti_revoke);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout llGraffitiContainer =
                (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_graffiti_container);
        if (llGraffitiContainer == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_graffiti_container);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout llGraffitiPoint = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_graffiti_point);
        if (llGraffitiPoint == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_graffiti_point);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        LinearLayout llMyBalance = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.ll_my_balance);
        if (llMyBalance == null) {
            String missingId = rootView.getResources().getResourceName(R.id.ll_my_balance);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Placed in field order among the lookups. It needs no null check because it is the root
        // itself, but a root that is not a RelativeLayout throws ClassCastException here, after
        // the ten earlier lookups have succeeded.
        RelativeLayout sliceRoomGiftPanel = (RelativeLayout) rootView;
        TextView tvBalance = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_balance);
        if (tvBalance == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_balance);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        TextView tvGraffitiDesc = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_graffiti_desc);
        if (tvGraffitiDesc == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_graffiti_desc);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        FontTextView tvGraffitiSend = (FontTextView) ViewBindings.findChildViewById(rootView, R.id.tv_graffiti_send);
        if (tvGraffitiSend == null) {
            String missingId = rootView.getResources().getResourceName(R.id.tv_graffiti_send);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Last check: reaching the constructor means all fourteen lookups returned non-null views.
        ViewPager viewPagerGraffiti = (ViewPager) ViewBindings.findChildViewById(rootView, R.id.view_pager_graffiti);
        if (viewPagerGraffiti == null) {
            String missingId = rootView.getResources().getResourceName(R.id.view_pager_graffiti);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root goes in twice, as the first argument (rootView) and the twelfth
        // (sliceRoomGiftPanel); the other arguments follow the constructor's parameter order one
        // to one.
        return new ViewGraffitiPanelBinding(
                sliceRoomGiftPanel,
                cbGraffitiNotice,
                graffitiDrawView,
                ivGraffitiClose,
                ivGraffitiDel,
                ivGraffitiNoData,
                ivGraffitiNoticeDesc,
                ivGraffitiRevoke,
                llGraffitiContainer,
                llGraffitiPoint,
                llMyBalance,
                sliceRoomGiftPanel,
                tvBalance,
                tvGraffitiDesc,
                tvGraffitiSend,
                viewPagerGraffiti);
    }
}
