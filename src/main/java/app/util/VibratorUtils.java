/*
 * Lazily creates one shared holder for the system Vibrator; init must run with a Context first,
 * because vibrate does nothing while the vibrator is unset.
 */
package app.util;

import android.content.Context;
import android.os.Vibrator;

public class VibratorUtils {
    public static VibratorUtils INSTANCE;
    public Vibrator vibrator;

    public static VibratorUtils getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new VibratorUtils();
        }

        return INSTANCE;
    }

    public void init(Context context) {
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void vibrate(long milliseconds) {
        if (vibrator != null) {
            vibrator.vibrate(milliseconds);
        }
    }
}
