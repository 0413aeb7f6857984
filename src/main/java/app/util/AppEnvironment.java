package app.util;

import android.content.pm.ApplicationInfo;

import com.brarito.guigui.base.application.App;

/**
 * The build the app runs as, sent with every tracking upload: DEBUG for a debuggable build,
 * RELEASE otherwise. Read on first use, so App.appContext must be set by then.
 */
public enum AppEnvironment {
    DEBUG,
    RELEASE;

    public static final AppEnvironment CURRENT =
            App.appContext != null && (App.appContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                    ? DEBUG : RELEASE;
}
