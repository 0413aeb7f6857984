/*
 * Shows a bottom panel for sending graffiti gifts: the user picks a gift, draws strokes with it on
 * the draw view, and presses send. Gifts come from two managers (package items first, then regular
 * graffiti gifts) and are split into pages of five, each page a horizontal RecyclerView inside a
 * ViewPager. The draw view's callbacks update the shared drawCount, totalCost and per-item use
 * counts, and refreshSendState turns these into the send button state and the cost line. show must
 * be called with a non-null gift before cells bind, because the highlight and click logic compare
 * each cell against selectedGift.
 */
package com.brarito.guigui.lantaren.view.graffiti;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import app.profileres.LevelResource;
import app.session.UserSession;
import app.holder.BindingViewHolder;
import app.dialog2.MembershipDetailDialog;
import app.manager2.GiftPanelManager;
import app.manager2.LabelManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.NumberUtils;
import app.util.PathUtils;
import app.util.SafeNumbers;
import app.util.AppPreferences;

import analytics.event.GiftSoundPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import level.LevelCache;

import overlay.TextPopup;

import resource.StaticResourceManager;
import resource.WalletManager;

import app.binding.ItemGraffitiPanelDataBinding;
import app.binding.ViewGraffitiPanelBinding;

import io.reactivex.functions.Consumer;

/**
 * Receives its own clicks as an RxJava Consumer: initView registers every button through
 * ClickUtils with this instance, and accept dispatches on the clicked view's id.
 */
public class GraffitiPanelView extends FrameLayout implements Consumer<View> {

    /**
     * Minimum stroke count before sending is enabled; starts at 10 and is replaced in initView
     * when the global config has a non-empty value.
     */
    public int minDrawNum = DEFAULT_MIN_DRAW_NUM;
    public static final short DEFAULT_MIN_DRAW_NUM = 10;
    /**
     * Gifts per ViewPager page; for example 12 gifts give pages of 5, 5 and 2.
     */
    public static final short PAGE_SIZE = 5;

    public OnGraffitiSendListener sendListener;

    public ViewGraffitiPanelBinding binding;
    public GiftPagerAdapter pagerAdapter;
    public TextPopup noticeDialog;

    public List<BaseGiftPanelBean> gifts;
    public List<List<BaseGiftPanelBean>> pages;
    public BaseGiftPanelBean selectedGift;

    /**
     * Index of the page whose indicator dot is selected; onPageSelected uses it to clear the old
     * dot before it selects the new one.
     */
    public int currentPage;
    /**
     * Number of receivers; each stroke costs price times this value, or uses this many package
     * items.
     */
    public int receiveUserNum;
    /**
     * Strokes on the canvas: plus one per added stroke, minus giftNum per removed stroke, zero
     * after clear.
     */
    public int drawCount;
    /**
     * Running price of the drawing; only non-package gifts add to it, since package strokes use
     * owned items instead.
     */
    public int totalCost;
    public Animation openAnimation;
    public Animation closeAnimation;
    public MembershipDetailDialog membershipDialog;

