package app.contract4;

import com.brarito.guigui.login.bean.UserInfo;

import java.util.List;

import app.base.BaseView;

/**
 * 座位用户相关契约接口。
 */
public interface SeatUserContract {
    /** 座位用户请求接口 */
    interface SeatUserRequest {
        /**
         * 获取座位用户列表。
         * @return 座位用户列表
         */
        List<UserInfo> getSeatUsers();
    }

    /** 座位用户操作接口 */
    interface SeatUserAction {
        /**
         * 获取当前选中的用户列表。
         * @return 用户列表
         */
        List<UserInfo> getSelectedUsers();
    }

    /** 座位用户视图接口 */
    interface SeatUserView extends BaseView {
        /**
         * 显示座位用户列表。
         * @param users 用户列表
         */
        void showSeatUsers(List<UserInfo> users);

        /**
         * 显示单个用户。
         * @param info 用户信息
         */
        void showSeatUser(UserInfo info);

        /**
         * 显示座位数量。
         * @param count 座位数量
         */
        void showSeatCount(int count);
    }
}
