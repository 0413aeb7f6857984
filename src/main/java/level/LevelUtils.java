/*
 * Helpers over a user's list of UserLevelBean entries, each tagged by a levelType code. Getters
 * return a field of the first entry matching a type, or 0 for a null, empty or unmatched list.
 * Setters update the first match in place or append a new bean, creating the list when it is null.
 * Setting a score also recomputes that bean's level from LevelCache's score tables for the wealth,
 * charm and noble types. getLevelValue maps a level back to its score.
 */
package level;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import resource.StaticResourceManager;

public class LevelUtils {
    /**
     * Codes compared with UserLevelBean.levelType; the setters also accept plain int types, which
     * are compared the same way.
     */
    public static final byte TYPE_WEALTH = 1;
    public static final byte TYPE_CHARM = 2;
    public static final byte TYPE_NOBLE = 3;
    public static final byte TYPE_6 = 6;
    public static final byte TYPE_BLACK_GOLD = 8;
    public static final byte TYPE_9 = 9;


    public static int getBlackGoldScore(List<UserLevelBean> levelBeans) {
        return getScoreByType(levelBeans, TYPE_BLACK_GOLD);
    }

    public static int getCharmScore(List<UserLevelBean> levelBeans) {
        return getScoreByType(levelBeans, TYPE_CHARM);
    }

    public static int getLevelByType(List<UserLevelBean> levelBeans, byte type) {
        if (levelBeans == null || levelBeans.size() == 0) return 0;

        // Only the first bean with this type counts; later beans of the same type are ignored.
        for (UserLevelBean bean : levelBeans) {
            if (bean.levelType == type) {
                return bean.level;
            }
        }

        return 0;
    }

    public static int getLevelValue(int levelType, int level) {
        // Only the wealth, charm and black-gold types have a value lookup. Noble and every other
        // type return 0.
        switch (levelType) {
            case TYPE_WEALTH:
                return LevelCache.getInstance().getWealthValue(level);
            case TYPE_CHARM:
                return LevelCache.getInstance().getCharmValue(level);
            case TYPE_BLACK_GOLD:
                return LevelCache.getInstance().getBlackGoldValue(level);
            default:
                return 0;
        }
    }

    /**
     * Same search as getLevelByType, but it returns levelScore.
     */
    public static int getScoreByType(List<UserLevelBean> levelBeans, byte type) {
        if (levelBeans == null || levelBeans.size() == 0) return 0;

        for (UserLevelBean bean : levelBeans) {
            if (bean.levelType == type) {
                return bean.levelScore;
            }
        }

        return 0;
    }


    /**
     * 拼接资源路径与文件名生成文件加载地址
     *
     * @param resourceAnim     动画资源路径
     * @param resourceFileName 文件名
     */
    public static String buildResourcePath(String resourceAnim, String resourceFileName) {
        // The base name for resourceAnim is joined to the file name with the platform separator.
        // For example, a base of "x" and "a.png" give "x/a.png" where the separator is "/".
        String resourceBaseName = StaticResourceManager.getInstance().getResourceBaseName(resourceAnim);
        return resourceBaseName + File.separator + resourceFileName;
    }

    public static int getWealthScore(List<UserLevelBean> levelBeans) {
        return getScoreByType(levelBeans, TYPE_WEALTH);
    }

    public static void setCharmScore(List<UserLevelBean> levelBeans, int score) {
        // If levelBeans is null, the list created inside setScoreByType is not passed back, so
        // only a non-null list receives the score.
        setScoreByType(levelBeans, TYPE_CHARM, score);
    }

    /**
     * Returns the list so that a caller who passed null can keep the newly created one.
     */
    public static List<UserLevelBean> setLevelByType(List<UserLevelBean> levelBeans, int type, int level) {
        if (levelBeans != null && levelBeans.size() > 0) {
            for (UserLevelBean bean : levelBeans) {
                if (bean.levelType == type) {
                    bean.level = level;
                    return levelBeans;
                }
            }
        }

        // Reached when no entry matched, including for empty lists. A new bean with only level and
        // type set is appended.
        if (levelBeans == null) levelBeans = new ArrayList<>();
        UserLevelBean levelBean = new UserLevelBean();
        levelBean.level = level;
        levelBean.levelType = type;
        levelBeans.add(levelBean);
        return levelBeans;
    }

    public static void updateLevelFromScore(UserLevelBean levelBean, int type, int score) {
        // Maps a score to a level through LevelCache's ByScore walks. Black gold and all other
        // types leave levelBean.level untouched. If a cache table is still empty, the level comes
        // from an empty default object.
        switch (type) {
            case TYPE_WEALTH:
                levelBean.level = LevelCache.getInstance().getWealthItemByScore(score).getLevel();
                break;
            case TYPE_CHARM:
                levelBean.level = LevelCache.getInstance().getCharmItemByScore(score).getLevel();
                break;
            case TYPE_NOBLE:
                levelBean.level = LevelCache.getInstance().getNobleItemByScore(score).getLevel();
                break;
            default:
                break;
        }
    }

    public static List<UserLevelBean> setScoreByType(List<UserLevelBean> levelBeans, int type, int score) {
        if (levelBeans != null && levelBeans.size() > 0) {
            for (UserLevelBean bean : levelBeans) {
                if (bean.levelType == type) {
                    bean.levelScore = score;
                    // The level is recomputed right after levelScore is written, so the bean's
                    // level follows the new score.
                    updateLevelFromScore(bean, type, score);
                    return levelBeans;
                }
            }
        }

        if (levelBeans == null) levelBeans = new ArrayList<>();
        UserLevelBean levelBean = new UserLevelBean();
        levelBean.levelScore = score;
        levelBean.levelType = type;
        // A new bean gets its level derived before it is added. For types other than wealth, charm
        // and noble, it keeps the bean's default level.
        updateLevelFromScore(levelBean, type, score);
        levelBeans.add(levelBean);
        return levelBeans;
    }

    public static void setWealthScore(List<UserLevelBean> levelBeans, int score) {
        // As with setCharmScore, the returned list is dropped, so a null levelBeans receives
        // nothing.
        setScoreByType(levelBeans, TYPE_WEALTH, score);
    }
}
