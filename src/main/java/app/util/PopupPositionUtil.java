/*
 * Picks a screen position for a popup next to a touch point. It flips the popup above the point
 * when it would run past the bottom of the screen, and to the left when it would run past the
 * right edge.
 */
package app.util;

import android.content.Context;
import android.view.View;

public class PopupPositionUtil {

    /**
     * onScreenx and onScreeny are the anchor point. anchorView supplies only the Context used for
     * the screen size.
     */
    public static int[] computePopupLocation(final View anchorView, /* 锚点view */
                                             final View popView, /* 弹窗view */
                                             final int onScreenx,
                                             final int onScreeny
    ) {

        final int[] displayLocation = new int[2];
        final int[] location = new int[2];
        final int anchorX = onScreenx;
        final int anchorY = onScreeny;
        final int anchorH = anchorView.getHeight();
        location[0] = anchorX;
        location[1] = anchorY;
        final Context context = anchorView.getContext();

        final int screenH = getScreenHeight(context);
        final int screenW = getScreenWidth(context);

        // UNSPECIFIED has the value 0, which imposes no constraint, so the measured size is the
        // popup's natural size.
        popView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int popHeight = popView.getMeasuredHeight();
        int popWidth = popView.getMeasuredWidth();
        // For example, screenH 2000, anchorY 1800 and popHeight 300 leave 200, which is less than
        // 300, so y becomes 1800 - 300 = 1500.
        final boolean isNeedShowUp = (screenH - anchorY) < popHeight;
        // For example, screenW 1080, anchorX 900 and popWidth 300 leave 180, which is not more
        // than 300, so x becomes 600.
        final boolean isNeedShowRight = (screenW - anchorX) > popWidth;

        if (isNeedShowUp) {
            displayLocation[1] = anchorY - popHeight;
        } else {
            displayLocation[1] = anchorY;
        }
        if (isNeedShowRight) {
            displayLocation[0] = anchorX;
        } else {
            displayLocation[0] = anchorX - popWidth;
        }

        return displayLocation;
    }


    public static int getScreenHeight(Context context)
    {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
    public static int getScreenWidth(Context context)
    {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

}
