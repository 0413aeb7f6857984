/*
 * Sets up process-wide state for the app. At class load it registers the default refresh header
 * and footer. In attachBaseContext it decides once whether this is the main process, and runs
 * GGChecker.func only there. In onCreate it publishes the static instance and appContext, then
 * sets up storage, accounts, activity tracking, toasts and downloads. Last it calls
 * initAfterUserAgree, which runs the consent-gated, main-process-only setup at most once. It also
 * keeps a per-class presenter cache that bindPresenter fills and attaches views to.
 */
package com.brarito.guigui.base.application;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.text.format.Formatter;
import android.util.Log;
import android.view.Gravity;

import androidx.annotation.NonNull;

import app.guigui.GGChecker;

import app.device.DeviceInfo;
import app.device.token.DeviceTokenManager;
import app.device2.AppMonitor;
import app.push.PushClickHandler;
import app.util.AppPreferences;
import app.util.CommonUtils;
import app.util.DownloadUtil;
import app.util.Logger;
import app.util.ShapeBuilder;

import account.AccountManager;
import dispatch.EventDispatcher;
import activity.ActivityStack;
import resource.BroadcastRegistry;

import com.brarito.guigui.R;
import com.brarito.guigui.common.receiver.NetworkChangeReceiver;
import com.brarito.guigui.common.views.refresh.AppRefreshFooter;
import com.brarito.guigui.common.views.refresh.AppRefreshHeader;
import com.hjq.toast.Toaster;
import com.noober.background.BLAutoInjectController;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.AutoSizeConfig;

import app.base.BasePresenter;
import app.base.BaseView;

public class App extends Application {

    public static final String TAG = "App";
    /**
     * instance and appContext are set in onCreate and stay null before it, including during
     * attachBaseContext.
     */
    public static App instance;
    public static Context appContext;
    public static String processName;
    /**
     * Holds one presenter per class, created on first request and kept for the life of the
     * process; it is a plain HashMap with no locking.
     */
    public Map<Class, Object> presenterCache = new HashMap<>();
    /**
     * Set on the first consented call of initAfterUserAgree, so that method's setup runs at most
     * once per App instance.
     */
    public boolean hasInit = false;
    /**
     * Boxed so that null can mean not yet computed; isMainProcess fills it on first use.
     */
    public Boolean isMainProcessCache;

    public static App getInstance() {
        return instance;
    }

