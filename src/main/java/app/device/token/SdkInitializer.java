/*
 * Static startup setup for the Bugly crash reporter and Umeng analytics, both bound to
 * App.appContext, with ids, keys and channel read through AppCommonUtils.
 */
package app.device.token;

import android.os.Build;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.tencent.bugly.crashreport.CrashReport;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import app.util.AppCommonUtils;

public class SdkInitializer {

    public static void initCrashReport() {
        CrashReport.setIsDevelopmentDevice(App.appContext, false);
        // The strategy reports the channel, the version code as text, the app_name string as
        // package name, and the device model.
        final CrashReport.UserStrategy userStrategy = new CrashReport.UserStrategy(App.appContext);
        userStrategy.setAppChannel(AppCommonUtils.getChannelName());
        userStrategy.setAppVersion(AppCommonUtils.getVersionCode(App.appContext) + "");
        userStrategy.setAppPackageName(AppCommonUtils.getString2(R.string.app_name));
        userStrategy.setDeviceModel(Build.MODEL);
        CrashReport.initCrashReport(App.appContext, AppCommonUtils.getString2(R.string.BUGLY_APP_ID), false, userStrategy);
    }

    public static void initUmengAnalytics() {
        // preInit runs before init with the same key and channel; afterwards SDK logging is turned
        // off, uncaught exceptions are captured and page views are tracked manually.
        UMConfigure.preInit(App.appContext, AppCommonUtils.getString2(R.string.YOUMENG_APP_KEY), AppCommonUtils.getChannelName());
        UMConfigure.init(App.appContext, AppCommonUtils.getString2(R.string.YOUMENG_APP_KEY), AppCommonUtils.getChannelName(), UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        MobclickAgent.setCatchUncaughtExceptions(true);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }
}
