/*
 * Sends changes to the user's profile and settings as a JSON object keyed by numeric strings, and
 * mirrors accepted changes into the cached session user. The single-setting methods each build an
 * object with one or two keys and call postSettings, while saveUserInfo builds a diff against the
 * session user and calls postUserInfo. Both post through the model's updateUserAttr and, on
 * success, run applySentSettings on the very JSON they sent, so local state changes only after the
 * server accepts. postUserInfo also copies the remaining profile fields and posts a
 * VipChangeEvent.
 */
package app.presenter5;

import app.api2.JsonRepo;
import app.contract2.LoginCallbacks;
import app.event.VipChangeEvent;
import app.net2.ApiCallback;
import app.session.UserSession;
import app.util.TimeUtils;
import account.AccountManager;
import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;
import app.base.BasePresenter;
import app.json.JsonBuilder;

public class UserInfoEditPresenter extends BasePresenter<LoginCallbacks.View2> implements LoginCallbacks.Commands {

    /**
     * Public and non-final; a JsonRepo by default, and every save path in this class goes through
     * its updateUserAttr.
     */
    public LoginCallbacks.Request2 model = new JsonRepo();

    public UserInfoEditPresenter(LoginCallbacks.View2 view) {
        super(view);
    }

    @Override
    public void saveCity(String city) {
        JsonBuilder s = new JsonBuilder();
        // Each single setting method sends a JSON object holding one key; applySentSettings
        // reads the same keys back.
        s.put("101", city);
        // applySentSettings has no branch for key 101, so a city saved here is not written into
        // the session user.
        postSettings(s.toString());
    }

    @Override
    public void saveAccessHiddenSwitch(boolean enabled) {
        JsonBuilder s = new JsonBuilder();
        // The boolean is sent as the string "true" or "false"; applySentSettings reads it back
        // with optBoolean, which accepts those strings.
        s.put("247", String.valueOf(enabled));
        postSettings(s.toString());
    }

    @Override
    public void saveIntoVoiceTips(String tips) {
        JsonBuilder s = new JsonBuilder();
        // Key 224 is not read back by applySentSettings, so success only notifies the view.
        s.put("224", tips);
        postSettings(s.toString());
    }

    @Override
    public void saveDescSegments(String segmentsJson) {
        JsonBuilder s = new JsonBuilder();
        s.put("259", segmentsJson);
        postSettings(s.toString());
    }

    @Override
    public void saveNickName(String nickName) {
        JsonBuilder s = new JsonBuilder();
        s.put("1", nickName);
        postSettings(s.toString());
    }

    @Override
    public void showPhoneError(String str) {
        JsonBuilder s = new JsonBuilder();
        // Sends the string under key "4", the same key saveUserInfo uses for the formatted
        // birthday; nothing is stored locally for it.
        s.put("4", str);
        postSettings(s.toString());
    }

    @Override
    public void saveRedNameSwitch(boolean enabled) {
        JsonBuilder s = new JsonBuilder();
        s.put("248", String.valueOf(enabled));
        postSettings(s.toString());
    }

    @Override
    public void showRegionError(String str) {
        JsonBuilder s = new JsonBuilder();
        // Key "99" has no branch in applySentSettings, so only the view is notified on success.
        s.put("99", str);
        postSettings(s.toString());
    }

    @Override
    public void saveSex(String sex) {
        JsonBuilder s = new JsonBuilder();
        s.put("2", sex);
        postSettings(s.toString());
    }

    @Override
    public void updateSexAndNickName(String sex, String newNickName) {
        JsonBuilder s = new JsonBuilder();
        // Both keys go in one request, so a single success both marks sex as set and handles the
        // nickname under the audit rule.
        s.put("2", sex);
        s.put("1", newNickName);
        postSettings(s.toString());
    }

    @Override
    public void saveUserInfo(UserInfo newUserInfo) {
        // Runs before any comparison, so the label fields compared and sent below are read after
        // it.
        newUserInfo.checkNativeUserInfoLables();
        JsonBuilder s = new JsonBuilder();
        // Only fields that differ from the session user are added. The session user and each
        // compared string field must be non-null, since equals is called on them. If nothing
        // differs, the request still goes out with no keys added, and the success path still
        // copies fields and posts the event.
        User currentUser = UserSession.getInstance().getUser();
        if (!currentUser.userDesc.equals(newUserInfo.userDesc)) {
            s.put("100", newUserInfo.userDesc);
        }
        if (!currentUser.nickName.equals(newUserInfo.getNickName())) {
            s.put("1", newUserInfo.getNickName());
        }
        // Birthday is compared with != and sent as a string from TimeUtils.formatDate, while
        // updateLocalUserInfo copies the raw value.
        if (currentUser.birthday != newUserInfo.getBirthday()) {
            s.put("4", TimeUtils.formatDate(newUserInfo.getBirthday()));
        }
        if (!currentUser.city.equals(newUserInfo.getCity())) {
            s.put("101", newUserInfo.getCity());
        }
        if (!currentUser.height.equals(newUserInfo.getHeight())) {
            s.put("228", newUserInfo.getHeight());
        }
        if (!currentUser.weight.equals(newUserInfo.getWeight())) {
            s.put("229", newUserInfo.getWeight());
        }
        if (!currentUser.bloodType.equals(newUserInfo.getBloodType())) {
            s.put("235", newUserInfo.getBloodType());
        }
        if (!currentUser.labels.equals(newUserInfo.getLabels())) {
            s.put("236", newUserInfo.getLabels());
        }
        if (!currentUser.labelsILike.equals(newUserInfo.getLabelsILike())) {
            s.put("237", newUserInfo.getLabelsILike());
        }
        // newUserInfo is passed along so the success path can copy its fields into the session
        // user.
        postUserInfo(s.toString(), newUserInfo);
    }

