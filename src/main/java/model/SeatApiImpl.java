package model;

import app.api.LantaRenApi;
import app.contract4.SeatOpCallbacks;
import app.net.ApiSubscriber;

/**
 * Clearing a mic seat's counter: operation 1 clears its fire value
 * ("voice_microphone_clean_fire"), 2 its gift value ("voice_microphone_clean_gift").
 */
public class SeatApiImpl implements SeatOpCallbacks.Request2 {

    @Override
    public void requestSeat(int operation, int roomId, int roomType, int micId, ApiSubscriber<Object> callback) {
        LantaRenApi.cleanMicrophone(operation, roomId, roomType, micId, callback);
    }
}
