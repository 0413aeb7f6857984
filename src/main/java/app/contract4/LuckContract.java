/*
 * Declares the luck feature as three nested interfaces. LuckRequest is a BaseModel whose methods
 * each take an ApiSubscriber typed to one response bean, covering ranks, room ranks, goods,
 * remaining times, turntable data and paged goods. LuckAction holds the calls a screen makes to
 * start, stop, retry, reset, play or select. Most LuckView show methods take the same bean types
 * the request methods deliver, so a presenter can pass each result straight to the view. Loading
 * has matching show and hide methods, and showLuckError comes in two forms, with a code and
 * without one.
 */
package app.contract4;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserAndRoomLuckRanks;
import com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;

import app.net.ApiSubscriber;
import mvp.BaseModel;
import app.base.BaseView;

public interface LuckContract {
    /** 幸运请求接口 */
    interface LuckRequest extends BaseModel {
        /** 请求幸运排名 */
        void requestLuckRanks(ApiSubscriber<UserAndRoomLuckRanks> callback);
        /** 请求房间幸运排名 */
        void requestRoomLuckRanks(ApiSubscriber<RoomLuckRanksInfoBean> callback);
        /** 请求幸运物品 */
        void requestLuckGoods(int roomId, int giftId, int amount, int type, ApiSubscriber<UserLuckGoodsInfoBean> callback);
        /** 请求幸运次数 */
        void requestLuckTimes(int roomId, ApiSubscriber<UserLuckTimesInfoBean> callback);
        /** 请求转盘数据 */
        void requestTurntable(int status, ApiSubscriber<LuckGoodsTurntableDatas> callback);
        /** 请求用户幸运排名 */
        void requestUserLuckRanks(ApiSubscriber<UserLuckRanksInfoBean> callback);
        /** 请求幸运物品分页 */
        void requestLuckGoodsPage(String body, int loadmoreStart, int size, ApiSubscriber<PageBean<LuckGoodsInfoBean>> callback);
    }

    /** 幸运用户操作接口 */
    interface LuckAction {
        /**
         * 开始幸运。
         */
        void startLuck();

        /**
         * This takes a gift id, while requestLuckTimes on the request side takes a room id.
         */
        void onLuckTimes(int giftId);

        /**
         * Stop, retry and reset take no arguments, so any state they act on must be held by the
         * implementing object.
         */
        void onLuckStop();

        void onLuckRetry();

        void onLuckReset();

        /**
         * Its first argument is a String, while every other id-carrying parameter in this contract
         * is an int.
         */
        void onLuckPlay(String type, int giftId, int ids);

        /**
         * The two ints line up with the giftId and amount parameters of requestLuckGoods.
         */
        void onLuckSelect(int giftId, int amount);
    }

    /** 幸运视图展示接口 */
    interface LuckView extends BaseView {
        /**
         * 显示幸运加载状态。
         */
        void showLuckLoading();

        /**
         * 显示幸运转盘。
         */
        void showTurntable(LuckGoodsTurntableDatas datas);
        /**
         * 显示幸运物品分页。
         */
        void showLuckGoodsPage(PageBean<LuckGoodsInfoBean> page);
        /**
         * 显示房间幸运列表。
         */
        void showRoomLuckRanks(RoomLuckRanksInfoBean bean);

        /**
         * 显示幸运空状态。
         */
        void showLuckEmpty();

        /**
         * 显示幸运排名。
         */
        void showLuckRanks(UserAndRoomLuckRanks ranks, int limit);
        /**
         * 显示幸运错误状态。
         */
        void showLuckError();

        /**
         * 显示个人幸运列表。
         */
        void showUserLuckRanks(UserLuckRanksInfoBean bean);
        /**
         * 隐藏幸运加载状态。
         */
        void hideLuckLoading();

        /**
         * 显示幸运结果。
         */
        void showLuckResult(UserLuckGoodsInfoBean info);

        /**
         * 显示幸运次数。
         * @param infoBean 幸运次数信息
         */
        void showLuckTimes(UserLuckTimesInfoBean infoBean);

        /**
         * 显示幸运错误码。
         * @param code 错误码
         */
        void showLuckError(int code);

        /**
         * This method and showLuckEnd carry no data, unlike the loading and result methods.
         */
        void showLuckStart();

        void showLuckEnd();
    }
}
