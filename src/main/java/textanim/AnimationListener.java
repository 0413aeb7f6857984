/*
 * Callback handed the HTextView whose animation reports through onTextViewAnimated.
 */
package textanim;

import com.brarito.guigui.userCenter.view.font.base.HTextView;

public interface AnimationListener {
    void onTextViewAnimated(HTextView textView);
}
