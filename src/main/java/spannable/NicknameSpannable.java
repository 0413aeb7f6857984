package spannable;

import android.text.SpannableString;

/**
 * A nickname as spannable text; a missing nickname becomes empty text, so spans can always be set.
 */
public class NicknameSpannable extends SpannableString {
    public NicknameSpannable(CharSequence nickname) {
        super(nickname == null ? "" : nickname);
    }
}
