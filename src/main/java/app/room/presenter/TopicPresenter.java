/*
 * Keeps a local list of room topics in step with the server and with incoming room messages, and
 * mirrors the current talk into the room info held by RoomManager. The constructor registers with
 * EventBus, so the three onEvent handlers run on the main thread whenever topic-apply,
 * room-attribute or topic-select messages arrive. Position 0 of topicList receives the room's
 * current talk in onTopicClose, and both onTopicOpen and the select message drop or replace
 * whatever sits there. Almost every change ends with notifyTopicList, which pushes the whole list
 * to the view.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.message.room.RCRoomAttrMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCTopicApplyMessage;
import com.brarito.guigui.bussinessModel.api.message.room.RCTopicSelectMessage;
import com.brarito.guigui.common.bean.TopicItemBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import androidx.annotation.NonNull;
import ban.notice.ModifyBanNotice;
import app.session.UserSession;
import resource.StaticResourceManager;
import app.event3.UserDetailEvent;
import app.contract4.TopicContract;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import net.ellazo.impl.RoomTopicApiImpl;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.base.BasePresenter;
import app.util.EventBusUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * DESC：房间话题
 */
public class TopicPresenter extends BasePresenter<TopicContract.TopicView> implements TopicContract.TopicAction {

    /**
     * Public and non-final; all server calls in this presenter go through this one instance.
     */
    public TopicContract.TopicRequest topicApi = new RoomTopicApiImpl();

    /**
     * Shared by the view actions and the event handlers. addTopic keeps talk ids unique, but the
     * direct add(0, ...) in onTopicClose and the swap in the select handler bypass that check.
     */
    public List<RoomSelectTopicBean> topicList = new ArrayList<>();

    public TopicPresenter() {
        // Registering here means messages are delivered from construction on, even before any view
        // action has run.
        EventBusUtils.register(this);
    }

    @Override
    public void onTopicSelect(int topicId) {
        // Room id and type are read once, before any request, and the callbacks reuse these values
        // when the reply arrives.
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        // If talk is already shown, only the select request is sent. Otherwise only the room owner
        // goes on to switch talk on first, and anyone else gets showTopicCount at once, with no
        // request.
        if (RoomManager.getInstance().getRoomInfoValue().isShowTalk()) {
            topicApi.requestTopicSelect(roomId, roomType, topicId, new ApiSubscriber() {
                @Override
                public void onSuccess(Object bean) {
                    // Stamped with the current time and the caller's own profile JSON; addTopic
                    // drops it if that talk id is already listed.
                    RoomSelectTopicBean topicBean = buildTopic(topicId, System.currentTimeMillis(), toUserJsonString(UserInfo.buildSelf()));
                    addTopic(topicBean);
                    runOnView(view -> view.showTopicError(topicId));
                    notifyTopicList();
                }

                @Override
                public void onFailure(ApiException e) {
                    runOnView(view -> view.showTopicCount(topicId));
                }
            });
            return;
        }
        // 房主先开启话题，再选择话题
        if (RoomManager.getInstance().isRoomOwnerSelf()) {
            // Two requests are chained: requestTopicRemove with topicId is sent only after the
            // toggle succeeds, and a failure at either step ends in showTopicCount.
            topicApi.requestTopicToggle(roomId, roomType, true, new ApiSubscriber() {
                @Override
                public void onSuccess(Object bean) {
                    topicApi.requestTopicRemove(roomId, roomType, topicId, new ApiSubscriber() {
                        @Override
                        public void onSuccess(Object bean) {
                            UserInfo userInfo = UserInfo.buildSelf();
                            RoomSelectTopicBean topicBean = buildTopic(topicId, System.currentTimeMillis(), toUserJsonString(userInfo));
                            // Room info changes only after both requests succeed, so a rejected
                            // toggle or second request leaves the local talk state as it was.
                            RoomManager.getInstance().getRoomInfoValue().setShowTalk(true);
                            RoomManager.getInstance().getRoomInfoValue().setTalkId(topicId);

                            // The name comes from static resources; if the id is not found there,
                            // the previous talk name stays in room info.
                            TopicItemBean.TopicBean topicBean1 = StaticResourceManager.getInstance().findTopicTalk(topicId);
                            if (topicBean1 != null) {
                                RoomManager.getInstance().getRoomInfoValue().setTalkName(topicBean1.talk);
                            }
                            RoomManager.getInstance().getRoomInfoValue().setTalkExtern(toUserJsonString(userInfo));
                            addTopic(topicBean);
                            runOnView(view -> view.showTopicError(topicId));
                            notifyTopicList();
                            // The owner's own profile is also posted on the global event bus and
                            // shown on the view as the one who picked the topic.
                            EventBus.getDefault().post(new UserDetailEvent(userInfo));
                            runOnView(view -> view.showTopicUser(userInfo));
                        }

                        @Override
                        public void onFailure(ApiException e) {
                            // Both branches end in showTopicCount; code 605 first shows the shared
                            // ban notice.
                            if (e.getCode() != 605) {
                                runOnView(view -> view.showTopicCount(topicId));
                                return;
                            }
                            // 已封禁
                            ModifyBanNotice.INSTANCE.showModifyBanned(e);
                            runOnView(view -> view.showTopicCount(topicId));
                        }
                    });
                }

                @Override
                public void onFailure(ApiException e) {
                    runOnView(view -> view.showTopicCount(topicId));
                }
            });
            return;
        }
        runOnView(view -> view.showTopicCount(topicId));
    }

