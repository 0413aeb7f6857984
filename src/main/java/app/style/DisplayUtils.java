/*
 * Static helpers that convert between dp and pixels using densityDpi / 160, and read color
 * attributes from a context's theme.
 */
package app.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import com.brarito.guigui.R;

/**
 * @description: 窗口显示相关参数工具类
 */
public class DisplayUtils {

    /**
     * dp转px
     *
     * @param context 上下文
     * @param dp      dp值
     * @return 像素值
     */
    public static float dpToPx(Context context, float dp) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // At densityDpi 480 the factor is 3, so 10 dp becomes 30 px here and pxToDp turns 30 px
        // back into 10 dp.
        float logicalDensity = displayMetrics.densityDpi / 160f;
        return dp * logicalDensity;
    }

    /**
     * px转dp
     *
     * @param context 上下文
     * @param px      像素值
     * @return dp值
     */
    public static float pxToDp(Context context, float px) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float logicalDensity = displayMetrics.densityDpi / 160f;
        return px / logicalDensity;
    }

    @ColorInt
    public static int getAccentColor(Context context) {
        TypedValue value = new TypedValue();

        // A new TypedValue has data 0, so no extra style resource is applied and the attribute
        // resolves from the context's theme. getColor falls back to 0, transparent, when the theme
        // lacks it.
        TypedArray typedArray = context.obtainStyledAttributes(value.data, new int[]{R.attr.colorAccent});
        int accentColor = typedArray.getColor(0, 0);
        // The array goes back to the system pool here and must not be read afterward; the same
        // pattern repeats in the getters below.
        typedArray.recycle();
        return accentColor;
    }

    public static int getControlHighlightColor(Context context) {
        TypedValue value = new TypedValue();

        TypedArray types = context.obtainStyledAttributes(value.data, new int[]{R.attr.colorControlHighlight});
        int color = types.getColor(0, 0);
        types.recycle();
        return color;
    }

    @ColorInt
    public static int getPrimaryColor(Context context) {
        TypedValue value = new TypedValue();

        TypedArray typedArray = context.obtainStyledAttributes(value.data, new int[]{R.attr.colorPrimary});
        int primaryColor = typedArray.getColor(0, 0);
        typedArray.recycle();

        return primaryColor;
    }

    @ColorInt
    public static int getPrimaryDarkColor(Context context) {
        TypedValue value = new TypedValue();

        TypedArray typedArray = context.obtainStyledAttributes(value.data, new int[]{R.attr.colorPrimaryDark});
        int primaryDarkColor = typedArray.getColor(0, 0);
        typedArray.recycle();

        return primaryDarkColor;
    }

}
