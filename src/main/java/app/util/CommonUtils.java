/*
 * Keeps the last known network state in static fields, read from ConnectivityManager through
 * App.appContext. checkNetworkConnected updates netType as a side effect but does not store its
 * boolean result. initData and isNetEnable write that result into networkConnected.
 * isNetworkConnected only reads the stored value, so it reflects the most recent of those calls.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.brarito.guigui.base.application.App;

/**
 * 网络状态：是否连网与网络类型（请求公共参数 _net 用其名称）。
 * App 启动时 initData 读一次，NetworkChangeReceiver 在网络变化时用 checkNetworkConnected 刷新。
 */
public final class CommonUtils {

    public enum NetType { NONE, WIFI, MOBILE, ETHERNET, OTHER }

    public static CommonUtils INSTANCE;

    /** 最近一次检查时是否连网。 */
    public static boolean networkConnected;

    /** 最近一次检查时的网络类型。 */
    public static NetType netType = NetType.NONE;

    private CommonUtils() {
    }

    /** 读取当前网络状态，返回实例。 */
    public static CommonUtils initData() {
        networkConnected = checkNetworkConnected();
        return new CommonUtils();
    }

    /** 向系统查询当前网络，同时更新 netType。 */
    public static boolean checkNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) App.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A missing network, or one that is not yet connected, resets netType to NONE, so it is
        // never left at its previous value.
        if (info == null || !info.isConnected()) {
            netType = NetType.NONE;
            return false;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                netType = NetType.WIFI;
                break;
            case ConnectivityManager.TYPE_MOBILE:
                netType = NetType.MOBILE;
                break;
            case ConnectivityManager.TYPE_ETHERNET:
                netType = NetType.ETHERNET;
                break;
            // Any connection type other than Wi-Fi, mobile or Ethernet, such as VPN or Bluetooth,
            // is reported as OTHER.
            default:
                netType = NetType.OTHER;
                break;
        }
        return true;
    }

    public static boolean isNetworkConnected() { return networkConnected; }

    /** 当前是否能联网（即时查询）。 */
    public static boolean isNetEnable() { return networkConnected = checkNetworkConnected(); }

    /** 启动时请求导航接口前的检查：当前能联网。 */
    public static boolean isNavAvailable() { return isNetEnable(); }
}
