package net.ellazo.impl;

import java.io.File;

import app.api.LantaRenApi;
import app.contract4.BackgroundCallbacks;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;

/**
 * A room's background: choosing one of the backgrounds ("voice_background_choice") and uploading
 * an own picture ("voice_update_background").
 */
public class BackgroundModelImpl implements BackgroundCallbacks.Request2 {

    @Override
    public void requestBackground(int roomId, String roomBackId, int roomType, ApiSubscriber<Object> callback) {
        LantaRenApi.chooseBackground(roomId, roomBackId, roomType, callback);
    }

    @Override
    public void uploadBackground(File file, BaseSubscriber<Object> callback) {
        LantaRenApi.updateBackground(file, callback);
    }
}
