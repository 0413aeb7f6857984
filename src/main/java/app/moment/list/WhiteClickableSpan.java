/*
 * Paints a text span white with no underline, and tapping it does nothing.
 */
package app.moment.list;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarito.guigui.R;

import app.util.AppCommonUtils;

/**
 * 评论内容的span
 */
public final class WhiteClickableSpan extends ClickableSpan {


    @Override
    public void onClick(View view) {
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // The colour is read through AppCommonUtils each time the draw state is updated.
        ds.setColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        ds.setUnderlineText(false);
    }
}
