/*
 * Runs the membership purchase screen: a seven-page banner of level cards, a four-column grid of
 * level benefits, a horizontal product list filtered by the chosen pay type, and a submit button
 * that needs an agreement tick. The presenter hands products to showMemberships.
 * updateMembershipList stores them in membershipList, and refreshPayType filters them by payType,
 * sorts them with ProductTypeComparator and selects the first, which updatePriceText shows on the
 * button. Swiping the banner sets currentPage, which refreshPageStyle, buildEquityList and each
 * DetailInfoHolder read to pick level-numbered resources. Payment starts through
 * presenter.onPayStart only once the agreement box is selected, either directly or through the
 * agreement dialog's confirm.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.common.bean.VipConifgItemBean;
import com.brarito.guigui.common.views.marquee.MarqueeView;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.VipEquityBean;
import com.hjq.toast.Toaster;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnPageChangeListener;

import app.relation.MembershipProductAdapter;

import com.lxj.xpopup.XPopup;

import app.contract2.MembershipContract;

import app.dialog2.MembershipDetailDialog;
import app.dialog2.VipAgreementDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import dialog.LoadingDialog;

import resource.StaticResourceManager;

import app.presenter5.RechargePresenter2;

import org.libpag.PAGView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import app.binding.MembershipCenterBinding;
import app.binding.MembershipCenterDetailBinding;

import app.util.SpanUtils;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.TimeUtils;
import app.util.PagHelper;
import app.util.ImageUtil;

import app.network2.UrlManager;

import app.session.UserSession;

import app.tracking.MembershipReporter;

import app.holder.BindingViewHolder;

import io.reactivex.functions.Consumer;

/**
 * 会员中心
 */
public final class MembershipCenterActivity extends BaseActivity<MembershipCenterBinding> implements Consumer<View>, MembershipContract.View2, OnPageChangeListener {

    /**
     * 2:微信 3:支付宝
     */
    public int payType = 3;

    /**
     * Every product the presenter delivered, across all pay types. refreshPayType only reads it,
     * building a filtered copy for the list, while updateMembershipList clears and refills this
     * same list object.
     */
    @NotNull
    public ArrayList<MembershipBean> membershipList = new ArrayList<>();

    /**
     * The product the submit button prices and pays for. A tap in productAdapter sets it, and so
     * does refreshPayType, which picks the first filtered product. It is null until one of those
     * runs, and while it is null both pay calls are skipped.
     */
    @Nullable
    public MembershipBean selectedBean;

    /**
     * Created at the end of initViews. Lifecycle calls and pay requests are forwarded to it, each
     * behind a null check, so a call that arrives before creation does nothing.
     */
    @Nullable
    public MembershipContract.Presenter presenter;

    @Nullable
    public DetailAdapter detailAdapter;

    @Nullable
    public MembershipProductAdapter productAdapter;

    @NotNull
    public final ArrayList<String> tabNames = new ArrayList<String>();

    /**
     * Zero-based banner page where page n stands for level n + 1, so every resource name built
     * from it adds one; page 2, for instance, loads text_vip_3 and the third background gradient.
     */
    public int currentPage;

    /**
     * Built on first use by showEquityDialog and then reused for every later tap on an equity
     * cell.
     */
    @Nullable
    public MembershipDetailDialog equityDialog;

