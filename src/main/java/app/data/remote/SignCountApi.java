/*
 * Checks the sign count for one date through ActivityApi.checkSign, with today as the default
 * date.
 */
package app.data.remote;

import app.api.ActivityApi;
import app.contract5.AutoCountContract;
import app.net.ApiSubscriber;
import app.util.TimeUtils;

public class SignCountApi implements AutoCountContract.AutoCountModel {
    @Override
    public void loadCounts(ApiSubscriber<Integer> callback, String... signDates) {
        String date;
        // When no date is passed, TimeUtils.getToday supplies one. Any dates after the first are
        // ignored.
        if (signDates.length == 0) {
            date = TimeUtils.getToday();
        } else {
            date = signDates[0];
        }
        ActivityApi.checkSign(date, callback);
    }
}
