/*
 * Clickable text span that draws its link text in one fixed color, with no underline and no
 * shadow.
 */
package span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;

public abstract class ColorClickableSpan extends ClickableSpan implements View.OnClickListener {

    public int linkColorRes = R.color.c_7b8ea3;
    public int linkColor;

    public ColorClickableSpan() {
        // The no-argument form resolves the color resource through App.appContext, which must
        // already be set; the other constructor takes a ready color and skips this.
        linkColor = App.appContext.getResources().getColor(linkColorRes);
    }

    public ColorClickableSpan(int textColor) {
        linkColor = textColor;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // These run after super.updateDrawState, so they override the default link color and
        // underline.
        ds.setColor(linkColor);
        ds.setUnderlineText(false);
        ds.clearShadowLayer();
    }
}