    public GraffitiPanelView(@NonNull Context context) {
        super(context);
        initView(context, null);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public GraffitiPanelView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs);
    }

    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ll_my_balance:
                PermissionVerifier.INSTANCE.verifyRecharge(getContext());
                break;

            case R.id.iv_graffiti_notice_desc:
                if (noticeDialog == null) {
                    noticeDialog = new TextPopup(getContext());
                    noticeDialog.setTextAndMeasure(R.string.text_notice_intro);
                }
                noticeDialog.showAtOffset(view, 0, -DensityUtils.dp2px(69f));
                break;
            case R.id.iv_graffiti_revoke:
                binding.graffitiDrawView.undo();
                break;

            case R.id.iv_graffiti_del:
                binding.graffitiDrawView.clear();
                break;

            case R.id.iv_graffiti_close:
                // The canvas is cleared before the panel slides away, so the next show starts with
                // an empty drawing.
                binding.graffitiDrawView.clear();
                hideWithAnimation();
                break;

            case R.id.tv_graffiti_send:
                // The balance is checked again at send time; when it is short, the recharge dialog
                // opens and the listener is not called.
                if (totalCost > WalletManager.getInstance().getBalance()) {
                    // 钱不够，给出充值弹框
                    AppCommonUtils.showRechargeDialogVerified(getContext());
                    return;
                }
                if (sendListener != null) {
                    // The cast assumes the clone holds GraffitiBean items; the panel stays open
                    // after sending and is not cleared here.
                    sendListener.onGraffitiSend((List<GraffitiBean>) binding.graffitiDrawView.getGraffitiResult().clone(), totalCost);
                }
                break;
        }
    }

    /**
     * Builds a report string of room id, room type and goods id, each followed by "#", with 0 for
     * any missing part; with no room and a null gift it yields "0#0#0#". The one caller passes
     * null, so its goods part is always 0.
     */
    private String buildReportParams(BaseGiftPanelBean selectGift) {
        StringBuilder reportParam = new StringBuilder();
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            reportParam.append(0).append("#");
            reportParam.append(0).append("#");
        } else {
            reportParam.append(roomInfo.getRoomId()).append("#");
            reportParam.append(roomInfo.getRoomType()).append("#");
        }
        if (selectGift != null) {
            reportParam.append(selectGift.getGoodsId()).append("#");
        } else {
            reportParam.append(0).append("#");
        }
        return reportParam.toString();
    }

    private void showMembershipDialog() {
        // A user who already has vip state only gets a toast saying the level is too low; only
        // users without it see the membership dialog.
        if (UserSession.getInstance().getUser().vipState) {
            Toaster.show(R.string.text_membership_gift_level_low);
        } else {
            // The dialog is built once, attached to the current activity, and reused on later
            // calls.
            if (membershipDialog == null) {
                membershipDialog = new MembershipDetailDialog(getContext());
                membershipDialog.attachHost(AppCommonUtils.getCurrentActivity());
            }
            membershipDialog.setShowType(6);
            membershipDialog.show();

        }

    }

    /**
     * Below the minimum, the button is disabled and the hint shows the required count; otherwise
     * the button is enabled and the hint reads as three spans: prefix text, amount and currency
     * name.
     */
    public final void refreshSendState() {
        if (drawCount < minDrawNum) {
            binding.tvGraffitiSend.setEnabled(false);
            binding.tvGraffitiDesc.setText(String.format(AppCommonUtils.getString2(R.string.need_draw_send_d), minDrawNum));
        } else {
            binding.tvGraffitiSend.setEnabled(true);
            String text1 = AppCommonUtils.getString2(R.string.text_need);
            String text2 = NumberUtils.formatNumber(totalCost, 0);
            String text3 = AppCommonUtils.getString2(R.string.text_green_diamond);
            SpannableStringBuilder sp = new SpannableStringBuilder(text1 + text2 + text3);
            sp.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)),
                    0,
                    text1.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // The amount span runs from the end of the prefix to the end of the amount; with a
            // 4-character prefix and a cost formatted as "120" it covers characters 4 to 7, red
            // when the cost is above the balance and main color otherwise.
            if (totalCost > WalletManager.getInstance().getBalance()) {
                sp.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_fa5959)),
                        text1.length(),
                        text1.length() + text2.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }else {
                sp.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                        text1.length(),
                        text1.length() + text2.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The suffix span runs from the end of the amount to the end of the whole text.
            sp.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)),
                    text1.length() + text2.length(),
                    sp.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            binding.tvGraffitiDesc.setText(sp);
        }
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflated with attachToRoot true, so the panel layout becomes this FrameLayout's child;
        // every later step reads views through this binding.
        binding = ViewGraffitiPanelBinding.inflate(LayoutInflater.from(context), this, true);

        ClickUtils.clicks(binding.llMyBalance, this);
        ClickUtils.clicks(binding.ivGraffitiNoticeDesc, this);
        ClickUtils.clicksWithDelay(binding.ivGraffitiRevoke, this, 0);
        ClickUtils.clicks(binding.ivGraffitiDel, this);
        ClickUtils.clicks(binding.ivGraffitiClose, this);
        ClickUtils.clicks(binding.tvGraffitiSend, this);
        // The notice checkbox state is kept per user under a key that ends with the user id, and
        // is checked when nothing is stored.
        binding.cbGraffitiNotice.setChecked(AppPreferences.getInstance().getBooleanOrDefault("gift_notice_checked_" + UserSession.getInstance().getUser().userId, true));
        binding.viewPagerGraffiti.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Relies on one indicator dot per page, as addPageIndicators builds them, so
                // currentPage and position are both valid child indexes.
                binding.llGraffitiPoint.getChildAt(currentPage).setSelected(false);
                binding.llGraffitiPoint.getChildAt(position).setSelected(true);
                currentPage = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.graffitiDrawView.setOnGraffitiChangedListener(new GraffitiDrawView.GraffitiChangedListener() {
            @Override
            public void onStrokeAdded(int goodsId, boolean isPackageGoods, int goodsPrice) {
                binding.ivGraffitiNoData.setVisibility(GONE);
                drawCount++;
                if (isPackageGoods) {
                    // 修改背包中graffitiUseNum属性
                    for (BaseGiftPanelBean gift : gifts) {
                        // Stops at the first gift with this id; the cast assumes package strokes
                        // only come from PackageInfoBean items.
                        if (gift.getGoodsId() == goodsId) {
                            gift.setGraffitiUseNum(((PackageInfoBean) gift).getGraffitiUseNum() + receiveUserNum);
                            pagerAdapter.notifyGoodsChanged(true, goodsId);
                            break;
                        }
                    }
                } else {
                    totalCost = totalCost + goodsPrice * receiveUserNum;
                }
                refreshSendState();
            }

            @Override
            public void onStrokeRemoved(GraffitiBean revokeData) {
                // A removed stroke may stand for several gifts, so drawCount falls by giftNum, and
                // the empty-state image comes back only when the count reaches zero.
                drawCount -= revokeData.giftNum;
                if (drawCount == 0) {
                    binding.ivGraffitiNoData.setVisibility(VISIBLE);
                } else {
                    binding.ivGraffitiNoData.setVisibility(GONE);
                }
                if (revokeData.isPackage()) {
                    // 修改背包中graffitiUseNum属性
                    for (BaseGiftPanelBean gift : gifts) {
                        if (gift.getGoodsId() == revokeData.goodsId) {
                            // Reverses what onStrokeAdded added: giftNum strokes times receivers;
                            // for example 2 strokes with 3 receivers give back 6 items.
                            gift.setGraffitiUseNum(((PackageInfoBean) gift).getGraffitiUseNum() - revokeData.giftNum * receiveUserNum);
                            pagerAdapter.notifyGoodsChanged(true, revokeData.goodsId);
                            break;
                        }
                    }
                } else {
                    // For example giftNum 2, price 20 and 3 receivers take 120 off the cost.
                    totalCost = totalCost - revokeData.goodsPrice * revokeData.giftNum * receiveUserNum;
                }
                refreshSendState();
            }

            @Override
            public void onCleared() {
                binding.ivGraffitiNoData.setVisibility(VISIBLE);
                drawCount = 0;
                totalCost = 0;
                refreshSendState();
                // 礼物个数Clear
                for (BaseGiftPanelBean gift : gifts) {
                    if (gift.getTabType() == 10021) {
                        gift.setGraffitiUseNum(0);
                    }
                }
                pagerAdapter.notifyDataSetChanged();
            }
        });

        // The adapter is set before loadGifts runs, so the notify inside loadGifts reaches it.
        pagerAdapter = new GiftPagerAdapter();
        binding.viewPagerGraffiti.setAdapter(pagerAdapter);
        // 允许预加载全部
        binding.viewPagerGraffiti.setOffscreenPageLimit(999);

        loadGifts();

        updateBalanceText();

        GlobalItemBean globalConfig = StaticResourceManager.getInstance().queryGlobal();
        // The configured minimum is used only when the string is not empty; otherwise the default
        // of 10 stays.
        if (globalConfig != null && !TextUtils.isEmpty(globalConfig.hand_painted_min_num)) {
            minDrawNum = SafeNumbers.INSTANCE.toInt(globalConfig.hand_painted_min_num);
        }
        // Shows the initial hint with the final minimum, since no strokes exist yet.
        binding.tvGraffitiDesc.setText(String.format(AppCommonUtils.getString2(R.string.need_draw_send_d), minDrawNum));
    }

    /**
     * The close animation is loaded once and reused; the gift panel is set INVISIBLE along with
     * the whole view, so show must make it VISIBLE again.
     */
    public void hideWithAnimation() {
        if (closeAnimation == null) {
            closeAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_close_to_bottom);
        }
        binding.sliceRoomGiftPanel.startAnimation(closeAnimation);
        // 延迟200ms隐藏View
        postDelayed(new Runnable() {
            @Override
            public void run() {
                setVisibility(GONE);
                binding.sliceRoomGiftPanel.setVisibility(INVISIBLE);
            }
        }, 200);
    }

    public void setGraffitiPanelCallback(OnGraffitiSendListener callback) {
        this.sendListener = callback;
    }

    /**
     * Rebuilds gifts from both managers, package items first, then splits them into pages. When
     * both sources are empty it returns before pages are built, so on a first call pages stays
     * null and the pager shows zero pages.
     */
    public synchronized void loadGifts() {
        gifts = new ArrayList<>();
        List<PackageInfoBean> packageGraffitiGifts = PackageManager2.getInstance().getHandPaintedPackages();
        List<BaseGiftPanelBean> graffitiGifts = GiftPanelManager.getInstance().getGraffitiGifts();
        if (packageGraffitiGifts != null && packageGraffitiGifts.size() > 0) {
            gifts.addAll(packageGraffitiGifts);
        }
        if (graffitiGifts != null && graffitiGifts.size() > 0) {
            gifts.addAll(graffitiGifts);
        }
        if (gifts == null || gifts.size() == 0) return;

        pages = new ArrayList<>();

        int size = gifts.size();

        for (int i = 0; i < size; i++) {
            List<BaseGiftPanelBean> page;
            // A new page starts at every multiple of PAGE_SIZE; for example index 5 opens the
            // second page and indexes 6 to 9 join it.
            if (i == 0 || i % PAGE_SIZE == 0) {
                page = new ArrayList<>();
                pages.add(page);
            } else {
                page = pages.get(pages.size() - 1);
            }
            page.add(gifts.get(i));
        }
        // This notify also refreshes every live page RecyclerView through the overridden
        // notifyDataSetChanged.
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }

        addPageIndicators();

    }

    /**
     * Replaces the dots with one 6dp dot per page, with 2dp margins on each side, and selects the
     * first one.
     */
    public final void addPageIndicators() {
        binding.llGraffitiPoint.removeAllViews();
        for (int i = 0; i < pages.size(); i++) {
            ImageView point = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(6f), DensityUtils.dp2px(6f));
            lp.leftMargin = DensityUtils.dp2px(2f);
            lp.rightMargin = DensityUtils.dp2px(2f);
            point.setLayoutParams(lp);
            point.setBackgroundResource(R.drawable.selector_dot);
            if (i == 0) {
                point.setSelected(true);
            } else {
                point.setSelected(false);
            }
            binding.llGraffitiPoint.addView(point);
        }
    }

    /**
     * Two entries match only when the goods id is equal and both or neither have tab type 10021,
     * the type cast to PackageInfoBean elsewhere; so the same id as a package item and as a
     * regular gift counts as two different gifts.
     */
    public boolean isSameGift(BaseGiftPanelBean goods1, BaseGiftPanelBean goods2) {
        if (goods1.getGoodsId() == goods2.getGoodsId()) {
            if (goods1.getTabType() == 10021 && goods2.getTabType() == 10021) {
                return true;
            }

            if (goods1.getTabType() != 10021 && goods2.getTabType() != 10021) {
                return true;
            }
        }
        return false;
    }


    /**
     * selectGift is dereferenced here, so it must not be null. The adapter refresh rebinds cells
     * so the highlight moves to the new selection, and the draw view gets the gift, whether it is
     * a package item, and the receiver count.
     */
    public void show(BaseGiftPanelBean selectGift, int userNum) {
        selectedGift = selectGift;
        this.receiveUserNum = userNum;
        this.setVisibility(VISIBLE);
        pagerAdapter.notifyDataSetChanged();
        binding.sliceRoomGiftPanel.setVisibility(VISIBLE);
        binding.graffitiDrawView.prepareGift(selectedGift, selectedGift.getTabType() == 10021);
        binding.graffitiDrawView.setUserNum(userNum);
        if (openAnimation == null) {
            openAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_slide_open_from_bottom);
        }
        binding.sliceRoomGiftPanel.startAnimation(openAnimation);
    }

    public void updateBalanceText() {
        binding.tvBalance.setText(WalletManager.getInstance().getBalanceText());
    }

    /**
     * Each page is a new horizontal RecyclerView whose adapter reads one entry of pages; live
     * pages are kept in pageViews by position.
     */
    public class GiftPagerAdapter extends PagerAdapter {

        public HashMap<Integer, RecyclerView> pageViews = new HashMap<>();

        @Override
        public int getCount() {
            return pages == null ? 0 : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            // The page key returned by instantiateItem is the RecyclerView itself, so the match is
            // by identity.
            return view == o;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            RecyclerView recyclerView = new RecyclerView(getContext());
            recyclerView.setLayoutManager(new LinearLayoutManager(container.getContext(), LinearLayout.HORIZONTAL, false));
            recyclerView.setAdapter(new GiftPageAdapter(position));

            container.addView(recyclerView);
            pageViews.put(position, recyclerView);
            return recyclerView;
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
            pageViews.remove(position);
        }

        /**
         * Scans every page for the goods id and rebinds only cells whose package type matches; for
         * example a package item found at page 1, slot 3 rebinds item 3 of pageViews.get(1).
         */
        public void notifyGoodsChanged(boolean isPackageGoods, int goodsId) {
            for (int i = 0; i < pages.size(); i++) {
                for (int j = 0; j < pages.get(i).size(); j++) {
                    if (pages.get(i).get(j).getGoodsId() == goodsId) {
                        if ((isPackageGoods && pages.get(i).get(j).getTabType() == 10021) || (!isPackageGoods && pages.get(i).get(j).getTabType() != 10021)) {
                            pageViews.get(i).getAdapter().notifyItemChanged(j);
                        }
                    }
                }
            }
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            for (RecyclerView recyclerView : pageViews.values()) {
                recyclerView.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Binds the gifts of one page, chosen by pageIndex, into GiftViewHolder cells.
     */
    public class GiftPageAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public int pageIndex;

        public GiftPageAdapter(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GiftViewHolder(ItemGraffitiPanelDataBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            holder.bind(pages.get(pageIndex).get(position), position);
        }

        @Override
        public int getItemCount() {
            // When pages shrink below this adapter's index, the index wraps by modulo and the
            // change is stored; for example index 3 with 2 pages becomes 1.
            if (pages.size() <= pageIndex) {
                pageIndex = pageIndex % pages.size();
            }
            return pages.get(pageIndex).size();
        }
    }

    public class GiftViewHolder extends BindingViewHolder<BaseGiftPanelBean, ItemGraffitiPanelDataBinding> {

        public GiftViewHolder(ItemGraffitiPanelDataBinding itemBinding) {
            super(itemBinding);
        }

        @Override
        public void bind(final BaseGiftPanelBean gift, int position) {

            if (!TextUtils.isEmpty(gift.getGoodsSecondTitle()) && gift.isShowGoodsSecondTitle()) {
                binding.tvGiftDesc.setVisibility(VISIBLE);
                binding.tvGiftDesc.setText(gift.getGoodsSecondTitle());
            } else {
                binding.tvGiftDesc.setVisibility(INVISIBLE);
            }

            // 会员标签
            if (gift.getVipLock() > UserSession.getInstance().getVipLevel() || (gift.getVipLock() > 0 && !UserSession.getInstance().getUser().vipState)) {
                // The lock applies when the gift's lock level is above the user's vip level, or
                // the gift has any lock and the user has no vip state; the icon name is built from
                // the level, so level 3 looks up "icon_vip_lock_3" in mipmap.
                int vipLockIconResId = AppCommonUtils.getResourceId(GraffitiPanelView.this.getContext(), "icon_vip_lock_" + gift.getVipLock(), "mipmap");
                binding.ivVipLock.setImageResource(vipLockIconResId);
                binding.ivVipLock.setVisibility(VISIBLE);
            } else {
                binding.ivVipLock.setVisibility(GONE);
            }
            // 会员等级
            if (gift.getVipLock() > 0 && binding.ivVipLock.getVisibility() == GONE) {
                // Shown only for locked gifts whose lock icon was just hidden, that is, gifts the
                // user may use; level 3 looks up "icon_vip_level_3".
                binding.ivLevel.setVisibility(VISIBLE);
                int levelIconResId = AppCommonUtils.getResourceId(GraffitiPanelView.this.getContext(), "icon_vip_level_" + gift.getVipLock(), "mipmap");
                binding.ivLevel.setImageResource(levelIconResId);
            } else {
                binding.ivLevel.setVisibility(GONE);
            }


            //礼物图标
            ImageUtil.loadContextObject(GraffitiPanelView.this.getContext(), this.binding.ivGiftIcon, UrlManager.getImageUrl(gift.getGoodsIcon()));
            //礼物名称
            binding.tvGiftName.setText(gift.getGoodsName());
            // The price shows when the user's level allows the gift; otherwise a lock image from
            // the level directory is shown, falling back to the price when the level has no name
            // or the image file is not on disk.
            LevelCache cache = LevelCache.getInstance();
            // 直接显示金额
            if (cache.canUseGoods(gift.getNobleUseLevelScore())) {

                this.binding.tvGiftPrice.setVisibility(VISIBLE);
                this.binding.ivNobleLock.setVisibility(INVISIBLE);

                //礼物金额
                this.binding.tvGiftPrice.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), gift.getGoodsPrice()));
            } else {
                // 显示锁
                LevelResource levelResource = cache.getNobleItem(gift.getNobleUseLevelScore());
                if (TextUtils.isEmpty(levelResource.getNobleName())) {
                    // 显示金额
                    this.binding.tvGiftPrice.setVisibility(VISIBLE);
                    this.binding.ivNobleLock.setVisibility(INVISIBLE);
                    this.binding.tvGiftPrice.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), gift.getGoodsPrice()));
                } else {
                    //礼物金额
                    this.binding.tvGiftPrice.setVisibility(INVISIBLE);
                    File file = new File(PathUtils.levelDir(), levelResource.getGiftLockPng());
                    this.binding.ivNobleLock.setVisibility(VISIBLE);

                    // 尝试加载本地缓存图片
                    if (file.exists()) {
                        ImageUtil.loadFileIfExists(this.binding.ivNobleLock, file, 0);
                    } else {
                        // 显示金额
                        this.binding.tvGiftPrice.setVisibility(VISIBLE);
                        this.binding.ivNobleLock.setVisibility(INVISIBLE);
                        this.binding.tvGiftPrice.setText(String.format(AppCommonUtils.getString2(R.string.gold_d), gift.getGoodsPrice()));
                    }
                }
            }

            //角标图标
            if (TextUtils.isEmpty(gift.getLabelId())) {
                this.binding.ivGiftTag.setVisibility(INVISIBLE);
            } else {
                // A label id with no matching label hides the tag, the same as an empty id.
                LabelItemBean labelItemBean = LabelManager.getInstance().getLabelById(gift.getLabelId());
                if (labelItemBean == null) {
                    this.binding.ivGiftTag.setVisibility(INVISIBLE);
                } else {
                    this.binding.ivGiftTag.setVisibility(VISIBLE);
                    ImageUtil.loadObject(this.binding.ivGiftTag, UrlManager.getImageUrl(labelItemBean.labelIcon));
                }
            }


            // 背包礼物显示剩余个数
            if (gift.getTabType() == 10021) {
                // The remaining count is owned minus used in the current drawing; for example 10
                // owned with 2 strokes to 3 receivers leaves 4.
                PackageInfoBean packageGift = (PackageInfoBean) gift;

                int num = packageGift.getGoodsNum() - packageGift.getGraffitiUseNum();
                binding.tvGiftNum.setText(String.valueOf(num));
                binding.tvGiftNum.setVisibility(VISIBLE);
            } else {
                binding.tvGiftNum.setVisibility(INVISIBLE);
            }

            // selectedGift must be set before cells bind, as show does; the selected cell gets the
            // highlight background and others have theirs removed.
            if (isSameGift(selectedGift, gift)) {
                itemView.setBackgroundResource(R.drawable.bg_gift_panel_gift_select);
            } else {
                itemView.setBackgroundResource(0);
            }

            // Clicking the selected gift does nothing. A gift locked for the user opens the
            // membership prompt and reports an intercept with the room part filled and goods id 0;
            // any other gift becomes the selection, goes to the draw view, and every page rebinds
            // to move the highlight.
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isSameGift(selectedGift, gift)) {
                        return;
                    }
                    if (gift.getVipLock() > UserSession.getInstance().getVipLevel() || (gift.getVipLock() > 0 && !UserSession.getInstance().getUser().vipState)) {
                        showMembershipDialog();
                        String reportParams = buildReportParams(null);
                        GiftSoundPlayer.INSTANCE.onIntercept(GiftSoundPlayer.InterceptType.MEMBER_INTERCEPT.getCode(), reportParams);
                        return;
                    }
                    selectedGift = gift;
                    GraffitiPanelView.this.binding.graffitiDrawView.prepareGift(selectedGift, selectedGift.getTabType() == 10021);
                    pagerAdapter.notifyDataSetChanged();
                }
            });
        }

    }

    /**
     * Called by the send button with the clone of the draw view's result and the cost, and only
     * when the balance covers that cost.
     */
    public interface OnGraffitiSendListener {
        void onGraffitiSend(List<GraffitiBean> graffitis, int totalCost);
    }
}
