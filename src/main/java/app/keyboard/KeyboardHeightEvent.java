/*
 * Event data carrying a Context and a keyboard height value; both fields stay publicly mutable.
 */
package app.keyboard;

import android.content.Context;

public class KeyboardHeightEvent {
    public Context context;
    public int keyboardHeight;

    public KeyboardHeightEvent(Context context, int keyboardHeight) {
        this.context = context;
        this.keyboardHeight = keyboardHeight;
    }
}
