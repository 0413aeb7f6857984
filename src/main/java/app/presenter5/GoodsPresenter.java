/*
 * Sends a string and a goods type through a GoodsIdAdapter. On success the view gets back the same
 * text it submitted, since the response is not read. On failure the error code goes to
 * onIntResult.
 */
package app.presenter5;

import com.brarito.guigui.base.request.exception.ApiException;

import app.api2.GoodsIdAdapter;
import app.contract2.StringIntContract;
import app.net2.ApiCallback;
import app.base.BasePresenter;

public class GoodsPresenter extends BasePresenter<StringIntContract.View2> implements StringIntContract.Presenter {
    public StringIntContract.Model model;

    public GoodsPresenter(StringIntContract.View2 view) {
        super(view);
        model = new GoodsIdAdapter();
    }

    @Override
    public void submitStringInt(String text, int goodsType) {
        // The callback is a raw ApiCallback, so the result arrives typed as Object and is ignored.
        model.requestWithStringInt(text, goodsType, new ApiCallback() {
            @Override
            public void onSuccess(Object result) {
                dispatch(view -> {
                   view.onStringResult(text);
                });
            }

            @Override
            public void onError(ApiException e) {
                dispatch(view -> view.onIntResult(e.getCode()));
            }
        });
    }
}