    static {
        // Runs when the App class loads, before any refresh layout exists, so every
        // SmartRefreshLayout without its own header or footer gets AppRefreshHeader and
        // AppRefreshFooter.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new AppRefreshHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                return new AppRefreshFooter(context);
            }
        });
    }

    /**
     * Zero and negative sizes return "0" without touching appContext; larger sizes go through the
     * platform formatter, whose units and wording follow the device locale.
     */
    public static String formatFileSize(long size) {
        if (size <= 0L) {
            return "0";
        }
        return Formatter.formatFileSize(appContext, size);
    }

    /**
     * Does nothing until the stored privacy-consent flag is true, so the call from onCreate on an
     * install without consent returns at once and a later call is needed. hasInit is set before
     * any work, so a non-main process, or a step that throws, still counts as done. The where
     * argument is only logged.
     */
    public void initAfterUserAgree(String where) {
        boolean hasUserAgree = AppPreferences.getInstance()
                .getBoolean("RISK_STATEMENT_DIALOG_IS_ADOPT");//是否同意隐私协议
        Log.d("devtrace", this + " afterUserAgree -- hasUserAgree = " + hasUserAgree + " ,where = " + where + ", hasInit = " + hasInit);
        if (!hasUserAgree) {
            return;
        }
        if (hasInit) {
            return;
        }
        hasInit = true;
        if (isMainProcess()) {
            //主进程初始化
            CommonUtils.INSTANCE = CommonUtils.initData();
            ShapeBuilder.init(this);//(同意隐私协议 才去初始化)
            //注册网络监听广播
            registerNetworkReceiver();
            //预加载deviceID
            DeviceInfo.INSTANCE.preload();
            //初始化APP监控器
            EventDispatcher.INSTANCE.register(AppMonitor.INSTANCE);
            DeviceTokenManager.INSTANCE.start();
            //注册推送点击事件总处理
            PushClickHandler.register();

            //AutoSize 不跟随系统字体缩放
            AutoSizeConfig.getInstance().setExcludeFontScale(true);
        }
    }


    /**
     * The process check here runs before onCreate, while appContext is still null, so the pre-9.0
     * fallback path getProcessNameFromActivityManager uses the base context attached just above.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        if (isMainProcess()) {
            GGChecker.func(this);
        }
    }

    /**
     * Compares the current process name with one fixed name; a null name, which the pre-9.0
     * fallback can return, counts as not the app process.
     */
    public final boolean isAppProcess() {
        String processName = getCurrentProcessName();
        return null != processName && processName.equals("com.dcdf.lingyi");
    }

    /**
     * Android 9.0 and up use the platform API. Older versions call the hidden static
     * ActivityThread.currentProcessName by reflection, passing null as the receiver because it is
     * static, and use the ActivityManager scan if reflection throws.
     */
    public final String getCurrentProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Android 9.0+ 直接使用官方方法
            return Application.getProcessName();
        }

        // Android 9.0 以下的方法
        try {
            // 方法1：尝试反射获取
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getDeclaredMethod("currentProcessName");
            return (String) method.invoke(null);
        } catch (Exception e) {
            // 方法2：尝试使用ActivityManager
            return getProcessNameFromActivityManager();
        }
    }

    /**
     * Returns null if the base context is not yet attached, the service is missing, no entry has
     * this pid, or any exception is thrown.
     */
    public final String getProcessNameFromActivityManager() {
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am != null) {
                List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();
                int pid = android.os.Process.myPid();
                for (ActivityManager.RunningAppProcessInfo appInfo : runningApps) {
                    if (appInfo.pid == pid) {
                        return appInfo.processName;
                    }
                }
            }
        } catch (Exception e) {
            // 忽略
        }
        return null;
    }

    /**
     * Returns the cached presenter for the class, creating it if needed, without attaching a view.
     */
    public <T extends BasePresenter> T getPresenter(Class classType) {
        return bindPresenter(classType, null);
    }

    /**
     * Looks up the shared instance by class and otherwise creates it with newInstance, which needs
     * an accessible no-argument constructor. If creation throws, the trace is printed and nothing
     * is cached, so the next call tries again.
     */
    public <T extends BasePresenter> T bindPresenter(Class classType, BaseView view) {
        T presenter = (T) presenterCache.get(classType);
        if (presenter == null) {
            try {
                presenter = (T) classType.newInstance();
                presenterCache.put(classType, presenter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // attachView runs on every call that passes a view, for new and cached presenters alike,
        // because all callers share one instance per class.
        if (view != null) {
            presenter.attachView(view);
        }
        return presenter;
    }

    public final void setUp() {
    }

    /**
     * Builds a new receiver on each call; its only caller here sits behind the hasInit guard, so
     * it is registered once per App instance.
     */
    public final void registerNetworkReceiver() {
        NetworkChangeReceiver mNetReceiver = new NetworkChangeReceiver();
        IntentFilter homeFilter = new IntentFilter();
        homeFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastRegistry.of(this).register(mNetReceiver, homeFilter);
    }

    /**
     * @return 当前进程是否是主进程
     */
    public final boolean isMainProcess() {
        // The first call happens in attachBaseContext, so the answer is fixed there for the rest
        // of the process.
        if (isMainProcessCache == null) {
            isMainProcessCache = isAppProcess();
        }
        return isMainProcessCache;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        BLAutoInjectController.setEnableAutoInject(false);
        // Must come before anything that uses appContext, such as formatFileSize.
        appContext = getApplicationContext();
        CommonUtils.INSTANCE = CommonUtils.initData();
        instance = this;
        MMKV.initialize(this);
        Logger.getInstance().setEnabled(false);
        AccountManager.getInstance().init();
        //记录当前运行的Activity
        registerActivityLifecycleCallbacks(ActivityStack.getCallbacks());
        // Toaster is initialized before its view and gravity are set; toasts then show at the top
        // with no offset.
        Toaster.init(this);
        Toaster.setView(R.layout.view_toast);
        Toaster.setGravity(Gravity.TOP, 0, 0);
        DownloadUtil.getInstance();//初始化
        // Runs last, after the unconditional setup above; without consent it returns immediately.
        initAfterUserAgree("app create");
    }

}
