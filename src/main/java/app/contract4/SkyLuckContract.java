package app.contract4;

import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for sky luck. seat is passed as a String, and the callback's list type matches what
 * showSkyLuckList takes.
 */
public interface SkyLuckContract {
    /** 天运收入请求接口 */
    interface SkyLuckRequest {
        /**
         * 天运收入请求接口
         * @param seat 麦位索引
         * @param callback 结果回调
         */
        void requestSkyLuck(String seat, ApiSubscriber<List<RoomSkyLuckBean>> callback);
    }

    /** 天运收入操作接口 */
    interface SkyLuckAction {
        /**
         * 天运收入打开回调。
         * @param info 信息对象
         */
        void onSkyLuckSelect(String info);
    }

    /** 天运收入视图展示接口 */
    interface SkyLuckView extends BaseView {
        /**
         * 展示天运数量
         * @param count 数量
         */
        void showSkyLuckCount(int count);

        /**
         * 展示天运列表
         * @param list 天运列表
         */
        void showSkyLuckList(List<RoomSkyLuckBean> list);
    }
}
