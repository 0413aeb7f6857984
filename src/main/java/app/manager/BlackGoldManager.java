/*
 * Caches three server-fed lists in static fields: custom goods, missions and reward states. It
 * also answers lookups against them. The load methods start requests whose callback classes write
 * results back through the static setters, and those callbacks turn empty or failed results into
 * new empty lists. findGoodsItem and the group reward builders only see what a callback last
 * stored. The description getters read texts from the global config and fall back to bundled
 * string resources.
 */
package app.manager;

import android.text.TextUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.CustomGoodsItemBean;
import com.brarito.guigui.common.bean.GlobalItemBean;
import com.brarito.guigui.common.bean.LevelRewardItemBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.api.TaskApi;
import app.util.AppCommonUtils;
import resource.StaticResourceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nBlackGoldManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BlackGoldManager.kt\ncom/byet/guigui/userCenter/manager/BlackGoldManager\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,226:1\n1#2:227\n1878#3,3:228\n1878#3,3:231\n*S KotlinDebug\n*F\n+ 1 BlackGoldManager.kt\ncom/byet/guigui/userCenter/manager/BlackGoldManager\n*L\n138#1:228,3\n155#1:231,3\n*E\n")
public final class BlackGoldManager {
    /**
     * Written by GoodsListCallback through setGoodsList and searched by findGoodsItem; null until
     * the first goods load stores a list.
     */
    @Nullable
    public static List<CustomGoodsItemBean> goodsList;
    /**
     * Filled by MissionListCallback; getMissionList treats null and empty alike and starts a new
     * load for either.
     */
    @Nullable
    public static List<BlackGoldMissionBean> missionList;
    /**
     * Matched by reward key in the group reward builders; while it is null every reward gets state
     * 0 and a null task id.
     */
    @Nullable
    public static List<PrivilegeRewardStateBean> rewardStateList;
    /**
     * Tag the mission and reward state callbacks pass to LogUtils2 when a request fails.
     */
    @NotNull
    public static final String TAG = "BlackGoldManager_";
    /**
     * Shared instance; RewardStateCallback reaches setRewardStates through it, while the cached
     * lists themselves are static.
     */
    @NotNull
    public static final BlackGoldManager INSTANCE = new BlackGoldManager();

    public static final String getTag() {
        return TAG;
    }

    // Loads the missions when none are cached yet
    @Nullable
    public final List<BlackGoldMissionBean> getMissionList() {
        // The field is read again after loadMissions returns, so the result holds new missions
        // only if MissionListCallback has stored them by then.
        Collection<BlackGoldMissionBean> list = missionList;
        if (list == null || list.isEmpty()) {
            loadMissions();
        }
        return missionList;
    }

    public static final void setMissionList(List list) {
        missionList = list;
    }

    /**
     * Null or empty input becomes a new empty list, so rewardStateList is non-null after this
     * call; a non-empty list is stored as the same object.
     */
    public final void setRewardStates(@Nullable ArrayList<PrivilegeRewardStateBean> states) {
        List<PrivilegeRewardStateBean> list;
        if (states == null || states.isEmpty()) {
            list = new ArrayList<>();
        } else {
            list = states;
        }
        rewardStateList = list;
    }

    public static final void setRewardStateList(List list) {
        rewardStateList = list;
    }

    public static final void setGoodsList(List list) {
        goodsList = list;
    }

