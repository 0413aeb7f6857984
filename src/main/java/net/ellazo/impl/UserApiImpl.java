/*
 * Implements the contract request by forwarding the user id and callback unchanged to
 * ContractRequests.getUserContract.
 */
package net.ellazo.impl;

import app.api.ContractRequests;
import app.contract4.ContractCallbacks.Request2;
import app.net.ApiSubscriber;

public class UserApiImpl implements Request2 {
    @Override
    public void requestContract(int user_id, ApiSubscriber<Object> callback) {
        ContractRequests.getUserContract(user_id, callback);
    }
}
