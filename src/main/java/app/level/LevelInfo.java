/*
 * Holds one level's number, score and three resource paths. The bean constructor copies level and
 * score first. When the bean names a resource, it then builds the icon, background animation and
 * upgrade background paths by formatting the level into the WealthResourceFormats patterns.
 */
package app.level;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;

import java.util.Locale;

import level.LevelUtils;

public class LevelInfo {
    public int level;
    public int levelScore;
    /**
     * The three path fields start as empty strings, so the getters return null only if a setter
     * stores null.
     */
    public String wealthIcon = "";
    public String wealthBgAnim = "";
    public String wealthUpBg = "";

    public int getLevel() {
        return this.level;
    }

    public int getLevelScore() {
        return this.levelScore;
    }

    public String getWealthBgAnim() {
        return this.wealthBgAnim;
    }

    public String getWealthIcon() {
        return this.wealthIcon;
    }

    public String getWealthUpBg() {
        return this.wealthUpBg;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setWealthBgAnim(String wealthBgAnim) {
        this.wealthBgAnim = wealthBgAnim;
    }

    public void setWealthIcon(String wealthIcon) {
        this.wealthIcon = wealthIcon;
    }

    public void setWealthUpBg(String wealthUpBg) {
        this.wealthUpBg = wealthUpBg;
    }

    public LevelInfo() {
    }

    public LevelInfo(LevelItemBean.LevelContentBean bein) {
        this.level = bein.level;
        this.levelScore = bein.levelScore;
        // A null or empty levelResource leaves all three paths empty, while level and score are
        // already set.
        if (TextUtils.isEmpty(bein.levelResource)) {
            return;
        }
        // Locale.ENGLISH keeps %d in ASCII digits, so level 3 gives grade_wealth_icon_3.png, which
        // LevelUtils.buildResourcePath joins with levelResource.
        this.wealthIcon = LevelUtils.buildResourcePath(bein.levelResource, String.format(Locale.ENGLISH, WealthResourceFormats.WEALTH_ICON_FORMAT, Integer.valueOf(this.level)));
        this.wealthBgAnim = LevelUtils.buildResourcePath(bein.levelResource, String.format(Locale.ENGLISH, WealthResourceFormats.WEALTH_BG_FORMAT, Integer.valueOf(this.level)));
        this.wealthUpBg = LevelUtils.buildResourcePath(bein.levelResource, String.format(Locale.ENGLISH, WealthResourceFormats.WEALTH_UPGRADE_BG_FORMAT, Integer.valueOf(this.level)));
    }
}
