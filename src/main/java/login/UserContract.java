/*
 * A contract for loading a user, declared as a class holding public interfaces. Its model extends
 * BaseModel and loads through an Object-typed subscriber. The view gets a User or an error code.
 */
package login;

import com.brarito.guigui.login.bean.User;

import app.net.ApiSubscriber;

import mvp.BaseModel;
import app.base.BaseView;

public class UserContract {
  public interface Presenter {
    /**
     * Refresh the page
     */
    void loadData();
  }

  public interface View2 extends BaseView {

    /**
     * Gets the user
     *
     * @param bean user
     */
    void onUserLoaded(User bean);

    void showError(int code);
  }

  public interface Model extends BaseModel {
    void loadUser(ApiSubscriber<Object> callback);
  }
}
