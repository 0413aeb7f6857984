/*
 * Loads the level list for a user id by passing the id and the callback straight to
 * UserAccountApi.getLevelList.
 */
package app.login2;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

import app.api.UserAccountApi;
import app.net2.ApiCallback;
import login.UserLevelContract;

public class UserLevelRepository implements UserLevelContract.Model {

    @Override
    public void loadUserLevels(String userId, ApiCallback<List<UserLevelBean>> observer) {
        UserAccountApi.getLevelList(userId, observer);
    }
}