    /**
     * Returns the first goods item whose id and type both match, or null when goodsList is unset
     * or nothing matches. For example, goodsId 5 with goodsType 2 skips an item (5, 1) and returns
     * the first (5, 2).
     */
    @Nullable
    public final CustomGoodsItemBean findGoodsItem(int goodsId, int goodsType) {
        CustomGoodsItemBean item;
        List<CustomGoodsItemBean> list = goodsList;
        if (list == null) {
            return null;
        }
        Iterator<CustomGoodsItemBean> it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
            if (item.getGoodsId() == goodsId && item.getGoodsType() == goodsType) {
                break;
            }
        }
        return item;
    }

    /**
     * Uses the config text only when the global config exists and that text is non-empty;
     * otherwise the string resource. The next two getters follow the same fallback with their own
     * field and resource.
     */
    @Nullable
    public final String getBlackCoinDescription() {
        String description;
        GlobalItemBean queryGlobal = StaticResourceManager.getInstance().queryGlobal();
        if (queryGlobal == null) {
            description = AppCommonUtils.getString2(R.string.text_black_coin_description);
        } else {
            description = queryGlobal.black_gold_coin_desc;
            if (TextUtils.isEmpty(description)) {
                description = AppCommonUtils.getString2(R.string.text_black_coin_description);
            }
        }
        return description;
    }

    @Nullable
    public final String getRankDescription() {
        String description;
        GlobalItemBean queryGlobal = StaticResourceManager.getInstance().queryGlobal();
        if (queryGlobal == null) {
            description = AppCommonUtils.getString2(R.string.text_list_description);
        } else {
            description = queryGlobal.black_gold_rank_desc;
            if (TextUtils.isEmpty(description)) {
                description = AppCommonUtils.getString2(R.string.text_list_description);
            }
        }
        return description;
    }

    /**
     * The same text_collect_tomorrow resource is used whether the config is absent or its task
     * text is empty.
     */
    @Nullable
    public final String getTaskDescription() {
        String description;
        GlobalItemBean queryGlobal = StaticResourceManager.getInstance().queryGlobal();
        if (queryGlobal == null) {
            description = AppCommonUtils.getString2(R.string.text_collect_tomorrow);
        } else {
            description = queryGlobal.black_gold_task_desc;
            if (TextUtils.isEmpty(description)) {
                description = AppCommonUtils.getString2(R.string.text_collect_tomorrow);
            }
        }
        return description;
    }

    /**
     * Gives no return value; the new states land in rewardStateList through RewardStateCallback.
     */
    public final void refreshRewardStates() {
        loadRewardStates();
    }

    /**
     * GoodsListCallback stores a mutable copy of a non-empty result and an empty list on an empty
     * or failed one.
     */
    public final void loadGoods() {
        StaticResourceManager.getInstance().fetchCustomGoods(new GoodsListCallback());
    }

    public final void loadMissions() {
        TaskApi.INSTANCE.listBlackGoldMissionTasks(new MissionListCallback());
    }

    public final void loadRewardStates() {
        TaskApi.INSTANCE.getBlackGoldUserTaskState(new RewardStateCallback());
    }

    /**
     * Keeps the level rewards at this level in group 3, then sets each match's state and task id
     * from rewardStateList by reward key. The items added are the same objects queryLevelRewards
     * returned, updated in place. The check throws when no level rewards are available.
     */
    @NotNull
    public final List<LevelRewardItemBean> getGroup3Rewards(int level) {
        PrivilegeRewardStateBean stateBean;
        PrivilegeRewardStateBean taskBean;
        List<LevelRewardItemBean> rewards = new ArrayList<>();
        List<LevelRewardItemBean> queryLevelRewards = StaticResourceManager.getInstance().queryLevelRewards();
        Intrinsics.checkNotNull(queryLevelRewards);
        for (LevelRewardItemBean rewardItem : queryLevelRewards) {
            // Both tests must hold: with level 3, an item at level 3 in group 1 is skipped here
            // and appears only in getGroup1Rewards.
            if (level == rewardItem.getLevel() && rewardItem.getGroup() == 3) {
                List<PrivilegeRewardStateBean> list = rewardStateList;
                if (list == null) {
                    stateBean = null;
                } else {
                    Iterator<PrivilegeRewardStateBean> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            stateBean = null;
                            break;
                        }
                        stateBean = it.next();
                        // areEqual compares null-safely, so two null reward keys count as a match;
                        // the first matching bean wins.
                        if (Intrinsics.areEqual(stateBean.getRewardKey(), rewardItem.getRewardKey())) {
                            break;
                        }
                    }
                }
                rewardItem.setState(stateBean == null ? 0 : stateBean.getState());
                // Searches with the same key rule, so it finds the bean chosen above and uses its
                // id as the task id.
                List<PrivilegeRewardStateBean> stateList = rewardStateList;
                if (stateList == null) {
                    taskBean = null;
                } else {
                    Iterator<PrivilegeRewardStateBean> iterator = stateList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            taskBean = null;
                            break;
                        }
                        taskBean = iterator.next();
                        if (Intrinsics.areEqual(taskBean.getRewardKey(), rewardItem.getRewardKey())) {
                            break;
                        }
                    }
                }
                rewardItem.setTaskId(taskBean == null ? null : taskBean.getId());
                Intrinsics.checkNotNull(rewardItem);
                rewards.add(rewardItem);
            }
        }
        return rewards;
    }

    /**
     * Same filtering and state lookup as getGroup3Rewards, but only for items whose group is 1.
     */
    @NotNull
    public final List<LevelRewardItemBean> getGroup1Rewards(int level) {
        PrivilegeRewardStateBean stateBean;
        PrivilegeRewardStateBean taskBean;
        List<LevelRewardItemBean> rewards = new ArrayList<>();
        List<LevelRewardItemBean> queryLevelRewards = StaticResourceManager.getInstance().queryLevelRewards();
        Intrinsics.checkNotNull(queryLevelRewards);
        for (LevelRewardItemBean rewardItem : queryLevelRewards) {
            if (level == rewardItem.getLevel() && rewardItem.getGroup() == 1) {
                List<PrivilegeRewardStateBean> list = rewardStateList;
                if (list == null) {
                    stateBean = null;
                } else {
                    Iterator<PrivilegeRewardStateBean> it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            stateBean = null;
                            break;
                        }
                        stateBean = it.next();
                        if (Intrinsics.areEqual(stateBean.getRewardKey(), rewardItem.getRewardKey())) {
                            break;
                        }
                    }
                }
                rewardItem.setState(stateBean == null ? 0 : stateBean.getState());
                List<PrivilegeRewardStateBean> stateList = rewardStateList;
                if (stateList == null) {
                    taskBean = null;
                } else {
                    Iterator<PrivilegeRewardStateBean> iterator = stateList.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            taskBean = null;
                            break;
                        }
                        taskBean = iterator.next();
                        if (Intrinsics.areEqual(taskBean.getRewardKey(), rewardItem.getRewardKey())) {
                            break;
                        }
                    }
                }
                // Example: a bean with the item's reward key and state 2 gives the item state 2
                // and that bean's id; no matching bean gives state 0 and a null task id.
                rewardItem.setTaskId(taskBean == null ? null : taskBean.getId());
                Intrinsics.checkNotNull(rewardItem);
                rewards.add(rewardItem);
            }
        }
        return rewards;
    }
}
