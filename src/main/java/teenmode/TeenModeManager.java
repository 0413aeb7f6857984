package teenmode;

import events.CloseEvent;
import org.greenrobot.eventbus.EventBus;

import android.app.Activity;
import android.content.Intent;

import com.brarito.guigui.young.activity.YoungUseTipActivity;

import java.util.Calendar;

import activity.ActivityStack;
import app.util.AppPreferences;

/**
 * Keeps the teen-mode state, the age the user gave when opening it, the minutes used since the
 * lock screen last let the user through, and the once-a-night rest tip, all in AppPreferences under the YOUNG_ keys.
 */
public class TeenModeManager {

    public static final TeenModeManager INSTANCE = new TeenModeManager();
    public static final TeenModeManager instance = INSTANCE;
    public static final TeenModeManager mode = INSTANCE;

    /**
     * Minutes of use allowed before the password lock screen shows.
     */
    public static final int USE_LIMIT_MINUTES = 40;
    /**
     * The night rest span, 22:00 to 06:00.
     */
    public static final int NIGHT_START_HOUR = 22;
    public static final int NIGHT_END_HOUR = 6;

    private TeenModeManager() {
    }

    public boolean isTeenModeEnabled() {
        return AppPreferences.getInstance().getBooleanOrDefault(AppPreferences.YOUNG_MODEL_STATE, false);
    }

    public void setTeenModeEnabled(boolean enabled) {
        AppPreferences.getInstance().putBoolean(AppPreferences.YOUNG_MODEL_STATE, enabled);
        if (!enabled) {
            AppPreferences.getInstance().putInt(AppPreferences.YOUNG_USE_TIME, 0);
        }
        // The teen-mode screens and the settings page listen for this to close or refresh.
        EventBus.getDefault().post(new CloseEvent());
    }

    public boolean isTeenMode() {
        return isTeenModeEnabled();
    }

    public boolean isEnabled() {
        return isTeenModeEnabled();
    }

    public boolean isTeenModeOpen() {
        return isTeenModeEnabled();
    }

    public boolean isYoungModeOpen() {
        return isTeenModeEnabled();
    }

    public void setYoungModeOpen(boolean open) {
        setTeenModeEnabled(open);
    }

    public void setTeenModeOpen(boolean open) {
        setTeenModeEnabled(open);
    }

    /**
     * Takes the state the server gave with the login token.
     */
    public void applyMode(boolean teenageMode) {
        setTeenModeEnabled(teenageMode);
    }

    public void setYoungAge(String age) {
        AppPreferences.getInstance().putString(AppPreferences.YOUNG_AGE_PREFIX, age);
    }

    public static String getTeenAge() {
        return AppPreferences.getInstance().getStringOrDefault(AppPreferences.YOUNG_AGE_PREFIX, "");
    }

    /**
     * -1 when the night tip has already shown tonight, 0 while it is night now, otherwise the
     * milliseconds until the night starts.
     */
    public long getNightRemainingMillis() {
        Calendar now = Calendar.getInstance();
        int hour = now.get(Calendar.HOUR_OF_DAY);
        Calendar nightStart = (Calendar) now.clone();
        nightStart.set(Calendar.HOUR_OF_DAY, NIGHT_START_HOUR);
        nightStart.set(Calendar.MINUTE, 0);
        nightStart.set(Calendar.SECOND, 0);
        nightStart.set(Calendar.MILLISECOND, 0);
        if (hour < NIGHT_END_HOUR) {
            // After midnight the night began at 22:00 the day before.
            nightStart.add(Calendar.DAY_OF_MONTH, -1);
        }
        long lastTip = AppPreferences.getInstance().getLong(AppPreferences.YOUNG_NIGHT_TIP_LAST_TIME);
        boolean night = hour >= NIGHT_START_HOUR || hour < NIGHT_END_HOUR;
        if (night) {
            return lastTip >= nightStart.getTimeInMillis() ? -1 : 0;
        }
        return nightStart.getTimeInMillis() - now.getTimeInMillis();
    }

    /**
     * While teen mode is on, counts one more minute of use when asked to and shows the password
     * lock screen once the limit is used up. True while the mode is on and time is left, so
     * the caller keeps checking.
     */
    public boolean checkTeenMode(Object router, boolean countMinute) {
        if (!isTeenModeEnabled()) {
            return false;
        }
        int used = AppPreferences.getInstance().getIntOrDefault(AppPreferences.YOUNG_USE_TIME, 0);
        if (countMinute) {
            used++;
            AppPreferences.getInstance().putInt(AppPreferences.YOUNG_USE_TIME, used);
        }
        if (used < USE_LIMIT_MINUTES) {
            return true;
        }
        Activity top = ActivityStack.getInstance().getTopActivity();
        if (top != null && !(top instanceof YoungUseTipActivity)) {
            top.startActivity(new Intent(top, YoungUseTipActivity.class));
        }
        return false;
    }
}
