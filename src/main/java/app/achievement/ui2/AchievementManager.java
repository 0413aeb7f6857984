/*
 * Holds the achievement catalogue, the level table, the user's reward-claim records and a
 * per-achievement count of finished sub-achievements in static fields shared across the process,
 * and answers lookups against them. requestAchievementList fills the two lists through
 * InitCallback. requestSubAchievementFinishedMap installs an empty map that FinishedMapCallback
 * later replaces, and claim records come in through setUserRewardReceiveList. Lookups scan
 * linearly and return the first match, or null when a list is empty or nothing matches. The map
 * getter throws until the map is set, so one of those two map calls must run before any count is
 * read.
 */
package app.achievement.ui2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.AchievementRewardInfoBeanList;
import com.brarito.guigui.common.bean.SubAchievementInfoList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.api.AchievementApi;

import resource.StaticResourceManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;

@SourceDebugExtension("SMAP\nAchievementManager.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AchievementManager.kt\ncom/byet/guigui/achievement/manager/AchievementManager\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,323:1\n1869#2,2:324\n1869#2:326\n1869#2,2:327\n1870#2:329\n1869#2,2:330\n1869#2:332\n1869#2,2:333\n1870#2:335\n1869#2,2:336\n1869#2,2:338\n2423#2,14:340\n1878#2,3:354\n1869#2,2:357\n1869#2:359\n1869#2,2:360\n1870#2:362\n1#3:363\n*S KotlinDebug\n*F\n+ 1 AchievementManager.kt\ncom/byet/guigui/achievement/manager/AchievementManager\n*L\n85#1:324,2\n101#1:326\n105#1:327,2\n101#1:329\n121#1:330,2\n143#1:332\n149#1:333,2\n143#1:335\n168#1:336,2\n184#1:338,2\n209#1:340,14\n273#1:354,3\n285#1:357,2\n304#1:359\n306#1:360,2\n304#1:362\n*E\n")
public final class AchievementManager {
    /**
     * Log tag, also used by FinishedMapCallback when the finished-map request fails.
     */
    @NotNull
    public static final String TAG = "AchievementManager_";

    @NotNull
    public static final AchievementManager INSTANCE = new AchievementManager();

    /**
     * Live catalogue list: InitCallback clears and refills this same instance, so references
     * obtained from the getter stay valid but see each reload.
     */
    @NotNull
    public static ArrayList<AchievementInfoBeanList> achievementInfoList = new ArrayList();

    /**
     * Level table, refilled in place by InitCallback like the catalogue list; the level lookups
     * and findLowestLevelInfo scan it.
     */
    @NotNull
    public static ArrayList<AchievementLevelInfoBeanList> achievementLevelInfoList = new ArrayList();

    /**
     * Claim records matched by achiId; setUserRewardReceiveList copies into this instance rather
     * than replacing it, and markRewardReceived edits entries in place.
     */
    @NotNull
    public static List<UserRewardReceiveInfoBean> userRewardReceiveList = new ArrayList();

    /**
     * Claim states held in a record's receiveState; getMaxReceivableLevel compares against the
     * literal 1 and markRewardReceived writes the literal 2, matching these constants.
     */
    public static final int STATE_CAN_RECEIVE = 1;

    public static final int STATE_RECEIVED = 2;

    public static final int STATE_LOCKED = 3;

    /**
     * Maps an achievement id written as a decimal string to its finished sub-achievement count;
     * null until first set and read only through getSubAchievementFinishedMap.
     */
    public static HashMap<String, Integer> subAchievementFinishedMap;

    public static final ArrayList<AchievementInfoBeanList> getAchievementInfoList() {
        return achievementInfoList;
    }

    @Nullable
    public final AchievementInfoBeanList findAchievementById(int achiId) {
        if (achievementInfoList.isEmpty()) {
            return null;
        }
        for (AchievementInfoBeanList achievementInfoBeanList : achievementInfoList) {
            if (achievementInfoBeanList.getAchiId() == achiId) {
                return achievementInfoBeanList;
            }
        }
        return null;
    }

    public static final ArrayList<AchievementLevelInfoBeanList> getAchievementLevelInfoList() {
        return achievementLevelInfoList;
    }

