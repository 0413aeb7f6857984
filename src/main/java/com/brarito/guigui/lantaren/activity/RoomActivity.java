/*
 * Runs the screen for one joined room. It refuses to build when RoomManager holds no room info;
 * otherwise it records the room id and type, listens to RoomManager and turns its callbacks into
 * EventBus posts, toasts or finishing the activity. Panels are added as slices on the first
 * onStart: two directly, and the rest each queued as a runnable on handler. Every touch feeds a
 * pinch detector and a long-press tracker, and both can end in onBackPressed. Daily popups are
 * picked from a ruler list, delayed on a one-thread scheduler, shown on the main thread and
 * stamped with today's date per user and url, so each shows at most once a day. A full-screen game
 * view can be laid over the decor view and removed again, switching the window's full-screen flag
 * and ModeState.
 */
package com.brarito.guigui.lantaren.activity;

import app.thread.MainHandler;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.SliceActivity;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.bussinessModel.api.message.room.RoomVideoRecordMessage;
import com.brarito.guigui.common.bean.GameConfigItem;
import com.brarito.guigui.common.bean.PopupRulerItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.EmojInfo;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import account.AccountManager;

import analytics.event.InviteRoomState;

import app.event.ChangeEvent;

import app.chat2.RoomManagerCallback;

import app.event3.EmptyEventP;

import dialog.LoadingDialog;
import dialog.TipDialog;

import app.gameselect.GameView;

import gameevent.GameViewShownEvent;

import app.thread.SafeHandler;

import helper.ViewHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.manager2.EmojiCache;
import app.manager2.GiftBagManager;
import app.manager2.ModeState;
import app.manager2.RoomManager;

import lantaren.nav.RoomNavigator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import lantaren.panel.AtmosphereFragment;
import lantaren.panel.CloseFinishPanel;
import lantaren.panel.ContractBannerFragment;
import lantaren.panel.ContributionRankingFragment;
import lantaren.panel.CountdownFragment;
import lantaren.panel.EmojiPanelFragment;
import lantaren.panel.GiftShowFragment;
import lantaren.panel.GraffitiGiftFragment;
import lantaren.panel.HornFragment;
import lantaren.panel.MicMenuFragment;
import lantaren.panel.RoomBackgroundFragment;
import lantaren.panel.RoomEditSlice;
import lantaren.panel.RoomEventFragment;
import lantaren.panel.RoomGiftFragment;
import lantaren.panel.RoomMenuFragment;
import lantaren.panel.RoomMenuFragment2;
import lantaren.panel.RoomMusicFragment;
import lantaren.panel.RoomPagerFragment;
import lantaren.panel.RoomRankPresenter;
import lantaren.panel.RoomSendMessageSlice;
import lantaren.panel.RoomUserMenuFragment;
import lantaren.panel.RoomWarningFragment;
import lantaren.panel.SlidePanel;
import lantaren.panel.UserMenuFragment;

import manager.PopupManager;

import app.dialog3.ConfirmDialog;
import app.dialog3.RechargeRulerDialog;

import app.lantaren.event.AtUserEvent;
import app.lantaren.event.GiftPanelCloseEvent;
import app.lantaren.event.MicOnEvent;
import app.lantaren.event.MicPlayingEvent;
import app.lantaren.event.MicUpdateEvent;
import app.lantaren.event.PositionEvent;
import app.lantaren.event.RoomJoinInfoEvent;
import app.lantaren.event.RoomSettingEvent;
import app.lantaren.event.SongEvent;

import app.session.UserSession;

import app.slice.Slice;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.DensityUtils;
import app.util.LogUtils2;
import app.util.MmkvCache;
import app.util.UrlParamUtils;
import app.util.WindowUtils;

public class RoomActivity extends SliceActivity implements RoomManagerCallback {

