/*
 * Submits room setting changes through a RoomExtraApiImpl and, once the server accepts them,
 * mirrors each submitted value into two room info objects: RoomManager's getRoomInfoValue and
 * UserSession's getRoomInfo. onJson sends the tag id and the JSON together. On success it applies
 * only the keys present in the JSON, then posts a RoomJoinInfoEvent and calls onLoaded. On failure
 * the view gets onError.
 */
package app.room.presenter;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.UserInfo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import app.contract4.ProfileCallbacks;

import org.json.JSONException;
import org.json.JSONObject;

import app.lantaren.event.RoomJoinInfoEvent;

import net.ellazo.impl.RoomExtraApiImpl;

import app.base.BasePresenter;

import app.util.SafeNumbers;

import account.AccountManager;

import ban.notice.ModifyBanNotice;

import app.manager2.RoomManager;

import app.net.ApiSubscriber;

import app.session.UserSession;

import org.greenrobot.eventbus.EventBus;

public class RoomInfoPresenter extends BasePresenter<ProfileCallbacks.View2> implements ProfileCallbacks.Notify {

    /**
     * Request model set to a RoomExtraApiImpl in the constructor and used by onJson.
     */
    public ProfileCallbacks.Request2 m;

    public RoomInfoPresenter(ProfileCallbacks.View2 v) {
        super(v);
        m = new RoomExtraApiImpl();
    }

    @Override
    public void onJson(final String tagId, JSONObject json) {
        m.requestJson(tagId, json, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                try {
                    // An empty tagId leaves tags untouched; otherwise both copies get a one-entry
                    // list, e.g. tagId "12" becomes [12] through SafeNumbers.toInt.
                    if (!TextUtils.isEmpty(tagId)) {
                        List<Integer> roomTagIds = new ArrayList<>();
                        roomTagIds.add(SafeNumbers.INSTANCE.toInt(tagId));
                        RoomManager.getInstance().getRoomInfoValue().setTagIds(roomTagIds);
                        UserSession.getInstance().getRoomInfo().setTagIds(roomTagIds);
                    }
                    // Key "54": an empty value sets password state 2 and clears the password to ""
                    // in both copies; a non-empty value sets state 1 and stores the string in
                    // both.
                    if (json.has("54")) {
                        if (TextUtils.isEmpty(json.get("54").toString())) {
                            RoomManager.getInstance().getRoomInfoValue().setPasswordState(2);
                            UserSession.getInstance().getRoomInfo().setPasswordState(2);
                            UserSession.getInstance().getRoomInfo().setRoomPassword("");
                            RoomManager.getInstance().getRoomInfoValue().setRoomPassword("");

                        } else {
                            RoomManager.getInstance().getRoomInfoValue().setPasswordState(1);
                            UserSession.getInstance().getRoomInfo().setPasswordState(1);

                            String password = json.get("54").toString();

                            UserSession.getInstance().getRoomInfo().setRoomPassword(password);
                            RoomManager.getInstance().getRoomInfoValue().setRoomPassword(password);
                        }
                    }
                    if (json.has("61")) {
                        // getBoolean throws JSONException unless the value is a boolean or the
                        // string "true" or "false"; the catch below then skips every key checked
                        // after this one.
                        boolean showInUser = json.getBoolean("61");
                        RoomManager.getInstance().getRoomInfoValue().setShowInUser(showInUser);
                        UserSession.getInstance().getRoomInfo().setShowInUser(showInUser);
                    }
                    if (json.has("108")) {
                        // getInt likewise throws on a non-numeric value, which aborts the keys
                        // that follow.
                        int roomReverberationStatus = json.getInt("108");
                        RoomManager.getInstance().getRoomInfoValue().setRoomReverberationStatus(roomReverberationStatus);
                        UserSession.getInstance().getRoomInfo().setRoomReverberationStatus(roomReverberationStatus);
                    }
                    if (json.has("109")) {
                        int roomVoiceChangeStatus = json.getInt("109");
                        RoomManager.getInstance().getRoomInfoValue().setRoomVoiceChangeStatus(roomVoiceChangeStatus);
                        UserSession.getInstance().getRoomInfo().setRoomVoiceChangeStatus(roomVoiceChangeStatus);
                    }
                    if (json.has("56")) {
                        // The flag becomes true only when the value equals the string "true"
                        // exactly; "TRUE" or any other string sets false.
                        String show_fire = (String) json.get("56");
                        RoomManager.getInstance().getRoomInfoValue().setShowFire(show_fire.equals("true"));
                        UserSession.getInstance().getRoomInfo().setShowFire(show_fire.equals("true"));
                    }
                    if (json.has("71")) {
                        String show_gift = (String) json.get("71");
                        RoomManager.getInstance().getRoomInfoValue().setShowGif(show_gift.equals("true"));
                        UserSession.getInstance().getRoomInfo().setShowGif(show_gift.equals("true"));
                    }
                    if (json.has("1")) {
                        // Keys "1" and "55" are mirrored locally only while the session reports
                        // isRoomEditable; otherwise the accepted value is left out of both copies.
                        if (AccountManager.getInstance().getSession().isRoomEditable()) {
                            String name = json.getString("1");
                            RoomManager.getInstance().getRoomInfoValue().setRoomName(name);
                            UserSession.getInstance().getRoomInfo().setRoomName(name);
                            // The toast appears only for key "1", and only when that value was
                            // applied.
                            Toaster.show(R.string.you_room_name_already_upload_success);
                        }

                    }
                    if (json.has("55")) {
                        if (AccountManager.getInstance().getSession().isRoomEditable()) {
                            String desc = json.getString("55");
                            RoomManager.getInstance().getRoomInfoValue().setRoomPlayDesc(desc);
                            UserSession.getInstance().getRoomInfo().setRoomPlayDesc(desc);
                        }

                    }
                } catch (JSONException e) {
                    // Either caught exception stops the remaining keys but is only printed; the
                    // event and onLoaded below still run.
                    e.printStackTrace();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                // Carries UserInfo.buildSelf() and RoomManager's room info as it stands after the
                // updates above.
                EventBus.getDefault().post(new RoomJoinInfoEvent(UserInfo.buildSelf(), RoomManager.getInstance().getRoomInfoValue()));
                runOnView(v -> v.onLoaded());
            }

            @Override
            public void onFailure(ApiException e) {
                // Code 605 additionally triggers ModifyBanNotice.showModifyBanned; every failure
                // ends in onError.
                if (e.getCode() == 605) {
                    ModifyBanNotice.INSTANCE.showModifyBanned(e);
                    runOnView(v -> v.onError(e));
                } else {
                    runOnView(v -> v.onError(e));
                }
            }
        });
    }

}
