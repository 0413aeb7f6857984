/*
 * Link movement method that fires a clickable span only when the finger lifts on the same span it
 * pressed, within clickIntervalMs. Down and up events are mapped to a text offset: a down on a
 * span selects it and stores the time, and an up checks the elapsed time and that the selection
 * still covers that link. Other events, and touches that miss every span, go to
 * LinkMovementMethod.
 */
package span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

public final class SafeLinkMovementMethod extends LinkMovementMethod {

    /**
     * Time of the last down on a link; with the shared instance it is shared by every TextView
     * using it.
     */
    public long lastClickTime;
    public final long clickIntervalMs = 500;
    public static SafeLinkMovementMethod instance;

    /**
     * Lazily makes the one shared object on first call.
     */
    public static SafeLinkMovementMethod getInstance() {
        // Later calls return the same object rather than a new one.
        if (instance == null) {
            instance = new SafeLinkMovementMethod();
        }
        return instance;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        boolean isEmpty;
        int action = event.getAction();

        // Only down and up are examined; moves and cancels get the default handling.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) {
            return super.onTouchEvent(widget, buffer, event);
        } else {
            // Converts view coordinates into layout coordinates by removing padding and adding
            // scroll before finding the line and offset.
            int x = (int)event.getX();
            int y = (int)event.getY();
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();
            x += widget.getScrollX();
            y += widget.getScrollY();
            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, (float)x);
            ClickableSpan[] link = buffer.getSpans(off, off, ClickableSpan.class);
            isEmpty = link.length == 0;

            if (isEmpty) {
                // Clears any selection left by an earlier link press before the default handling
                // runs.
                Selection.removeSelection(buffer);
                return super.onTouchEvent(widget, buffer, event);
            } else {
                if (action == MotionEvent.ACTION_DOWN) {
                    Selection.setSelection(buffer, buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0]));
                    this.lastClickTime = System.currentTimeMillis();
                } else {
                    long clickTimeCost = System.currentTimeMillis() - this.lastClickTime;
                    // The selection must match the span's bounds, so a release on a different link
                    // than the one pressed does not click. E.g. down at 2000 ms and up at 2300 ms
                    // on the same link gives 300 < 500 and clicks.
                    if (clickTimeCost < this.clickIntervalMs
                            && Selection.getSelectionStart(buffer) == buffer.getSpanStart(link[0])
                            && Selection.getSelectionEnd(buffer) == buffer.getSpanEnd(link[0])) {
                        link[0].onClick(widget);
                    }
                }

                // Both events on a link are consumed here, so the superclass never sees them and
                // never clicks links by itself.
                return true;
            }
        }
    }
}
