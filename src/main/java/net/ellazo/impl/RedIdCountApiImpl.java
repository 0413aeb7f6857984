/*
 * Implements the tag contract by passing the red-envelope id and an Integer callback straight to
 * LantaRenApi.openRed.
 */
package net.ellazo.impl;

import app.api.LantaRenApi;
import app.contract4.TagContract.TagRequest;
import app.net.ApiSubscriber;

public class RedIdCountApiImpl implements TagRequest {

    @Override
    public void requestTag(String redEnvelopeId, ApiSubscriber<Integer> callback) {
        LantaRenApi.openRed(redEnvelopeId, callback);
    }
}
