/*
 * Turns two gift-record requests into view callbacks. The model does the network work, and each
 * answer reaches the view through runOnView. onGiftRecordSelect maps success and failure to the
 * empty and error states. onGiftRecordOpen passes the fetched list on success and shows the
 * loading state on failure.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import java.util.List;

import app.contract4.GiftRecordContract;
import app.net.ApiSubscriber;
import app.base.BasePresenter;
import net.ellazo.impl.GiftRecordApiImpl;

public class GiftRecordPresenter extends BasePresenter<GiftRecordContract.GiftRecordView> implements GiftRecordContract.GiftRecordAction {
    /**
     * The field is public and created inline, so each presenter gets its own request object, and a
     * caller can replace it before issuing requests.
     */
    public GiftRecordContract.GiftRecordRequest model = new GiftRecordApiImpl();


    public GiftRecordPresenter(GiftRecordContract.GiftRecordView view) {
        super(view);
    }

    @Override
    public void onGiftRecordSelect(int roomId, int roomType) {
        model.requestGiftRecord(roomId, roomType, new ApiSubscriber() {
            @Override
            public void onSuccess(Object o) {
                // The success payload is ignored, so any successful answer shows the empty state.
                runOnView(view -> view.showGiftRecordEmpty());
            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showGiftRecordError());
            }
        });
    }

    @Override
    public void onGiftRecordOpen(int roomId, int roomType) {
        model.requestGiftRecordList(roomId, roomType, new ApiSubscriber<List<GiftRecordRespBean>>() {
            @Override
            public void onSuccess(List<GiftRecordRespBean> list) {
                // The list from the response goes to the view as received, with no filtering or
                // copying here.
                runOnView(view -> view.showGiftRecordList(list));
            }

            @Override
            public void onFailure(ApiException t) {
                runOnView(view -> view.showGiftRecordLoading());
            }
        });
    }
}
