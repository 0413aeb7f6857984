/*
 * Bridges the station-message request into an RxJava ObservableEmitter for
 * HelperMessageManager.pullMessages. A response carrying data is emitted through onNext. A failed
 * request, or a response with no data, ends the stream through onError, and each outcome is
 * logged.
 */
package app.manager2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.chat.bean.StationMessageData;

import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.LogUtils2;

public class HelperMessageCallback extends ApiSubscriber<StationMessageData> {

    public final io.reactivex.ObservableEmitter emitter;

    public HelperMessageCallback(HelperMessageManager mgr, io.reactivex.ObservableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onFailure(ApiException e) {
        LogUtils2.d("HelperMessageManager_", "小助手新消息请求失败：" + e.getCode());
        emitter.onError(e);
    }

    @Override
    public void onSuccess(StationMessageData requestData) {

        // An empty response becomes an ApiException with code -9 and the no-data text. The
        // subscriber in pullMessages then takes its onFailure path, which clears the loading flag,
        // rather than trying to insert nothing.
        if (requestData != null && requestData.getData() != null) {

            emitter.onNext(requestData);
            LogUtils2.d("HelperMessageManager_", "小助手消息请求成功并且有数据-最新Version:" + requestData.getVersion());

        }else {

            emitter.onError(new ApiException(-9, AppCommonUtils.getString2(R.string.text_no_data)));
            LogUtils2.d("HelperMessageManager_", "小助手新消息请求成功，但是无数据");

        }

    }


}
