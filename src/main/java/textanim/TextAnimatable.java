/*
 * Contract for a text effect on an HTextView: init binds it, setText feeds text, draw renders.
 */
package textanim;

import android.graphics.Canvas;
import android.util.AttributeSet;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

public interface TextAnimatable {
    void setListener(AnimationListener listener);

    void draw(Canvas canvas);

    void setText(CharSequence text);

    void init(HTextView textView, AttributeSet attrs, int defStyle);
}
