/*
 * Resizes an activity's first content child so that it stays above the soft keyboard. A global
 * layout listener records the view's height on the first pass. On every pass it then compares the
 * window's visible height with the previous one and sets the view's layout height to match.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * 软键盘弹出或收起时调整内容布局的高度
 */
public class SoftKeyboardAdjuster {
    
    public View contentView;
    public FrameLayout.LayoutParams contentParams;
    public int statusBarHeight;
    public int prevVisibleHeight;
    public int fullHeight;
    /**
     * True until the first global layout, when fullHeight is captured as the height to restore
     * after the keyboard closes.
     */
    public boolean firstLayoutPending = true;
    
    public SoftKeyboardAdjuster(final Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(firstLayoutPending){
                    fullHeight = contentView.getHeight();
                    firstLayoutPending = false;
                }
                adjustHeight();
            }
        });
        // contentParams is assigned after the listener is added. The listener first runs on a
        // later layout pass, by which time this field is set.
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }
    
    public static void attach(Activity activity) {
        // The instance stays reachable only through its registered layout listener, which is never
        // removed.
        new SoftKeyboardAdjuster(activity);
    }
    
    
    /**
     * 根据可见区域高度的变化调整内容高度
     */
    public final void adjustHeight() {
        statusBarHeight = DensityUtils.getStatusBarHeight();
        int visibleHeight = getVisibleHeight();
        // Work happens only when the visible height has changed, so the requestLayout below does
        // not repeat on every following pass.
        if (visibleHeight != prevVisibleHeight) {
            int totalHeight = contentView.getRootView().getHeight();
            int offset = totalHeight - visibleHeight;
            // 被遮挡部分超过四分之一时视为键盘弹出
            if(offset > totalHeight/4){
                // Example: with root 2400 and visible 1500, offset is 900, which is above 600. The
                // height becomes 1500 + statusBarHeight, for instance 1572 with a 72 px bar.
                contentParams.height = totalHeight - offset + statusBarHeight;
            }
            else {
                // 键盘收起，恢复首次布局时记录的高度
                contentParams.height = fullHeight;
            }
            contentView.requestLayout();
            prevVisibleHeight = visibleHeight;
        }
    }
    
    /**
     * 获取窗口可见区域的高度，不包括键盘
     */
    public final int getVisibleHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }
    
}
