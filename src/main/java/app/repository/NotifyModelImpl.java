package app.repository;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.friend.bean.QueryResult;

import java.util.ArrayList;

import app.api.FriendApi;
import app.contract.NotifyContract;
import app.net.ApiSubscriber;

/**
 * Loads one page of the global notices of a type ("goods_wall": global type, index, length) and
 * hands it on with its number of pages.
 */
public class NotifyModelImpl implements NotifyContract.NotifyModel {

    @Override
    public void fetchNotify(int globalType, int index, int length, ApiSubscriber<QueryResult<GarriRaBean>> subscriber) {
        FriendApi.getGoodsWall(globalType, index, length, new ApiSubscriber<PageBean<GarriRaBean>>() {
            @Override
            public void onSuccess(PageBean<GarriRaBean> page) {
                if (page == null) {
                    subscriber.onSuccess(new QueryResult<>(new ArrayList<>(), 0));
                    return;
                }
                // total counts the notices; the presenter pages by whole pages.
                int pageCount = length > 0 ? (page.getTotal() + length - 1) / length : 0;
                subscriber.onSuccess(new QueryResult<>(page.getList() != null ? page.getList() : new ArrayList<>(), pageCount));
            }

            @Override
            public void onFailure(ApiException e) {
                subscriber.onFailure(e);
            }
        });
    }
}
