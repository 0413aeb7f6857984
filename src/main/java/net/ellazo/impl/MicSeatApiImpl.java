/*
 * Implements a seat-control contract in which the forwarding methods pass room id, room type and
 * microphone index, in that order, to one LantaRenApi microphone call each. The pairing of method
 * to call is given at each method.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.ProfitCallbacks.Request2;
import app.net.ApiSubscriber;
import com.brarito.guigui.lantaren.bean.resp.AccuProfitRespBean;

public class MicSeatApiImpl implements Request2 {
    @Override
    public void requestOpen(int room_id, int room_type, int microphone_index, ApiSubscriber subscriber) {
        // requestOpen reaches lockMicrophone.
        LantaRenApi.lockMicrophone(room_id, room_type, microphone_index, subscriber);
    }

    @Override
    public void requestClose(int room_id, int room_type, int microphone_index, long microphone_millions, ApiSubscriber subscriber) {
        // This is the only method here that carries a duration: microphone_millions goes to
        // startMicrophoneTime after the index.
        LantaRenApi.startMicrophoneTime(room_id, room_type, microphone_index, microphone_millions, subscriber);
    }

    @Override
    public void requestMute(int room_id, int room_type, int microphone_index, ApiSubscriber subscriber) {
        // requestMute reaches unbanMicrophoneVoice.
        LantaRenApi.unbanMicrophoneVoice(room_id, room_type, microphone_index, subscriber);
    }

    @Override
    public void requestProfit(int room_id, int room_type, ApiSubscriber<AccuProfitRespBean> subscriber) {

    }

    @Override
    public void requestUnmute(int room_id, int room_type, int microphone_index, ApiSubscriber subscriber) {
        // requestUnmute reaches unlockMicrophone.
        LantaRenApi.unlockMicrophone(room_id, room_type, microphone_index, subscriber);
    }

    @Override
    public void requestKick(int room_id, int room_type, int microphone_index, ApiSubscriber subscriber) {
        // requestKick reaches banMicrophoneVoice.
        LantaRenApi.banMicrophoneVoice(room_id, room_type, microphone_index, subscriber);
    }

    @Override
    public void requestInvite(int room_id, int room_type, int microphone_index, ApiSubscriber subscriber) {

    }
}
