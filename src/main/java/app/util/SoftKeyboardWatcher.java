/*
 * Reports soft keyboard show and hide events for an activity by watching the visible height of the
 * window's decor view on each global layout pass. The first measurement sets a baseline. Later
 * drops or rises of more than 200 px are reported with the size of the change and become the new
 * baseline.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardWatcher {

    public interface OnSoftKeyBoardChangeListener {

        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }


    public View decorView;

    public OnSoftKeyBoardChangeListener listener;

    /**
     * 0 means no baseline yet. Changes of 200 px or less leave it untouched, so small changes are
     * measured against the older baseline.
     */
    public int prevHeight;

    public SoftKeyboardWatcher(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);
                int currHeight = r.height();
                System.out.println(currHeight+"");
                if (prevHeight == 0) {
                    prevHeight = currHeight;
                } else if (prevHeight == currHeight) {
                    // 高度未变化
                } else {
                    // Example: with a baseline of 2200 and a visible height of 1300, this reports
                    // onKeyboardShown(900); returning to 2200 then reports onKeyboardHidden(900).
                    if ((prevHeight - currHeight) > 200) {
                        if (listener != null) {
                            listener.onKeyboardShown(prevHeight - currHeight);
                        }
                        // The baseline moves even when no listener is set, so a listener attached
                        // later sees changes from the current state.
                        prevHeight = currHeight;
                    } else if ((currHeight - prevHeight) > 200) {
                        if (listener != null) {
                            listener.onKeyboardHidden(currHeight - prevHeight);
                        }
                        prevHeight = currHeight;
                    }
                }
            }
        });
    }

    /**
     * No reference is returned; the watcher lives on through its registered layout listener, which
     * is never removed.
     */
    public static void listen(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyboardWatcher watcher = new SoftKeyboardWatcher(activity);
        watcher.setListener(listener);
    }

    public final void setListener(OnSoftKeyBoardChangeListener listener) {
        this.listener = listener;
    }
}
