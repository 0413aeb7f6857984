/*
 * Turns a whole window gray by giving its decor view a hardware layer drawn through a
 * zero-saturation color filter, and removes that layer again to undo it.
 */
package app.util;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.Window;

public class WindowUtil {

    /**
     * 取消变灰，恢复默认图层
     * @param window 传入当前页面 window
     */
    public static void disableHardwareLayer(Window window){
        if (window!=null){
            // LAYER_TYPE_NONE drops the layer together with its paint, so the gray filter no
            // longer applies. A null window is ignored.
            window.getDecorView().setLayerType(View.LAYER_TYPE_NONE, null);
        }
    }

    /**
     * 当前页面强制变灰
     * @param window 传入当前页面 window
     */
    public static void setGrayscale(Window window){
        if (window!=null){
            ColorMatrix cm = new ColorMatrix();
            // Saturation 0 turns every color into a gray.
            cm.setSaturation(0);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(cm));
            window.getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE,paint);
        }
    }
}