    @Override
    @NotNull
    public MembershipCenterBinding createBinding() {
        return MembershipCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(@NotNull BaseToolBar toolBar) {
    }

    public final void setPayType(int payType) {
        this.payType = payType;
    }

    public final void setMembershipList(@NotNull ArrayList<MembershipBean> membershipList) {
        Intrinsics.checkNotNullParameter(membershipList, "<set-?>");
        this.membershipList = membershipList;
    }

    public final void setSelectedBean(@Nullable MembershipBean selectedBean) {
        this.selectedBean = selectedBean;
    }

    public final void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Shown when submit is tapped without the tick. Confirm ticks ivSelectState and starts payment
     * for selectedBean, just as a ticked submit would. Close only shows a toast, leaving the box
     * unticked. Back press does not dismiss the dialog, so one of the two buttons has to be used.
     */
    public final void showAgreementDialog() {
        VipAgreementDialog dialog = new VipAgreementDialog(this);
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .dismissOnBackPressed(Boolean.FALSE)
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(dialog)
                .show();
        dialog.setOnClickCallback(new VipAgreementDialog.ClickCallback() {
            @Override
            public void onConfirm() {
                if (binding != null) {
                    if (binding.ivSelectState != null) {
                        binding.ivSelectState.setSelected(true);
                    }
                }
                if (selectedBean != null) {
                    if (presenter != null) {
                        presenter.onPayStart(selectedBean != null ? selectedBean.getProductId() : null, selectedBean != null ? selectedBean.getProductType() : 0, selectedBean != null ? selectedBean.getPlatformType() : 0);
                    }
                }
                dialog.dismiss();
            }

            @Override
            public void onClose() {
                Toaster.show(AppCommonUtils.getString2(R.string.text_please_read_and_check_the_agreement));
                dialog.dismiss();
            }
        });
    }

    /**
     * Opens the shared detail dialog on the current level page and at the tapped grid cell, where
     * i is the adapter position passed from DetailInfoHolder. The level is set again on every
     * call, so a reused dialog follows banner swipes made since it was built.
     */
    public final void showEquityDialog(int i) {
        if (equityDialog == null) {
            equityDialog = new MembershipDetailDialog(this);
        }
        if (equityDialog != null) {
            equityDialog.setMemberLevel(currentPage);
        }
        if (equityDialog != null) {
            equityDialog.setBannerPosition(i);
        }
        if (equityDialog != null) {
            equityDialog.show();
        }
    }

    /**
     * Both adapters are built before the presenter is created and asked for products, so its
     * results find them in place. The grid starts with the level-1 equities because currentPage is
     * still 0 at this point.
     */
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        MembershipReporter.instance.reportMembershipDetailShown();

        // setupBanner may post a jump to the user's level. That posted block runs after this
        // method returns, by which time detailAdapter is set for onPageSelected to fill.
        setupBanner();

        if (binding != null) {
            binding.ivSelectState.setSelected(false);

            binding.bannerView.addOnPageChangeListener(this);

            // The menu icon opens the web page behind the vipRule nav key.
            binding.toolbar.setRightIcon(R.mipmap.icon_membership_menu, v -> {
                AppNavigator.openWebView(this, UrlManager.getNavUrl("vipRule"));
            });

            binding.rvPriceDetail.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        }
        // A product tap makes that product the selection and reprices the submit button. The
        // callback returns Unit because the adapter takes a Kotlin function.
        this.productAdapter = new MembershipProductAdapter(bean -> {
            selectedBean = bean;
            updatePriceText();
            return Unit.INSTANCE;
        });
        if (binding != null) {
            binding.rvPriceDetail.setAdapter(productAdapter);
        }

        List<VipEquityBean> vipEquityBeans = buildEquityList(currentPage);

        if (binding != null) {
            // Four columns hold the 13 cells from buildEquityList, or 12 on a channel whose name
            // matches the skipped text.
            binding.rvDetail.setLayoutManager(new GridLayoutManager(this, 4));
        }
        detailAdapter = new DetailAdapter();
        if (binding != null) {
            binding.rvDetail.setAdapter(detailAdapter);
        }
        if (detailAdapter != null) {
            detailAdapter.replaceData(vipEquityBeans);
        }
        if (binding != null) {
            // Without LinkMovementMethod the ClickableSpan from agreementTips would be drawn but
            // would not react to taps.
            binding.tvTips.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTips.setText(agreementTips(this));
        }

        // Applies the page-0 arrows, colours and background before any jump to the user's own
        // level page.
        refreshPageStyle();

        if (binding != null) {
            // All four clicks go to accept(), which dispatches by view id.
            ClickUtils.clicks(binding.tvSubmit, this);
            ClickUtils.clicks(binding.ivSelectState, this);
            ClickUtils.clicks(binding.vWxPay, this);
            ClickUtils.clicks(binding.vAlipay, this);
        }

        // Created last and asked for products at once. Its answer comes back through
        // showMemberships, which fills and filters the product list.
        this.presenter = new RechargePresenter2(this, this);
        presenter.onRefreshPay();
    }

    /**
     * The agreement sentence, its name a link to the VIP service agreement: tvTips here, and the
     * VIP sheet's (MembershipDetailDialog) tips.
     */
    public static SpannableString agreementTips(Context context) {
        String button = context.getString(R.string.text_membership_center_agree_1);
        String[] args = {button};
        // The agree_3 template must insert its argument, because the link's start is found by
        // searching the formatted sentence for the agree_1 text.
        String template = context.getString(R.string.text_membership_center_agree_3);
        Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
        String sentence = String.format(template, Arrays.copyOf(args, 1));
        Intrinsics.checkNotNullExpressionValue(sentence, "format(...)");
        SpannableString spannableString = new SpannableString(sentence);
        // The link spans the first occurrence of the agree_1 text inside the formatted sentence.
        int linkStart = StringsKt.indexOf(sentence, button, 0, false);
        // Tapping the linked words opens the page behind the vipService nav key. updateDrawState
        // keeps the words in c_222222 and drops the default link underline.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NotNull View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                AppNavigator.openWebView(context, UrlManager.getNavUrl("vipService"));
            }