    /**
     * Created in initSlices. onRefresh, onItemRemoved, onEmpty, onError and onBackPressed all go
     * through it, so it stays null if initSlices returned early for lack of room info.
     */
    public RoomNavigator roomController;
    /**
     * Pager slice added directly in registerPresenters; onKeyDown reads its current tab index to
     * decide whether back switches tabs.
     */
    public RoomPagerFragment roomState;
    public RoomBackgroundFragment roomService;
    public RoomRankPresenter roomTask;
    public ViewHelper viewHelper;
    public PopupManager popupManager;
    public RechargeRulerDialog popupDialog;
    public List<PopupRulerItemBean.RulersBean> rulers;
    public User currentUser;
    public String taskId;
    /**
     * Holds the executor of the most recently scheduled popup. It is shut down and cleared when
     * that popup is confirmed or closed, and in onDestroy.
     */
    public ScheduledExecutorService scheduler;
    public GameView gameView;
    /**
     * Snapshot taken in initSlices; onPause finishes the activity once RoomManager's current id or
     * type no longer matches it.
     */
    public int roomId, roomType;
    /**
     * Carries the queued panel registrations; finish and onDestroy remove everything still pending
     * on it.
     */
    public Handler handler = new SafeHandler();
    /**
     * Set on the first onStart so registerPresenters runs once per activity instance, not again
     * after a stop and restart.
     */
    public boolean started = false;

    /**
     * Listener for the recharge ruler dialog. Both paths stop the scheduler and drop the dialog
     * reference; only confirm scans the rulers again, where today's already stamped entries are
     * skipped, so the next eligible one can be scheduled.
     */
    public static class PopupCallback implements RechargeRulerDialog.DialogClickListener {
        private final RoomActivity activity;

        public PopupCallback(final RoomActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onConfirm(final PopupRulerItemBean.RulersBean itemBean) {
            if (activity.scheduler != null) {
                activity.scheduler.shutdown();
                activity.scheduler = null;
            }
            if (activity.popupDialog != null) {
                activity.popupDialog = null;
            }
            Log.d("RoomTimedActivityDialog", "showRoomActivityDialog()2");
            activity.showDailyPopups();
        }

        @Override
        public void onClose() {
            if (activity.scheduler != null) {
                activity.scheduler.shutdown();
                activity.scheduler = null;
            }
            if (activity.popupDialog != null) {
                activity.popupDialog = null;
            }
        }
    }

    /**
     * viewHelper and popupManager are created before the base class's initViews runs.
     */
    @Override
    public void initViews(@Nullable Bundle mSavedInstanceState) {
        initViewHelper(mSavedInstanceState);
        initPopupDialog();
        super.initViews(mSavedInstanceState);
    }

    /**
     * Wraps the content root (android.R.id.content) in a ViewHelper, then sets its initial
     * visibility.
     */
    public final void initViewHelper(Bundle savedInstanceState) {
        View rootView = findViewById(android.R.id.content);
        viewHelper = new ViewHelper(rootView, this);
        setupRootView(savedInstanceState, rootView);
    }

