/*
 * Implements the topic contract. The toggle sends a one-field JSON update through updateRoom under
 * topicKey. The list, select and remove calls forward to LantaRenApi talk calls, and the last two
 * add the current user.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.TopicContract.TopicRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RoomTopicApiImpl implements TopicRequest {

    public static final String topicKey = "62";

    @Override
    public void requestTopicToggle(int room_id, int room_type, boolean is_on, ApiSubscriber subscriber) {
        //更新房间管理 开关
        JSONObject fields = new JSONObject();
        try {
            // The value is sent as a string; with is_on true, the object holds key "62" mapped to
            // "true".
            fields.put(topicKey, is_on + "");
            LantaRenApi.updateRoom("", UserInfo.buildSelf(), fields, subscriber);
        } catch (JSONException e) {
            // On a JSONException the subscriber is told through onError before the trace is
            // printed, so the caller still receives a terminal callback.
            subscriber.onError(e);
            e.printStackTrace();
        }
    }

    @Override
    public void requestTopicList(int room_id, int roomType, ApiSubscriber<List<RoomSelectTopicBean>> subscriber) {
        LantaRenApi.getSelectTalkList(room_id, roomType, subscriber);
    }

    @Override
    public void requestTopicSelect(int room_id, int roomType, int item_id, ApiSubscriber subscriber) {
        // requestTopicSelect reaches applyTalk.
        LantaRenApi.applyTalk(room_id, roomType, item_id, UserInfo.buildSelf(), subscriber);
    }

    @Override
    public void requestTopicRemove(int room_id, int roomType, int item_id, ApiSubscriber subscriber) {
        // requestTopicRemove reaches selectTalk.
        LantaRenApi.selectTalk(room_id, roomType, item_id, UserInfo.buildSelf(), subscriber);
    }
}
