package app.contract4;

import android.util.SparseArray;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.MicInfo;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for mic seats. Seat data arrives as a SparseArray keyed by int.
 */
public interface MicSeatContract {
    /** 麦位请求接口 */
    interface MicSeatRequest {
        /**
         * Returns a status value synchronously, unlike the callback-based request.
         */
        int getMicStatus(int statue);
        /**
         * 请求麦位。
         */
        void requestMicSeat(int roomId, String userId, ApiSubscriber<Object> callback);
    }

    /** 麦位操作接口 */
    interface MicSeatAction {
        /**
         * 麦位加载回调。
         * @param datas 麦位数据
         */
        void onMicSeatsLoaded(int configId, SparseArray<MicInfo> datas);

        /**
         * 销毁回调。
         */
        void onDestroy();
    }

    /** 麦位视图展示接口 */
    interface MicSeatView extends BaseView {
        /**
         * 显示麦位数量。
         * @param micSeatCount 麦位数量
         */
        void showMicSeatCount(int micSeatCount);

        /**
         * 显示麦位礼物。
         * @param id 麦位ID
         * @param micGoods 礼物信息
         */
        void showMicGoods(int id, GoodsItemBean micGoods, int n3);

        /**
         * 显示提示语。
         * @param message 错误信息
         */
        void showMicMessage(String message);
    }
}
