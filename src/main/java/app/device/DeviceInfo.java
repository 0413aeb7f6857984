/*
 * Holds device and app identifiers in one shared instance, with getters that fill each field
 * lazily from LoadingHelper, the App package info or AppCommonUtils and then keep the value. The
 * Android ID, app name, IMEI, OAID and token getters substitute "" so callers get no null from
 * them, while the setters store whatever they receive. preload fills the device ID, version code
 * and device token ahead of first use.
 */
package app.device;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;

import app.util.AppCommonUtils;
import app.util.LoadingHelper;

public class DeviceInfo {

    public static final DeviceInfo INSTANCE = new DeviceInfo();

    public String platformId = String.valueOf(10);

    public String appCode = String.valueOf(101141);

    public String androidId = "";

    public String deviceToken = "";

    public String appName;

    public String versionCode;

    public String guiGuiToken = "";

    public String oaid = "";

    public String imei = null;

    public String deviceId;

    /**
     * The lookup runs only when the field is null, which after the "" initializer happens only
     * once setAndroidId(null) has been called; an empty result is normalized to "".
     */
    public String getAndroidId() {
        if (androidId == null) {
            androidId = LoadingHelper.getAndroidId();
        }
        if (TextUtils.isEmpty(androidId)) {
            androidId = "";
        }
        return androidId;
    }

    public String getAppName() {
        if (TextUtils.isEmpty(appName)) {
            PackageManager packageManager = App.getInstance().getPackageManager();
            ApplicationInfo applicationInfo = App.getInstance().getApplicationInfo();
            appName = String.valueOf(packageManager.getApplicationLabel(applicationInfo));
        }
        if (TextUtils.isEmpty(appName)) {
            appName = "";
        }
        return appName;
    }

    public String getDeviceToken() {
        // A non-empty value is cached, so the channel lookup repeats on each call only while it
        // yields an empty value.
        if (TextUtils.isEmpty(deviceToken)) {
            deviceToken = AppCommonUtils.getChannelName();
        }
        return deviceToken;
    }

    public String getVersionCode() {
        if (TextUtils.isEmpty(versionCode)) {
            versionCode = String.valueOf(LoadingHelper.getVersionCode());
        }
        return versionCode;
    }

    public String getGuiGuiToken() {
        return TextUtils.isEmpty(guiGuiToken) ? "" : guiGuiToken;
    }

    public void setGuiGuiToken(String guiGuiToken) {
        this.guiGuiToken = guiGuiToken;
    }

    public String getImei() {
        // Starts as null, so the first call performs the lookup; after that the field holds at
        // least "" and the lookup is not repeated.
        if (imei == null) {
            imei = LoadingHelper.getImei();
        }
        if (TextUtils.isEmpty(imei)) {
            imei = "";
        }
        return imei;
    }

    public String getOaid() {
        return TextUtils.isEmpty(oaid) ? "" : oaid;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getDeviceId() {
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = LoadingHelper.getDeviceId();
        }
        return deviceId;
    }

    public void preload() {
        getDeviceId();
        getVersionCode();
        getDeviceToken();
    }
}
