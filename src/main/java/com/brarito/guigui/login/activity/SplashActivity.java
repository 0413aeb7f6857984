/*
 * Runs the app's launch sequence: initViews checks navigation, then shows the risk statement
 * dialog. Only after the user confirms does initAppAndReadIntent start the SDKs, read routing
 * extras and ask the presenter for host data. The presenter is built with this activity, which
 * implements the host callbacks. Those callbacks and the error callback switch to the UI thread;
 * the host callbacks call initAndShowAd. That method either routes at once or shows a random
 * splash ad with a countdown. The countdown, an ad tap or a skip tap all end in routeByLoginState,
 * which reads the routing fields set from the intent.
 */
package com.brarito.guigui.login.activity;

import app.util.AppNavigator;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import cn.net.shoot.sharetracesdk.ShareTrace;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.activity.ChatActivity;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.friend.activity.FriendApplyActivity;
import com.brarito.guigui.main.activity.HomeActivity;
import com.tencent.tauth.Tencent;

import app.dialog4.RiskStatementDialog;
import analytics.event.LoginEventReporter;
import api.ApiCaller;
import app.binding.SplashBinding;
import app.device3.DeviceInfo;
import dialog.TipDialog;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import app.fps.FpsMonitor;
import app.thread.SafeHandler;
import login.host.HostCallback;
import app.im.RongYunManager;
import app.imageloader.GlideHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import login.HostUrlContract;
import app.manager2.PartnerManager;
import app.manager2.RedGoodsManager;
import app.manager2.VersionSwitchManager;
import app.device2.AppMonitor;
import app.net.ApiSubscriber;
import app.network2.ServerSetting;
import app.network2.UrlManager;
import app.login.presenter.SplashPresenter;
import resource.StaticResourceManager;
import app.device.token.QqManager;
import app.device.token.SdkInitializer;
import app.session.UserSession;
import activity.ActivityStack;
import teenmode.TeenModeManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.CommonUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.PushChannelUtils;
import app.util.SafeNumbers;
import app.util.TimeUtils;

import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 入口页面，主页面进行多个操作，包括
 * 1.sdk初始化，设置
 * 2.展示隐私协议弹窗
 * 3.展示开屏广告图
 * 4.判断是否之前已经登陆过，根据登陆状态跳转不同的页面
 */
public class SplashActivity extends BaseActivity<SplashBinding> implements io.reactivex.functions.Consumer<View>, HostCallback, HostUrlContract.View2 {
    public static final String TAG = "SplashActivity__";

    /**
     * Used as a key into AppPreferences, not as an intent extra.
     */
    public static final String EXTRA_FIRST_OPEN_APP = "FIRST_OPEN_APP";

    //是否有点击跳转的链接
    public boolean hasTargetUrl = false;

    /**
     * Keys for the launch intent's extras, read in initAppAndReadIntent and copied into routePage,
     * tabPosition and roomId.
     */
    public static final String EXTRA_ROUTER_PAGE = "ROUTER_PAGE";
    public static final String EXTRA_TAB_POSITION = "TAB_POSITION";
    public static final String EXTRA_ROOM_ID = "DATA_ROOM_ID";

    /**
     * Index into backgroundList of the ad on screen. It is valid only after initAndShowAd has
     * drawn it from a non-empty list.
     */
    public int bgIndex;
    /**
     * Target page read from the intent, limited to three classes. Null means HomeActivity.
     */
    public Class<?> routePage;
    public List<BackgroundItemBean.BackgroundContentBean> backgroundList;

    public SplashPresenter presenter;
    /**
     * Room to open. Zero or below is left out of the routing bundle.
     */
    public int roomId;
    public int tabPosition;

    /**
     * Counts shown on the skip button run 4, 3, 2, 1, 0, one second apart. Routing follows the 0
     * tick, about four seconds after the first post.
     */
    public static final int COUNTDOWN_SECONDS = 4;
    public static final int COUNTDOWN_INTERVAL_MS = 1000;

    public AtomicInteger countdown = new AtomicInteger(COUNTDOWN_SECONDS);
    public Handler handler = new SafeHandler();
    /**
     * Each run shows the current count, then decrements it, so the text never shows a negative
     * number.
     */
    public Runnable countdownRunnable = new Runnable() {
        @Override
        public void run() {
            // The view binding can be gone while a post is pending. Routing at once keeps the user
            // from being stuck on the splash page.
            if (binding == null) {
                callStopCountdown(SplashActivity.this);
                callRouteByLoginState(SplashActivity.this);
                return;
            }

            int current = countdown.getAndDecrement();
            binding.tvSkip.setText(String.format(AppCommonUtils.getString2(R.string.text_skip), current));

            // Example: the run that reads 1 shows 1 and posts again. The next run reads 0, shows 0
            // and routes instead of posting.
            if (current > 0) {
                getHandler(SplashActivity.this).postDelayed(this, COUNTDOWN_INTERVAL_MS);
            } else {
                callStopCountdown(SplashActivity.this);
                callRouteByLoginState(SplashActivity.this);
            }
        }
    };

