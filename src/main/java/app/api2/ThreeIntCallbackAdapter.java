/*
 * Forwards three integers, in the same order, to the activateRingToken request and reports its
 * outcome to the callback.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.TripleIntContract;

public final class ThreeIntCallbackAdapter implements TripleIntContract.Model {
    @Override
    public void requestWithThreeInts(int first, int second, int third, ApiCallback<Object> callback) {
        UserRequests.activateRingToken(first, second, third, callback);
    }
}
