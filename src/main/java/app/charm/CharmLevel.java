/*
 * Models one charm level: its number, score and three resource URLs. The one-argument constructor
 * fills them from a level content bean by turning the level into file names through the
 * CharmResource patterns and joining each to the bean's resource base with LevelUtils. The setters
 * let other code fill the fields directly.
 */
package app.charm;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;

import java.util.Locale;

import level.LevelUtils;

/**
 * 魅力等级模型
 */
public class CharmLevel {

    /**
     * The URL fields start as empty strings, so they are non-null even when no resource base is
     * given.
     */
    public String iconUrl = "";
    public String bgAnimUrl = "";
    public String upgradeBgUrl = "";
    public int level;
    public int levelScore;

    public CharmLevel() {
    }

    public String getBgAnimUrl() {
        return bgAnimUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUpgradeBgUrl() {
        return upgradeBgUrl;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public void setBgAnimUrl(String bgAnimUrl) {
        this.bgAnimUrl = bgAnimUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setUpgradeBgUrl(String upgradeBgUrl) {
        this.upgradeBgUrl = upgradeBgUrl;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    /**
     * Example: level 5 with a non-empty levelResource gives the icon name grade_charm_icon_5.png,
     * which is then joined to levelResource. Locale.ENGLISH keeps the digits ASCII whatever the
     * device language is. If levelResource is null or empty, the method returns after copying
     * level and score, and all three URLs stay empty.
     */
    public CharmLevel(LevelItemBean.LevelContentBean levelContentBean) {
        level = levelContentBean.level;
        levelScore = levelContentBean.levelScore;
        if (TextUtils.isEmpty(levelContentBean.levelResource)) {
            return;
        }
        iconUrl = LevelUtils.buildResourcePath(levelContentBean.levelResource,
                String.format(Locale.ENGLISH, CharmResource.ICON_FORMAT, level));
        bgAnimUrl = LevelUtils.buildResourcePath(levelContentBean.levelResource,
                String.format(Locale.ENGLISH, CharmResource.BG_FORMAT, level));
        upgradeBgUrl = LevelUtils.buildResourcePath(levelContentBean.levelResource,
                String.format(Locale.ENGLISH, CharmResource.UPGRADE_BG_FORMAT, level));
    }
}
