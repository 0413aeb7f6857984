package app.contract4;

import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for gift records. requestGiftRecord is untyped, while requestGiftRecordList is typed
 * with the same list that showGiftRecordList takes.
 */
public interface GiftRecordContract {
    /** 礼物记录请求接口 */
    interface GiftRecordRequest {
        /**
         * 请求礼物记录。
         * @param userId 用户ID
         * @param giftId 礼物ID
         * @param callback 结果回调
         */
        void requestGiftRecord(int userId, int giftId, ApiSubscriber callback);

        /**
         * 请求礼物记录列表。
         * @param userId 用户ID
         * @param giftId 礼物ID
         * @param callback 结果回调
         */
        void requestGiftRecordList(int userId, int giftId, ApiSubscriber<List<GiftRecordRespBean>> callback);
    }

    /** 礼物记录操作接口 */
    interface GiftRecordAction {
        /**
         * 选中回调。
         * @param weight 重量
         * @param position 位置索引
         */
        void onGiftRecordSelect(int weight, int position);

        /**
         * 打开回调。
         * @param weight 重量
         * @param position 位置索引
         */
        void onGiftRecordOpen(int weight, int position);
    }

    /** 礼物记录视图接口 */
    interface GiftRecordView extends BaseView {
        /**
         * 展示加载状态。
         */
        void showGiftRecordLoading();

        /**
         * 展示空状态。
         */
        void showGiftRecordEmpty();

        /**
         * 展示错误状态。
         */
        void showGiftRecordError();

        /**
         * 展示礼物记录列表。
         * @param list 列表数据
         */
        void showGiftRecordList(List<GiftRecordRespBean> list);
    }
}
