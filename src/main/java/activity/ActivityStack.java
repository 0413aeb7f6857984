package activity;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.brarito.guigui.base.application.App;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the app's open activities in the order they were created, fed by the lifecycle callbacks
 * that App registers, and counts the started ones to tell whether the app is in the foreground.
 */
public class ActivityStack {

    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new CopyOnWriteArrayList<>();

    private int startedCount;

    private final Application.ActivityLifecycleCallbacks callbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activities.add(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            startedCount++;
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedCount > 0) {
                startedCount--;
            }
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            activities.remove(activity);
        }
    };

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public static Application.ActivityLifecycleCallbacks getCallbacks() {
        return INSTANCE.callbacks;
    }

    /**
     * The most recently created activity that is still open, or null when none is.
     */
    public Activity getTopActivity() {
        int size = activities.size();
        return size == 0 ? null : activities.get(size - 1);
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    /**
     * The top activity, or the application when no activity is open.
     */
    public Context getContext() {
        Activity top = getTopActivity();
        return top != null ? top : App.appContext;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    public boolean isAppInForeground() {
        return isForeground();
    }

    public boolean isAppVisible() {
        return isForeground();
    }

    public boolean isAppRunning() {
        return !activities.isEmpty();
    }

    /**
     * Drops activities that are already finishing from the stack.
     */
    public void refresh() {
        for (Activity activity : activities) {
            if (activity.isFinishing()) {
                activities.remove(activity);
            }
        }
    }

    public void finishAll() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void finishAllActivities() {
        finishAll();
    }

    public void clearAll() {
        finishAll();
    }

    /**
     * Finishes every activity below the top one, which stays to show what comes next.
     */
    public void clear() {
        Activity top = getTopActivity();
        for (Activity activity : new ArrayList<>(activities)) {
            if (activity != top && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public void exitApp() {
        finishAll();
    }
}
