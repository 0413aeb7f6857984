/*
 * Stores app settings as key–value pairs in one private SharedPreferences file, "lamma_sp",
 * reached through a single shared instance created when the class loads. The string constants are
 * the key names callers pass in. Typed getters fall back to false, 0, 0L, 0.0f or the empty string
 * when a key is absent. Each put opens its own editor and calls apply, so later reads see the
 * value at once while the disk write finishes in the background. Objects are stored as JSON
 * strings through JsonUtils.
 */
package app.util;

import android.content.SharedPreferences;

import app.session.UserSession;
import com.brarito.guigui.base.application.App;

public class AppPreferences {
    public static final String AB_IS_REGISTER = "AB_IS_REGISTER";
    public static final String ACTIVE_DATE = "ACTIVE_DATE";
    public static final String ACTIVE_HOST_URL = "ACTIVE_HOST_URL";
    public static final String ALREADY_APPLY_USER_ID_LIST = "ALREADY_APPLY_USER_ID_LIST";
    public static final String APP_UPGRADE_SHOW_VERSION = "APP_UPGRADE_SHOW_VERSION";
    public static final String BEGINHEALTHYANDONEOPEN_ONEOPENAPP = "BEGINHEALTHYANDONEOPEN_ONEOPENAPP";
    public static final String CP_NUM_DESC_DIALOG_STATE = "CP_NUM_DESC_DIALOG_STATE";
    public static final String DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE = "DAY_JOIN_ROOM_FIRST_RECHARGE_SHOW_STATE";
    public static final String FIRST_RECHARGE_RED_POINT_TIP = "FIRST_RECHARGE_RED_POINT_TIP";
    public static final String FIRST_UP_MIC_TIP = "FIRST_UP_MIC_TIP";
    public static final String FOLLOW_ROOM_GUIDE_TIP = "FOLLOW_ROOM_GUIDE_TIP";
    public static final String FRIEND_APPLY_TIP_SHOW = "FRIEND_APPLY_TIP_SHOW";
    public static final String GIFT_NOTICE_CHECKED = "gift_notice_checked";
    public static final String H5MESSAGE_PULL = "H5MESSAGE_PULL";
    public static final String HEAD_PORTRAIT_OPEN = "HEAD_PORTRAIT_OPEN";
    public static final String HOST_URL_VERSION = "host_url_version";
    public static final String ICON_CP_MARK = "ICON_CP_MARK";
    public static final String IS_HAVE_GLOBAL_NOTIFY = "IS_HAVE_GLOBAL_NOTIFY";
    public static final String IS_REGISTER = "IS_REGISTER";
    public static final String ISHALF = "ishalf";
    public static final String INSPECTION_HISTORY = "INSPECTION_HISTORY";
    public static final String KEY_DRAW_KET = "KEY_DRAW_KET";
    public static final String KEY_PARTNER_INVITE_CODE = "KEY_PARTNER_INVITE_CODE";
    public static final String KEY_ROOM_CALL_MODE_STATE = "KEY_ROOM_CALL_MODE_STATE";
    public static final String LAST_FRIEND_ACTIVE_TIME = "LAST_FRIEND_ACTIVE_TIME";
    public static final String NEW_FRIEND_GIF_SHOW_LIST = "NEW_FRIEND_GIF_SHOW_LIST";
    public static final String OPEN_APP_TIMES = "open_app_times";
    public static final String PERMISSION_PHONE_STATE = "PERMISSION_PHONE_STATE";
    public static final String PERMISSION_READ_PHONE_STATE_REFUSE = "PERMISSION_READ_PHONE_STATE_REFUSE";
    public static final String PHOTO_FLASH_SWITCH_STATUS = "PHOTO_FLASH_SWITCH_STATUS";
    public static final String POST_MESSAGE_NUM = "POST_MESSAGE_NUM";
    public static final String POST_SEND_DRAFT = "POST_SEND_DRAFT";
    public static final String POST_SEND_REMIND = "POST_SEND_REMIND";
    public static final String PREVIEW_FLASH_SWITCH_STATUS = "PREVIEW_FLASH_SWITCH_STATUS";
    public static final String PUSH_CHANNEL_INIT = "PUSH_CHANNEL_INIT";
    public static final String TRACEID = "TRACEID";
    public static final String RECHARGE_CHILD_PAY_AGREE = "RECHARGE_CHILD_PAY_AGREE";
    public static final String RECOMMEND_TITLES_VERSION = "recommend_titles_version";
    public static final String REFRESH_ONGIFPACKAGREADCHANGEDEVENT = "REFRESH_ONGIFPACKAGREADCHANGEDEVENT";
    public static final String RONG_CLOUD_TOKEN = "RONG_CLOUD_TOKEN";
    public static final String ROOM_ROLL_UPDATE = "ROOM_ROLL_UPDATE";
    public static final String SELF_USER_INFO = "SELF_USER_INFO";
    public static final String SHOP_CARTE = "SHOP_CARTE";
    public static final String SHOP_HEADGEAR = "SHOP_HEADGEAR";
    public static final String SHOP_NEW_TIP = "SHOP_NEW_TIP";
    public static final String SHOP_PROPS = "SHOP_PROPS";
    public static final String SHOP_VERSION = "SHOP_VERSION";
    public static final String STATIC_RESOURCE_PREFIX = "STATIC_RESOURCE_";
    public static final String TRACEID_ACTIVATION = "TRACEID_ACTIVATION";
    public static final String TRACEID_USER = "TRACEID_USER";
    public static final String USER_TOKEN = "user_token";
    public static final String UPGRADE_SHOW_VERSION = "UPGRADE_SHOW_VERSION";
    public static final String YOUNG_AGE_PREFIX = "YOUNG_AGE_";
    public static final String YOUNG_MODEL_STATE = "YOUNG_MODEL_STATE";
    public static final String YOUNG_NIGHT_TIP_LAST_TIME = "YOUNG_NIGHT_TIP_LAST_TIME";
    public static final String YOUNG_USE_TIME = "YOUNG_USE_TIME";
    public static final String YOUNG_VERIFY_FIRST = "YOUNG_VERIFY_FIRST";
    public static final String YOUNG_VERIFY_FIRST_LOGIN = "YOUNG_VERIFY_FIRST_LOGIN";
    public static final String FIRST_USE_ROOM_CHANGE_VOICE = "FIRST_USE_ROOM_CHANGE_VOICE";
    public static final String FIRST_USE_ROOM_REVERBERATION = "FIRST_USE_ROOM_REVERBERATION";
    /**
     * Created during class initialization, so the first use of AppPreferences also runs the
     * preferences field initializer below. App.appContext must already be set by then, or that
     * initializer throws a NullPointerException and the class cannot load.
     */
    public static final AppPreferences instance = new AppPreferences();
    /**
     * Mode 0 is Context.MODE_PRIVATE. One file is shared by every caller, and each key must be
     * read with the type it was written with, because SharedPreferences throws ClassCastException
     * when, for example, getInt meets a stored string.
     */
    public SharedPreferences preferences = App.appContext.getSharedPreferences("lamma_sp", 0);