    /**
     * Matches on the level number, whereas findLevelInfoByLevelId matches on getAchiLevelId; both
     * return the first hit or null.
     */
    @Nullable
    public final AchievementLevelInfoBeanList findLevelInfoByLevel(int level) {
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        }
        for (AchievementLevelInfoBeanList achievementLevelInfoBeanList : achievementLevelInfoList) {
            if (achievementLevelInfoBeanList.getLevel() == level) {
                return achievementLevelInfoBeanList;
            }
        }
        return null;
    }

    @Nullable
    public final AchievementLevelInfoBeanList findLevelInfoByLevelId(int levelId) {
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        }
        for (AchievementLevelInfoBeanList achievementLevelInfoBeanList : achievementLevelInfoList) {
            if (achievementLevelInfoBeanList.getAchiLevelId() == levelId) {
                return achievementLevelInfoBeanList;
            }
        }
        return null;
    }

    /**
     * Returns null rather than an empty list when no levels are loaded; otherwise returns the
     * shared list itself, so changes made by the caller affect every other reader.
     */
    @Nullable
    public final List<AchievementLevelInfoBeanList> getLevelInfoList() {
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        }
        return achievementLevelInfoList;
    }

    /**
     * Collects each level that has at least one reward and a claim record whose achiId equals the
     * level's achiLevelId with state 1, then returns the highest level number among them as a
     * string. Receivable levels 3, 5 and 4 give "5". A level matched by two records is added
     * twice, which does not change the maximum. Returns null if either list is empty or nothing
     * qualifies.
     */
    @Nullable
    public final String getMaxReceivableLevel() {
        ArrayList<AchievementLevelInfoBeanList> receivableLevels = new ArrayList<>();
        if (!achievementLevelInfoList.isEmpty() && !userRewardReceiveList.isEmpty()) {
            for (AchievementLevelInfoBeanList achievementLevelInfoBeanList : achievementLevelInfoList) {
                if (achievementLevelInfoBeanList.getAchievementRewardInfoBeanList() != null && achievementLevelInfoBeanList.getAchievementRewardInfoBeanList().size() > 0) {
                    for (UserRewardReceiveInfoBean userRewardReceiveInfoBean : userRewardReceiveList) {
                        if (achievementLevelInfoBeanList.getAchiLevelId() == userRewardReceiveInfoBean.getAchiId() && userRewardReceiveInfoBean.getReceiveState() == 1) {
                            receivableLevels.add(achievementLevelInfoBeanList);
                        }
                    }
                }
            }
            if (!receivableLevels.isEmpty()) {
                Iterator<AchievementLevelInfoBeanList> it = receivableLevels.iterator();
                if (!it.hasNext()) {
                    throw new NoSuchElementException();
                }
                // Seeds the running maximum with the first entry; the strict comparison below
                // leaves it unchanged on equal levels.
                int level = it.next().getLevel();
                while (it.hasNext()) {
                    int nextLevel = it.next().getLevel();
                    if (level < nextLevel) {
                        level = nextLevel;
                    }
                }
                return String.valueOf(level);
            }
        }
        return null;
    }

    /**
     * The index only feeds the overflow guard; the match itself is by achiId, and the first hit
     * wins.
     */
    @Nullable
    public final UserRewardReceiveInfoBean findUserRewardByAchiId(int achiId) {
        if (userRewardReceiveList.isEmpty()) {
            return null;
        }
        int index = 0;
        for (UserRewardReceiveInfoBean userRewardReceiveInfoBean : userRewardReceiveList) {
            int nextIndex = index + 1;
            // guards against an overflow of the loop index
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (achiId == userRewardReceiveInfoBean.getAchiId()) {
                return userRewardReceiveInfoBean;
            }
            index = nextIndex;
        }
        return null;
    }

    /**
     * Finds the achievement by achiId, then its sub-achievement by subAchiId. If the first
     * achievement with that id has an empty sub-list, the method returns null at once without
     * looking at later entries. A matching achievement that lacks the sub id lets the scan
     * continue.
     */
    @Nullable
    public final SubAchievementInfoList findSubAchievement(int achiId, int subAchiId) {
        if (achievementInfoList.isEmpty()) {
            return null;
        }
        for (AchievementInfoBeanList achievementInfoBeanList : achievementInfoList) {
            if (achiId == achievementInfoBeanList.getAchiId()) {
                List<SubAchievementInfoList> subAchievementInfoList = achievementInfoBeanList.getSubAchievementInfoList();
                if (subAchievementInfoList.isEmpty()) {
                    return null;
                }
                Intrinsics.checkNotNull(subAchievementInfoList);
                for (SubAchievementInfoList subAchievementInfoList2 : subAchievementInfoList) {
                    if (subAchiId == subAchievementInfoList2.getAchiId()) {
                        return subAchievementInfoList2;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Achievements with an empty sub-list are skipped; returns null when no achievement
     * contains subAchiId.
     */
    @Nullable
    public final SubAchievementInfoList findSubAchievementById(int subAchiId) {
        if (achievementInfoList.isEmpty()) {
            return null;
        }
        for (AchievementInfoBeanList achievementInfoBeanList : achievementInfoList) {
            if (achievementInfoBeanList.getSubAchievementInfoList().isEmpty()) {
                continue;
            }
            List<SubAchievementInfoList> subAchievementInfoList = achievementInfoBeanList.getSubAchievementInfoList();
            Intrinsics.checkNotNullExpressionValue(subAchievementInfoList, "getSubAchievementInfoList(...)");
            for (SubAchievementInfoList subAchievementInfoList2 : subAchievementInfoList) {
                // Each sub-achievement visited, not only the match, gets its parent's name stored
                // as bigAchName, so entries scanned before the hit are changed too.
                subAchievementInfoList2.setBigAchName(achievementInfoBeanList.getName());
                if (subAchiId == subAchievementInfoList2.getAchiId()) {
                    return subAchievementInfoList2;
                }
            }
        }
        return null;
    }

    /**
     * Skips rewards whose goodsType is 21 and returns the first remaining one in list order; for
     * goods types [21, 5, 7] it returns the type-5 reward. Returns null when the list is null or
     * empty, or holds only type 21.
     */
    @Nullable
    public final AchievementRewardInfoBeanList findFirstDisplayableReward(@NotNull SubAchievementInfoList subAchInfo) {
        Intrinsics.checkNotNullParameter(subAchInfo, "subAchInfo");
        List<AchievementRewardInfoBeanList> displayable = new ArrayList<>();
        if (subAchInfo.getAchievementRewardInfoBeanList() != null && subAchInfo.getAchievementRewardInfoBeanList().size() > 0) {
            List<AchievementRewardInfoBeanList> achievementRewardInfoBeanList = subAchInfo.getAchievementRewardInfoBeanList();
            Intrinsics.checkNotNullExpressionValue(achievementRewardInfoBeanList, "getAchievementRewardInfoBeanList(...)");
            for (AchievementRewardInfoBeanList reward : achievementRewardInfoBeanList) {
                if (reward.getGoodsType() != 21) {
                    Intrinsics.checkNotNull(reward);
                    displayable.add(reward);
                }
            }
        }
        return displayable.isEmpty() ? null : displayable.get(0);
    }

    /**
     * Throws an uninitialized-property exception when the map has never been set.
     */
    @NotNull
    public final HashMap<String, Integer> getSubAchievementFinishedMap() {
        HashMap<String, Integer> finishedMap = subAchievementFinishedMap;
        if (finishedMap != null) {
            return finishedMap;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subAchievementFinishedMap");
        return null;
    }

    /**
     * Installs an empty map before the request, so counts read while it is pending come back 0
     * instead of throwing. On success FinishedMapCallback replaces the map; on error it stays
     * empty.
     */
    public final void requestSubAchievementFinishedMap() {
        setSubAchievementFinishedMap(new HashMap<>());
        AchievementApi.INSTANCE.getGlobalSubAchievementFinished(new FinishedMapCallback());
    }

    /**
     * Returns the entry with the smallest level and keeps the earliest on ties, because only a
     * strictly lower level replaces the candidate: for levels 4, 2, 2 the first level-2 entry
     * wins. A single entry is returned directly, and an empty list gives null.
     */
    @Nullable
    public final AchievementLevelInfoBeanList findLowestLevelInfo() {
        AchievementLevelInfoBeanList lowest;
        if (achievementLevelInfoList.isEmpty()) {
            return null;
        }
        Iterator<AchievementLevelInfoBeanList> it = achievementLevelInfoList.iterator();
        if (it.hasNext()) {
            AchievementLevelInfoBeanList next = it.next();
            if (!it.hasNext()) {
                lowest = next;
            } else {
                int level = next.getLevel();
                do {
                    AchievementLevelInfoBeanList candidate = it.next();
                    int candidateLevel = candidate.getLevel();
                    if (level > candidateLevel) {
                        level = candidateLevel;
                        next = candidate;
                    }
                } while (it.hasNext());
                lowest = next;
            }
            return lowest;
        }
        lowest = null;
        return lowest;
    }

    /**
     * Looks the count up under String.valueOf(achiId), so achiId 7 reads key "7"; an empty map or
     * a missing key gives 0. Throws like getSubAchievementFinishedMap if the map was never set.
     */
    public final int getSubAchievementFinishedCount(int achiId) {
        if (getSubAchievementFinishedMap().size() == 0) {
            return 0;
        }
        Integer num = getSubAchievementFinishedMap().get(String.valueOf(achiId));
        if (num == null) {
            return 0;
        }
        return num.intValue();
    }

    @NotNull
    public final List<UserRewardReceiveInfoBean> getUserRewardReceiveList() {
        return userRewardReceiveList;
    }

    /**
     * Results are applied by InitCallback, which replaces both lists only on success.
     */
    public final void requestAchievementList() {
        StaticResourceManager.getInstance().fetchAchievements(new InitCallback());
    }

    /**
     * Sets state 2 (received) on every record with this achiId, not just the first; if no record
     * matches, the list is left untouched.
     */
    public final void markRewardReceived(int achiId) {
        for (UserRewardReceiveInfoBean userRewardReceiveInfoBean : userRewardReceiveList) {
            if (achiId == userRewardReceiveInfoBean.getAchiId()) {
                userRewardReceiveInfoBean.setReceiveState(2);
            }
        }
    }

    public final void setSubAchievementFinishedMap(@NotNull HashMap<String, Integer> finishedMap) {
        Intrinsics.checkNotNullParameter(finishedMap, "<set-?>");
        subAchievementFinishedMap = finishedMap;
    }

    /**
     * Clears and refills the existing list instead of assigning a new one, so any list reference
     * handed out earlier sees the new records.
     */
    public final void setUserRewardReceiveList(@NotNull List<UserRewardReceiveInfoBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        userRewardReceiveList.clear();
        userRewardReceiveList.addAll(list);
    }
}
