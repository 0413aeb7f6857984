/*
 * Styles a span of text in the c_7b8ea3 colour with no underline, and tapping it does nothing.
 */
package app.moment.list;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;

/**
 * 被回复用户昵称的span
 */
public final class PlainClickableSpan extends ClickableSpan {

    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // super applies the default link paint first, then the colour and underline are
        // overridden.
        super.updateDrawState(ds);
        ds.setColor(AppCommonUtils.getColorValue(R.color.c_7b8ea3));
        ds.setUnderlineText(false);
    }
}
