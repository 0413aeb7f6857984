/*
 * Shared single-instance cache of level tables keyed by level number, covering noble, wealth,
 * charm, black gold and collection card levels, filled by StaticResourceManager.fetchLevels. A
 * getter calls loadLevels when its table is empty and then reads the map at once. The result
 * arrives through an ApiSubscriber callback, so that first read may still find nothing and return
 * an empty default object or 0. The ByScore lookups walk LinkedHashMap values in the ascending
 * order that loadLevels sets by sorting. Some item getters also return an empty object when a flag
 * on the current user is off.
 */
package level;

import account.AccountManager;
import app.charm.CharmLevel;
import app.level.LevelInfo;
import app.level2.LevelData;
import app.net.ApiSubscriber;
import app.profileres.LevelResource;
import app.session.UserSession;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.login.bean.UserLevelBean;
import resource.StaticResourceManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 等级列表缓存
 */
public class LevelCache {

    /**
     * Eagerly created; getInstance returns this same object.
     */
    public static final LevelCache INSTANCE = new LevelCache();

    /**
     * The three LinkedHashMaps keep sorted insertion order, which the ByScore walks depend on. The
     * two HashMaps below are only read by exact level.
     */
    public Map<Integer, LevelResource> nobleLevels = new LinkedHashMap<>();//贵族等级数据
    public Map<Integer, LevelInfo> wealthLevels = new LinkedHashMap<>();//财富等级数据
    public Map<Integer, CharmLevel> charmLevels = new LinkedHashMap<>();//魅力等级数据
    public Map<Integer, LevelData> blackGoldLevels = new HashMap<>();//黑金等级数据
    public Map<Integer, LevelData> collectionCardLevels = new HashMap<>();//收藏卡等级数据
    /**
     * Replaced by every non-null fetch result, even when some of its lists are empty, so it can
     * disagree with maps that kept older entries.
     */
    public LevelItemBean levelConfig = new LevelItemBean();//最近一次拉取的等级配置

    public static LevelCache getInstance() {
        return INSTANCE;
    }

    public LevelItemBean getLevelConfig() {
        return levelConfig;
    }

    /**
     * 获取等级对应的等级段值，如10等对应10，11等对应10
     */
    public final int getLevelTier(int level) {
        // 0 stays 0, and 1 to 9 map to 1. From 10 up the level is rounded down to a multiple of
        // ten, so 27 gives 20 and 10 gives 10. Negative values pass the <= 9 test and give 1.
        if (level == 0) return level;
        if (level <= 9) return 1;
        return (level / 10) * 10;
    }

    public LevelData getBlackGoldItem(int level) {
        // Lazy load on first use. The lookup below runs right after the request is started, so an
        // empty cache can still yield the default.
        if (blackGoldLevels.isEmpty()) {
            loadLevels();
        }
        LevelData levelData = blackGoldLevels.get(level);
        // A missing level gives a new empty LevelData instead of null, so callers always get an
        // object.
        return levelData == null ? new LevelData() : levelData;
    }

    /**
     * 获取黑金等级对应的价值
     */
    public int getBlackGoldValue(int level) {
        if (blackGoldLevels.isEmpty()) {
            loadLevels();
        }
        LevelData levelData = blackGoldLevels.get(level);
        if (levelData != null) {
            return levelData.getLevelScore();
        }
        return 0;
    }

    public CharmLevel getCharmItem(int level) {
        // The charm table is consulted only when isNickNameRestricted is true. Otherwise an empty
        // CharmLevel is returned and no load is started.
        if (!AccountManager.getInstance().getUser().isNickNameRestricted()) {
            return new CharmLevel();
        }
        if (charmLevels.size() == 0) loadLevels();
        CharmLevel charmLevel = charmLevels.get(level);
        return charmLevel == null ? new CharmLevel() : charmLevel;
    }

    public CharmLevel getCharmItemByScore(int charmScore) {
        if (charmLevels.size() == 0) loadLevels();

        // Returns the last entry whose score does not exceed charmScore, or an empty CharmLevel if
        // charmScore is below the first entry. With scores 0, 100 and 300 and a charmScore of 250,
        // the 0 and 100 entries are kept in turn, then 300 >= 250 stops the loop, giving the 100
        // entry. A charmScore of 300 matches exactly and returns that entry. A score above every
        // entry returns the last one.
        CharmLevel level = new CharmLevel();
        // This walk assumes ascending scores; the map keeps the sorted insertion order from
        // loadLevels.
        for (CharmLevel value : charmLevels.values()) {
            if (value.getLevelScore() == charmScore) {
                level = value;
                break;
            }

            if (value.getLevelScore() >= charmScore) {
                break;
            }

            level = value;
        }
        return level;
    }

    /**
     * 获取魅力等级对应的价值
     */
    public int getCharmValue(int level) {
        if (charmLevels.size() == 0) loadLevels();
        CharmLevel charmLevel = charmLevels.get(level);
        if (charmLevel != null) {
            return charmLevel.getLevelScore();
        }
        return 0;
    }

    public LevelData getCollectionCardItem(int level) {
        if (collectionCardLevels.isEmpty()) {
            loadLevels();
        }
        LevelData levelData = collectionCardLevels.get(level);
        return levelData == null ? new LevelData() : levelData;
    }

    public LevelResource getNobleItem(int level) {
        // Noble entries depend on isNobleEnabled. When it is false, an empty LevelResource is
        // returned and no load is started.
        if (!AccountManager.getInstance().getUser().isNobleEnabled()) {
            return new LevelResource();
        }
        if (nobleLevels.size() == 0) loadLevels();
        LevelResource nobleLevel = nobleLevels.get(level);
        return nobleLevel == null ? new LevelResource() : nobleLevel;
    }

