/*
 * Declares the privilege-reward contract: an argument-free fetch through a non-null ApiSubscriber
 * returning an ArrayList of reward states, shown to View2 along with a page.
 */
package app.contract2;

import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import app.base.BaseView;

import java.util.ArrayList;

public interface PrivilegeRewardCallbacks {
  interface View2 extends BaseView {
    /**
     * rewards may be null, so a view must handle a missing list as well as an empty one.
     */
    void showPrivilegeRewards(@Nullable ArrayList<PrivilegeRewardStateBean> rewards);
    void showRewardPage(int page);
  }

  interface Request2 {
    void fetchPrivilegeRewards(@NonNull ApiSubscriber<ArrayList<PrivilegeRewardStateBean>> callback);
  }

  interface Commands {
    void requestPrivilegeRewards();
  }
}
