/*
 * Runs a lucky-draw turntable panel. When initViews(Bundle) runs, it styles the screen with
 * server-supplied or bundled images and asks two presenters for the winners marquee, the user's
 * draw counts and prices, and the wheel prizes. Presenter callbacks then fill the wheel, the price
 * and ticket views per tier, and the draw result, which builds the result dialog, syncs integral
 * points and turns the wheel to the prize's sector. The spinning flag is set when a draw starts
 * and cleared 500 ms after showPrize; while it is true, clicks and key presses are blocked.
 * drawTimes (1, 10 or 100), picked with the tier buttons, sets how many draws are requested and
 * where the points popup is anchored.
 */
package com.brarito.guigui.lantaren.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.common.views.lucyturntable.WheelSurfView;
import com.brarito.guigui.permission.verify.PermissionVerifier;
import com.brarito.guigui.shop.activity.LuckyRoomActivity;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.lantaren.view.IntegralReadView;
import com.hjq.toast.Toaster;

import androidx.annotation.Nullable;

import app.contract4.LuckContract;

import app.binding.IntegralPopupBinding;
import app.binding.SliceRoomLuckdrawPannelBinding;

import app.dialog3.LuckDrawDialog;
import app.dialog3.LuckRankDialog;
import app.dialog3.WeekStarDialog;

import app.event.BalanceChangedEvent;
import app.event.LuckTypeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

import app.contract2.UserLuckGoodsCallbacks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import manager.LuckyManager;

import app.manager2.PackageManager2;

import app.network2.UrlManager;

import org.greenrobot.eventbus.ThreadMode;

import overlay.BindingPopup;

import app.presenter5.LuckRecordPresenter;

import roomevent.CloseLuckPanelEvent;
import app.lantaren.event.GiftPackageReadEvent;
import app.lantaren.event.ReceiverEvent;
import app.lantaren.event.TabTypeEvent;

import app.thread.MainHandler;

import app.room.presenter.LuckTurntablePresenter;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.ShapeBuilder;

import resource.WalletManager;

import wheel.view.LuckyWheelCallback;

public class RoomLuckDrawPannelActivity extends BaseActivity<SliceRoomLuckdrawPannelBinding> implements Consumer<View>, LuckyWheelCallback, LuckContract.LuckView, UserLuckGoodsCallbacks.View2 {
    /**
     * Prize list from showTurntable. It stays null until the wheel data arrives, and bindWheelView
     * refuses to draw while it is null; findPrizeIndex returns positions in this list.
     */
    public List<LuckGoodsInfoBean> luckGoods;
    public LuckTurntablePresenter drawPresenter;
    public LuckRecordPresenter rewardPresenter;
    /**
     * Built in showLuckResult and nulled in showLuckError, so showPrize only opens a dialog for a
     * draw that returned a result.
     */
    public LuckDrawDialog luckResultDialog;
    public LuckRankDialog rewardDialog;
    /**
     * Entry source read from the "luck_draw_from" argument in initViews(Bundle).
     */
    public int luckDrawFrom;
    /**
     * Last ticket count reported by the server. hasLuckTimes compares it with drawTimes to choose
     * between paying with tickets and paying with balance.
     */
    public int luckTimes;
    public int drawTimes = 1; // 本地保存选择的抽多次
    /**
     * Reset to 0 whenever a tier button is pressed.
     */
    public int drawProgress;
    public boolean spinning; // true时表示正在抽奖
    /**
     * Set just before each draw request: 2 when the draw is paid with tickets, 1 when it is paid
     * with balance.
     */
    public int drawMode;


    @Override
    public SliceRoomLuckdrawPannelBinding createBinding() {
        return SliceRoomLuckdrawPannelBinding.inflate(getLayoutInflater());
    }

