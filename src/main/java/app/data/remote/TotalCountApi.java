/*
 * Loads a count through ActivityApi.getVoiceWelcome and passes the Integer subscriber through.
 */
package app.data.remote;

import app.api.ActivityApi;
import app.contract5.CountContract;
import app.net.ApiSubscriber;

public class TotalCountApi implements CountContract.CountModel {
    @Override
    public void loadCount(ApiSubscriber<Integer> callback) {
        ActivityApi.getVoiceWelcome(callback);
    }
}
