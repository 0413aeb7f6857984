/*
 * Supplies device identifiers and the app version code. getDeviceId stores its first result in
 * AppPreferences under KEY_DEVICE_ID. Later calls, including those through getDeviceKey and
 * getClientId, therefore return that same value, even if the Android ID later changes or the
 * random fallback was used.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.brarito.guigui.base.application.App;

import java.util.UUID;

/**
 * 设备标识：Android ID、IMEI、设备 ID（设备上报、请求公共参数用）与应用版本号。
 */
public final class LoadingHelper {

    private static final String KEY_DEVICE_ID = "KEY_DEVICE_ID";

    private LoadingHelper() {
    }

    public static String getAndroidId() {
        String id = Settings.Secure.getString(App.appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** IMEI；没有读取权限或系统不提供时为空串。 */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei() {
        try {
            TelephonyManager tm = (TelephonyManager) App.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm == null ? null : tm.getImei();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    /**
     * 设备 ID：Android ID 的 MD5；取不到 Android ID 时生成一个随机 ID。第一次得到的值保存下来，之后一直用它。
     */
    public static String getDeviceId() {
        String saved = AppPreferences.getInstance().getString(KEY_DEVICE_ID);
        if (!TextUtils.isEmpty(saved)) {
            return saved;
        }
        String androidId = getAndroidId();
        // The fallback is a random UUID with its dashes removed, giving a 32-character string.
        String id = TextUtils.isEmpty(androidId) ? UUID.randomUUID().toString().replace("-", "") : Md5Utils.getStringMd5(androidId);
        // Saving the id before returning makes the first value stick; without this, the random
        // fallback would produce a new id on every call.
        AppPreferences.getInstance().putString(KEY_DEVICE_ID, id);
        return id;
    }

    public static String getDeviceKey() { return getDeviceId(); }
    public static String getClientId() { return getDeviceId(); }

    /** 请求参数 _s_n：系统（机型）名。 */
    public static String getSn() { return SystemUtils.getSystemName(); }

    public static int getVersionCode() {
        return AppCommonUtils.getVersionCode(App.appContext);
    }
}
