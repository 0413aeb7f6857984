package app.contract4;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for creating a room. tags is a single String, not a list, despite its doc. The request
 * callback is typed Object, and the view gets a RoomInfo plus a path.
 */
public interface RoomCreateContract {
    /** 创建房间请求接口 */
    interface RoomCreateRequest {
        /**
         * 请求创建房间。
         * @param name 房间名称
         * @param category 分类ID
         * @param tags 标签列表
         * @param callback 结果回调
         */
        void requestCreateRoom(String name, int category, String tags, ApiSubscriber<Object> callback);
    }

    /** 创建房间操作接口 */
    interface RoomCreateAction {
        /**
         * 创建房间动作分发。
         * @param name 房间名称
         * @param category 分类ID
         * @param tags 标签列表
         */
        void onCreateRoom(String name, int category, String tags);
    }

    /** 创建房间视图接口 */
    interface RoomCreateView extends BaseView {
        /**
         * 展示创建房间错误。
         * @param exception 异常
         */
        void showCreateError(ApiException exception);

        /**
         * 展示创建房间结果。
         * @param info 房间信息
         * @param path 数据路径
         */
        void showCreateRoom(RoomInfo info, String path);
    }
}
