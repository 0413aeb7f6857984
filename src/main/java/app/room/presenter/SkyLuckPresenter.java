/*
 * Fetches a list of RoomSkyLuckBean entries for a red id through SkyLuckApiImpl. On success the
 * list goes to the view, and on failure the server error code goes to showSkyLuckCount. One model
 * instance is created per presenter and reused across calls.
 */
package app.room.presenter;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import java.util.List;

import app.contract4.SkyLuckContract;

import net.ellazo.impl.SkyLuckApiImpl;

import app.base.BasePresenter;

import app.net.ApiSubscriber;

public class SkyLuckPresenter extends BasePresenter<SkyLuckContract.SkyLuckView> implements SkyLuckContract.SkyLuckAction
{
    public SkyLuckContract.SkyLuckRequest model = new SkyLuckApiImpl();
    public SkyLuckPresenter(SkyLuckContract.SkyLuckView view) {
        super(view);
    }

    @Override
    public void onSkyLuckSelect(String redId) {
        // The list is passed on exactly as received; an empty list reaches showSkyLuckList
        // unchanged, since nothing here inspects its size.
        model.requestSkyLuck(redId, new ApiSubscriber<List<RoomSkyLuckBean>>() {
            @Override
            public void onFailure(ApiException e) {
                dispatchViewAction(view ->
                        showCountError(e, view));
            }

            @Override
            public void onSuccess(List<RoomSkyLuckBean> roomSkyLuckBeans) {
                dispatchViewAction(view ->
                        showList(roomSkyLuckBeans, view));
            }
            private static void showCountError(ApiException e, SkyLuckContract.SkyLuckView view) {
                view.showSkyLuckCount(e.getCode());
            }
            private static void showList(List<RoomSkyLuckBean> roomSkyLuckBeans, SkyLuckContract.SkyLuckView view) {
                view.showSkyLuckList(roomSkyLuckBeans);
            }
        });
    }
}
