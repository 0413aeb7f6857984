/*
 * Converts between dp, sp and px and reads screen and status-bar sizes from display metrics. The
 * metrics helper falls back to App.appContext when given a null Context, and every overload
 * without a Context passes null. The short alias methods all delegate to dp2px or sp2px, so a
 * change to the rounding there affects all of them. Two helpers handle translucent or floating
 * activities: one detects such a window theme, and the other clears the orientation by reflection.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;

import com.brarito.guigui.base.application.App;

import java.lang.reflect.Field;

/**
 * 尺寸换算：dp/sp 与 px 互转，屏幕与状态栏尺寸。
 * 不带 Context 的写法用 App.appContext 的显示参数。
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    private static DisplayMetrics metrics(Context context) {
        return (context != null ? context : App.appContext).getResources().getDisplayMetrics();
    }

    /** dp 转 px，四舍五入。 */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5f before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which becomes 28 px.
        return (int) (dp * metrics(context).density + 0.5f);
    }

    public static int dp2px(float dp) { return dp2px(null, dp); }
    public static int dpToPx(float dp) { return dp2px(null, dp); }
    public static int dpToPx(Context context, float dp) { return dp2px(context, dp); }
    public static int dip2px(Context context, float dp) { return dp2px(context, dp); }
    public static int dp(float dp) { return dp2px(null, dp); }
    public static int dp(Context context, float dp) { return dp2px(context, dp); }
    public static int toPx(float dp) { return dp2px(null, dp); }
    public static int toPx(Context context, float dp) { return dp2px(context, dp); }

    /** sp 转 px，四舍五入。 */
    public static int sp2px(Context context, float sp) {
        return (int) (sp * metrics(context).scaledDensity + 0.5f);
    }

    public static int sp2px(float sp) { return sp2px(null, sp); }
    public static int spToPx(float sp) { return sp2px(null, sp); }
    public static int spToPx(Context context, float sp) { return sp2px(context, sp); }
    public static int sp(float sp) { return sp2px(null, sp); }
    public static int sp(Context context, float sp) { return sp2px(context, sp); }

    /** dp 值换成同样像素大小的 sp 值（给 setTextSize 用）。 */
    public static float dp2sp(float dp) {
        DisplayMetrics dm = metrics(null);
        // Multiplying by density and dividing by scaledDensity gives the sp size that renders at
        // the same pixels: with density 2 and scaledDensity 2.4, 12 dp becomes 10 sp.
        return dp * dm.density / dm.scaledDensity;
    }

    public static int getScreenWidth() {
        return metrics(null).widthPixels;
    }

    public static int getScreenHeight() {
        return metrics(null).heightPixels;
    }

    public static int screenHeight() { return getScreenHeight(); }

    /** 状态栏高度（px），取系统 status_bar_height，取不到为 0。 */
    public static int getStatusBarHeight() {
        Context context = App.appContext;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /** 状态栏高度（dp）。 */
    public static int getStatusBarDp(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int px = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
        // The px value is divided by density and rounded the same way as dp2px: 66 px at density
        // 2.75 gives 24 dp.
        return (int) (px / metrics(context).density + 0.5f);
    }

    /** Android 8.0 透明/浮动窗口不能固定方向：窗口主题是否透明或浮动。 */
    public static boolean isTranslucentOrFloating(Activity activity) {
        TypedArray ta = activity.obtainStyledAttributes(new int[]{
                android.R.attr.windowIsTranslucent, android.R.attr.windowIsFloating});
        // The TypedArray is indexed in the order the attributes were listed. Recycling it returns
        // it to the framework for reuse, so it must not be read afterwards.
        boolean result = ta.getBoolean(0, false) || ta.getBoolean(1, false);
        ta.recycle();
        return result;
    }

    /** 通过反射把 Activity 的方向改成未指定，失败返回 false。 */
    public static boolean fixOrientation(Activity activity) {
        try {
            // mActivityInfo is a non-public framework field. If it is missing or access is
            // refused, the exception is caught, its stack trace is printed, and false is returned.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo info = (ActivityInfo) field.get(activity);
            info.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
