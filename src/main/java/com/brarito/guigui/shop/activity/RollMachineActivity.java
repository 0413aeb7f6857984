/*
 * Runs a lucky roll machine that offers a single roll and a ten roll, paid for with free rolls or
 * with diamonds. initViews shows a loading dialog and builds three looping MediaPlayers inside an
 * ObservableOnSubscribe. When they are ready it sets the volume and calls cancelRoll and then
 * startRoll on the presenter. The presenter answers through the View2 callbacks: showLuckTimes
 * fills luckTimes and the price map, showRollResult stores rollResult, showLuckCost and
 * showLuckReward handle error codes, and showLuckHistory fills the marquee. A roll click disables
 * the buttons, which also starts the machine sounds, and starts an SVGA spin. The spin restarts on
 * each finish until rollResult is set, and then showResult opens the dialog and resetRollState
 * returns the screen to the ready state.
 */
package com.brarito.guigui.shop.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatPackageGoodsMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.opensource.svgaplayer.SVGACallback;
import app.binding.RollMachineBinding;
import dialog.LoadingDialog;
import app.event.BalanceChangedEvent;
import app.event.LuckTypeEvent;
import event2.TextUpdateNotifier;
import app.event.EmptyEventF;
import lordetra.LuckyRollContract;
import app.im.RongYunManager;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import app.manager2.GoodsManager;
import app.manager2.PackageManager2;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import presenter.LuckPresenter;
import resource.WalletManager;
import app.shop.dialog.RollResultDialog;
import activity.ActivityStack;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.LogUtils2;
import app.util.RxUtils;
import app.util.SafeNumbers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RollMachineActivity extends BaseActivity<RollMachineBinding> implements Consumer<View>, LuckyRollContract.View2 {

    /**
     * Log tag used by showResult.
     */
    public static final String TAG = "RollMachineActivity___";
    /**
     * A LuckPresenter that reports back to this activity through the View2 callbacks.
     */
    public LuckyRollContract.Presenter presenter;
    /**
     * Created on the first showResult and reused for later results.
     */
    public RollResultDialog rollResultDialog;
    /**
     * Null while a spin waits for its outcome; showRollResult sets it and resetRollState clears
     * it. The spin callback and the spin-view clicks both branch on it.
     */
    public RollResultBean rollResult;
    /**
     * The three players are created in initViews and can be null, because MediaPlayer.create
     * returns null when it fails; every use checks for null.
     */
    public MediaPlayer bgPlayer;//背景
    public MediaPlayer machinePlayer;
    public MediaPlayer sunshinePlayer;
    /**
     * Count of free rolls; set from showLuckTimes and later replaced by the count in each roll
     * result.
     */
    public int luckTimes;
    /**
     * Maps a roll size (1 or 10) to its diamond price as a string; null until showLuckTimes has
     * run.
     */
    public SparseArray<String> goodsNums;

    /**
     * Starts the screen from the activity on top of ActivityStack; does nothing when there is
     * none.
     */
    public static void start() {
        Activity activity = ActivityStack.getInstance().getTopActivity();
        if (activity != null) {
            Intent intent = new Intent(activity, RollMachineActivity.class);
            activity.startActivity(intent);
        }
    }

    @Override
    public RollMachineBinding createBinding() {
        return RollMachineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players when the activity is torn down.
        releasePlayers();
    }

    /**
     * Each player is released and set to null, so later calls such as onStart and adjustVolume
     * skip it.
     */
    public final void releasePlayers() {
        if (bgPlayer != null) {
            bgPlayer.release();
            bgPlayer = null;
        }
        if (machinePlayer != null) {
            machinePlayer.release();
            machinePlayer = null;
        }
        if (sunshinePlayer != null) {
            sunshinePlayer.release();
            sunshinePlayer = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChatPackageGoodsMessage event) {//背包小红点
        // Shows the toolbar's red dot and saves the flag, so that onResume can restore it later.
        binding.shopToolbar.setFreeVisible(true);
        AppPreferences.getInstance().putBoolean("new_packagegood", true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The saved flag decides the red dot on every resume, including the first one.
        binding.shopToolbar.setFreeVisible(AppPreferences.getInstance().getBoolean("new_packagegood"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background music plays while the screen is started and pauses in onStop.
        if (bgPlayer != null) {
            bgPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (bgPlayer != null) {
            bgPlayer.pause();
        }
    }

    /**
     * Returns the screen to idle: clears the result, shows the ready animation, stops and hides
     * both spins, and turns the roll buttons back on.
     */
    public final void resetRollState() {
        rollResult = null;
        binding.rollReady.startAnimation();
        binding.rollReady.setVisibility(View.VISIBLE);
        binding.rollPlayOne.stopAnimation(false);
        binding.rollPlayOne.setVisibility(View.INVISIBLE);
        binding.rollPlayTen.stopAnimation(false);
        binding.rollPlayTen.setVisibility(View.INVISIBLE);
        setRollEnabled(true);
    }

    /**
     * The sounds follow the button state: disabled buttons (half alpha, during a spin) start the
     * machine and sunshine sounds, and enabled buttons pause them.
     */
    public final void setRollEnabled(boolean b) {
        if (b) {
            binding.rollOne.setAlpha(1f);
            binding.rollTen.setAlpha(1f);
            setMusicPlaying(false);
        } else {
            binding.rollOne.setAlpha(.5f);
            binding.rollTen.setAlpha(.5f);
            setMusicPlaying(true);
        }
        binding.rollOne.setEnabled(b);
        binding.rollTen.setEnabled(b);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Dismissed by showLuckTimes or by showLuckReward.
        LoadingDialog.showLoading(this);
        // The ObservableOnSubscribe below builds the players and emits true, and onSuccess
        // continues the setup from there.
        RxUtils.subscribeAsync(new ApiSubscriber<Boolean>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Boolean data) {
                // If the activity was destroyed before the players existed, onDestroy had nothing
                // to release, so they are released here instead.
                if (RollMachineActivity.this.isDestroyed()) {
                    RollMachineActivity.this.releasePlayers();
                    return;
                }
                // Muted while the user is in a room, and at full volume otherwise.
                adjustVolume(RoomManager.getInstance().isInRoom());
                // The roll is cancelled first and then started on the presenter, in that order,
                // both with the same argument.
                getPresenter(RollMachineActivity.this).cancelRoll(2 );
                getPresenter(RollMachineActivity.this).startRoll(2);
            }
        }, new ObservableOnSubscribe<Boolean>() {

            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter)
                    throws Exception {
                // Each player is created, null-checked, and only then set to loop.
                bgPlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_bg);
                if (bgPlayer != null) {
                    bgPlayer.setLooping(true);
                }
                machinePlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_machine);
                if (machinePlayer != null) {
                    machinePlayer.setLooping(true);
                }

                sunshinePlayer = MediaPlayer.create(RollMachineActivity.this, R.raw.shop_roll_sunshine);
                if (sunshinePlayer != null) {
                    sunshinePlayer.setLooping(true);
                }
                emitter.onNext(true);
            }
        });

        // onSuccess above reaches this presenter through getPresenter.
        presenter = new LuckPresenter(this);
        resetRollViews();
        ClickUtils.clicks(binding.llPrizePreview, this);
        ClickUtils.clicks(binding.rollHelp, this);
        ClickUtils.clicks(binding.rollOne, this);
        ClickUtils.clicks(binding.rollTen, this);
        ClickUtils.clicks(binding.rollPlayOne, this);
        ClickUtils.clicks(binding.rollPlayTen, this);

        // One callback serves both spin views, so the spin that is visible decides what restarts.
        SVGACallback animListener = new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onFinished() {
                if (binding.llPrizePreview == null) {
                    return;
                }
                // With no result yet, the visible spin is started again so it continues. Once
                // showRollResult has stored a result, it is shown.
                if (getRollResult(RollMachineActivity.this) == null) {
                    if (binding.rollPlayTen.getVisibility() == View.VISIBLE) {
                        binding.rollPlayTen.startAnimation();
                    } else {
                        binding.rollPlayOne.startAnimation();
                    }
                } else {
                    performShowResult(RollMachineActivity.this);
                }
            }

            @Override
            public void onRepeat() {

            }
        };
        binding.rollPlayTen.setCallback(animListener);
        binding.rollPlayOne.setCallback(animListener);
        binding.shopToolbar.showDiamondView();
        // Puts the ready animation up and enables the buttons, which also pauses the machine
        // sounds.
        resetRollState();
    }

    private void resetRollViews() {
        // Refreshes the gold and diamond figures here, and again on each BalanceChangedEvent.
        binding.shopToolbar.updateGoldText();
        binding.shopToolbar.updateDiamondText();
    }

    /**
     * These static helpers let the anonymous listeners above reach the activity's members.
     */
    private static void performShowResult(RollMachineActivity that) {
        that.showResult();
    }

    private static RollResultBean getRollResult(RollMachineActivity that) {
        return that.rollResult;
    }

    private static LuckyRollContract.Presenter getPresenter(RollMachineActivity that) {
        return that.presenter;
    }

    @Override
    public void accept(View view) throws Exception {
        // Sorts clicks by the resource id of the view that was clicked.
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.iv_roll_one:
                // The recharge dialog opens instead of a roll only when there is no free roll, the
                // prices are loaded and the balance is too low. Example: luckTimes 0, price "100",
                // balance 80 opens the dialog. If goodsNums is still null, the roll goes ahead.
                if (luckTimes == 0 && goodsNums != null && WalletManager.getInstance().getBalance() < SafeNumbers.INSTANCE.toInt(goodsNums.get(1))) {
                    AppCommonUtils.showRechargeDialogVerified(this);
                    return;
                }
                setRollEnabled(false);
                binding.rollPlayOne.startAnimation();
                binding.rollPlayOne.setVisibility(View.VISIBLE);
                binding.rollReady.stopAnimation(false);
                binding.rollReady.setVisibility(View.INVISIBLE);
                // The second argument is 1 when a free roll is available and 0 otherwise.
                presenter.confirmRoll(1, luckTimes > 0 ? 1 : 0);
                break;
            case R.id.iv_roll_ten:
                // Free rolls only cover a ten roll when there are at least ten of them. Example:
                // with luckTimes 3, the balance is still checked against the full
                // goodsNums.get(10) price.
                if (luckTimes < 10 && goodsNums != null && WalletManager.getInstance().getBalance() < SafeNumbers.INSTANCE.toInt(goodsNums.get(10))) {
                    AppCommonUtils.showRechargeDialogVerified(this);
                    return;
                }
                setRollEnabled(false);
                binding.rollPlayTen.setVisibility(View.VISIBLE);
                binding.rollPlayTen.startAnimation();
                binding.rollReady.stopAnimation(false);
                binding.rollReady.setVisibility(View.INVISIBLE);
                // Passes 10 when ten free rolls are available and 0 otherwise; a partial count of
                // free rolls is not passed on.
                presenter.confirmRoll(10, luckTimes >= 10 ? 10 : 0);
                break;
            case R.id.ll_my_package:
                BackpackActivity.Companion.launch(this);
                break;
            case R.id.ll_prize_preview:
                lifecycleHelper.startActivity(RollPrizePreviewActivity.class);
                break;
            case R.id.ll_roll_help:
                AppNavigator.openWebViewWithTitle(this, UrlManager.getNavUrl("luck_desc"), AppCommonUtils.getString2(R.string.roll_help));
                break;
            case R.id.svga_roll_play_one:
            case R.id.svga_roll_play_ten:
                // A tap on the spin only skips ahead once a result has arrived; before that, the
                // tap is ignored and the spin goes on.
                if (rollResult == null) {
                    return;
                }
                showResult();
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventF event) {
        // Puts all players back to full volume and restarts the background music.
        adjustVolume(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BalanceChangedEvent event) {
        resetRollViews();
    }

    @Override
    public void showLuckTimes(UserLuckTimesInfoBean data) {
        LoadingDialog.dismissAll();
        // Stored in PackageManager2 so that showResult can later write the new free-roll count
        // back into it.
        PackageManager2.getInstance().setRollEggFreeTimes(data);
        luckTimes = data.getLuckTimes();
        List<UserLuckTimesInfoBean.LuckTimesInfoBean> luckTimesInfoBeans = data.getLuckTimesInfoBeans();
        // Rebuilt on every call, keyed by the count each entry carries. Example: entries (1, 100)
        // and (10, 900) make goodsNums.get(10) return "900".
        goodsNums = new SparseArray<>();
        UserLuckTimesInfoBean.LuckTimesInfoBean info = null;
        for (int i = 0; i < luckTimesInfoBeans.size(); i++) {
            info = luckTimesInfoBeans.get(i);
            goodsNums.put(info.getLuckTimes(), info.getGoodsNum() + "");
        }
        updatePriceViews();
    }

    @Override
    public void showLuckCost(int code) {
        // Ends the spin first so the buttons work again, then chooses a message by code: 120003
        // shows a toast, 60003 opens recharge, and anything else shows the generic error toast.
        resetRollState();
        switch (code) {
            case 120003:
                Toaster.show(AppCommonUtils.getString2(R.string.text_there_are_not_enough_raffle_tickets));
                break;
            case 60003:
                AppCommonUtils.showRechargeDialogVerified(this);
                break;
            default:
                AppCommonUtils.showRequestErrorToast(code);
                break;
        }
    }

    @Override
    public void showRollResult(RollResultBean data) {
        // Storing the result is what makes the spin callback show it when the current spin loop
        // finishes, instead of starting another loop.
        rollResult = data;
        //更新商品
        AppCommonUtils.updateGoodsNumList(data.getGoodsNumInfoBeanList());
        //更新背包
        List<RollResultBean.LuckListBean> luckList = data.getLuckList();
        // Collects every prize id so the goods can be fetched with a single map lookup.
        List<Integer> ids = new ArrayList<>();
        for (RollResultBean.LuckListBean itemBean : luckList) {
            ids.add(itemBean.getGoodsId());
        }
        final HashMap<Integer, GoodsItemBean> goodsMap = GoodsManager.getInstance().getGoodsMap(ids);
        // Only goods types 2 and 112 are added to the package, each with its own count; an id that
        // is missing from the goods map is skipped.
        if (luckList.size() > 0) {
            for (RollResultBean.LuckListBean itemBean : luckList) {
                GoodsItemBean itemBean2;
                switch (itemBean.getGoodsType()) {
                    case 2:
                    case 112:
                        itemBean2 = goodsMap.get(itemBean.getGoodsId());
                        if (itemBean2 != null) {
                            PackageManager2.getInstance().addPackage(itemBean2, itemBean.getNum());
                        }
                        break;
                }
            }
        }
        TextUpdateNotifier.notifyUpdate();
    }

    @Override
    public void showLuckHistory(List<LuckHistoryInfoBean> luckHistoryInfoBeanList) {
        // Each marquee line is built from the winner's nickname, the prize name and the count.
        List<String> list = new ArrayList<>();
        for (LuckHistoryInfoBean itemBean : luckHistoryInfoBeanList) {
            list.add(String.format(this.getBaseContext().getResources().getString(R.string.text_roll_tile),
                    itemBean.getUser().getNickName(), itemBean.getName(), itemBean.getNum()));
        }
        binding.marqueeView.startWithList(list);
    }

    @Override
    public void showRollCount(int count) {

    }

    @Override
    public void showLuckReward(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Free rolls show the egg icon and a count, otherwise the diamond icon and the price. Example:
     * with luckTimes 3, the single roll shows egg "1" while the ten roll shows diamonds and
     * goodsNums.get(10). While goodsNums is not loaded, the diamond price shows empty.
     */
    public final void updatePriceViews() {
        if (luckTimes >= 1) {
            binding.rollOneResource.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
            binding.rollOneNum.setText(String.valueOf(1));
        } else {
            binding.rollOneResource.setImageResource(R.mipmap.ic_green_diamond);
            binding.rollOneNum.setText(goodsNums == null ? null : goodsNums.get(1));
        }

        if (luckTimes >= 10) {
            binding.rollTenResource.setImageResource(R.mipmap.ic_gift_panel_roll_egg);
            // With ten or more free rolls, the ten-roll button takes a different image.
            binding.rollTen.setImageResource(R.mipmap.ic_roll_ten_no_sale);
            binding.rollTenNum.setText(String.valueOf(10));
        } else {
            binding.rollTenResource.setImageResource(R.mipmap.ic_green_diamond);
            binding.rollTen.setImageResource(R.mipmap.ic_roll_ten);
            binding.rollTenNum.setText(goodsNums == null ? null : goodsNums.get(10));
        }
        // Shows the free-roll count on the toolbar.
        binding.shopToolbar.setFreeNum(luckTimes);
    }

    public final void showResult() {
        LogUtils2.printLog(TAG, "展示结果");
        // A missing result or an empty prize list shows a data error and puts the screen back to
        // idle.
        if (rollResult == null) {
            Toaster.show(R.string.data_error);
            resetRollState();
            return;
        }
        List<RollResultBean.LuckListBean> list = rollResult.getLuckList();
        if (list == null || list.size() == 0) {
            Toaster.show(R.string.data_error);
            resetRollState();
            return;
        }
        // Only when PackageManager2 holds the free-times data: luckTimes is taken from the result,
        // written back there, announced with LuckTypeEvent(2), and the prices are redrawn.
        if (PackageManager2.getInstance().getRollEggFreeTimesOrDefault() != null) {
            luckTimes = rollResult.getLuckTimes();
            PackageManager2.getInstance().getRollEggFreeTimesOrDefault().setLuckTimes(luckTimes);
            EventBus.getDefault().post(new LuckTypeEvent(2));
            updatePriceViews();
        }
        if (null == rollResultDialog) {
            rollResultDialog = new RollResultDialog(this);
        }
        rollResultDialog.setLuckList(this.rollResult.getLuckList());
        rollResultDialog.show();

        // Sets the same red dot and saved flag as the package-goods event does.
        binding.shopToolbar.setFreeVisible(true);

        AppPreferences.getInstance().putBoolean("new_packagegood", true);
        // Sends one formatted text message per prize through RongYunManager.
        for (RollResultBean.LuckListBean itemBean : rollResult.getLuckList()) {
            String sysText = String.format(AppCommonUtils.getString2(R.string.roll_result_system_tip), itemBean.getName());
            RongYunManager.getInstance().sendText(sysText, null);
        }
        // Runs after the dialog is shown, so the screen behind it is already back to idle.
        resetRollState();
    }

    /**
     * In a room all three players are muted; otherwise all go back to full volume and the
     * background music is started.
     */
    public final void adjustVolume(boolean isInRoom) {
        if (isInRoom) {
            if (machinePlayer != null) {
                machinePlayer.setVolume(0f, 0f);
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.setVolume(0f, 0f);
            }
            if (bgPlayer != null) {
                bgPlayer.setVolume(0f, 0f);
            }
        } else {
            if (machinePlayer != null) {
                machinePlayer.setVolume(1f, 1f);
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.setVolume(1f, 1f);
            }
            if (bgPlayer != null) {
                bgPlayer.setVolume(1f, 1f);
                bgPlayer.start();
            }
        }
    }

    /**
     * Drives only the machine and sunshine players; the background music is handled in onStart,
     * onStop and adjustVolume.
     */
    public final void setMusicPlaying(boolean b) {
        if (b) {
            if (machinePlayer != null) {
                machinePlayer.start();
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.start();
            }
        } else {
            if (machinePlayer != null) {
                machinePlayer.pause();
            }
            if (sunshinePlayer != null) {
                sunshinePlayer.pause();
            }
        }
    }
}
