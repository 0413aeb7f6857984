package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;

import java.util.List;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for topics. The n2 parameter is documented as a topic id. Only requestTopicList has a
 * typed callback.
 */
public interface TopicContract {
    /** 房间主题请求接口 */
    interface TopicRequest {
        /**
         * 请求开启或关闭房间。
         * @param id 房间ID
         * @param position 位置索引
         * @param topic 开关状态
         * @param callback 结果回调
         */
        void requestTopicToggle(int id, int position, boolean topic, ApiSubscriber callback);

        /**
         * 请求房间主题列表。
         * @param id 房间ID
         * @param position 位置索引
         * @param callback 结果回调
         */
        void requestTopicList(int id, int position, ApiSubscriber<List<RoomSelectTopicBean>> callback);

        /**
         * 请求选择或取消主题。
         * @param id 房间ID
         * @param n2 主题ID
         * @param position 位置索引
         * @param callback 结果回调
         */
        void requestTopicSelect(int id, int n2, int position, ApiSubscriber callback);

        /**
         * 请求删除房间主题。
         * @param id 房间ID
         * @param n2 主题ID
         * @param position 位置索引
         * @param callback 结果回调
         */
        void requestTopicRemove(int id, int n2, int position, ApiSubscriber callback);
    }

    /** 房间主题操作接口 */
    interface TopicAction {
        /**
         * 打开主题选择面板回调。
         */
        void onTopicOpen();

        /**
         * 选择主题回调。
         * @param position 位置索引
         */
        void onTopicSelect(int position);

        /**
         * 刷新主题回调。
         */
        void onTopicRefresh();

        /**
         * 关闭主题选择面板回调。
         */
        void onTopicClose();
    }

    /** 房间主题视图接口 */
    interface TopicView extends BaseView {
        /**
         * 展示选中主题列表。
         * @param list 数据列表
         */
        void showTopicSelected(List<RoomSelectTopicBean> list);

        /**
         * 隐藏选中主题加载。
         */
        void hideTopicLoading();

        /**
         * 手动刷新主题列表。
         */
        void showTopicRefresh();

        /**
         * 主题操作完成。
         */
        void showTopicDone();

        /**
         * 展示主题错误。
         * @param code 错误码
         */
        void showTopicError(int code);

        /**
         * 展示主题数量。
         * @param count 主题数量
         */
        void showTopicCount(int count);

        /**
         * 展示主题用户。
         * @param data 用户信息
         */
        void showTopicUser(UserInfo data);

        /**
         * 展示主题列表。
         * @param x0 数据列表
         */
        void showTopicList(List<RoomSelectTopicBean> x0);

        /**
         * 显示选中主题加载。
         */
        void showTopicLoading();

        /**
         * Takes no arguments and pairs with the other empty-state views.
         */
        void showTopicEmpty();
    }
}