    /**
     * Static accessors used by the anonymous runnable and the dialog callback to reach this
     * activity's members.
     */
    public static Handler getHandler(SplashActivity activity) {
        return activity.handler;
    }

    public static AtomicInteger getCountdown(SplashActivity activity) {
        return activity.countdown;
    }

    public static void callRouteByLoginState(SplashActivity activity) {
        activity.routeByLoginState();
    }

    public static void callStopCountdown(SplashActivity activity) {
        activity.stopCountdown();
    }

    public static void callInitAppConfig(SplashActivity activity) {
        activity.initAppAndReadIntent();
    }

    /**
     * The first tick is posted with no delay, so the button shows the full count right away.
     */
    private void startCountdown() {
        handler.post(countdownRunnable);
    }

    /**
     * Host callbacks may arrive off the main thread. runOnUiThread moves the work to the UI
     * thread, because initAndShowAd touches views.
     */
    @Override
    public void onHostLoaded(HostUrlBean host) {
        runOnUiThread(this::continueAfterHostUrl);
    }

    @Override
    public void initViews(@Nullable Bundle bundle) {
        applyStatusBarStyle(105);
        // Without navigation the flow stops here. The error dialog closes every activity, and no
        // SDK is started.
        if (!CommonUtils.isNavAvailable()) {
            showNavErrorDialog();
            return;
        }

        presenter = new SplashPresenter(this);
        LogUtils2.init();
        PushChannelUtils.initChannels();

        // The SDK and intent setup runs only from onConfirm. If the dialog never confirms, host
        // data is never requested and the splash page stays as it is.
        RiskStatementDialog.showIfNotAdopted(new RiskStatementDialog.Callback2() {
            @Override
            public void onConfirm() {
                callInitAppConfig(SplashActivity.this);
            }

            @Override
            public void onCancel(RiskStatementDialog.Callback2 listener, boolean exitApplicaiont) {
                // A first cancel shows the dialog again on the top activity, with the exit flag
                // set. The same listener is reused, so a second cancel exits the app and a confirm
                // still continues startup.
                if (exitApplicaiont) {
                    AppCommonUtils.exitApp(App.appContext);
                } else {
                    Activity top = ActivityStack.getInstance().getTopActivity();
                    if (top != null) {
                        RiskStatementDialog dialog = new RiskStatementDialog(top);
                        dialog.setExitApplication(true);
                        dialog.setListener(listener);
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.show();
                    }
                }
            }
        });

        LoginEventReporter.INSTANCE.reportStartAbi();
    }

    @Override
    public SplashBinding createBinding() {
        return SplashBinding.inflate(getLayoutInflater());
    }
    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public boolean isLoadingEnabled() {
        return false;
    }

    @Override
    public void onHostsLoaded(@org.jetbrains.annotations.NotNull Map<String, String> stringStringMap) {
        runOnUiThread(this::continueAfterPushData);
    }

    /**
     * Every API error in this flow ends in the navigation error dialog rather than a retry.
     */
    public final void handleApiFailure() {
        showNavErrorDialog();
    }

    public final void continueAfterHostUrl() {
        initAndShowAd();
    }

    public final void continueAfterPushData() {
        initAndShowAd();
    }

    public final boolean isFirstOpenApp() {
        return AppPreferences.getInstance().getBoolean(EXTRA_FIRST_OPEN_APP);
    }

