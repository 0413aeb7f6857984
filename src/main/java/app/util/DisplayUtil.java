/*
 * Builds contexts or resources whose configuration carries a chosen font scale, so text sizes can
 * be changed across the app. recreateActivity restarts an activity through Activity.recreate.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

/**
 * 动态改变整个项目文字大小。
 */

public class DisplayUtil {


    public static final String logTag = "DisplayUtil__";

    /**
     * The fontScale is written into the Configuration object returned by the context's own
     * Resources, not into a copy, and the new context is then created from that same object.
     */
    public static Context changeContextFontScale(Context context, float scale) {
        Configuration config = context.getResources().getConfiguration();
        Log.i(logTag, "changeActivityFontScaleA " + config.fontScale + ", " + scale);
        config.fontScale = scale;

        Context newContext = context.createConfigurationContext(config);
        return newContext;
    }


    /**
     * Returns the same Resources when the scale already matches. Otherwise returns Resources from
     * a new configuration context built from a copy of the Configuration.
     */
    public static Resources changeResourcesFontScale(Context context, Resources resources,float scale) {
        Configuration config = new Configuration(resources.getConfiguration());
        Log.i(logTag, "changeActivityFontScaleR " + config.fontScale + ", " + scale);
        // This is an exact float comparison. A stored 1.0 against a requested 1.0 reuses the given
        // Resources, while any other difference, however small, builds a new context.
        if (config.fontScale != scale) {
            config.fontScale = scale;
            Context newContext = context.createConfigurationContext(config);
            return newContext.getResources();
        } else {
            return resources;
        }
    }


    public static void recreateActivity(Activity activity) {
        activity.recreate();
    }
}