    @Override
    public void onTopicOpen() {
        // The request uses the talk id at index 1, so at least two entries are required; with zero
        // or one entry nothing is sent.
        if (topicList.size() <= 1) return;

        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        int topicId = topicList.get(1).getTalkId();
        topicApi.requestTopicRemove(roomId, roomType, topicId, new ApiSubscriber() {
            @Override
            public void onSuccess(Object bean) {
                // On success the first entry is removed from the list; its extern and select time
                // are cleared on that removed object, so the change reaches only other holders of
                // the same object.
                RoomSelectTopicBean topicBean = topicList.remove(0);
                topicBean.setTalkExtern(null);
                topicBean.setSelectTime(0);
                runOnView(view -> view.showTopicEmpty());
                notifyTopicList();
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showTopicLoading());
            }
        });

    }

    @Override
    public void onTopicRefresh() {
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        // Switches talk off on the server; on success only the show flag is reset in room info,
        // while talk id, name and extern keep their values.
        topicApi.requestTopicToggle(roomId, roomType, false, new ApiSubscriber() {
            @Override
            public void onSuccess(Object bean) {
                RoomManager.getInstance().getRoomInfoValue().setShowTalk(false);
                topicList.clear();
                runOnView(view -> view.hideTopicLoading());
                notifyTopicList();
            }

            @Override
            public void onFailure(ApiException e) {
                // Same pattern as the owner select path: code 605 adds the ban notice, and every
                // failure ends in showTopicDone.
                if (e.getCode() != 605) {
                    runOnView(view -> view.showTopicDone());
                    return;
                }
                // 已封禁
                ModifyBanNotice.INSTANCE.showModifyBanned(e);
                runOnView(view -> view.showTopicDone());
            }
        });
    }

    @Override
    public void onTopicClose() {
        int roomId = RoomManager.getInstance().getRoomIdValue();
        int roomType = RoomManager.getInstance().getRoomType2();
        topicApi.requestTopicList(roomId, roomType, new ApiSubscriber<List<RoomSelectTopicBean>>() {
            @Override
            public void onSuccess(List<RoomSelectTopicBean> result) {
                // Rebuilding through addTopic collapses repeated ids to their first occurrence;
                // server ids [3, 5, 3] become [3, 5].
                clearTopicList();
                for (RoomSelectTopicBean bean : result) {
                    addTopic(bean);
                }
                // If room info shows a talk with a positive id, an entry holding only that id and
                // its extern goes in at index 0 without the duplicate check; talkId 5 with server
                // ids [3, 5] gives [5, 3, 5].
                if (RoomManager.getInstance().getRoomInfoValue() != null) {
                    if (RoomManager.getInstance().getRoomInfoValue().isShowTalk()) {
                        int topicId = RoomManager.getInstance().getRoomInfoValue().getTalkId();
                        if (topicId > 0) {
                            RoomSelectTopicBean topicBean = new RoomSelectTopicBean();
                            topicBean.setTalkId(topicId);
                            topicBean.setTalkExtern(RoomManager.getInstance().getRoomInfoValue().getTalkExtern());
                            topicList.add(0, topicBean);
                        }
                    }
                }
                // The view receives the same list object twice, first as the selected list and
                // then through notifyTopicList.
                runOnView(view -> view.showTopicSelected(topicList));
                notifyTopicList();
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView(view -> view.showTopicRefresh());
            }
        });
    }

    /**
     * Appends unless an entry with the same talk id is already present. For an empty list the
     * first branch adds the entry, then the loop finds it and returns, so only one copy is stored.
     */
    public final void addTopic(RoomSelectTopicBean topicBean) {
        if (topicList.size() == 0) {
            topicList.add(topicBean);
        }
        for (RoomSelectTopicBean bean : topicList) {
            if (bean.getTalkId() == topicBean.getTalkId()) {
                return;
            }
        }
        topicList.add(topicBean);
    }

    public final void clearTopicList() {
        topicList.clear();
    }

    /**
     * The list object itself is handed to the view, not a snapshot of it.
     */
    public final void notifyTopicList() {
        runOnView(view -> view.showTopicList(topicList));
    }

    /**
     * Callers pass System.currentTimeMillis() as time and a JSON string from toUserJsonString as
     * the extern.
     */
    public final RoomSelectTopicBean buildTopic(int topicId, long time, String userJsonString) {
        RoomSelectTopicBean bean = new RoomSelectTopicBean();
        bean.setTalkId(topicId);
        bean.setSelectTime(time);
        bean.setTalkExtern(userJsonString);
        return bean;
    }

    /**
     * Writes seven profile fields into a JSON object; if one put throws, the fields added before
     * it are still returned. On Android's org.json, a null value removes its key, so null fields
     * are left out.
     */
    public final String toUserJsonString(@NonNull UserInfo userInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userInfo.getUserId());
            jsonObject.put("surfing", userInfo.getSurfing());
            jsonObject.put("nickName", userInfo.getNickName());
            jsonObject.put("headPic", userInfo.getHeadPic());
            jsonObject.put("birthday", userInfo.getBirthday());
            jsonObject.put("sex", userInfo.getSex());
            jsonObject.put("intro", userInfo.getIntro());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /**
     * 点击话题消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCTopicApplyMessage message) {
        // Messages sent by the current user are skipped, since the local actions have already
        // updated the list for them.
        if (message.userInfo.getUserId() == UserSession.getInstance().getUser().userId) return;
        // addTopic ignores a topic that is already listed, so repeated apply messages add nothing.
        addTopic(buildTopic(message.topicId, System.currentTimeMillis(), toUserJsonString(message.userInfo)));
        notifyTopicList();
    }

    /**
     * 房间属性消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCRoomAttrMessage attrMessage) {
        // Reacts only when attribute key "62" is present; Boolean.parseBoolean gives true only for
        // "true" in any letter case, and any other value switches talk off.
        if (!attrMessage.attr.containsKey("62")) return;
        if (attrMessage.userInfo.getUserId() == UserSession.getInstance().getUser().userId) return;
        RoomManager.getInstance().getRoomInfoValue().setShowTalk(Boolean.parseBoolean(attrMessage.attr.get("62")));
        // When talk is switched off, the talk id, name and extern in room info are reset and the
        // local list is emptied.
        if (!RoomManager.getInstance().getRoomInfoValue().isShowTalk()) {
            RoomManager.getInstance().getRoomInfoValue().setTalkId(0);
            RoomManager.getInstance().getRoomInfoValue().setTalkName("");
            RoomManager.getInstance().getRoomInfoValue().setTalkExtern("");
            topicList.clear();
            notifyTopicList();
        }
    }

    /**
     * 接收到话题消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RCTopicSelectMessage message) {
        if (message.userInfo.getUserId() == UserSession.getInstance().getUser().userId) return;
        // With an empty list the sender's topic is added and the sender is shown. Otherwise the
        // head is dropped and the first entry with a matching id is moved to the front.
        if (topicList.size() == 0) {
            addTopic(buildTopic(message.topicId, System.currentTimeMillis(), toUserJsonString(message.userInfo)));
            runOnView(v -> v.showTopicUser(message.userInfo));
        } else {
            // For [2, 4, 7] and topic 7: removing the head gives [4, 7], and the swap gives [7,
            // 4]. If no id matches, the list just loses its head.
            topicList.remove(0);
            for (int i = 0; i < topicList.size(); i++) {
                if (topicList.get(i).getTalkId() == message.topicId) {
                    Collections.swap(topicList, 0, i);
                    break;
                }
            }
        }

        // Room info takes the new topic id, name and sender in both branches, even when the list
        // had no matching entry.
        RoomManager.getInstance().getRoomInfoValue().setTalkId(message.topicId);
        RoomManager.getInstance().getRoomInfoValue().setTalkName(message.topicName);
        RoomManager.getInstance().getRoomInfoValue().setTalkExtern(toUserJsonString(message.userInfo));
        notifyTopicList();
    }

}
