/*
 * Two window adjustments: a transparent status bar with content laid out beneath it, and switching
 * FLAG_FULLSCREEN on or off.
 */
package app.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口样式：透明状态栏（弹窗铺满到状态栏下）与全屏切换。
 */
public final class WindowUtils {

    private WindowUtils() {
    }

    /** 状态栏透明，窗口内容延伸到状态栏下面。 */
    public static void setStatusBarTransparent(Window window) {
        // setStatusBarColor only takes effect while the window draws system bar backgrounds and
        // the translucent-status flag is cleared.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // The new flags are OR'd into the current ones, so other visibility settings stay.
        // LAYOUT_FULLSCREEN lays content under the status bar, and LAYOUT_STABLE keeps insets
        // steady when bars change.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    public static void setup(Window window) { setStatusBarTransparent(window); }

    /** 全屏时隐藏状态栏，否则显示。 */
    public static void setFullScreen(Window window, boolean fullScreen) {
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
