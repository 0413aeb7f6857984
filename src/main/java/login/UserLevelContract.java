package login;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

import app.net2.ApiCallback;

import app.base.BaseView;

/**
 * MVP contract for user level data.
 */
public interface UserLevelContract {
  interface Presenter {
    void loadData();

    /**
     * Loads the levels of the given user id.
     */
    void loadLevel(String userId);
  }

  interface View2 extends BaseView {
    /**
     * Load a list of user level information
     *
     * @param data list
     *
     */
    void onLevelsLoaded(List<UserLevelBean> data);

    /**
     * Only an error code reaches the view, not a message.
     */
    void showError(int code);
  }

  interface Model {
    /**
     * Load the list of user level information
     * @param userId user id
     * @param callback callback
     */
    void loadUserLevels(String userId, ApiCallback<List<UserLevelBean>> callback);
  }

}