    public final void postSettings(String settingsJson) {
        // A raw ApiCallback, so the success payload arrives as Object and is ignored.
        model.updateUserAttr(settingsJson, new ApiCallback() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showSaveFailure(e));
            }

            @Override
            public void onSuccess(Object obj) {
                // Local state is updated from the JSON that was sent, not from the response, and
                // only after success, so a failed save leaves the session user unchanged.
                applySentSettings(settingsJson);
                runOnView(view -> view.showSaveSuccess());
            }
        });
    }

    /**
     * Same flow as postSettings, with an extra copy of profile fields into the session user on
     * success.
     */
    public final void postUserInfo(String settingsJson, UserInfo newUserInfo) {
        model.updateUserAttr(settingsJson, new ApiCallback() {
            @Override
            public void onError(ApiException e) {
                runOnView(view -> view.showSaveFailure(e));
            }

            @Override
            public void onSuccess(Object obj) {
                applySentSettings(settingsJson);
                // Fields are copied in after applySentSettings; nickname and description are
                // not copied here, so they change only under the audit free rule.
                updateLocalUserInfo(newUserInfo);
                runOnView(view -> view.showSaveSuccess());
            }
        });
    }

    /**
     * Overwrites seven fields of the session user with the new values whether or not they were
     * sent, then posts a VipChangeEvent so listeners can refresh.
     */
    public final void updateLocalUserInfo(UserInfo newUserInfo) {
        User user = UserSession.getInstance().getUser();
        user.height = newUserInfo.getHeight();
        user.weight = newUserInfo.getWeight();
        user.bloodType = newUserInfo.getBloodType();
        user.labels = newUserInfo.getLabels();
        user.labelsILike = newUserInfo.getLabelsILike();
        user.city = newUserInfo.getCity();
        user.birthday = newUserInfo.getBirthday();
        EventBus.getDefault().post(new VipChangeEvent());
    }

    // nickname and description are applied locally only when no review is required
    public final void applySentSettings(String settingsJson) {
        try {
            JSONObject jSONObject = new JSONObject(settingsJson);
            // A sent key "2" marks the sex as already set.
            if (jSONObject.has("2")) {
                UserSession.getInstance().getUser().getSetting().initSex = true;
            }
            if (jSONObject.has("1")) {
                // The audit-free flag is read at success time from the account config; when it is
                // off, only a toast is shown and the cached nickname stays.
                if (AccountManager.getInstance().getConfig().isAuditFree()) {
                    UserSession.getInstance().getUser().nickName = jSONObject.optString("1");
                    Toaster.show(R.string.yonghu_name_already_upload_success);
                    EventBus.getDefault().post(new VipChangeEvent());
                } else {
                    Toaster.show(R.string.yonghu_name_already_upload_verify);
                }
            }
            if (jSONObject.has("100")) {
                String optString = jSONObject.optString("100");
                if (AccountManager.getInstance().getConfig().isAuditFree()) {
                    UserSession.getInstance().getUser().userDesc = optString;
                    EventBus.getDefault().post(new VipChangeEvent());
                    Toaster.show(R.string.yonghu_desc_already_upload_success);
                } else {
                    Toaster.show(R.string.yonghu_desc_already_upload_verify);
                }
            }
            if (jSONObject.has("247")) {
                // optBoolean would give false for a value that is not boolean-like; the has check
                // only guarantees the key is present.
                UserSession.getInstance().getUser().getSetting().accessHiddenSwitch = jSONObject.optBoolean("247");
            }
            if (jSONObject.has("248")) {
                UserSession.getInstance().getUser().getSetting().redNameSwitch = jSONObject.optBoolean("248");
                // The red-name value is written both to the settings object and to useRedName on
                // the user, keeping the two in step.
                UserSession.getInstance().getUser().useRedName = jSONObject.optBoolean("248");
                EventBus.getDefault().post(new VipChangeEvent());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
