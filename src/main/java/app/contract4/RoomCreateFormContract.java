/*
 * Declares the form for creating a normal room as request, action and view interfaces. Unlike the
 * ApiSubscriber-based contracts beside it, the request reports back through an ApiCallback. The
 * four String form fields are all nullable and appear in the same order in onNormalRoomSubmit and
 * requestNormalRoom. Only the callback is non-null.
 */
package app.contract4;

import com.brarito.guigui.lantaren.bean.NormalRoomInfo;

import app.net2.ApiCallback;
import app.base.BaseView;

/**
 * showNormalRoom accepts a null info, so any view that implements it has to handle a result with
 * no room data.
 */
public interface RoomCreateFormContract {
    /** 房间创建表单请求接口 */
    interface RoomCreateFormRequest {
        /**
         * 请求创建普通房间。
         * @param url 房间地址
         * @param type 房间类型
         * @param callback 请求回调
         */
        void requestNormalRoom(
                @androidx.annotation.Nullable String url,
                @androidx.annotation.Nullable String type,
                @androidx.annotation.Nullable String longitude,
                @androidx.annotation.Nullable String duration,
                @androidx.annotation.NonNull ApiCallback<NormalRoomInfo> callback);
    }

    /** 房间创建表单操作接口 */
    interface RoomCreateFormAction {
        /**
         * 提交创建普通房间。
         */
        void onNormalRoomSubmit(@androidx.annotation.Nullable String url, @androidx.annotation.Nullable String type, @androidx.annotation.Nullable String longitude, @androidx.annotation.Nullable String duration);
    }

    /** 房间创建表单视图接口 */
    interface RoomCreateFormView extends BaseView {
        /**
         * 展示创建普通房间结果。
         * @param info 普通房间信息
         */
        void showNormalRoom(@androidx.annotation.Nullable NormalRoomInfo info);

        /**
         * 展示创建普通房间错误。
         * @param code 错误码
         */
        void showNormalRoomError(int code);
    }
}
