/*
 * Implements the microphone request contract with one pass-through: the index, the silence
 * duration and the callback go unchanged to LantaRenApi.banHornMessage.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.RoomMicContract.MicRequest;
import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class GiftApiImpl implements MicRequest {

    @Override
    public void requestMic(int microphone_index, long silence_millions, @NotNull ApiSubscriber<Object> callback) {
        LantaRenApi.banHornMessage(microphone_index, silence_millions, callback);
    }
}