            @Override
            public void updateDrawState(@NotNull TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                super.updateDrawState(ds);
                ds.setColor(AppCommonUtils.getColorValue(R.color.c_222222));
                ds.setUnderlineText(false);
            }
        }, linkStart, button.length() + linkStart, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * Highlights the chosen pay tile, then rebuilds the product list from membershipList. Example:
     * with products of platform types 3, 2 and 3 and payType 3, only the two type-3 products stay,
     * ordered by ascending productType, and the first becomes selectedBean. If nothing matches,
     * selectedBean and the submit text stay as they were.
     */
    public final void refreshPayType(int payType) {
        this.payType = payType;

        if (binding != null) {
            // Only the value 2 highlights vWxPay; any other value highlights vAlipay instead.
            if (payType == 2) {
                binding.vWxPay.setBackgroundResource(R.mipmap.bg_membership_pay_type);
                binding.vAlipay.setBackgroundResource(R.drawable.bg_efeff7_r8);
            } else {
                binding.vAlipay.setBackgroundResource(R.mipmap.bg_membership_pay_type);
                binding.vWxPay.setBackgroundResource(R.drawable.bg_efeff7_r8);
            }
        }

        Iterable source = this.membershipList;
        List<MembershipBean> payTypeList = null;
        if (source != null) {
            Collection filtered = new ArrayList();

            for (Object element : source) {
                MembershipBean it = (MembershipBean) element;
                if (it.getPlatformType() == payType) {
                    filtered.add(element);
                }
            }

            payTypeList = CollectionsKt.sortedWith((Iterable) filtered, (Comparator) (new ProductTypeComparator<MembershipBean>()));
        }

        if (productAdapter != null) {
            productAdapter.setList(payTypeList);
        }
        if (payTypeList != null) {
            MembershipBean firstProduct = (MembershipBean) CollectionsKt.firstOrNull(payTypeList);
            if (firstProduct == null) {
                return;
            }
            selectedBean = firstProduct;
            updatePriceText();
        }
    }

    @NotNull
    public final List<VipEquityBean> buildEquityList(final int vipLevel) {
        List<VipEquityBean> list = new ArrayList<VipEquityBean>();

        for (int i = 0; i < 13; i++) {
            // The channel name is read again on every iteration, and the contains test is
            // case-sensitive.
            String channel = AppCommonUtils.getChannelName();
            Intrinsics.checkNotNullExpressionValue(channel, "getChannelName(...)");
            // the honor channel has no eighth equity
            if (StringsKt.contains(channel, "honor", false) && i == 7) {
                continue;
            } else {
                VipEquityBean detailItemData = new VipEquityBean();

                detailItemData.setIcon(AppCommonUtils.getResourceId(binding != null ? binding.getRoot().getContext() : null, "icon_vip_detail_" + (vipLevel + 1) + "_" + (i + 1), "mipmap"));
                int id = AppCommonUtils.getResourceId(binding != null ? binding.getRoot().getContext() : null, "text_membership_center_detail_" + (i + 1), "string");
                detailItemData.setTitleStr(id);
                list.add(detailItemData);
            }
        }

        return list;
    }

    @Nullable
    public final MembershipProductAdapter getProductAdapter() {
        return productAdapter;
    }

    @NotNull
    public final ArrayList<String> getTabNames() {
        return tabNames;
    }

    @Nullable
    public final MembershipDetailDialog getEquityDialog() {
        return equityDialog;
    }

    public final int getPayType() {
        return payType;
    }

    @NotNull
    public final ArrayList<MembershipBean> getMembershipList() {
        return membershipList;
    }

    @Nullable
    public final MembershipBean getSelectedBean() {
        return selectedBean;
    }

    public final int getCurrentPage() {
        return currentPage;
    }

    public final void setProductAdapter(@Nullable MembershipProductAdapter productAdapter) {
        this.productAdapter = productAdapter;
    }

    public final void setEquityDialog(@Nullable MembershipDetailDialog equityDialog) {
        this.equityDialog = equityDialog;
    }

    /**
     * Fills the submit template with the price cut down to whole units, so getShowPrice 19.9 gives
     * " ¥ 19". It then passes the offset just past the ¥ sign to SpanUtils.sizeSpan with factor
     * 1.5. While selectedBean is null nothing changes and the last text stays.
     */
    public final void updatePriceText() {
        if (selectedBean != null) {
            String template = getString(R.string.text_membership_center_submit);
            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
            String priceText = String.format(template, Arrays.copyOf(new Object[]{" ¥ " + (int) this.selectedBean.getShowPrice()}, 1));
            Intrinsics.checkNotNullExpressionValue(priceText, "format(...)");
            if (binding != null) {
                binding.tvSubmit.setText(SpanUtils.sizeSpan(priceText, 1.5F, StringsKt.indexOf(priceText, "¥", 0, false) + 1));

                // The caption under the product list shows the selected product's description.
                binding.tvPriceTips.setText(this.selectedBean.getProductDesc());
            }
        }
    }

    /**
     * The seven empty strings only fix the page count, one page per level; onBindView draws each
     * card from its position and the session, not from the string. A new ImageAdapter is built on
     * every call, and its constructor re-reads vip config and level data, so onRefresh shows
     * current values.
     */
    public final void setupBanner() {
        ImageAdapter imageAdapter = new ImageAdapter(CollectionsKt.listOf("", "", "", "", "", "", ""));

        if (binding != null) {
            Banner banner = binding.bannerView.setAdapter(imageAdapter);
            if (banner != null) {
                // Ties the banner to this activity's lifecycle.
                Banner observedBanner = banner.addBannerLifecycleObserver(this);
                if (observedBanner != null) {
                    observedBanner.setBannerGalleryEffect(16, 8);
                }
            }
        }

        // Only members above level 1 jump; level 1 keeps page 0, which initViews already styled.
        // Example: vipLevel 4 moves the banner and, through onPageSelected(3), sets currentPage to
        // 3.
        if (UserSession.getInstance().getUser().vipState && UserSession.getInstance().getVipLevel() > 1) {
            if (binding != null) {
                // Posted, so it runs only after initViews has returned and detailAdapter exists.
                binding.bannerView.post(() -> {
                    if (binding != null) {
                        binding.bannerView.setCurrentItem(UserSession.getInstance().getVipLevel(), false);
                    }
                    // Called directly with the zero-based page, level minus one, so the screen is
                    // restyled and the equities are rebuilt for that level.
                    onPageSelected(UserSession.getInstance().getVipLevel() - 1);
                });
            }
        }
    }

    /**
     * Restyles everything keyed to currentPage: the arrow images, the tvVipLine colour and text,
     * and the background gradient. It then redraws the equity grid so each cell reloads its text
     * colour. Example: currentPage 1 loads icon_membership_center_arrow_left_2 and text_vip_2, and
     * the text reads level 2.
     */
    public final void refreshPageStyle() {
        int arrowLeft = AppCommonUtils.getResourceId(MembershipCenterActivity.this, "icon_membership_center_arrow_left_" + (currentPage + 1), "mipmap");
        int arrowRight = AppCommonUtils.getResourceId(MembershipCenterActivity.this, "icon_membership_center_arrow_right_" + (currentPage + 1), "mipmap");

        int color = AppCommonUtils.getResourceId(MembershipCenterActivity.this, "text_vip_" + (currentPage + 1), "color");

        if (binding != null) {
            binding.ivLineLeft.setImageResource(arrowLeft);
            binding.ivLineRight.setImageResource(arrowRight);

            binding.tvVipLine.setTextColor(getResources().getColor(color));
        }

        if (binding != null) {
            String sg = getString(R.string.text_membership_center_right);
            Intrinsics.checkNotNullExpressionValue(sg, "getString(...)");
            String s = String.format(sg, Arrays.copyOf(new Object[]{String.valueOf(currentPage + 1)}, 1));
            Intrinsics.checkNotNullExpressionValue(s, "format(...)");
            binding.tvVipLine.setText(s);
        }

        if (binding != null) {
            // Only pages 0 to 6 have a gradient; any other value leaves the previous background in
            // place.
            switch (currentPage) {
                case 0:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_c2a09a_7f625c);
                    break;
                case 1:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_939fcc_54679d);
                    break;
                case 2:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_c2ad89_926d4a);
                    break;
                case 3:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_5d7989_2d4c66);
                    break;
                case 4:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_9286f7_3e3a8c);
                    break;
                case 5:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_311d1a_292209);
                    break;
                case 6:
                    binding.clBackground.setBackgroundResource(R.drawable.bg_gradient_0c0411_1c0b25);
                    break;
            }
        }
        if (binding != null) {
            // The grid items have not changed, but DetailInfoHolder reads currentPage when it
            // binds, so a full rebind applies the new colour.
            RecyclerView.Adapter adapter = binding.rvDetail.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Both banner page changes and setupBanner's jump land here. currentPage is stored first
     * because refreshPageStyle and buildEquityList both read it.
     */
    @Override
    public void onPageSelected(int position) {
        currentPage = position;

        refreshPageStyle();

        List<VipEquityBean> vipEquityBeans = buildEquityList(currentPage);

        if (detailAdapter != null) {
            detailAdapter.replaceData(vipEquityBeans);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPlanSelected(int vipPlanId) {
    }

    @Override
    public void accept(@NotNull View view) throws Exception {
        switch (view.getId()) {
            case R.id.toolBarBack:
                onBackPressed();
                break;
            case R.id.tv_submit:
                // Submit pays at once only when the agreement box is selected; otherwise the
                // agreement dialog takes over.
                if (binding != null && binding.ivSelectState != null && binding.ivSelectState.isSelected()) {
                    if (selectedBean != null) {
                        if (presenter != null) {
                            presenter.onPayStart(selectedBean != null ? selectedBean.getProductId() : null, selectedBean != null ? selectedBean.getProductType() : 0, selectedBean != null ? selectedBean.getPlatformType() : 0);
                        }
                    }
                    // Returns so the agreement dialog is not opened after a pay request.
                    return;
                }
                showAgreementDialog();
                break;
            case R.id.iv_select_state:
                if (binding != null) {
                    // The tick only toggles state and starts nothing on its own.
                    binding.ivSelectState.setSelected(!binding.ivSelectState.isSelected());
                }
                break;
            case R.id.v_wx_pay:
                refreshPayType(2);
                break;
            case R.id.v_alipay:
                refreshPayType(3);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this.presenter != null) {
            this.presenter.onDestroy();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (this.presenter != null) {
            this.presenter.onStart();
        }
    }

    /**
     * Resets productAdapter, asks the presenter for products again and rebuilds the banner, so the
     * cards re-read session level and vip config.
     */
    @Override
    public void onRefresh() {
        if (this.productAdapter != null) {
            this.productAdapter.reset();
        }

        if (this.presenter != null) {
            this.presenter.onRefreshPay();
        }

        setupBanner();

    }

    @Override
    public void showMemberships(@Nullable List<MembershipBean> membershipList) {
        this.updateMembershipList(membershipList);
    }

    @Override
    public void onPayResult(int result) {
        // Every result first closes all loading dialogs. Codes 60017 and -10 get their own
        // messages, and any other code goes to AppCommonUtils.showRequestErrorToast.
        LoadingDialog.dismissAll();

        switch (result) {
            case 60017:
                Toaster.show(getString(R.string.text_This_gear_is_not_supported));
                break;
            case -10:
                Toaster.show(getString(R.string.text_Failed_to_get_order_status));
                break;
            default:
                AppCommonUtils.showRequestErrorToast(result);
                break;
        }
    }

    /**
     * Replaces the contents of membershipList in place rather than swapping the reference, so a
     * list obtained from getMembershipList sees the update; a null argument leaves it empty.
     * Reapplying the current payType then refills productAdapter and selects its first product.
     */
    public final void updateMembershipList(List<? extends MembershipBean> beans) {
        this.membershipList.clear();
        if (beans != null) {
            membershipList.addAll(beans);
        }

        refreshPayType(payType);
    }

    public static final class ImageAdapter extends BannerAdapter<String, ImageAdapter.ImageViewHolder> {
        /**
         * Read once in the constructor, so a config change appears only after a new adapter is
         * built or setVipConfig is called.
         */
        @Nullable
        public VipConifgItemBean vipConfig;

        /**
         * The session's level and score, captured at construction. onBindView uses it to choose
         * between the progress, not-reached, reached and not-opened texts.
         */
        @Nullable
        public UserLevelBean userLevel;

        public ImageAdapter(@NotNull List<String> dataList) {
            super(dataList);
            this.vipConfig = StaticResourceManager.getInstance().queryVipConfig();
            this.userLevel = UserSession.getInstance().getVipLevelBean();
        }

        @Nullable
        public final VipConifgItemBean getVipConfig() {
            return vipConfig;
        }

        @Nullable
        public final UserLevelBean getUserLevel() {
            return userLevel;
        }

        @Override
        @NotNull
        public ImageViewHolder onCreateHolder(@NotNull ViewGroup parent, int viewType) {
            // The view is inflated without a parent and so has no layout params; full-size params
            // are set so the page fills the banner.
            View view = View.inflate(parent.getContext(), R.layout.item_member_center_image, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new ImageViewHolder(view);
        }

        @Override
        public void onBindView(@Nullable ImageViewHolder holder, @Nullable String data, int position, int size) {
            User user = UserSession.getInstance().getUser();
            // Every page shows the session user's avatar through buildImageUrl with 80, passing
            // ic_default_main_oval as the default image.
            ImageUtil.loadUrl(holder != null ? holder.picView : null,
                    UrlManager.buildImageUrl(user != null ? user.headPic : null, 80), R.mipmap.ic_default_main_oval);

            int color = holder != null ? holder.itemView.getContext().getResources().getColor(AppCommonUtils.getResourceId(holder.itemView != null ? holder.itemView.getContext() : null, "c_vip_" + (position + 1), "color")) : 0;

            int level = AppCommonUtils.getResourceId(holder != null ? holder.itemView.getContext() : null, "icon_memebership_center_vip_" + (position + 1), "mipmap");

            int progress = AppCommonUtils.getResourceId(holder != null ? holder.itemView.getContext() : null, "bg_vip_progress_" + (position + 1), "drawable");

            if (holder != null) {
                if (holder.levelIconView != null) {
                    holder.levelIconView.setImageResource(level);
                }
            }

            if (holder != null) {
                if (holder.progressBar != null) {
                    holder.progressBar.setProgressDrawable(holder.itemView != null ? holder.itemView.getContext().getDrawable(progress) : null);
                }
            }

            if (holder != null) {
                if (holder.speedView != null) {
                    holder.speedView.setTextColor(color);
                }
            }

            if (holder != null) {
                if (holder.timeView != null) {
                    holder.timeView.setTextColor(color);
                }
            }

            if (holder != null) {
                if (holder.everydayView != null) {
                    holder.everydayView.setTextColor(color);
                }
            }

            if (holder != null) {
                if (holder.rulesView != null) {
                    holder.rulesView.setTextColor(color);
                }
            }

            if (holder != null) {
                if (holder.alreadyView != null) {
                    holder.alreadyView.setTextColor(color);
                }
            }

            if (holder != null) {
                if (holder.valueView != null) {
                    holder.valueView.setTextColor(color);
                }
            }

            // the higher levels use an animated background
            if (position > 2) {
                // Pages 3 to 6, which are levels 4 to 7, hide the static image and play that
                // level's asset; position 4, for example, plays bg_memebership_center_top_5.pag.
                if (holder != null) {
                    if (holder.vipBgView != null) {
                        holder.vipBgView.setVisibility(View.INVISIBLE);
                    }
                }
                if (holder != null) {
                    if (holder.vipBgPag != null) {
                        holder.vipBgPag.setVisibility(View.VISIBLE);
                        PagHelper.playAsset(holder.vipBgPag, "bg_memebership_center_top_" + (position + 1) + ".pag");
                    }
                }
            } else {
                // Levels 1 to 3 show the static mipmap. stop() halts an animation still running
                // from a higher page that a recycled holder showed before.
                if (holder != null) {
                    if (holder.vipBgView != null) {
                        holder.vipBgView.setVisibility(View.VISIBLE);
                    }
                }
                if (holder != null) {
                    if (holder.vipBgPag != null) {
                        holder.vipBgPag.setVisibility(View.GONE);
                    }
                }

                if (holder != null) {
                    if (holder.vipBgPag != null) {
                        holder.vipBgPag.stop();
                    }
                }

                int levelBg = AppCommonUtils.getResourceId(holder != null ? holder.itemView.getContext() : null, "bg_memebership_center_top_" + (position + 1), "mipmap");

                if (holder != null) {
                    if (holder.vipBgView != null) {
                        holder.vipBgView.setImageResource(levelBg);
                    }
                }
            }


            // Only a known level above 0 gets level texts. Otherwise the final else shows the
            // not-opened message and hides the rest.
            if (userLevel != null && userLevel.level > 0) {
                String sg = AppCommonUtils.getString2(R.string.text_membership_number);
                Intrinsics.checkNotNullExpressionValue(sg, "getString(...)");
                // s carries the user's level score and is the first marquee message in every
                // branch below.
                String s = String.format(sg, Arrays.copyOf(new Object[]{userLevel != null ? Integer.valueOf(userLevel.levelScore) : null}, 1));
                Intrinsics.checkNotNullExpressionValue(s, "format(...)");

                // Finds the config entry for the level after the user's. At the top level no such
                // entry exists, and then every page falls through to the already-reached branch.
                LevelItemBean levelItemBean = StaticResourceManager.getInstance().queryLevel();
                List<LevelItemBean.LevelContentBean> levelList = (levelItemBean != null) ? levelItemBean.vipLevelList : null;
                LevelItemBean.LevelContentBean nextLevelItem = null;
                if (levelList != null) {
                    Iterator it = levelList.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Object item = it.next();
                        if (((LevelItemBean.LevelContentBean) item).level == (userLevel != null ? userLevel.level : 0) + 1) {
                            nextLevelItem = (LevelItemBean.LevelContentBean) item;
                            break;
                        }
                    }
                }

                // The user's own page, when a next level exists, shows progress toward it.
                // Example: levelScore 150 and a next level 3 needing 600 give progress (int)(150 /
                // 600f * 100) = 25, plus a second message with 450 points left to level 3.
                if (userLevel != null && position + 1 == userLevel.level && nextLevelItem != null) {
                    if (holder != null) {
                        if (holder.progressBar != null) {
                            holder.progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.progressBar != null) {
                            holder.progressBar.setProgress((int) ((float) (userLevel != null ? userLevel.levelScore : 0) / nextLevelItem.levelScore * 100));
                        }
                    }
                    if (holder != null) {
                        if (holder.alreadyView != null) {
                            holder.alreadyView.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.progressBar != null) {
                            holder.progressBar.setProgress((int) ((float) (userLevel != null ? userLevel.levelScore : 0) / nextLevelItem.levelScore * 100));
                        }
                    }
                    if (holder != null) {
                        if (holder.valueView != null) {
                            String template = AppCommonUtils.getString2(R.string.text_membership_upgrade);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            String formatted = String.format(template, Arrays.copyOf(new Object[]{(nextLevelItem.levelScore - (userLevel != null ? userLevel.levelScore : 0)), nextLevelItem.level}, 2));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");

                            holder.valueView.setMessages(CollectionsKt.listOf(s, formatted));
                        }
                    }
                } else if ((userLevel != null ? userLevel.level : 0) <= (position + 1) && nextLevelItem != null) {
                    // Reached only for pages above the user's level, because the equal page was
                    // taken above. It shows that page's score threshold without a progress bar;
                    // position 4, for example, looks up level 5's levelScore.
                    LevelItemBean levelConfig = StaticResourceManager.getInstance().queryLevel();
                    LevelItemBean.LevelContentBean arriveLevel = null;
                    List<LevelItemBean.LevelContentBean> vipLevels = (levelConfig != null) ? levelConfig.vipLevelList : null;
                    if (vipLevels != null) {
                        Iterator levelIterator = vipLevels.iterator();
                        while (true) {
                            if (!levelIterator.hasNext()) {
                                break;
                            }
                            Object item = levelIterator.next();
                            if (((LevelItemBean.LevelContentBean) item).level == (position + 1)) {
                                arriveLevel = (LevelItemBean.LevelContentBean) item;
                                break;
                            }
                        }
                    }
                    if (holder != null) {
                        if (holder.progressBar != null) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.alreadyView != null) {
                            holder.alreadyView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.valueView != null) {
                            holder.valueView.setMessages(CollectionsKt.listOf(s));
                        }
                    }
                    if (holder != null) {
                        if (holder.alreadyView != null) {
                            String template = AppCommonUtils.getString2(R.string.text_membership_no_arrive);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            String formatted = String.format(template, Arrays.copyOf((new Object[]{arriveLevel != null ? Integer.valueOf(arriveLevel.levelScore) : null}), 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            holder.alreadyView.setText(formatted);
                        }
                    }
                } else {
                    // Pages below the user's level, and every page when no next level is
                    // configured, show the already-reached text.
                    if (holder != null) {
                        if (holder.progressBar != null) {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.alreadyView != null) {
                            holder.alreadyView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.alreadyView != null) {
                            holder.alreadyView.setText(AppCommonUtils.getString2(R.string.text_membership_already));
                        }
                    }

                    if (holder != null) {
                        if (holder.valueView != null) {
                            holder.valueView.setMessages(CollectionsKt.listOf(s));
                        }
                    }


                }

                // Without vip config the rules, speed and everyday texts are all hidden.
                if (vipConfig != null) {
                    //正常尊享倍速
                    if (holder != null) {
                        if (holder.rulesView != null) {
                            holder.rulesView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.speedView != null) {
                            holder.speedView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.everydayView != null) {
                            holder.everydayView.setVisibility(View.VISIBLE);
                        }
                    }

                    // A positive score shows as "+score", with the speed text for vipType 3 and
                    // the yearly speed text for any other or missing type. A zero or negative
                    // score shows the plain number with the recover text.
                    if ((vipConfig != null ? vipConfig.getScore() : 0) > 0) {

                        if (holder != null) {
                            if (holder.rulesView != null) {
                                Integer vipType = vipConfig != null ? vipConfig.getVipType() : null;
                                holder.rulesView.setText(vipType == null || vipType.intValue() != 3 ? AppCommonUtils.getString2(R.string.text_membership_speed_year) : AppCommonUtils.getString2(R.string.text_membership_speed));
                            }
                        }
                        if (holder != null) {
                            if (holder.speedView != null) {
                                holder.speedView.setText("+" + (vipConfig != null ? Integer.valueOf(vipConfig.getScore()) : null));
                            }
                        }
                    } else {
                        if (holder != null) {
                            if (holder.rulesView != null) {
                                holder.rulesView.setText(AppCommonUtils.getString2(R.string.text_membership_speed_recover));
                            }
                        }
                        if (holder != null) {
                            if (holder.speedView != null) {
                                holder.speedView.setText(String.valueOf(vipConfig != null ? Integer.valueOf(vipConfig.getScore()) : null));
                            }
                        }
                    }
                } else {
                    if (holder != null) {
                        if (holder.rulesView != null) {
                            holder.rulesView.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.speedView != null) {
                            holder.speedView.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.everydayView != null) {
                            holder.everydayView.setVisibility(View.GONE);
                        }
                    }
                }

                // Time-line priority: an active membership shows its expiry date, then a positive
                // vipRefundDays shows the refund texts, then an expiry in the past shows the days
                // since it ended, and otherwise the line is hidden.
                if (UserSession.getInstance().getUser().vipExpireTime > System.currentTimeMillis()) {//会员显示
                    if (holder != null) {
                        if (holder.timeView != null) {
                            holder.timeView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.timeView != null) {
                            String template = AppCommonUtils.getString2(R.string.text_membership_expire);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            String formatted = String.format(template, Arrays.copyOf((new Object[]{TimeUtils.formatDate(UserSession.getInstance().getUser().vipExpireTime)}), 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            holder.timeView.setText(formatted);
                        }
                    }
                } else if (UserSession.getInstance().getUser().vipRefundDays > 0L) {//退款
                    if (holder != null) {
                        if (holder.timeView != null) {
                            holder.timeView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.timeView != null) {
                            String template = AppCommonUtils.getString2(R.string.text_membership_refund);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            String formatted = String.format(template, Arrays.copyOf((new Object[]{Integer.valueOf(TimeUtils.millisToDays(UserSession.getInstance().getUser().vipRefundDays))}), 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            holder.timeView.setText(formatted);
                        }
                    }

                    // In the refund case, rules and speed are hidden even if vip config showed
                    // them above, and the everyday text is shown.
                    if (holder != null) {
                        if (holder.rulesView != null) {
                            holder.rulesView.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.speedView != null) {
                            holder.speedView.setVisibility(View.GONE);
                        }
                    }
                    if (holder != null) {
                        if (holder.everydayView != null) {
                            holder.everydayView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.timeView != null) {
                            String template = AppCommonUtils.getString2(R.string.text_membership_refund_tips);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            String formatted = String.format(template, Arrays.copyOf((new Object[]{Integer.valueOf(TimeUtils.millisToDays(UserSession.getInstance().getUser().vipRefundDays))}), 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            holder.timeView.setText(formatted);
                        }
                    }
                } else if (UserSession.getInstance().getUser().vipExpireTime > 0L) {//过期
                    if (holder != null) {
                        if (holder.timeView != null) {
                            holder.timeView.setVisibility(View.VISIBLE);
                        }
                    }
                    if (holder != null) {
                        if (holder.timeView != null) {
                            String template = AppCommonUtils.getString2(R.string.text_membership_expired);
                            Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                            // The days since expiry come from now minus vipExpireTime, passed
                            // through millisToDays.
                            String formatted = String.format(template, Arrays.copyOf((new Object[]{Integer.valueOf(TimeUtils.millisToDays(System.currentTimeMillis() - UserSession.getInstance().getUser().vipExpireTime))}), 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                            holder.timeView.setText(formatted);
                        }
                    }
                } else {
                    if (holder != null) {
                        if (holder.timeView != null) {
                            holder.timeView.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // The level is missing or 0, so only the not-opened message remains and every
                // other card view is hidden.
                if (holder != null) {
                    if (holder.valueView != null) {
                        holder.valueView.setMessages(CollectionsKt.listOf(AppCommonUtils.getString2(R.string.text_membership_no_open)));
                    }
                }
                if (holder != null) {
                    if (holder.rulesView != null) {
                        holder.rulesView.setVisibility(View.GONE);
                    }
                }
                if (holder != null) {
                    if (holder.speedView != null) {
                        holder.speedView.setVisibility(View.GONE);
                    }
                }
                if (holder != null) {
                    if (holder.everydayView != null) {
                        holder.everydayView.setVisibility(View.GONE);
                    }
                }
                if (holder != null) {
                    if (holder.timeView != null) {
                        holder.timeView.setVisibility(View.GONE);
                    }
                }
                if (holder != null) {
                    if (holder.progressBar != null) {
                        holder.progressBar.setVisibility(View.GONE);
                    }
                }
                if (holder != null) {
                    if (holder.alreadyView != null) {
                        holder.alreadyView.setVisibility(View.GONE);
                    }
                }
            }
        }

        public final void setVipConfig(@Nullable VipConifgItemBean vipConfig) {
            this.vipConfig = vipConfig;
        }

        public final void setUserLevel(@Nullable UserLevelBean userLevel) {
            this.userLevel = userLevel;
        }
        /**
         * 自定义的ViewHolder，可以更方便的获取组件
         */
        public final class ImageViewHolder extends RecyclerView.ViewHolder {

            /**
             * Looks up each card view once. PagHelper.setupView prepares the PAG view here, so
             * onBindView only picks and plays an asset.
             */
            public ImageViewHolder(@NotNull View view) {
                super(view);
                vipBgView = view.findViewById(R.id.iv_vip_bg);
                vipBgPag = view.findViewById(R.id.pag_vip_bg);
                picView = view.findViewById(R.id.iv_pic);
                levelIconView = view.findViewById(R.id.iv_vip_level);
                valueView = view.findViewById(R.id.tv_vip_value);
                speedView = view.findViewById(R.id.tv_vip_speed);
                alreadyView = view.findViewById(R.id.tv_vip_already);
                timeView = view.findViewById(R.id.tv_vip_time);
                progressBar = view.findViewById(R.id.progress_bar);
                rulesView = view.findViewById(R.id.tv_vip_rulues);
                everydayView = view.findViewById(R.id.tv_vip_everyday);
                PagHelper.setupView(this.vipBgPag, -1);
            }

            public final @Nullable ImageView getPicView() {
                return picView;
            }

            public final @Nullable ImageView getVipBgView() {
                return vipBgView;
            }

            public final @Nullable ImageView getLevelIconView() {
                return levelIconView;
            }

            public final @Nullable PAGView getVipBgPag() {
                return vipBgPag;
            }

            public final @Nullable ProgressBar getProgressBar() {
                return progressBar;
            }

            public final @Nullable TextView getAlreadyView() {
                return alreadyView;
            }

            public final @Nullable TextView getEverydayView() {
                return everydayView;
            }

            public final @Nullable TextView getRulesView() {
                return rulesView;
            }

            public final @Nullable TextView getSpeedView() {
                return speedView;
            }

            public final @Nullable TextView getTimeView() {
                return timeView;
            }

            public final @Nullable MarqueeView<String> getValueView() {
                return valueView;
            }

            public final void setPicView(@Nullable ImageView picView) {
                this.picView = picView;
            }

            public final void setVipBgView(@Nullable ImageView vipBgView) {
                this.vipBgView = vipBgView;
            }

            public final void setLevelIconView(@Nullable ImageView levelIconView) {
                this.levelIconView = levelIconView;
            }

            public final void setVipBgPag(@Nullable PAGView vipBgPag) {
                this.vipBgPag = vipBgPag;
            }

            public final void setProgressBar(@Nullable ProgressBar progressBar) {
                this.progressBar = progressBar;
            }

            public final void setAlreadyView(@Nullable TextView alreadyView) {
                this.alreadyView = alreadyView;
            }

            public final void setEverydayView(@Nullable TextView everydayView) {
                this.everydayView = everydayView;
            }

            public final void setRulesView(@Nullable TextView rulesView) {
                this.rulesView = rulesView;
            }

            public final void setSpeedView(@Nullable TextView speedView) {
                this.speedView = speedView;
            }

            public final void setTimeView(@Nullable TextView timeView) {
                this.timeView = timeView;
            }

            public final void setValueView(@Nullable MarqueeView<String> valueView) {
                this.valueView = valueView;
            }

            public @Nullable ImageView picView;

            public @Nullable ImageView vipBgView;

            public @Nullable ImageView levelIconView;

            public @Nullable PAGView vipBgPag;

            public @Nullable ProgressBar progressBar;

            public @Nullable TextView alreadyView;

            public @Nullable TextView everydayView;

            public @Nullable TextView rulesView;

            public @Nullable TextView speedView;

            public @Nullable TextView timeView;

            public @Nullable MarqueeView<String> valueView;
        }
    }

    /**
     * An inner class rather than a static one, so its holders can read the activity's currentPage
     * and open its equity dialog.
     */
    public final class DetailAdapter extends RecyclerView.Adapter<MembershipCenterActivity.DetailAdapter.DetailInfoHolder> {
        /**
         * The adapter's own list. replaceData clears and refills it instead of keeping the
         * caller's list.
         */
        @NotNull
        public final List<VipEquityBean> equityList = new ArrayList<VipEquityBean>();

        @Override
        @NotNull
        public MembershipCenterActivity.DetailAdapter.DetailInfoHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
            Intrinsics.checkNotNullParameter(viewGroup, "viewGroup");
            MembershipCenterDetailBinding binding = MembershipCenterDetailBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new DetailInfoHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NotNull DetailInfoHolder holder, int position) {
            Intrinsics.checkNotNullParameter(holder, "holder");
            VipEquityBean data = equityList.get(position);
            holder.bind(data, position);
        }

        @Override
        public int getItemCount() {
            return equityList.size();
        }

        /**
         * Each call redraws the whole grid; no per-item change is computed.
         */
        public final void replaceData(@NotNull List<VipEquityBean> newDataList) {
            Intrinsics.checkNotNullParameter(newDataList, "newDataList");
            equityList.clear();
            equityList.addAll(newDataList);
            this.notifyDataSetChanged();
        }

        public final class DetailInfoHolder extends BindingViewHolder<VipEquityBean, MembershipCenterDetailBinding> {

            /**
             * The text colour follows the current banner page, so page 4 uses text_vip_5. A tap
             * opens the equity dialog at this cell's position.
             */
            @Override
            public void bind(@Nullable VipEquityBean data, int position) {
                if (data != null) {
                    Number icon = data.getIcon();
                    if (icon != null) {
                        int iconRes = icon.intValue();
                        if (binding != null) {
                            if (binding.image != null) {
                                binding.image.setImageResource(iconRes);
                            }
                        }
                    }
                }
                if (data != null) {
                    Number titleStr = data.getTitleStr();
                    if (titleStr != null) {
                        int titleRes = titleStr.intValue();
                        if (binding != null) {
                            if (binding.text != null) {
                                binding.text.setText(titleRes);
                            }
                        }
                    }
                }
                int color = AppCommonUtils.getResourceId(binding != null ? binding.getRoot().getContext() : null, "text_vip_" + (MembershipCenterActivity.this.getCurrentPage() + 1), "color");
                if (binding != null) {
                    if (binding.text != null) {
                        binding.text.setTextColor(MembershipCenterActivity.this.getResources().getColor(color));
                    }
                }

                if (binding != null) {
                    View rootView = binding.getRoot();
                    if (rootView != null) {
                        // The listener captures the position at bind time. Each rebind, such as
                        // the one triggered by refreshPageStyle, replaces it with a new one.
                        rootView.setOnClickListener((View.OnClickListener) (v -> {
                            MembershipCenterActivity.this.showEquityDialog(position);
                        }));
                    }
                }
            }

            public DetailInfoHolder(@Nullable MembershipCenterDetailBinding binding) {
                super(binding);
            }
        }
    }
}
