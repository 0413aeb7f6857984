package app.contract4;

import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;

import app.net.ApiSubscriber;
import app.base.BaseView;

/**
 * Contract for user lists. requestUsers takes a raw ApiSubscriber, so its result type is not
 * checked at compile time. requestUserPage is typed with PageBean of UserInfoRespBean.
 */
public interface UserListContract {
    /** 用户列表请求接口 */
    interface UserListRequest {
        /**
         * 请求用户列表。
         * @param type 类型
         * @param keyword 关键词
         * @param groupTitle 分组标题
         * @param subscriber 结果回调
         */
        void requestUsers(int type, String keyword, String groupTitle, ApiSubscriber subscriber);

        /**
         * 分页请求用户。
         * @param type 类型
         * @param keyword 关键词
         * @param page 页码
         * @param pageSize 每页数量
         * @param sort 排序
         * @param subscriber 结果回调
         */
        void requestUserPage(int type, String keyword, int page, int pageSize, int sort, ApiSubscriber<PageBean<UserInfoRespBean>> subscriber);
    }

    /** 用户操作接口 */
    interface UserListAction {
        /**
         * 用户选中回调。
         * @param type 类型
         * @param keyword 关键词
         * @param id 用户ID
         */
        void onUserAction(int type, String keyword, int id);

        /**
         * Same arguments as onUserAction plus one extra int.
         */
        void onUserActionExtra(int type, String keyword, int id, int extra);

        /**
         * 用户搜索回调。
         * @param type 类型
         * @param keyword 关键词
         * @param data 搜索数据
         */
        void onUserSearch(int type, String keyword, String data);
    }

    /** 用户视图接口 */
    interface UserListView extends BaseView {
        /**
         * 展示用户加载状态。
         */
        void showUserLoading();

        /**
         * 隐藏用户加载状态。
         */
        void hideUserLoading();

        /**
         * 展示用户分页。
         * @param page 分页数据
         */
        void showUserPage(PageBean<UserInfoRespBean> page);

        /**
         * 展示用户为空状态。
         */
        void showUserEmpty();

        /**
         * 展示用户数量。
         * @param count 数量
         */
        void showUserCount(int count);

        /**
         * 展示用户信息。
         * @param bean 用户信息
         */
        void showUser(UserInfoRespBean bean);
    }
}