    /**
     * Only results with these two request codes go to the Tencent SDK, with QqManager as the
     * listener. Every result still reaches super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode == 11101|| requestCode == 10102) {
            Tencent.onActivityResultData(requestCode, resultCode, data, QqManager.getInstance());
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Cancels pending presenter work and removes the queued countdown tick, so no route starts
     * after the page is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.cancelPending();
        }
        stopCountdown();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 根据登陆状态跳转
     */
    public final void routeByLoginState() {
        // A token alone is not enough: a user with an empty mobile number is also sent to login.
        if (!UserSession.getInstance().isTokenPresent() || UserSession.getInstance().isMobileEmpty()) {
            LogUtils2.i(TAG, "本地无Token，跳转登录页");
            LogUtils2.writeFile(TAG, "本地无Token，跳转登录页");
            AppCommonUtils.openLoginActivity();
        } else {
            LogUtils2.i(TAG, "本地存在Token，直接跳转首页");
            LogUtils2.writeFile(TAG, "本地存在Token，直接跳转首页");
            Bundle dataMap = new Bundle();
            dataMap.putInt(EXTRA_TAB_POSITION, tabPosition);
            // hasTargetUrl is set only by an ad tap, after backgroundList and bgIndex are valid.
            // The ad's link is passed on under DATA_TARGET_URL.
            if (hasTargetUrl) {
                dataMap.putString("DATA_TARGET_URL", backgroundList.get(bgIndex).linkUrl);
            }

            if (roomId > 0){
                dataMap.putInt(EXTRA_ROOM_ID, roomId);
            }

            // A user id in the launch intent is forwarded, so the next page can open that chat.
            String userId = getIntent().getStringExtra("DATA_USER_ID");
            if (!TextUtils.isEmpty(userId)) {
                dataMap.putString("DATA_USER_ID", userId);
            }

            Class<?> page = routePage;
            // HomeActivity and FriendApplyActivity are started together as a back stack, so
            // leaving the friend apply page returns to home. The routing bundle goes only to the
            // home intent, under route_data.
            if (page != null && page == FriendApplyActivity.class) {
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.putExtra("route_data", dataMap);

                Intent detailIntent = new Intent(this, FriendApplyActivity.class);
                startActivities(new Intent[]{homeIntent, detailIntent});
            } else {
                if (null == page) {
                    LogUtils2.w(TAG, "routePage is null, using default HomeActivity.class");
                    page = HomeActivity.class;
                }
                LogUtils2.i(TAG, "routerActivity chatId = " + userId + ",routePage = " + page.getName() + ",homeSelectTab = " + tabPosition+",roomId =  "+roomId);
                AppNavigator.startActivityWithBundle(this, page, dataMap);
            }
        }
    }

