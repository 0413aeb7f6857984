/*
 * Movement method that highlights a pressed clickable span, fires its click on a short tap and
 * tints the whole view when the touch misses every span. On ACTION_DOWN it maps the touch to a
 * text offset, stores the spans found there, then either adds a selection and background span over
 * the first one or colors the widget. ACTION_UP clicks that span if it is released within
 * clickDelayMs, then removes the highlight. The spans and highlight are kept in fields between
 * events, so ACTION_UP relies on an earlier ACTION_DOWN having set clickableSpans. Every event
 * still goes on to Touch.
 */
package span;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.BaseMovementMethod;
import android.text.method.Touch;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;

public class ColorSpanMovementMethod extends BaseMovementMethod {
    public final String TAG = ColorSpanMovementMethod.class.getSimpleName();

    /**
     * spanBgColor is the highlight drawn behind a pressed span; widgetBgColor tints the view when
     * the press misses every span.
     */
    public int spanBgColor;
    public int widgetBgColor;
    public final static int unclickedColorRes = R.color.c_transparent;
    public final static int clickedColorRes = R.color.c_7b8ea3;
    /**
     * Longest press, in milliseconds, whose release still counts as a click.
     */
    public final static long clickDelayMs = 500;
    public long pressTime;
    /**
     * False while the current press is on a span and true otherwise; starts true.
     */
    public boolean pressed = true;
    public BackgroundColorSpan clickedSpan;
    public ClickableSpan[] clickableSpans;

    public boolean isPressed() {
        return pressed;
    }

    public final void setPressed(boolean isPassToTv) {
        this.pressed = isPassToTv;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN) {
            int x = (int) event.getX();
            int y = (int) event.getY();

            // Turns view coordinates into layout coordinates by removing padding and adding
            // scroll, e.g. x=120 with 16 px left padding and scrollX 0 gives 104.
            x -= widget.getTotalPaddingLeft();
            y -= widget.getTotalPaddingTop();

            x += widget.getScrollX();
            y += widget.getScrollY();

            Layout layout = widget.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);


            // With start and end both at off, this returns the spans covering that offset; when
            // spans overlap, only the first is used below.
            clickableSpans = buffer.getSpans(off, off, ClickableSpan.class);

            if (clickableSpans.length > 0) {
                //触摸事件点在clickableSpan上
                setPressed(false);

                //把selection的位置改在clickableSpan的位置上
                Selection.setSelection(buffer,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]));


                // A new highlight span is made for each press and kept in clickedSpan so the
                // release or cancel can remove that same object.
                clickedSpan = new BackgroundColorSpan(spanBgColor);

                buffer.setSpan(clickedSpan,
                        buffer.getSpanStart(clickableSpans[0]),
                        buffer.getSpanEnd(clickableSpans[0]),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                // The touch missed all spans, so the whole view shows widgetBgColor as press
                // feedback.
                widget.setBackgroundColor(widgetBgColor);
                setPressed(true);
            }
            // Set in both branches, but only the span branch reads it on release.
            pressTime = System.currentTimeMillis();
        } else if (action == MotionEvent.ACTION_UP) {

            if (clickableSpans.length > 0) {
                long spanDuration = System.currentTimeMillis() - pressTime;
                // E.g. a press at 1000 ms released at 1400 ms gives 400 < 500, so onClick runs;
                // released at 1600 ms it does not, yet the highlight is still removed.
                if (spanDuration < clickDelayMs) {
                    clickableSpans[0].onClick(widget);
                }
                if (clickedSpan != null)
                    buffer.removeSpan(clickedSpan);
            }
            Selection.removeSelection(buffer);
            // Resets the background from the resource id rather than from widgetBgColor.
            widget.setBackgroundResource(unclickedColorRes);
        } else if (action == MotionEvent.ACTION_MOVE) {

        } else {
            // Any other action, such as a cancel, drops the highlight and background without
            // clicking.
            if (clickedSpan != null)
                buffer.removeSpan(clickedSpan);
            widget.setBackgroundResource(unclickedColorRes);
        }
        // Touch's result is returned whatever happened above, so scrolling still works.
        return Touch.onTouchEvent(widget, buffer, event);
    }

    public ColorSpanMovementMethod() {
        // Both colors are resolved through App.appContext, which must already be set.
        widgetBgColor = App.appContext.getResources().getColor(unclickedColorRes);
        spanBgColor = App.appContext.getResources().getColor(clickedColorRes);
    }

    public ColorSpanMovementMethod(int clickableSpanBgClor) {
        spanBgColor = clickableSpanBgClor;
        widgetBgColor = App.appContext.getResources().getColor(unclickedColorRes);
    }

    /**
     * Takes both colors directly, so this form does not read App.appContext.
     */
    public ColorSpanMovementMethod(int clickableSpanBgClor, int textViewBgColor) {
        widgetBgColor = textViewBgColor;
        spanBgColor = clickableSpanBgClor;
    }


}
