/*
 * Loads a user's collection data through a CollectionRepo owned by this presenter and forwards
 * each result to the view through dispatch. There are three independent requests: user level,
 * level rewards, and card lists. The card lists are sorted through CollectionCardManager and
 * folded by mixCollectionItems into sectioned list items. Each request sends its error code to its
 * own view callback.
 */
package app.presenter5;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionCardItemBean;
import com.brarito.guigui.userCenter.bean.CollectionMixedListItem;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import app.api2.CollectionRepo;
import app.contract2.CollectionCallbacks;
import app.manager.CollectionCardManager;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.LogUtils2;
import app.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public final class CollectionCardPresenter extends BasePresenter<CollectionCallbacks.View2> implements CollectionCallbacks.Commands {

    /**
     * Log tag that LogUtils2 uses for the card counts and sorted sizes.
     */
    public final String tag;
    public final CollectionRepo model;


    public CollectionCardPresenter(CollectionCallbacks.View2 view) {
        super(view);
        this.tag = "CollectionCardPresenter";
        CollectionRepo collectionModel = new CollectionRepo();
        this.model = collectionModel;
    }

    /**
     * Fetches the CollectionUserLevelBean through fetchCollectionUser, not the cards, and sends a
     * failure's code to showCollectionPage.
     */
    @Override

    public void requestCollectionCard(int userId) {
        this.model.fetchCollectionUser(userId, new ApiSubscriber<CollectionUserLevelBean>() {
            @Override
            public void onSuccess(CollectionUserLevelBean result) {
                dispatch((view) -> {
                    view.showCollectionUser(result);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                dispatch((view) -> {
                    view.showCollectionPage(e.getCode());
                });
            }
        });
    }

    /**
     * Fetches the level reward list through fetchCollectionLevels and passes it to
     * showLevelRewards as received; a failure's code goes to showCollectionError.
     */
    @Override
    public void requestCollectionUser(int userId) {
        this.model.fetchCollectionLevels(userId, new ApiSubscriber<ArrayList<LevelListRewardBean>>() {
            @Override
            public void onSuccess(ArrayList<LevelListRewardBean> list) {
                dispatch((view) -> {
                    view.showLevelRewards(list);
                });

            }

            @Override
            public void onFailure(ApiException e) {
                dispatch((view) -> {
                    view.showCollectionError(e.getCode());
                });
            }
        });
    }

    /**
     * Fetches the card bean for userId, and b is passed on as isMy to choose the section order in
     * mixCollectionItems.
     */
    @Override
    public void requestCollectionToggle(int userId, boolean b) {
        this.model.fetchCollectionCard(userId, new ApiSubscriber<CollectionCardBean>() {
            @Override
            public void onSuccess(CollectionCardBean result) {
                // A null bean is answered with an empty list, the same result that two empty card
                // lists produce in mixCollectionItems.
                if (result == null) {
                    // 处理result为null的情况
                    dispatch((view) -> {
                        view.showCollectionList(new ArrayList<>());
                    });
                    return;
                }
                //得到卡片数据
                LogUtils2.log(tag, result.getCollected().size());
                LogUtils2.log(tag, result.getUncollected().size());

                //对数据进行重新排序
                List<CollectionCardItemBean> collectedSortList = CollectionCardManager.instance
                    .mergeAndSortCards(result.getCollected());
                LogUtils2.log(tag, "collectedSortList===" + collectedSortList.size());

                List<CollectionCardItemBean> unCollectedSortList = CollectionCardManager.instance
                    .mergeAndSortCardsByCurrent(result.getUncollected());
                LogUtils2.log(tag, "unCollectedSortList===" + unCollectedSortList.size());

                //APP收藏列表和数据设置
                List<CollectionMixedListItem> list = mixCollectionItems(b, collectedSortList, unCollectedSortList);


                dispatch((view) -> {
                    view.showCollectionList(list);
                });
            }

            @Override
            public void onFailure(ApiException e) {
                dispatch((view) -> {
                    // Card fetch failures go to showCollectionCardError, a different callback from
                    // the other two requests.
                    view.showCollectionCardError(e.getCode());
                });
            }
        });
    }

    /**
     * Builds the sectioned list. Each section is a type-1 item holding a title, an empty-section
     * text and its card list, and a type-4 item with no data comes last. With isMy the uncollected
     * section comes first; otherwise the collected section leads and uses the third-person empty
     * text. Example: one collected card, no uncollected cards and isMy false give three items:
     * collected with one card, uncollected with an empty list, then type 4.
     */
    public final List<CollectionMixedListItem> mixCollectionItems(boolean isMy, List<CollectionCardItemBean> collectedList, List<CollectionCardItemBean> unCollectedList) {
        // The result is empty only when both lists are empty; a single non-empty list still yields
        // both sections.
        if (collectedList.isEmpty() && unCollectedList.isEmpty()) {
            return new ArrayList();
        } else {
            List<CollectionMixedListItem> list = new ArrayList<>();
            if (isMy) {
                list.add(new CollectionMixedListItem(1, AppCommonUtils.getString2(R.string.text_un_collection),
                    AppCommonUtils.getString2(R.string.text_empty), unCollectedList));
                list.add(new CollectionMixedListItem(1, AppCommonUtils.getString2(R.string.text_collected),
                    AppCommonUtils.getString2(R.string.text_you_don_t_have_all_your_collection_cards_yet), collectedList));
            } else {
                list.add(new CollectionMixedListItem(1, AppCommonUtils.getString2(R.string.text_collected),
                    AppCommonUtils.getString2(R.string.text_he_doesn_t_have_all_his_cards_yet), collectedList));
                list.add(new CollectionMixedListItem(1, AppCommonUtils.getString2(R.string.text_un_collection),
                    AppCommonUtils.getString2(R.string.text_empty), unCollectedList));
            }
            // At this point list already holds two sections, so the type-4 item is appended on
            // every non-empty path.
            if (!list.isEmpty()) {
                list.add(new CollectionMixedListItem(4, null, null, null));
            }

            return list;
        }
    }

    public final CollectionRepo getModel() {
        return model;
    }

    public final String getTag() {
        return tag;
    }

}