    /**
     * Confirming finishes every activity in ActivityStack. Tapping outside cannot dismiss the
     * dialog, so confirming is the only way out.
     */
    public final void showNavErrorDialog(){
        TipDialog dialog = new TipDialog(this);
        dialog.setTitleRes(R.string.get_nav_failed_desc);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnConfirmListener(new TipDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                ActivityStack.getInstance().finishAll();
            }
        });
        dialog.show();
    }


    @Override
    public void showError(ApiException e) {
        runOnUiThread(this::handleApiFailure);
    }


    public final void initAndShowAd() {
        PartnerManager.getInstance().registerInstallTrace();
        // The profile refresh and the teen mode request are fire-and-forget; routing does not wait
        // for them. If the teen mode request fails, TeenModeManager is left unchanged.
        if (UserSession.getInstance().isTokenPresent()) {
            LogUtils2.i(TAG, "用户Token不为空，开始异步请求用户信息");
            LogUtils2.writeFile(TAG, "用户Token不为空，开始异步请求用户信息");
            UserSession.getInstance().refreshSelfUserInfo(true);
            ApiCaller.INSTANCE.fetchTeenModeState(new ApiSubscriber<Boolean>() {
                @Override
                public void onSuccess(Boolean result) {
                    TeenModeManager.INSTANCE.setTeenModeOpen(result);
                }

                @Override
                public void onFailure(ApiException e) {

                }
            });
        }
        VersionSwitchManager.getInstance().refreshSwitches();
        StaticResourceManager.getInstance().refreshAllResources();

        RedGoodsManager.getInstance().reset();

        // If no background bean exists, backgroundList keeps its current value, which is null on
        // first use.
        BackgroundItemBean bean = StaticResourceManager.getInstance().queryBackground();
        if (bean != null) {
            backgroundList = bean.splashBackList;
        }

        // A list whose first entry is null counts as having no ad.
        if (backgroundList == null || backgroundList.isEmpty() || backgroundList.get(0) == null) {
            LogUtils2.i(TAG, "没有广告图资源，根据登录状态进行跳转");
            LogUtils2.writeFile(TAG, "没有广告图资源，根据登录状态进行跳转");
            routeByLoginState();
        } else {
            LogUtils2.i(TAG, "拥有广告图，随机抽取一张广告图进行展示");
            LogUtils2.writeFile(TAG, "拥有广告图，随机抽取一张广告图进行展示");
            // Picks any valid index. Example: a list of three ads gives 0, 1 or 2.
            bgIndex = new Random().nextInt(backgroundList.size());
            binding.flAd.setVisibility(View.VISIBLE);

            // VIP users at level 5 or above, with the VIP flag set, see a birthday image on their
            // birthday in place of the ad. The ad picture is not made clickable in that case, so
            // only skip or the countdown leave the page.
            if (UserSession.getInstance().isTokenPresent() && UserSession.getInstance().getVipLevel() >= 5 && UserSession.getInstance().getUser().vipState && TimeUtils.isBirthdayToday(UserSession.getInstance().getUser().getBirthday())) {
                ImageUtil.loadOriginal(binding.ivHeader, UrlManager.getImageUrl(UserSession.getInstance().getUser().headPic));
                binding.tvName.setText(UserSession.getInstance().getUser().nickName);
                // The birthday image URL comes from a string resource filled with the index from
                // TimeUtils. The avatar and name appear only once that image has loaded.
                GlideHelper.withFragmentActivity(this).load(String.format(getString(R.string.splash_birthday_image), TimeUtils.getBirthdayImageIndex())).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                binding.ivAdPic.setImageDrawable(resource);
                                binding.ivHeader.setVisibility(View.VISIBLE);
                                binding.tvName.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                ImageUtil.loadUrl(binding.ivAdPic, UrlManager.getImageUrl(backgroundList.get(bgIndex).backgroundIcon), 0);
                ClickUtils.clicks(binding.ivAdPic, this);
            }
            // Skip is clickable in both branches. Both click handlers go to accept.
            ClickUtils.clicks(binding.tvSkip, this);

            startCountdown();

            isFirstOpenApp();
        }
    }

    /**
     * 停止计时器
     */
    public final void stopCountdown() {
        handler.removeCallbacks(countdownRunnable);
    }

    /**
     * 初始化相关sdk配置，读取跳转参数
     */
    public final void initAppAndReadIntent() {
        // The presenter's result returns through the host callbacks or showError, and those lead
        // to initAndShowAd.
        presenter.loadHost(ServerSetting.resolve("http://uri-api.example/?app=sample"));
        // The SDKs below start only after the user has agreed in the risk statement dialog.
        App.getInstance().initAfterUserAgree("splash");
        ShareTrace.disableClipboard();
        ShareTrace.init(getApplication());
        SdkInitializer.initUmengAnalytics();
        SdkInitializer.initCrashReport();
        RongYunManager.getInstance().initRongSdk();
        FpsMonitor.start();
        LoginEventReporter.INSTANCE.reportDevice(DeviceInfo.getDeviceInfo());
        AppMonitor.INSTANCE.initTimer();

        if (getIntent() != null) {
            // Only the pages that the app's own notifications and pushes name are opened; any
            // other extra (this activity is exported) falls back to HomeActivity.
            Object page = getIntent().getSerializableExtra(EXTRA_ROUTER_PAGE);
            // The class extra is compared by identity against the three allowed pages, and
            // anything else becomes null.
            routePage = page == HomeActivity.class || page == FriendApplyActivity.class || page == ChatActivity.class ? (Class<?>) page : null;
            tabPosition = getIntent().getIntExtra(EXTRA_TAB_POSITION, 0);
            roomId = getIntent().getIntExtra(EXTRA_ROOM_ID, 0);
            Uri intentUri = getIntent().getData();
            // A room number in the link's host overrides the extra. Example: host "room=123"
            // splits into two parts, and roomId becomes 123.
            if (null != intentUri) {
                String host = intentUri.getHost();
                if (!TextUtils.isEmpty(host)) {
                    // 房间号以 "xxx=房间号" 的形式放在 host 中
                    String[] hostSplit = host.split("=");
                    if (hostSplit.length >= 2) {
                        // If the conversion throws, roomId keeps the value read from the extra.
                        try {
                            roomId = SafeNumbers.INSTANCE.toInt(hostSplit[1]);

                        } catch (Exception e) {

                        }
                    }
                }
            }

        }
    }

    /**
     * Handles taps on the ad picture and the skip button. Both paths stop the countdown first, so
     * its tick cannot route a second time.
     */
    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        if (id == R.id.iv_ad_pic) {
            // Tapping an ad that has no link does nothing, and the countdown keeps running.
            if (TextUtils.isEmpty(backgroundList.get(bgIndex).linkUrl)) {
                return;
            }
            stopCountdown();
            hasTargetUrl = true;
            // Clearing routePage sends an ad tap to HomeActivity with the link, whatever page the
            // intent named.
            routePage = null;
            routeByLoginState();
        } else if (id == R.id.tv_skip) {
            stopCountdown();
            routeByLoginState();
        }
    }

}