    /**
     * Sends three requests whose answers come back through the view callbacks (marquee history,
     * ticket counts and prices, wheel prizes). The balance text is shown at once from the cached
     * WalletManager value.
     */
    public void loadData() {
        // 奖励
        rewardPresenter.requestLuckPage(3);
        // 重试加载用户抽奖券信息
        drawPresenter.onLuckRetry();
        // 转盘奖品
        drawPresenter.startLuck();
        this.binding.idTvBalance.setText(WalletManager.getInstance().getBalanceText());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Read before anything else, then the views are set up.
        luckDrawFrom = lifecycleHelper.getArguments().getInt("luck_draw_from");
        applyStatusBarStyle(105);

        // Must come before loadData(), because initViews() creates the two presenters that
        // loadData() calls.
        initViews();
        loadData();
        refreshGiftBadge();
    }

    @Override
    public boolean isStatusBarEnabled() {
        return false;
    }

    /**
     * The red badge follows a persisted flag rather than in-memory state. showLuckResult sets the
     * flag when prizes are won. INVISIBLE keeps the badge's layout space so nothing shifts.
     */
    private void refreshGiftBadge() {
        // 刷新 奖品背包 小红点
        if (AppPreferences.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            binding.tvUnRead.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnRead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Gives the panels rounded translucent backgrounds, registers every clickable view with
     * accept, chooses each page image, hooks the wheel callbacks and creates the presenters.
     */
    public void initViews() {
        resizeWheel();
        ShapeBuilder.newInstance().setRadius(12.0f).setBackgroundColor(R.color.c_33ffffff).buildAndApply(binding.llMyGiftCertificate);
        ShapeBuilder.newInstance().setRadius(12.0f).setBackgroundColor(R.color.c_33ffffff).buildAndApply(binding.llMyBalance);
        ShapeBuilder.newInstance().setRadius(12.0f).setBackgroundColor(R.color.c_33ffffff).buildAndApply(binding.tvLucyExplain);
        ShapeBuilder.newInstance().setRadius(12.0f).setBackgroundColor(R.color.c_33ffffff).buildAndApply(binding.llMyIntegral);

        // The decor view is registered too; its id matches no case in accept, so it falls through
        // to default.
        ClickUtils.clicks(this.getWindow().getDecorView(), this);

        ClickUtils.clicks(this.binding.vClose2, this);
        ClickUtils.clicks(this.binding.tvLucyExplain2, this);
        ClickUtils.clicks(this.binding.tvLuckdrawFreeButtom, this);
        ClickUtils.clicks(this.binding.tvLuckdrawTwohundredButtom, this);
        ClickUtils.clicks(this.binding.tvLuckdrawTwothousandButtom, this);

        ClickUtils.clicks(this.binding.ftvIdGiftbackpack, this);
        ClickUtils.clicks(this.binding.ftvIdWinningrecord, this);
        ClickUtils.clicks(this.binding.ftvIdBlessedland, this);
        ClickUtils.clicks(this.binding.llMyBalance, this);
        ClickUtils.clicks(this.binding.tvJumpShop, this);
        // For each page image, an empty value keeps the bundled mipmap; otherwise the image is
        // loaded from the URL UrlManager builds from the returned path.
        LuckyManager luck = LuckyManager.INSTANCE;
        String s;
        s = luck.getPageBackgroundPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.ivBg.setBackgroundResource(R.mipmap.bg_lucky);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.ivBg, UrlManager.getImageUrl(s));
        }
        s = luck.getPageTitlePic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.ivIconSign.setBackgroundResource(R.mipmap.icon_sign_lucy);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.ivIconSign, UrlManager.getImageUrl(s));
        }
        s = luck.getPageBannerPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.ivMarquee.setBackgroundResource(R.mipmap.bg_gradual_change);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.ivMarquee, UrlManager.getImageUrl(s));
        }
        s = luck.getPageTurntableBackgroundPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.wheelSurfViewBack.setBackgroundResource(R.mipmap.turntable_lucky);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.wheelSurfViewBack, UrlManager.getImageUrl(s));
        }
        s = luck.getPageTimes1ButtonPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.tvLuckdrawFreeButtom.setBackgroundResource(R.mipmap.icon_lucky_one);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.tvLuckdrawFreeButtom, UrlManager.getImageUrl(s));
        }
        s = luck.getPageTimes10ButtonPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.tvLuckdrawTwohundredButtom.setBackgroundResource(R.mipmap.icon_lucky_ten);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.tvLuckdrawTwohundredButtom, UrlManager.getImageUrl(s));
        }
        s = luck.getPageTimes100ButtonPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            this.binding.tvLuckdrawTwothousandButtom.setBackgroundResource(R.mipmap.icon_lucky_hundred);
        } else {
            //  做赋值处理
            ImageUtil.loadOriginal(this.binding.tvLuckdrawTwothousandButtom, UrlManager.getImageUrl(s));
        }
        // The wheel reports back through LuckyWheelCallback: bindWheelView when its start button
        // is pressed, showPrize when it stops, and updateAnimation.
        binding.wheelSurfView.setRotateListener(this);
        // The pointer image path is handed to the wheel directly instead of going through
        // UrlManager.getImageUrl like the other images.
        s = luck.getPagePointPic();
        if (TextUtils.isEmpty(s)) {
            //  做默认处理
            binding.wheelSurfView.setStartImg(R.mipmap.icon_node);
        } else {
            //  做赋值处理
            binding.wheelSurfView.setStartUrlImg(s);
        }


        // The turntable presenter receives the view in its constructor; the record presenter is
        // bound afterwards with attachView.
        drawPresenter = new LuckTurntablePresenter(this);
        rewardPresenter = new LuckRecordPresenter();
        rewardPresenter.attachView(this);
    }


    /**
     * 适应不同屏幕设备
     */
    public final void resizeWheel() {
        // Posted so it runs after layout, when rlLucy has real width and height. Both wheel layers
        // become the same square, sized by the smaller side: a 1080×900 container gives 900×900.
        // Any failure is swallowed and the XML sizes stay.
        binding.rlLucy.post(new Runnable() {
            @Override
            public void run() {
                try {
                    int w = binding.rlLucy.getWidth();
                    int h = binding.rlLucy.getHeight();
                    int width = w < h ? w : h;
                    ViewGroup.LayoutParams params = binding.wheelSurfViewBack.getLayoutParams();
                    params.width = width;
                    params.height = width;
                    binding.wheelSurfViewBack.setLayoutParams(params);
                    ViewGroup.LayoutParams pWheel = binding.wheelSurfView.getLayoutParams();
                    pWheel.width = width;
                    pWheel.height = width;
                    binding.wheelSurfView.setLayoutParams(pWheel);
                } catch (Throwable ignored) {
                }

            }
        });
    }

    /**
     * 点抽奖按钮
     */
    @Override
    public void bindWheelView(ImageView goImg, WheelSurfView wheelSurfView) {
        // Checks run in order: no prizes yet gives a toast; a spin in progress is ignored; then
        // the payment path is chosen.
        if (luckGoods == null) {
            Toaster.show(getString(R.string.text_Please_wait_while_data_is_loading));
            return;
        }
        if (spinning) {
            return;
        }
        // Tickets are used only when they cover the whole tier. With luckTimes 12, a 10-draw uses
        // tickets (onLuckSelect(10, 10)), while a 100-draw falls to the balance path.
        if (hasLuckTimes(drawTimes)) {
            drawMode = 2;
            drawPresenter.onLuckSelect(drawTimes, drawTimes);
        } else {
            // canAffordTimes returns true when the balance is below the tier price. In that case
            // the recharge prompt opens and the wheel does not start.
            if (canAffordTimes(drawTimes)) {
                AppCommonUtils.showInsufficientBalanceRecharge(this);
                return;
            }
            drawMode = 1;
            drawPresenter.onLuckSelect(drawTimes, 0);
        }
        // The wheel starts turning before the server answers. showLuckResult or showLuckError
        // later calls rotateTo so it stops on a sector.
        wheelSurfView.startRotate();
        spinning = true;
    }


    /**
     * Returns true only when the cached times info has an entry for this draw count and the wallet
     * balance is below that entry's goodsNum. For example, an entry for 10 costing 200 with a
     * balance of 150 gives true. Missing data or no matching entry gives false, so the draw goes
     * ahead and a server-side 60003 error is handled in showLuckError.
     */
    public final boolean canAffordTimes(int times) {
        UserLuckTimesInfoBean data = PackageManager2.getInstance().getRollEggFreeTimesOrDefault();
        if (data != null) {
            List<UserLuckTimesInfoBean.LuckTimesInfoBean> prices = data.getLuckTimesInfoBeans();
            // 检查对应的开奖次数是否余额不足
            if (prices != null && !prices.isEmpty()) {
                for (UserLuckTimesInfoBean.LuckTimesInfoBean price : prices) {
                    if (price.luckTimes == times && WalletManager.getInstance().getBalance() < price.goodsNum) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Ignores the event's payload and re-reads the persisted flag, exactly like refreshGiftBadge.
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(GiftPackageReadEvent event) {
        // 刷新 奖品背包 小红点
        if (AppPreferences.getInstance().getBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT")) {
            binding.tvUnRead.setVisibility(View.VISIBLE);
        } else {
            binding.tvUnRead.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Lets the delayed runnable in showPrize clear the flag on this instance.
     */
    public static void setSpinning(RoomLuckDrawPannelActivity activity, boolean value) {
        activity.spinning = value;
    }

    @Override
    public void showLuckEmpty() {
    }

    @Override
    public void showLuckPage(int code) {

    }

    @Override
    public void showLuckCount(int code) {
    }

    /**
     * Caches the info in PackageManager2 first, because canAffordTimes and setLuckTimes2 read it
     * from there. Each tier's price text is filled by its draw count; entries other than 1, 10 and
     * 100 are ignored.
     */
    @Override
    public void showLuckTimes(UserLuckTimesInfoBean info) {
        PackageManager2.getInstance().setRoomRollFreeTimes(info);
        List<UserLuckTimesInfoBean.LuckTimesInfoBean> infoBeans = info.getLuckTimesInfoBeans();
        for (UserLuckTimesInfoBean.LuckTimesInfoBean infoBean : infoBeans) {
            switch (infoBean.luckTimes) {
                case 1:
                    this.binding.ftvIdFreeDraw.setText(infoBean.goodsNum + "");
                    break;
                case 10:
                    this.binding.ftvId10DrawText.setText(infoBean.goodsNum + "");
                    break;
                case 100:
                    this.binding.ftvId100DrawText.setText(infoBean.goodsNum + "");
                    break;
            }
        }

        // Updates the ticket count and switches each tier between its price view and its ticket
        // view.
        setLuckTimes2(info.getLuckTimes());


    }


    @Override
    public void showLuckDetail(UserLuckGoodsInfoBean info) {

    }

    @Override
    public void showLuckRanks(UserAndRoomLuckRanks luckRanks, int id) {
    }

    @Override
    public void showUserLuckRanks(UserLuckRanksInfoBean userLuckRanks) {
    }

    @Override
    public void showLuckGoodsPage(PageBean<LuckGoodsInfoBean> pageBean) {
    }

    @Override
    public void showLuckUser(UserLuckGoodsInfoBean userLuckGoodsInfoBean) {
    }

    @Override
    public void showLuckStart() {
    }

    @Override
    public void showLuckEnd() {
    }

    @Override
    public void showLuckLoading() {
    }

    @Override
    public void hideLuckLoading() {
    }

    @Override
    public void showLuckError(int errorCode) {
        // Error 60003 opens the recharge prompt, 120003 shows a not-enough-tickets toast, and any
        // other code shows the generic request-error toast.
        if (errorCode == 60003) {
            AppCommonUtils.showInsufficientBalanceRecharge(this);
        } else if (errorCode == 120003) {
            Toaster.show(getString(R.string.text_there_are_not_enough_raffle_tickets));
        } else {
            AppCommonUtils.showRequestErrorToast(errorCode);
        }
        // Drops any earlier result so showPrize opens no dialog, then stops the wheel spun in
        // bindWheelView on the cheapest prize's sector.
        luckResultDialog = null;
        this.binding.wheelSurfView.rotateTo(findPrizeIndex(), true);
    }

    @Override
    public void showLuckError() {
    }

    /**
     * Sorts a copy of the prize list by ascending price and returns the position, in the original
     * order, of the first prize whose goodsId matches the cheapest. For prices [50, 10, 30] it
     * returns 1. A null list makes the copy throw; that and any other failure return 0.
     */
    public final int findPrizeIndex() {
        try {
            List<LuckGoodsInfoBean> list = new ArrayList<>(luckGoods);
            Collections.sort(list, new Comparator<LuckGoodsInfoBean>() {
                @Override
                public int compare(LuckGoodsInfoBean o1, LuckGoodsInfoBean o2) {
                    int value1 = o1.getGoodsPrice();
                    int value2 = o2.getGoodsPrice();

                    // Ascending order by goodsPrice, the same result as Integer.compare(value1,
                    // value2).
                    return value1 > value2 ? 1 : (value1 == value2 ? 0 : -1);
                }
            });

            //默认显示转盘中最便宜的礼物
            if (luckGoods != null && luckGoods.size() > 0) {
                for (int i = 0; i < luckGoods.size(); ++i) {
                    if (luckGoods.get(i).getGoodsId() == list.get(0).getGoodsId()) {
                        return i;
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While a spin runs, every touch clears the wheel highlight; the touch is still passed on
        // normally.
        if (spinning) {
            binding.wheelSurfView.clearHighlight();
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void accept(View view) throws Exception {
        if (spinning) { // 抽奖中不允许点击
            return;
        }
        switch (view.getId()) {
            case R.id.ftv_id_giftbackpack: // 奖品背包
                // Posts three events and then closes the panel. GiftPackageReadEvent(false) goes
                // to listeners such as this class's own badge handler.
                EventBus.getDefault().post(new ReceiverEvent(null));
                EventBus.getDefault().post(new GiftPackageReadEvent(false));
                EventBus.getDefault().post(new TabTypeEvent(10021));
                finish();
                break;
            case R.id.ftv_id_winningrecord: // 中奖记录
                // Opens the winning-record screen.
                lifecycleHelper.startActivity(RoomPrizeHistoryActivity.class);
                break;
            case R.id.ftv_id_blessedland: // 祝福地
                String url = UrlManager.getNavUrl("turn_luck_rank");
                // Shows the page from the "turn_luck_rank" nav URL inside a WeekStarDialog.
                WeekStarDialog dialog = WeekStarDialog.create(this);
                dialog.setIntentUrl(url);
                dialog.show();
                break;
            case R.id.ll_my_balance:
                PermissionVerifier v = PermissionVerifier.instance;
                // The recharge entry goes through PermissionVerifier rather than opening a page
                // directly.
                v.verifyRecharge(this);
                //余额
                break;
            case R.id.tv_lucy_explain2: // 首充
                // Opens the "first_charge" nav URL in a web view.
                AppNavigator.openWebView(this, UrlManager.getNavUrl("first_charge"));
                break;
            case R.id.tv_Luckdraw_free_buttom:
                // The tier buttons only choose how many draws the next spin makes. They reset the
                // wheel and bounce the button; the draw itself starts from the wheel's own start
                // button through bindWheelView.
                drawTimes = 1;
                drawProgress = 0;
                this.binding.wheelSurfView.resetWheel();
                playBounceAnimation(view);
                break;
            case R.id.tv_luckdraw_twohundred_buttom:
                drawTimes = 10;
                drawProgress = 0;
                this.binding.wheelSurfView.resetWheel();
                playBounceAnimation(view);

                break;
            case R.id.tv_luckdraw_twothousand_buttom:
                drawTimes = 100;
                drawProgress = 0;
                this.binding.wheelSurfView.resetWheel();
                playBounceAnimation(view);
                break;
            case R.id.tv_jump_shop:
                // Opens the shop and marks the integral view as read.
                lifecycleHelper.startActivity(LuckyRoomActivity.class);
                IntegralReadView.markAsRead();
                break;
            case R.id.v_close2:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 弹起效果
     */
    public final void playBounceAnimation(View view) {
        // Both axes scale from 0 to 1 together under a BounceInterpolator, so the pressed button
        // pops back in. No duration is set, so the animator default applies.
        List<Animator> animatorList = new ArrayList<>();
        animatorList.add(ObjectAnimator.ofFloat(view, "scaleY", 0.0f, 1.0f));
        animatorList.add(ObjectAnimator.ofFloat(view, "scaleX", 0.0f, 1.0f));

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new BounceInterpolator());
        animatorSet.playTogether(animatorList);
        animatorSet.start();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(BalanceChangedEvent event) {
        // Re-reads the balance text from WalletManager instead of using the event's payload.
        setBalance(WalletManager.getInstance().getBalanceText());
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEvent(CloseLuckPanelEvent event) {
        // Goes through the overridden finish, so this close also slides down.
        finish();
    }

    /**
     * 更新余额(底部)
     */
    public void setBalance(String money) {
        this.binding.idTvBalance.setText(money);
    }


    /**
     * 免费的次数和幸运币的次数
     */
    public final void setLuckTimes2(int luckTimes) {
        // Stores the count. If no times info is cached yet, it asks the presenter to reload and
        // leaves the UI alone; otherwise it writes the count into the cached bean and refreshes
        // the tier views. showLuckTimes caches the bean first, so the reload path mainly serves
        // calls from showLuckResult.
        this.luckTimes = luckTimes;

        UserLuckTimesInfoBean timesInfo = PackageManager2.getInstance().getRollEggFreeTimesOrDefault();
        if (timesInfo == null) {
            drawPresenter.onLuckRetry();
            return;
        }
        PackageManager2.getInstance().getRollEggFreeTimesOrDefault().setLuckTimes(luckTimes);
        updateTimesUi(luckTimes);
    }

    /**
     * 更新 幸运币 和 免费抽奖券 显示　
     */
    public final void updateTimesUi(int luckTimes) {
        // Each tier shows its ticket view when the count covers it and its price view otherwise.
        // With 15 tickets, the 1 and 10 tiers show tickets and the 100 tier shows its price.
        this.binding.idTvCertificateNum.setText("" + luckTimes);
        if (luckTimes >= 1) {
            this.binding.llFreeDrawQuan.setVisibility(View.VISIBLE);
            this.binding.llFreeDraw.setVisibility(View.INVISIBLE);
            this.binding.ftvFreeDrawQuan.setText("1");
        } else {
            this.binding.llFreeDraw.setVisibility(View.VISIBLE);
            this.binding.llFreeDrawQuan.setVisibility(View.INVISIBLE);
        }

        if (luckTimes >= 10) {
            this.binding.ll10DrawTextQuan.setVisibility(View.VISIBLE);
            this.binding.ll10DrawText.setVisibility(View.INVISIBLE);
            this.binding.ftv10DrawTextQuan.setText("10");
        } else {
            this.binding.ll10DrawText.setVisibility(View.VISIBLE);
            this.binding.ll10DrawTextQuan.setVisibility(View.INVISIBLE);
        }

        if (luckTimes >= 100) {
            this.binding.ll100DrawTextQuan.setVisibility(View.VISIBLE);
            this.binding.ll100DrawText.setVisibility(View.INVISIBLE);
            this.binding.ftv100DrawTextQuan.setText("100");
        } else {
            this.binding.ll100DrawText.setVisibility(View.VISIBLE);
            this.binding.ll100DrawTextQuan.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showTurntable(LuckGoodsTurntableDatas data) {
        // Assigning luckGoods here is what allows draws to start. The bitmaps are processed and
        // stored back before the sector count is taken from their size. The mapping turns server
        // draw positions into wheel positions.
        luckGoods = data.getLuckGoodsInfoBeans();
        data.setBitmaps(WheelSurfView.processBitmaps(data.getBitmaps()));
        WheelSurfView.Builder config = new WheelSurfView.Builder()
                .setTexts(data.getDecs()) // 文字
                .setIcons(data.getBitmaps())// 图片
                .setSectorCount(data.getBitmaps().size())// 扇形总个数
                .setPrices(data.getPrices())// 价格
                .setDrawPositionMapping(data.getDrawPositionmapping()) // UI位置与服务器下发位置映射
                .setColor(Color.parseColor("#B7FFB9"))
                .build();
        this.binding.wheelSurfView.setConfig(config);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the integral each time the panel returns to the foreground, for example after
        // visiting the shop.
        refreshBalance();
    }

    // 刷新用户信息
    public final void refreshBalance() {
        WalletManager a = WalletManager.getInstance();
        binding.idTvIntegral.setText("" + a.getIntegralText());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While spinning, key presses return false without calling super, so the default handling,
        // such as closing on back, is skipped.
        return spinning ? false : super.onKeyDown(keyCode, event);
    }

    public final boolean hasLuckTimes(int times) {
        // A draw uses tickets only if the count covers the whole tier: 9 tickets and a 10-draw
        // give false.
        return luckTimes >= times;
    }

    @Override
    public void updateAnimation(ValueAnimator valueAnimator) {
    }

    @Override
    public void showLuckResult(com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean info) {
        try {
            // The dialog is prepared here but opened only when the wheel stops, in showPrize.
            luckResultDialog = new LuckDrawDialog(this);
            luckResultDialog.setData(info.getLuckList());
            AppCommonUtils.updateGoodsNumList(info.getGoodsNumInfoBeanList());
            // Taken before setLuckTimes2 overwrites luckTimes, so it reflects tickets held before
            // this result; LuckTypeEvent(3) is posted only in that case.
            boolean has = luckTimes > 0;

            setLuckTimes2(info.getLuckTimes());

            if (has) {
                EventBus.getDefault().post(new LuckTypeEvent(3));
            }
            // When at least one prize was won, the badge flag is saved, other screens are notified
            // and this panel's badge is shown.
            if (info.getLuckList().size() != 0) {
                AppPreferences.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", true);
                // 发送获得礼物消息更新红点
                EventBus.getDefault().post(new GiftPackageReadEvent(true));
                refreshGiftBadge();
            }
            // 获得积分的弹窗和积分同步
            List<GoodsNumInfoBean> roomLuckRewardNumInfoBeans = info.getLuckRewardGoodsInfoBeanList();
            // Adds up the reward entries whose goodsType is 107. Entries of 5 and 3 give 8, which
            // appears as "+8.0" in the popup and is added to the cached integral before the label
            // refreshes.
            double deltaConsume = 0;
            for (GoodsNumInfoBean numInfoBean : roomLuckRewardNumInfoBeans) {
                if (numInfoBean.getGoodsType() == 107) {
                    deltaConsume += numInfoBean.getGoodsNum();
                }
            }
            if (deltaConsume > 0) {
                showIntegralPopup(deltaConsume);
                double lastBalance = WalletManager.getInstance().getIntegral();
                lastBalance += deltaConsume;
                WalletManager.getInstance().setIntegral(lastBalance);
                refreshBalance();
            }

            // 开始转动动画
            int prizeIndex = findPrizeIndex();
            Collections.sort(info.getLuckList(), new Comparator<com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean.LuckInfoBean>() {
                @Override
                public int compare(com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean.LuckInfoBean o1,
                        com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean.LuckInfoBean o2) {
                    return Integer.compare(o2.goodsWorth, o1.goodsWorth);
                }
            });
            com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean.LuckInfoBean prize = info.getLuckList().get(0);
            for (Map.Entry<Integer, Integer> mapping : this.binding.wheelSurfView.getDrawPositionmapping()) {
                if (mapping.getKey() == prize.drawPosition) {
                    prizeIndex = mapping.getValue();
                    break;
                }
            }
            this.binding.wheelSurfView.rotateTo(prizeIndex, true);
        } catch (Throwable exc) {
            exc.printStackTrace();
            Toaster.show(getString(R.string.text_Lottery_failure));
            this.binding.wheelSurfView.rotateTo(findPrizeIndex(), true);
        }
    }

    @Override
    public void showRoomLuckRanks(RoomLuckRanksInfoBean info) {
    }

    @Override
    public void showLuckHistory(List<LuckHistoryInfoBean> luckHistoryInfoBeanList) {
        // Each record fills the marquee template with the user's nickname, the item name and the
        // count, and the marquee restarts with the new list.
        List<String> list = new ArrayList<>();
        for (LuckHistoryInfoBean historyInfoBean : luckHistoryInfoBeanList) {
            list.add(String.format(AppCommonUtils.getString2(R.string.text_roll_tile)
                    , historyInfoBean.getUser().getNickName(), historyInfoBean.getName(),
                    historyInfoBean.getNum()));
        }
        binding.marqueeView.startWithList(list);
    }

    @Override
    public void showPrize(int index, String prizeType) {
        // The result dialog opens only for a non-negative index after a successful result.
        // Spinning is cleared 500 ms later, so input stays locked briefly after the wheel stops.
        if (index >= 0 && luckResultDialog != null) {
            luckResultDialog.show();
        }
        MainHandler.INSTANCE.postDelayed(new Runnable() {
            @Override
            public void run() {
                setSpinning(RoomLuckDrawPannelActivity.this, false);
                if (RoomLuckDrawPannelActivity.this.binding.wheelSurfView != null) {
                    RoomLuckDrawPannelActivity.this.binding.wheelSurfView.clearHighlight();
                }
            }
        }, 500);
    }

    /**
     * A popup with focus and touch turned off, so taps pass through to the panel below it.
     */
    public class IntegralPopup extends BindingPopup<IntegralPopupBinding> {
        public IntegralPopup(Context context) {
            super(context, IntegralPopupBinding.inflate(LayoutInflater.from(context), null, false));
            setFocusable(false);
            setTouchable(false);


        }

        @Override
        public void setAnimations(Animation showAnim, Animation dismissAnim) {
            super.setAnimations(showAnim, dismissAnim);
            showAnim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    RoomLuckDrawPannelActivity.IntegralPopup.dismissPopup(RoomLuckDrawPannelActivity.IntegralPopup.this);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }

        public static void dismissPopup(IntegralPopup popup) {
            popup.closeWindow();
        }

    }

    // 展示获得积分的弹窗
    public final void showIntegralPopup(double value) {
        View anchor = null;
        switch (drawTimes) {
            case 1:
                anchor = this.binding.tvLuckdrawFreeButtom;
                break;
            case 10:
                anchor = this.binding.tvLuckdrawTwohundredButtom;
                break;
            case 100:
                anchor = this.binding.tvLuckdrawTwothousandButtom;
                break;
        }
        if (anchor == null) {
            return;
        }
        IntegralPopup popup = new IntegralPopup(getBaseContext());
        TextView tvIntegral = popup.getContentView().findViewById(R.id.tv_integral_num);
        tvIntegral.setText("+" + value);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setAnimations(AnimationUtils.loadAnimation(this,
                R.anim.anim_activity_integral_close_exit), AnimationUtils.loadAnimation(this,
                R.anim.anim_activity_integral_close_exit));
        popup.showAtOffset(anchor, anchor.getWidth() / 2 - popup.getPopupWidth() / 2, -popup.getPopupHeight());
    }

    /**
     * Does nothing for a null or finishing activity, and otherwise starts the panel with an empty
     * bundle under "route_data".
     */
    public static void launchFromActivity(Activity from) {
        if (from == null || from.isFinishing()) {
            return;
        }
        Bundle data = new Bundle();
        Intent intent = new Intent(from, RoomLuckDrawPannelActivity.class);
        intent.putExtra("route_data", data);
        from.startActivity(intent);
    }

    /**
     * Only checks for null before starting the panel with the same empty "route_data" bundle.
     */
    public static void launchFromContext(Context context) {
        if (context == null) {
            return;
        }
        Bundle data = new Bundle();
        Intent intent = new Intent(context, RoomLuckDrawPannelActivity.class);
        intent.putExtra("route_data", data);
        context.startActivity(intent);
    }

    /**
     * The slide-in from the bottom pairs with the slide-to-bottom exit in finish.
     */
    public static void openFromBottom(BaseActivity from) {
        if (from == null || from.isFinishing()) {
            return;
        }
        Bundle data = new Bundle();
        from.lifecycleHelper.startActivityWithBundle(RoomLuckDrawPannelActivity.class, data);
        from.overridePendingTransition(R.anim.anim_slide_open_from_bottom, 0);
    }

    @Override
    public void finish() {
        // Every close path (close button, prize pack button, close event) goes through here. The
        // transition is set right after super.finish so it applies to this exit.
        super.finish();
        overridePendingTransition(0, R.anim.anim_slide_close_to_bottom);
    }

}
