/*
 * Describes the gift panel as three cooperating interfaces. GiftLoader fetches gift categories,
 * gold balance, current room info and goods counts, and sends gifts, passing each result to a
 * subscriber. GiftPanelCallback carries panel actions such as tab selection and single or batch
 * sending. GiftView receives the resulting state, including counts, combo numbers, gold and send
 * outcomes. A send result reaches the view as a GoodsNumInfoBean, the same type that sendGift
 * delivers to its subscriber.
 */
package app.contract6;

import app.base.BaseView;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.gift.bean.BaseGiftPanelBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import app.net.ApiSubscriber;

/**
 * Serves only as a namespace for the nested interfaces and declares no members of its own.
 */
public interface GiftContract {

    /**
     * 提供获取礼物、通知礼物发送相关方法
     */
    interface GiftLoader {
        /**
         * 获取礼物栏分类
         */
        void loadGiftsByType(int type, ApiSubscriber subscriber);

        /**
         * 获取金币余额
         */
        void loadGoldBalance(String title, ApiSubscriber subscriber);

        /**
         * 获取当前房间信息
         */
        void loadCurrentRoom(String source, ApiSubscriber<CurrentRoomInfo> subscriber);

        /**
         * 发送礼物
         */
        void sendGift(String userId, int num, int productId, int boxId, int productType, String extra, int type, ApiSubscriber<GoodsNumInfoBean> subscriber);

        /**
         * The goods count for goodsId arrives as an Integer through the subscriber.
         */
        void loadGoodsNum(String goodsId, ApiSubscriber<Integer> subscriber);

    }

    /**
     * sendBatchGift takes a count, a type and a combo count that sendGiftToUser does not, so
     * callers of the batch path must supply all three.
     */
    interface GiftPanelCallback {
        /**
         * 显示礼物信息
         */
        void showGiftInfo(String giftId);

        /**
         * 显示礼物详情页
         */
        void showGiftDetail(String giftId);

        /**
         * 选择了某分类Tab
         * 即用户浏览了某些种类的礼物
         */
        void selectGiftTab(int type);

        /**
         * 显示PK彩蛋
         */
        void showGiftNotice(String contentDialog);

        /**
         * 发送礼物
         *
         * @param userId      被赠礼物的人
         * @param data        当前礼物
         */
        void sendGiftToUser(String userId, BaseGiftPanelBean data, int boxId, int productType, String extra);

        /**
         * 批量送
         */
        void sendBatchGift(String userId, BaseGiftPanelBean data, int num, int type, int productType, int comboCount, String extra);
    }

    /**
     * 展示礼物相关的View
     */
    interface GiftView extends BaseView {
        /**
         * 显示礼物面板
         * 显示完毕后
         *
         * @param oldTab 上次显示的tab
         */
        void showGiftTab(int oldTab);

        /**
         * 显示当前房间信息
         */
        void showRoomInfo(CurrentRoomInfo creatingRoomBean);

        /**
         * 更新开始数量回调
         */
        void updateCount(int checkNum, int comboCount);

        /**
         * Takes a plain tab index, separate from the previous-tab argument that showGiftTab
         * receives.
         */
        void setTabIndex(int tabIndex);

        /**
         * 显示礼物回调
         */
        void showGoodsUpdate(BaseGiftPanelBean boxGiftsListBean,
                             int num, boolean isOK, GoodsNumInfoBean goodsNumInfoBean);

        /**
         * 隐藏面板
         */
        void hideGiftPanel();

        /**
         * 维护金币数量
         */
        void onGoldChanged(int gold);

        /**
         * 维护Combo(连送)数量
         *
         * @param chooseCount 连送数量
         */
        void onComboCount(int chooseCount);

        /**
         * 更新礼物数量
         */
        void onGiftCountChanged(int count);

        /**
         * 更新礼物
         */
        void onGiftPanelRefresh();

        /**
         * 显示礼物发送结果
         *
         * @param combo 连送数量，即点了多少下
         * @param isOK  是否成功
         */
        void showSendResult(BaseGiftPanelBean data, int combo, boolean isOK, GoodsNumInfoBean goodsNumInfoBean, int count);

    }

}
