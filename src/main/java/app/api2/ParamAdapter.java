/*
 * Forwards four integers to the wearRingToken request in the same order. first through fourth must
 * line up with that request's parameter positions.
 */
package app.api2;

import app.api.UserRequests;
import app.net2.ApiCallback;
import app.contract2.FourIntContract;

public final class ParamAdapter implements FourIntContract.Model {

    @Override
    public void requestWithFourInts(int first, int second, int third, int fourth,
                                    ApiCallback<Object> callback) {
        UserRequests.wearRingToken(first, second, third, fourth, callback);
    }
}
