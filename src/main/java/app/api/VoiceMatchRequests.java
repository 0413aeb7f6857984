/*
 * Drives voice matching: joining a match, leaving it and loading the matched room list. Calls go
 * through the shared instance, and the class keeps no state between them. Each call resolves its
 * URL with UrlManager.getNavUrl, sends a request bean or no body on the account API, maps the
 * result through ResponseUnwrapper, composes AsyncMainTransformer and subscribes the caller's
 * ApiSubscriber.
 */
package app.api;

import com.brarito.guigui.common.bean.RoomMatchInfosBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.main.bean.VoiceMatchReqBean;
import com.brarito.guigui.lantaren.bean.VoiceIndexReqBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import rx.scheduler.AsyncMainTransformer;

public final class VoiceMatchRequests {
    public static final VoiceMatchRequests instance = new VoiceMatchRequests();

    /**
     * 获取语音匹配房间列表
     */
    public final void requestVoiceMatchList(int index, int size, final List<? extends RoomMatchInfosBean> roomMatchInfos,
                                      ApiSubscriber<RoomListRespBean> callback) {
        // The endpoint key is not fixed: it is read from PushChannelManager's mic controller on
        // every call, so the list can come from a different endpoint depending on that controller.
        String voiceIndex = UrlManager.getNavUrl(PushChannelManager.getInstance().getMicController().getVoiceIndexKey());
        // index, size and roomMatchInfos go into one VoiceIndexReqBean body without any checks
        // here.
        VoiceIndexReqBean reqData = new VoiceIndexReqBean(index, size, roomMatchInfos);

        ApiManager.INSTANCE.getAccountApi().getLantaRenList(voiceIndex, reqData)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }


    /**
     * 离开语音匹配
     */
    public final void leaveVoiceMatch(ApiSubscriber<Object> callback) {
        String voiceMatchOut = UrlManager.getNavUrl("voice_match_out");
        ApiManager.INSTANCE.getAccountApi().voiceMatchOut(voiceMatchOut)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }


    /**
     * 加入语音匹配
     *
     * @param userId 用户id
     */
    public final void joinVoiceMatch( long userId, final List<? extends RoomMatchInfosBean> roomMatchInfos,
                                ApiSubscriber<Object> callback) {
        String voiceMatch = UrlManager.getNavUrl("voice_match");
        // userId and roomMatchInfos are wrapped in one VoiceMatchReqBean body, while leaving the
        // match sends no body at all.
        VoiceMatchReqBean reqBean = new VoiceMatchReqBean(userId, roomMatchInfos);
        ApiManager.INSTANCE.getAccountApi().voiceMatch(voiceMatch, reqBean)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

}
