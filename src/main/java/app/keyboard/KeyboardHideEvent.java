/*
 * Event data that carries only the Context it was created with.
 */
package app.keyboard;

import android.content.Context;

public class KeyboardHideEvent {
    public Context context;

    public KeyboardHideEvent(Context context) {
        this.context = context;
    }
}
