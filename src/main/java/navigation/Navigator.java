/*
 * Wraps one activity so callers can start another activity class from it with an explicit Intent.
 */
package navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Starts screens from the given activity, with or without extras.
 */
public class Navigator {
    public final Activity activity;

    public Navigator(Activity activity) {
        this.activity = activity;
    }

    public void startActivity(Class<? extends Activity> target) {
        startActivity(target, null);
    }

    public void startActivity(Class<? extends Activity> target, Bundle extras) {
        Intent intent = new Intent(activity, target);
        // A null extras bundle starts the screen with no extras rather than failing.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }
}
