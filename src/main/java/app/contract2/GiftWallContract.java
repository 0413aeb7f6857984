/*
 * Declares the view, presenter and model roles for a gift wall. fetchGiftWall delivers a list of
 * GiftWallBean through an ApiCallback. saveGiftWall takes that list and answers through an
 * ApiSubscriber with the wall grouped in a SparseArray keyed by int, the same shape that
 * showGiftWallInfo accepts.
 */
package app.contract2;

import android.util.SparseArray;

import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.base.BaseView;

import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import java.util.List;

public interface GiftWallContract {

    interface View2 extends BaseView {
        void showGiftWallInfo(SparseArray<List<GiftWallInfo>> wallInfo);
        void onSaveSuccess(int id);
        void onSaveError(int errorCode);
    }

    interface Presenter {
        public void onGiftWallLoaded(List<GiftWallBean> gifts);

        public void onRetry();

    }

    interface Model{
        public void fetchGiftWall(ApiCallback<List<GiftWallBean>> callback);

        /**
         * Uses ApiSubscriber from app.net, whereas fetchGiftWall uses ApiCallback from app.net2.
         */
        public void saveGiftWall(List<GiftWallBean> gifts, ApiSubscriber<SparseArray<List<GiftWallInfo>>> callback);

    }
}
