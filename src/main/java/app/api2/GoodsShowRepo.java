/*
 * Sets one of two goods states through a single UserRequests.modifyRevenueGoodsState call,
 * choosing which state with a mode constant.
 */
package app.api2;

import app.api.UserRequests;
import app.contract2.ModeCallbacks;
import app.net2.ApiCallback;

public class GoodsShowRepo implements ModeCallbacks.Request2 {

    public static final short MODE_SHOW = 0; // 展示模式
    public static final short MODE_MYSTICAL = 1; // 神秘模式
    @Override
    public void fetchModeOne(int good_id, int good_type, int type, int is_open_show, ApiCallback<Object> callback) {
        // Passes MODE_SHOW (0) as the mode and is_open_show as the flag. fetchModeTwo differs only
        // in sending MODE_MYSTICAL (1) with is_open_mystical.
        UserRequests.modifyRevenueGoodsState(good_id, good_type, MODE_SHOW, type, is_open_show, callback);
    }

    @Override
    public void fetchModeTwo(int good_id, int good_type, int type, int is_open_mystical, ApiCallback<Object> callback) {
        UserRequests.modifyRevenueGoodsState(good_id, good_type, MODE_MYSTICAL, type, is_open_mystical, callback);
    }
}
