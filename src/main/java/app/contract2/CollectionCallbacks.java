/*
 * Declares the collection contract for a target user. Each Request2 fetch takes an int
 * targetUserId and a non-null ApiSubscriber, returning a user-level bean, a list of level rewards
 * or a card bean. View2 receives those results, a mixed item list, a page number, and separate
 * error codes for card and general failures.
 */
package app.contract2;

import app.net.ApiSubscriber;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import app.base.BaseView;

import java.util.ArrayList;
import java.util.List;

public interface CollectionCallbacks {
  interface View2 extends BaseView {
    void showCollectionCardError(int code);
    void showCollectionError(int code);
    void showCollectionUser(@NonNull CollectionUserLevelBean bean);
    /**
     * rewards may be null, unlike the user bean and item list, which are marked non-null.
     */
    void showLevelRewards(@Nullable ArrayList<LevelListRewardBean> rewards);
    void showCollectionList(@NonNull List<CollectionMixedListItem> items);
    void showCollectionPage(int page);
  }

  interface Request2 {
    void fetchCollectionUser(int targetUserId, @NonNull ApiSubscriber<CollectionUserLevelBean> callback);
    void fetchCollectionLevels(int targetUserId, @NonNull ApiSubscriber<ArrayList<LevelListRewardBean>> callback);
    void fetchCollectionCard(int targetUserId, @NonNull ApiSubscriber<CollectionCardBean> callback);
  }

  interface Commands {
    void requestCollectionUser(int targetUserId);
    /**
     * The int here is named type, while Request2.fetchCollectionCard takes a targetUserId.
     */
    void requestCollectionCard(int type);
    /**
     * No Request2 method in this contract takes the isOpen flag.
     */
    void requestCollectionToggle(int targetUserId, boolean isOpen);
  }
}
