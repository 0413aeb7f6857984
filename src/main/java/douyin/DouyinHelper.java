/*
 * Reads a channel value written into the application's manifest meta-data at packaging time,
 * through PackageManager; a missing package, bundle or key gives null instead of throwing.
 */
package douyin;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 抖音投放包的子渠道号：打包时写在 AndroidManifest 的 application meta-data "DOUYIN_CHANNEL" 中。
 */
public final class DouyinHelper {

    private DouyinHelper() {
    }

    /** 读取 meta-data "DOUYIN_CHANNEL"，没有时返回 null。 */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get("DOUYIN_CHANNEL");
            // String.valueOf also covers a value the manifest parsed as a number: 1001 comes back
            // as "1001" instead of failing a cast.
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
