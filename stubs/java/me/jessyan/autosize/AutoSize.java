// Stand-in for me.jessyan.autosize.AutoSize (AndroidAutoSize), which no registry serves: rescales
// the display metrics so that the screen is sizeInDp wide (or high) in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public final class AutoSize {

    private AutoSize() {}

    public static void autoConvertDensity(Activity activity, float sizeInDp, boolean isBaseOnWidth) {
        if (activity == null || sizeInDp <= 0) {
            return;
        }
        DisplayMetrics appMetrics = activity.getApplication() != null
                ? activity.getApplication().getResources().getDisplayMetrics() : null;
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int screenSize = isBaseOnWidth ? metrics.widthPixels : metrics.heightPixels;
        float targetDensity = screenSize / sizeInDp;
        Configuration configuration = activity.getResources().getConfiguration();
        // Text scale follows configuration.fontScale here; AndroidAutoSize instead keeps the ratio
        // of the initial scaledDensity to density unless font scale is excluded.
        float fontScale = AutoSizeConfig.getInstance().isExcludeFontScale() ? 1f : configuration.fontScale;
        float targetScaledDensity = targetDensity * fontScale;
        int targetDensityDpi = (int) (targetDensity * DisplayMetrics.DENSITY_DEFAULT);
        apply(metrics, targetDensity, targetDensityDpi, targetScaledDensity);
        if (appMetrics != null) {
            apply(appMetrics, targetDensity, targetDensityDpi, targetScaledDensity);
        }
    }

    private static void apply(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
