/*
 * Static helpers that inspect the system navigation bar and screen shape, and make an Activity
 * draw behind the system bars. hasNavigationBar starts from a framework bool resource and lets a
 * system property override it. getNavigationBarHeight only checks that the resource exists.
 * isTallScreen compares the real display sides, and setTransparentStatusBar changes window flags
 * and the status bar colour.
 */
package app.io

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.view.View
import android.view.Window
import android.view.WindowManager

class NavigationBarHelper {
    companion object {
        fun hasNavigationBar(context: Context): Boolean {
            var hasNavigationBar = false
            val rs: Resources  =context.resources
            // getIdentifier returns 0 when the resource is absent, leaving the default of false.
            val id:Int = rs.getIdentifier("config_showNavigationBar", "bool", "android")
            if (id > 0) {
                hasNavigationBar = rs.getBoolean(id)
            }
            try {
                // SystemProperties is reached by reflection; any exception here is swallowed and
                // the resource-based answer is kept.
                val systemPropertiesClass:Class<*> = Class.forName("android.os.SystemProperties")
                val m = systemPropertiesClass.getMethod("get", String::class.java)
                val navBarOverride = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
                // "1" forces false and "0" forces true; any other value keeps the resource answer.
                if ("1" == navBarOverride) {
                    hasNavigationBar = false
                } else if ("0" == navBarOverride) {
                    hasNavigationBar = true
                }
            } catch (e: Exception) {

            }
            return hasNavigationBar
        }

        fun getNavigationBarHeight(context:Context):Int {
            var result = 0
            // 只判断系统资源 config_showNavigationBar 是否存在，不读取其取值
            if (context.resources.getIdentifier("config_showNavigationBar", "bool", "android") != 0) {
                val key = "navigation_bar_height"
                val resourceId = context.resources.getIdentifier(key, "dimen", "android")
                result = context.resources.getDimensionPixelSize(resourceId)
            }
            return result
        }

        /**
         * 判断是否是tallScreen
         * 根据屏幕长边与短边的比例来判断，比例不小于1.97就是tallScreen
         */
        fun isTallScreen(context: Context): Boolean {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            val size = Point()
            // getRealSize includes the area of the system bars, so the ratio does not depend on
            // them.
            display.getRealSize(size)

            val width:Int
            val height:Int

            // Orders the sides so the ratio is the same in either orientation.
            if (size.x < size.y) {
                width = size.x
                height = size.y
            } else {
                width = size.y
                height = size.x
            }
            // For example, 1080x2340 gives about 2.17 and returns true, while 1080x1920 gives
            // about 1.78 and returns false.
            return height.toFloat() / width.toFloat() >= 1.97f

        }

        /**
         * 设置 Activity 透明状态栏
         *
         * @param activity 需要 Activity
         */
        fun setTransparentStatusBar(activity: Activity) {
            val window: Window  = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            activity.window.run {
                window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or
                            WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
                // These flags let content lay out beneath the status and navigation bars while
                // insets stay stable.
                decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or  View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                or   View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                // This flag is needed for the window to draw the bar backgrounds, so the
                // transparent statusBarColor takes effect.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
            }
        }
    }
    
}