    public static AppPreferences getInstance() {
        return instance;
    }

    public void clearRongCloudToken() {
        // The token key is per user: the literal prefix, which is the same text as
        // RONG_CLOUD_TOKEN, plus the current userId, so userId 42 uses "RONG_CLOUD_TOKEN42". The
        // entry is overwritten with "" rather than removed, and getString cannot tell that apart
        // from a missing key. A logged-in user is needed because getUser() is dereferenced.
        putString("RONG_CLOUD_TOKEN" + UserSession.getInstance().getUser().userId, "");
    }

    public boolean getBoolean(String key) {
        return this.preferences.getBoolean(key, false);
    }

    /**
     * Unlike getBoolean, the caller picks the value returned for an absent key. getIntOrDefault
     * and getStringOrDefault follow the same pattern.
     */
    public boolean getBooleanOrDefault(String key, boolean defaultBoolean) {
        return this.preferences.getBoolean(key, defaultBoolean);
    }

    public float getFloat(String key) {
        return this.preferences.getFloat(key, 0.0f);
    }

    public int getInt(String key) {
        return this.preferences.getInt(key, 0);
    }

    public int getIntOrDefault(String key, int defaultValue) {
        return this.preferences.getInt(key, defaultValue);
    }

    public long getLong(String key) {
        return this.preferences.getLong(key, 0L);
    }

    public <T> T getObject(String key, Class<T> cls) {
        // An absent key yields "", which is handed to the parser like any other text.
        String json = getString(key);
        try {
            return JsonUtils.fromJsonToBean(json, cls);
        } catch (Exception e) {
            // Any parse or type failure is swallowed and reported as null, so null stands for both
            // a missing entry and an unreadable one.
            return null;
        }
    }

    public String getString(String key) {
        return this.preferences.getString(key, "");
    }

    public String getStringOrDefault(String key, String defaultValue) {
        return this.preferences.getString(key, defaultValue);
    }

    public void putFloat(String key, float value) {
        // Separate put calls each apply their own editor, so writing several keys makes several
        // independent commits rather than one atomic batch.
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putFloat(key, value);
        edit.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putInt(key, value);
        edit.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putLong(key, value);
        edit.apply();
    }

    public void putObject(String key, Object obj) {
        // Pairs with getObject: the object is kept as JSON text under the key, so reading it back
        // needs the matching class passed to getObject.
        putString(key, JsonUtils.toJson(obj));
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putString(key, value);
        edit.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor edit = this.preferences.edit();
        edit.putBoolean(key, value);
        edit.apply();
    }
}
