/*
 * Holds the latest ban details for the current user, fetched on demand through ActivityApi and
 * read through the eagerly created singleton.
 */
package app.manager2;

import app.api.ActivityApi;
import app.net.ApiSubscriber;
import app.util.LogUtils2;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;

public class FlashBanManager {
    private static final String TAG = "FlashBannedInfoManager_";

    private static final FlashBanManager instance = new FlashBanManager();

    private FlashShotBanDetailsBean banDetails;

    public static FlashBanManager getInstance() {
        return instance;
    }

    /**
     * Null until requestBanDetails succeeds; a failed request only logs and keeps the previous
     * value.
     */
    public FlashShotBanDetailsBean getBanDetails() {
        return banDetails;
    }

    public void requestBanDetails() {
        ActivityApi.getUserBanTimes(new ApiSubscriber<FlashShotBanDetailsBean>() {
            @Override public void onSuccess(FlashShotBanDetailsBean response) {
                banDetails = response;
                LogUtils2.log(TAG, "请求成功:" + banDetails);
            }

            @Override public void onFailure(ApiException e) {
                LogUtils2.log(TAG, "e:" + e.getMessage());
            }
        });
    }
}
