/*
 * Implements the report contract by passing the non-null id and callback unchanged to
 * LantaRenApi.deleteHornMessage.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.ReportContract.ReportRequest;
import app.net.ApiSubscriber;

import org.jetbrains.annotations.NotNull;

public final class RoomDeleteApiImpl implements ReportRequest {

    @Override
    public void requestReport(@NotNull String id, @NotNull ApiSubscriber<Object> callback) {
        LantaRenApi.deleteHornMessage(id, callback);
    }
}
