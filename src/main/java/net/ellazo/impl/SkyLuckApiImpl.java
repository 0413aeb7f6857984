/*
 * Implements the sky-luck contract by passing the red-envelope id to LantaRenApi.getRedUserList,
 * with results returned as a list of RoomSkyLuckBean.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.SkyLuckContract.SkyLuckRequest;
import app.net.ApiSubscriber;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import java.util.List;

public class SkyLuckApiImpl implements SkyLuckRequest {

    @Override
    public void requestSkyLuck(String red_envelope_id, ApiSubscriber<List<RoomSkyLuckBean>> callback) {
        LantaRenApi.getRedUserList(red_envelope_id, callback);
    }

}
