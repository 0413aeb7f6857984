/*
 * Changes an activity window's status bar through window flags and system UI visibility flags;
 * each call edits only its own flags, so calls can be combined in any order.
 */
package util;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏样式：沉浸（内容延伸到状态栏下）、状态栏颜色/透明度、深色图标。
 */
public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    private static void setUiFlag(Window window, int flag, boolean on) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        // Read-modify-write keeps every other visibility flag as it was.
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }

    /** 沉浸：内容布局延伸到状态栏下面，由页面自己留出状态栏高度。 */
    public static void setImmersive(Activity activity, boolean immersive) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        setUiFlag(window, View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE, immersive);
    }

    /** 状态栏为黑色，透明度 alpha（0 全透明，255 不透明）。 */
    public static void setStatusBarAlpha(Activity activity, int alpha) {
        // For example, alpha 128 gives black at about half opacity.
        setStatusBarColor(activity, Color.argb(alpha, 0, 0, 0));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar background, so setStatusBarColor
        // would have no visible effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /** dark 为 true 时状态栏文字、图标为深色（浅色背景用）。 */
    public static void setDarkMode(Activity activity, boolean dark) {
        setUiFlag(activity.getWindow(), View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, dark);
    }
}
