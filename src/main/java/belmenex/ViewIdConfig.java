package belmenex;

import android.view.View;

/**
 * Class loading calls View.generateViewId once and leaves initialized false.
 */
public class ViewIdConfig {

    public static boolean initialized;

    static {
        // the generated id itself is not kept
        View.generateViewId();
        initialized = false;
    }
}