    /**
     * On a fresh start the root is hidden and revealed through viewHelper.showContent at the first
     * global layout. On recreation from saved state it is shown at once.
     */
    public final void setupRootView(Bundle savedInstanceState, View rootView) {
        if (savedInstanceState == null) {
            rootView.setVisibility(View.INVISIBLE);
            ViewTreeObserver observer = rootView.getViewTreeObserver();
            // addOnGlobalLayoutListener throws on a dead observer; when it is not alive no
            // listener is added and the root stays invisible.
            if (observer.isAlive()) {
                observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewHelper.showContent();
                        // The observer is fetched again because the one captured earlier may no
                        // longer be alive. Removing the listener stops showContent running on
                        // every later layout.
                        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }
        } else {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        roomController.onRefresh();
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public boolean isStateSaveEnabled() {
        return false;
    }

    @NonNull
    @Override
    public List<Slice> createSlices() {
        return new ArrayList<>();
    }

    /**
     * Both gesture helpers only observe the event. Neither consumes it, so children still receive
     * it through the normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent mv) {
        handleScaleTouch(mv);
        longPressTracker.onTouch(mv);
        return super.dispatchTouchEvent(mv);
    }

    /**
     * The detector is built on the first touch. Anything it throws is swallowed so a bad event
     * cannot break touch dispatch.
     */
    public final void handleScaleTouch(MotionEvent mv) {
        if (scaleDetector == null) {
            scaleDetector = new ScaleGestureDetector(this, new ScaleListener());
        }
        try {
            scaleDetector.onTouchEvent(mv);
        } catch (Throwable ignore) {

        }
    }

    @Override
    public void finish() {
        super.finish();
        // Drops queued runnables, such as panel registrations not yet run, so no slice is added
        // after finishing.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Registered in initSlices and removed in onDestroy. Mic, speaking and user changes become
     * EventBus events for the panels. Room refresh, a flagged mic, a time tick and leaving by
     * one's own action each close the screen.
     */
    public RoomManager.RoomListener roomListener2 = new RoomManager.RoomListener() {

        @Override
        public void onRoomEntered(RoomInfo roomInfo) {
        }

        @Override
        public void onRoomRefresh() {
            RoomActivity.this.finish();
        }

        @Override
        public void onLeave(boolean isBySelf) {
            // A leave caused by anyone else keeps the screen open here.
            if (isBySelf) {
                finish();
            }
        }

        @Override
        public void onMicRelease(int index) {
            EventBus.getDefault().post(new MicOnEvent(index));
        }

        @Override
        public void onMicUpdated(MicInfo micInfo, int index, int pos) {
            EventBus.getDefault().post(new MicUpdateEvent(micInfo, index, pos));
        }

        @Override
        public void onMicStateChanged() {
            Toaster.show(R.string.text_mic_error);
            EventBus.getDefault().post(new SongEvent());
        }

        @Override
        public void onMicSpeaking(int index, boolean isSpeaking) {
            EventBus.getDefault().post(new MicPlayingEvent(index, isSpeaking));
        }

        @Override
        public void onUserChanged(UserInfo userInfo, RoomInfo roomInfo) {
            EventBus.getDefault().post(new RoomJoinInfoEvent(userInfo, roomInfo));
        }

        @Override
        public void onMicFlagged() {
            Toaster.show(R.string.text_room_error);
            RoomActivity.this.finish();
        }

        @Override
        public void onKicked() {
            Toaster.show(R.string.text_be_kick_mic_down);
            EventBus.getDefault().post(new SongEvent());
        }

        @Override
        public void onTimeTick(long time) {
            // The value is compared against a fixed threshold to choose which of two kick texts is
            // shown; either way the screen then closes.
            if (time >= 1471228928) {
                Toaster.show(AppCommonUtils.getString2(R.string.text_join_room_kick_error_forever));
            } else {
                Toaster.show(AppCommonUtils.getString2(R.string.text_join_room_kick_error_desc));
            }
            RoomActivity.this.finish();
        }
    };

    /**
     * Fed from dispatchTouchEvent; released and set to null in onDestroy.
     */
    public LongPressTracker longPressTracker = new LongPressTracker();

    @Override
    public void initSlices() {
        // Without room info the user sees an error and RoomManager is asked to exit. Nothing below
        // runs: no listener, no id snapshot, no navigator.
        if (RoomManager.getInstance().getRoomInfoValue() == null) {
            Toaster.show(R.string.text_error_common_tip);
            RoomManager.getInstance().exitRoom();
            return;
        }
        applyStatusBarStyle(105);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        RoomManager.getInstance().addListener(roomListener2);
        roomId = RoomManager.getInstance().getRoomIdValue();
        roomType = RoomManager.getInstance().getRoomType2();
        roomController = new RoomNavigator(this);
        updateVideoRecordFlag();

    }

    /**
     * FLAG_SECURE blocks screenshots and screen recording while the room disallows video
     * recording, and is cleared when it allows it. Room info is read without a null check, so both
     * callers check for it first.
     */
    public final void updateVideoRecordFlag() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (!roomInfo.isEnableVideoRecord()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Back is tried in order. A visible game view swallows it entirely; then the navigator; then
     * each slice in order, where the first that handles it wins. Last comes viewHelper.handleBack,
     * and the platform default is used only when viewHelper is null. Long press and pinch also end
     * up here.
     */
    @Override
    public void onBackPressed() {
        if (gameView != null && gameView.getVisibility() == View.VISIBLE) {
            return;
        }
        if (roomController != null && roomController.handleBackPress()) {
            return;
        }
        for (Slice i : slices) {
            if (i.onBackPressed()) {
                return;
            }
        }
        if (viewHelper != null) {
            viewHelper.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // On API 26 a translucent activity with a fixed orientation is rejected by the platform.
        // The orientation in its activity info is therefore reset to unspecified before
        // super.onCreate.
        if (android.os.Build.VERSION.SDK_INT == 26 && isTranslucentActivity()) {
            forceUnlockOrientation();
        }
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops RoomManager callbacks from reaching this destroyed activity, which would otherwise
        // post events or call finish.
        RoomManager.getInstance().removeListener(roomListener2);
        if (longPressTracker != null) {
            longPressTracker.release();
            longPressTracker = null;
        }
        if (scheduler != null) {
            scheduler.shutdown();
            scheduler = null;
        }
        if (popupDialog != null) {
            popupDialog.dismiss();
            popupDialog = null;
        }
        if (popupManager != null) {
            popupManager = null;
        }
        // Clears any game mode set by showGameView so it does not outlive the room screen.
        ModeState.INSTANCE.reset();
        EventBus.getDefault().unregister(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * A pending long press is dropped, so a finger still down from this interaction does not later
     * fire the back flow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AtUserEvent event) {
        longPressTracker.cancelPending();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GiftPanelCloseEvent event) {
        longPressTracker.cancelPending();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ChangeEvent event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EmptyEventP event) {

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinInfoEvent event) {
        // When the room reports its game disabled, the game overlay is removed and the full-screen
        // and mode state are restored.
        if (!event.roomInfo.gameIdEnable()) {
            releaseGameView();
        }
    }

    /**
     * Applies a recording toggle only when it targets the current room; messages for other rooms,
     * or arriving with no room info, are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomVideoRecordMessage event) {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        if (roomInfo.getRoomId() == event.getRoomId()) {
            roomInfo.setEnableVideoRecord(event.isEnableVideoRecord());
            updateVideoRecordFlag();
        }
    }

    public EmojInfo getEmoji(int emojId) {
        return EmojiCache.getInstance().findEmojById(emojId);
    }

    public Handler getHandler() {
        return handler;
    }

    /**
     * The PopupManager is created once; later calls keep the existing instance.
     */
    public final void initPopupDialog() {
        Log.d("RoomTimedActivityDialog", "\u5f39\u7a97\u6570\u636e\u51c6\u5907");
        if (popupManager == null) {
            popupManager = new PopupManager(this);
        }
    }

    public final void showDailyPopups() {
        int userId = currentUser.userId;
        String todayDate = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        Log.d("RoomTimedActivityDialog", "todayDate=" + todayDate);
        for (int i = 0; i < rulers.size(); i++) {
            PopupRulerItemBean.RulersBean itemBean = rulers.get(i);
            Log.d("RoomTimedActivityDialog", "itemBean=" + itemBean.toString());
            String oldDate = MmkvCache.INSTANCE.getString(userId + itemBean.url);
            if (oldDate != null && oldDate.equals(todayDate)) {
                Log.d("RoomTimedActivityDialog", "oldDate=" + oldDate + "\u4eca\u65e5\u5df2\u7ecf\u5f39\u51fa\u8fc7");
                continue;
            }
            if (itemBean.delayTime < 0) {
                Log.d("RoomTimedActivityDialog", "delayTime=" + itemBean.delayTime);
                continue;
            }
            switch (itemBean.popType) {
                case 1:
                    //充值任务
                    if (itemBean.url.equals("recharge://1")) {
                        taskId = "recharge_100";
                    } else if (itemBean.url.equals("recharge://2")) {
                        taskId = "recharge_600";
                    } else {
                        taskId = "recharge_3000";
                    }
                    if (!UserSession.getInstance().isRechargeTaskAvailable(taskId)) {
                        scheduleDelayedPopup(itemBean);
                        return;
                    } else {
                        Log.d("RoomTimedActivityDialog", "taskId=" + taskId + "====\u5df2\u5145\u503c");
                    }
                    break;
                case 2:
                    String giftBagUrl = itemBean.url;
                    giftBagUrl = giftBagUrl.replace("giftBag://", "");
                    Map<String, String> map = UrlParamUtils.parseParams(giftBagUrl);
                    String giftBagId = map.get("bagId");
                    if (GiftBagManager.getInstance().isGiftBagOwned(giftBagId)) {
                        scheduleDelayedPopup(itemBean);
                        return;
                    } else {
                        Log.d("RoomTimedActivityDialog", "giftBagId=" + giftBagId + "====\u5df2\u8d2d\u4e70");
                    }
                    break;
                default:
                    return;
            }
        }
    }

    /**
     * Each call makes a new one-thread executor and replaces the field. The delay is in seconds,
     * and the task runs on the executor's thread, not the main thread.
     */
    public final void scheduleDelayedPopup(final PopupRulerItemBean.RulersBean itemBean) {
        Log.d("RoomTimedActivityDialog", "\u5012\u8ba1\u65f6" + itemBean.delayTime);
        scheduler = new ScheduledThreadPoolExecutor(1);
        scheduler.schedule(new Runnable() {
            @Override
            public void run() {
                runPopupOnMainThread(itemBean);
            }
        }, itemBean.delayTime, TimeUnit.SECONDS);
    }

    /**
     * The dialog must be built and shown on the UI thread, so the executor thread hands off
     * through MainHandler.
     */
    public final void runPopupOnMainThread(PopupRulerItemBean.RulersBean itemBean) {
        MainHandler.INSTANCE.post(() -> {
            showDailyPopup(itemBean);
        });
    }

    /**
     * The date stamp is written when the dialog is shown, not when it is closed, so even an
     * ignored popup is skipped for the rest of the day.
     */
    public final void showDailyPopup(PopupRulerItemBean.RulersBean itemBean) {
        popupDialog = new RechargeRulerDialog(this);
        popupDialog.bindRuler(itemBean);
        popupDialog.show();
        popupDialog.setClickListener(new PopupCallback(this));

        String todayDate = DateFormat.format("yyyyMMdd", System.currentTimeMillis()).toString();
        int userId = currentUser.userId;
        MmkvCache.INSTANCE.putValue(userId + itemBean.url, todayDate);
        Log.d("RoomTimedActivityDialog", "\u5012\u8ba1\u65f6\u7ed3\u675f\u5f39\u7a97\u6210\u529f");
    }

    /**
     * Returns false when there is no room info; otherwise compares the room's owner id with the
     * given id.
     */
    public boolean isRoomOwner(int targetUserId) {
        RoomInfo info = RoomManager.getInstance().getRoomInfoValue();
        if (info == null) {
            return false;
        }
        return RoomManager.getInstance().getRoomInfoValue().getUserId() == targetUserId;
    }

    public boolean isCurrentUserRoomOwner() {
        // With no logged-in user, id 0 is compared.
        return isRoomOwner(UserSession.getInstance().getUser() == null ? 0 : UserSession.getInstance().getUser().userId);

    }

    /**
     * Dismisses any loading dialogs. The background and pager slices are added synchronously and
     * kept in fields. Every other panel is queued on handler, so each addSlice runs in its own
     * later runnable, in the listed order. One class is taken at runtime from the account store's
     * presenter.
     */
    public final void registerPresenters() {
        LoadingDialog.dismissAll();
        roomService = addSlice(RoomBackgroundFragment.class);
        roomState = addSlice(RoomPagerFragment.class);
        registerPresenter(RoomRankPresenter.class);
        registerPresenter(RoomEventFragment.class);
        registerPresenter(RoomSendMessageSlice.class);
        registerPresenter(SlidePanel.class);
        registerPresenter(CloseFinishPanel.class);
        registerPresenter(ContractBannerFragment.class);
        registerPresenter(EmojiPanelFragment.class);
        registerPresenter(GraffitiGiftFragment.class);
        registerPresenter(RoomMenuFragment2.class);
        registerPresenter(MicMenuFragment.class);
        registerPresenter(RoomMenuFragment.class);
        registerPresenter(RoomUserMenuFragment.class);
        registerPresenter(AccountManager.getInstance().getStore().getPresenter().getClass());
        registerPresenter(UserMenuFragment.class);
        registerPresenter(RoomEditSlice.class);
        registerPresenter(ContributionRankingFragment.class);
        registerPresenter(CountdownFragment.class);
        registerPresenter(HornFragment.class);
        registerPresenter(RoomWarningFragment.class);
        registerPresenter(lantaren.panel.TopicPanel.class);
        registerPresenter(GiftShowFragment.class);
        registerPresenter(RoomGiftFragment.class);
        registerPresenter(RoomMusicFragment.class);
        registerPresenter(AtmosphereFragment.class);


    }

    @Override
    public void onStart() {
        super.onStart();
        if (!started) {
            started = true;
            registerPresenters();
        }
    }

    /**
     * Defers addSlice through handler. If finish runs first, the queued registration is discarded.
     */
    public final void registerPresenter(final Class<? extends Slice> presenterClass) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                addSlice(presenterClass);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The game is resumed whenever it exists, even while the view is hidden.
        InviteRoomState.INSTANCE.refreshState();
        if (gameView != null) {
            gameView.resumeGame();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (gameView != null) {
            gameView.pauseGame();
        }
        // Finishes when RoomManager has moved to another room or type since initSlices, e.g.
        // snapshot room 100 type 1 and the manager now on room 200.
        if (roomId != RoomManager.getInstance().getRoomIdValue() || roomType != RoomManager.getInstance().getRoomType2()) {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any pager tab other than 1 posts PositionEvent(1) and is consumed; only on tab 1
        // does it fall through to the default key handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (roomState != null) {
                if (roomState.getCurrentTabIndex() != 1) {
                    EventBus.getDefault().post(new PositionEvent(1));
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onItemRemoved(int position) {
        roomController.onItemRemoved(position);
    }

    @Override
    public void onEmpty() {
        roomController.onEmpty();
    }

    @Override
    public void onError() {
        roomController.onError();
    }

    /**
     * Uses reflection to set screenOrientation to unspecified on Activity's private mActivityInfo.
     * Any failure, such as the field being absent, is printed and reported as false.
     */
    public final boolean forceUnlockOrientation() {
        try {
            Field activityInfoField = Activity.class.getDeclaredField("mActivityInfo");
            activityInfoField.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) activityInfoField.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            activityInfoField.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        //兼容8.0透明页面
        if (android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentActivity()) {

        } else {
            super.setRequestedOrientation(requestedOrientation);
        }
    }

    /**
     * Reads the internal Window styleable through reflection, gets the theme's values for it and
     * calls the hidden static ActivityInfo.isTranslucentOrFloating. Any reflection failure leaves
     * the result false, so the activity is then treated as opaque.
     */
    public final boolean isTranslucentActivity() {
        boolean result = false;
        try {
            Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableClass.getField("Window");
            int[] windowStyleable = (int[]) windowField.get(null);
            final TypedArray ta = obtainStyledAttributes(windowStyleable);
            Method getWindowIsTranslucentMethod = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            getWindowIsTranslucentMethod.setAccessible(true);
            result = (Boolean) getWindowIsTranslucentMethod.invoke(null, ta);
            getWindowIsTranslucentMethod.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Holding pointer 0 for longPressDelay without moving beyond touchSlop starts the back flow.
     * The first time, a ConfirmDialog appears: confirming stores the flag, and dismissal runs
     * onBackPressed. After the flag is stored, a long press goes straight to onBackPressed.
     */
    public class LongPressTracker {
        /**
         * In raw pixels, compared with the integer coordinates from getX and getY.
         */
        public int touchSlop = 20;

        public boolean longPressFired;
        public int downX;
        public int downY;
        public boolean moved;

        /**
         * Milliseconds, passed to sendEmptyMessageDelayed on each ACTION_DOWN.
         */
        public long longPressDelay = 2000;

        public Handler longPressHandler = new SafeHandler(new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {

                // The no-argument form only reads the stored flag; it becomes true after the user
                // has confirmed once.
                if (firstLongClickFlag()) {
                    onBackPressed();
                } else {
                    ConfirmDialog confirmDialog = new ConfirmDialog(RoomActivity.this);
                    confirmDialog.setConfirmListener(new TipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            firstLongClickFlag(true);
                            confirmDialog.dismiss();
                        }
                    });
                    // The back action is attached to dismissal rather than to the confirm
                    // listener, which only stores the flag and dismisses.
                    confirmDialog.setDismissCallback(new ConfirmDialog.DismissCallback() {
                        @Override
                        public void onDismiss() {
                            onBackPressed();
                        }
                    });
                    confirmDialog.show();
                }
                return false;
            }
        });

        /**
         * ACTION_DOWN resets state and schedules the message. A move past the slop cancels it
         * once. ACTION_UP cancels it. Example: down at (100,100); a move to (115,100) is 15 px and
         * keeps it; a move to (125,100) is 25 px, more than 20, and cancels.
         */
        public void onTouch(MotionEvent mv) {
            int x = (int) mv.getX(0);
            int y = (int) mv.getY(0);

            switch (mv.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    longPressFired = false;
                    moved = false;
                    downX = x;
                    downY = y;
                    longPressHandler.sendEmptyMessageDelayed(0, longPressDelay);
                    break;

                case MotionEvent.ACTION_MOVE:
                    // After the first cancel, later moves are ignored even if the finger comes
                    // back near the down point.
                    if (moved) {
                        break;
                    }
                    if (Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop) {
                        moved = true;
                        longPressHandler.removeCallbacksAndMessages(null);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    longPressHandler.removeCallbacksAndMessages(null);
                    break;
            }
        }


        /**
         * Drops any queued message and the handler itself.
         */
        public void release() {
            if (longPressHandler != null) {
                longPressHandler.removeCallbacksAndMessages(null);
                longPressHandler = null;
            }
        }

        /**
         * 取消pending的长按事件
         */
        public void cancelPending() {
            longPressHandler.removeCallbacksAndMessages(null);
        }

        /**
         * With an argument it first stores that value. It always returns the stored value under
         * "LongPressTracker_isFirstLongClick", since getClass runs on the tracker.
         */
        public final boolean firstLongClickFlag(boolean... flag) {
            String key = getClass().getSimpleName() + "_isFirstLongClick";
            if (flag.length != 0) {
                AppPreferences.getInstance().putBoolean(key, flag[0]);
            }
            return AppPreferences.getInstance().getBoolean(key);
        }
    }

    /**
     * A pinch begins only when the fingers start at least half the screen width apart; a scale
     * factor below 0.5 then calls onBackPressed.
     */
    public class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener {

        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            LogUtils2.log("RoomActivity_\u53cc\u6307\u7f29\u653e\u6bd4\u4f8b", scaleFactor);
            if (scaleFactor < 0.5) {
                onBackPressed();
            }
            // Returning false makes the detector keep measuring from the span where the gesture
            // began. With a 600 px start span, the factor drops below 0.5 once the span falls
            // under 300 px.
            return false;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            float currentSpan = detector.getCurrentSpan();
            LogUtils2.log("RoomActivity", "currentSpan:" + currentSpan);

            int screenWidth;
            try {
                // If the screen width cannot be read, the gesture is not started. Example: a width
                // of 1080 gives a 540 px threshold.
                screenWidth = DensityUtils.getScreenWidth() / 2;
            } catch (Throwable e) {
                return false;
            }

            if (currentSpan < screenWidth) {
                return false;
            }

            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
        }
    }

    /**
     * Built lazily by handleScaleTouch on the first touch.
     */
    public ScaleGestureDetector scaleDetector;

    /**
     * The first call builds a GameView over the whole decor view and joins the game with the
     * current room id as a string. Later calls only show it again, without rejoining or using
     * game_id. A positive id then tags the view with the name from the first matching game config
     * row; a non-positive id or no rows leave the tag unchanged.
     */
    public void showGameView(long game_id) {
        if (gameView == null) {
            gameView = new GameView(RoomActivity.this);
            gameView.setRoomActivity(RoomActivity.this);
            ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            FrameLayout parentLayout = (FrameLayout) getWindow().getDecorView();
            parentLayout.addView(gameView, layoutParams);
            String roomId = String.valueOf(RoomManager.getInstance().getRoomIdValue());
            gameView.joinGame(game_id, roomId, RoomActivity.this);
        } else {
            gameView.setVisibility(View.VISIBLE);
        }
        // Mode 1 is set each time the view is shown; releaseGameView and onDestroy reset it.
        ModeState.INSTANCE.setMode(1);
        EventBus.getDefault().post(new GameViewShownEvent());
        WindowUtils.setFullScreen(getWindow(), false);

        if (game_id <= 0) return;
        List<GameConfigItem> gameConfigsByGameId = NewDbManager.INSTANCE.getDb().gameConfig().getGameConfigsByGameId(game_id);
        if (gameConfigsByGameId.isEmpty()) return;
        GameConfigItem gameConfigItem = gameConfigsByGameId.get(0);
        gameView.setTag(gameConfigItem.getGameName());
    }

    /**
     * Removes the view from its parent and drops the reference, so the next showGameView builds
     * and joins afresh. The event post, mode reset and full-screen restore run even when no view
     * existed.
     */
    public void releaseGameView() {
        if (gameView != null) {
            ((ViewGroup) gameView.getParent()).removeView(gameView);
            gameView = null;
        }
        EventBus.getDefault().post(new RoomSettingEvent());
        ModeState.INSTANCE.reset();
        WindowUtils.setFullScreen(getWindow(), true);
    }
}