    public LevelResource getNobleItemByScore(int nobleScore) {
        if (nobleLevels.size() == 0) loadLevels();
        // Same walk as getCharmItemByScore, with no user-flag check.
        LevelResource level = new LevelResource();
        for (LevelResource value : nobleLevels.values()) {
            if (value.getLevelScore() == nobleScore) {
                level = value;
                break;
            }
            if (value.getLevelScore() >= nobleScore) {
                break;
            }
            level = value;
        }

        return level;
    }

    public int getWealthValue(int level) {
        if (wealthLevels.size() == 0) loadLevels();
        LevelInfo wealthLevel = wealthLevels.get(level);
        if (wealthLevel != null) {
            return wealthLevel.getLevelScore();
        }
        return 0;
    }

    public LevelInfo getWealthItem(int level) {
        // Wealth items use the same isNickNameRestricted check as charm items, not isNobleEnabled.
        if (!AccountManager.getInstance().getUser().isNickNameRestricted()) {
            return new LevelInfo();
        }
        if (wealthLevels.size() == 0) loadLevels();
        LevelInfo wealthLevel = wealthLevels.get(level);
        return wealthLevel == null ? new LevelInfo() : wealthLevel;
    }

    public LevelInfo getWealthItemByScore(int wealthScore) {
        if (wealthLevels.size() == 0) loadLevels();

        // Same bounded walk. With wealth scores 0, 500 and 2000, a score of 1999 yields the 500
        // entry.
        LevelInfo level = new LevelInfo();
        for (LevelInfo value : wealthLevels.values()) {
            if (value.getLevelScore() == wealthScore) {
                level = value;
                break;
            }
            if (value.getLevelScore() >= wealthScore) {
                break;
            }
            level = value;
        }
        return level;
    }

    /**
     * Each call issues a new fetch. Getters that find a table empty call this every time until a
     * result fills that table.
     */
    public void loadLevels() {
        StaticResourceManager.getInstance().fetchLevels(new ApiSubscriber<LevelItemBean>() {
            @Override
            public void onSuccess(LevelItemBean levelList) {
                // A null result leaves every map and levelConfig unchanged.
                if (levelList == null) return;
                levelConfig = levelList;

                // A table is cleared and rebuilt only when its list is non-empty, so an empty or
                // missing list keeps the previous entries.
                if (levelList.nobleLevelList != null && levelList.nobleLevelList.size() > 0) {
                    nobleLevels.clear();
                    // Sorting fixes the insertion order, and the LinkedHashMap keeps it.
                    Collections.sort(levelList.nobleLevelList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean levelContentBean : levelList.nobleLevelList) {
                        LevelResource levelResource = new LevelResource(levelContentBean);
                        // If two entries share a level number, put keeps the one that comes later
                        // in sorted order.
                        nobleLevels.put(levelContentBean.level, levelResource);
                    }
                }

                if (levelList.wealthList != null && levelList.wealthList.size() > 0) {
                    wealthLevels.clear();
                    Collections.sort(levelList.wealthList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean levelContentBean : levelList.wealthList) {
                        LevelInfo levelInfo = new LevelInfo(levelContentBean);
                        wealthLevels.put(levelContentBean.level, levelInfo);
                    }
                }

                if (levelList.charmList != null && levelList.charmList.size() > 0) {
                    charmLevels.clear();
                    Collections.sort(levelList.charmList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean levelContentBean : levelList.charmList) {
                        CharmLevel charmLevel = new CharmLevel(levelContentBean);
                        charmLevels.put(levelContentBean.level, charmLevel);
                    }
                }

                // These lists are sorted too, but HashMap does not keep that order; these tables
                // are only read by exact level.
                if (levelList.BlackGoldLevelList != null && !levelList.BlackGoldLevelList.isEmpty()) {
                    blackGoldLevels.clear();
                    Collections.sort(levelList.BlackGoldLevelList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean levelContentBean : levelList.BlackGoldLevelList) {
                        LevelData levelData = new LevelData(levelContentBean);
                        blackGoldLevels.put(levelContentBean.level, levelData);
                    }
                }

                if (levelList.CollectionCardLevelList != null && !levelList.CollectionCardLevelList.isEmpty()) {
                    collectionCardLevels.clear();
                    Collections.sort(levelList.CollectionCardLevelList, new LevelItemBean.LevelComparator());
                    for (LevelItemBean.LevelContentBean levelContentBean : levelList.CollectionCardLevelList) {
                        LevelData levelData = new LevelData(levelContentBean);
                        collectionCardLevels.put(levelContentBean.level, levelData);
                    }
                }
            }

            // Failures change nothing. The maps stay as they were, and the next getter that finds
            // an empty table starts another fetch.
            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * 判断等级是否足够，使用商品
     */
    public boolean canUseGoods(int goodsLevel) {
        List<UserLevelBean> myLevels = UserSession.getInstance().getLevelList();
        // myLevel holds the noble entry's levelScore, as getScoreByType returns. With no list or
        // no noble entry it is 0, so only a goodsLevel of 0 or less passes.
        int myLevel = LevelUtils.getScoreByType(myLevels, LevelUtils.TYPE_NOBLE);
        return isEnoughLevel(goodsLevel, myLevel);
    }

    /**
     * 判断是否有足够等级（商品等级不大于自身等级）
     */
    public final boolean isEnoughLevel(int goodsLevel, int myLevel) {
        // Equal values pass: a goodsLevel of 5 with a myLevel of 5 returns true.
        return myLevel >= goodsLevel;
    }
}
