package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for locking. posRel is a boolean in the request, while showLockState gets its lock
 * state as an int.
 */
public interface RoomLockContract {
    /** 房间锁定请求接口 */
    interface RoomLockRequest {
        /**
         * 请求房间锁定数据
         * @param roomId 房间 ID
         * @param position 当前位置
         * @param posRel 相对位置
         * @param callback 请求回调
         */
        void requestLock(int roomId, int position, boolean posRel, ApiSubscriber callback);
    }

    /** 房间锁定操作接口 */
    interface RoomLockAction {
        /**
         * @return 是否已锁定
         */
        boolean isLocked();

        /**
         * Takes no arguments; the toggle works from the presenter's own state.
         */
        void onLockToggle();

        /**
         * Takes no arguments.
         */
        void onLockOpen();
    }

    /** 房间视图展示接口 */
    interface RoomLockView extends BaseView {
        /**
         * 显示锁定用户
         * @param info 用户信息
         * @param locked 锁定状态
         */
        void showLockUser(UserInfo info, boolean locked);

        /**
         * 展示当前位置
         * @param position 位置
         * @param currentlyLocked 锁定状态
         */
        void showLockState(int position, int currentlyLocked);

        /** 展示锁定错误 */
        void showLockError();

        /** 展示锁定空状态 */
        void showLockEmpty();

        /** 隐藏锁定加载 */
        void hideLockLoading();

        /** 显示锁定加载 */
        void showLockLoading();
    }
}
