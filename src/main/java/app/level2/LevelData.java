/*
 * Holds one level's display data: its number, name, scores, type, expiry time, resource strings
 * and four privilege icon sources. The bean-based constructor copies the level fields from a
 * LevelContentBean. When the V2 resource JSON is non-empty, it parses that JSON into a
 * BlackGoldResourceBeanV2 and takes the src of each privilege icon that is present. The
 * no-argument constructor and the setters let the fields be filled directly; expireTime and
 * levelStayScore are not set by the bean constructor.
 */
package app.level2;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;
import com.brarito.guigui.level.bean.BlackGoldResourceBeanV2;

import app.util.JsonUtils;

public class LevelData {

    public int level;
    public String levelName;
    public String levelResource;
    public String levelResourceShareJson;
    public String levelResourceV2;
    public int levelScore;
    public int levelStayScore;
    public int levelType;

    public long expireTime;//有效时间

    /*等级特权*/
    public String privilegeTitleIcon = "";
    /**
     * The four icon fields start as empty strings and keep that value when there is no V2 JSON or
     * the parsed bean lacks that icon.
     */
    public String privilegeLogoIcon = "";
    public String privilegeLevelIcon = "";
    public String privilegeGoodsIcon = "";

    /**
     * Leaves the numeric fields at zero and the string fields other than the four icons null.
     */
    public LevelData() {
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }

    public String getLevelResource() {
        return levelResource;
    }

    public String getLevelResourceShareJson() {
        return levelResourceShareJson;
    }

    public String getLevelResourceV2() {
        return levelResourceV2;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public int getLevelStayScore() {
        return levelStayScore;
    }

    public int getLevelType() {
        return levelType;
    }

    public String getPrivilegeGoodsIcon() {
        return privilegeGoodsIcon;
    }

    public String getPrivilegeLogoIcon() {
        return privilegeLogoIcon;
    }

    public String getPrivilegeLevelIcon() {
        return privilegeLevelIcon;
    }

    public String getPrivilegeTitleIcon() {
        return privilegeTitleIcon;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelName(String levelName) {
        this.levelName = levelName;
    }

    public void setLevelResource(String levelResource) {
        this.levelResource = levelResource;
    }

    public void setLevelResourceShareJson(String levelResourceShareJson) {
        this.levelResourceShareJson = levelResourceShareJson;
    }

    public void setLevelResourceV2(String levelResourceV2) {
        this.levelResourceV2 = levelResourceV2;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setLevelStayScore(int levelStayScore) {
        this.levelStayScore = levelStayScore;
    }

    public void setLevelType(int levelType) {
        this.levelType = levelType;
    }

    public void setPrivilegeGoodsIcon(String privilegeGoodsIcon) {
        this.privilegeGoodsIcon = privilegeGoodsIcon;
    }

    public void setPrivilegeLogoIcon(String privilegeLogoIcon) {
        this.privilegeLogoIcon = privilegeLogoIcon;
    }

    public void setPrivilegeLevelIcon(String privilegeLevelIcon) {
        this.privilegeLevelIcon = privilegeLevelIcon;
    }

    public void setPrivilegeTitleIcon(String privilegeTitleIcon) {
        this.privilegeTitleIcon = privilegeTitleIcon;
    }

    /**
     * The bean must not be null, since its fields are read directly with no check.
     */
    public LevelData(LevelItemBean.LevelContentBean levelContentBean) {
        this.level = levelContentBean.level;
        this.levelScore = levelContentBean.levelScore;
        this.levelType = levelContentBean.levelType;
        this.levelName = levelContentBean.levelName;
        this.levelResource = levelContentBean.levelResource;
        this.levelResourceShareJson = levelContentBean.levelResourceShareJson;
        this.levelResourceV2 = levelContentBean.levelResourceV2;

        // TextUtils.isEmpty treats null and an empty string alike, so either one skips parsing and
        // leaves all four icons as empty strings.
        if (!TextUtils.isEmpty(levelResourceV2)) {
            // The parse result is dereferenced right away, so the JSON must produce a non-null
            // bean.
            BlackGoldResourceBeanV2 bean = JsonUtils.fromJsonToBean(levelResourceV2, BlackGoldResourceBeanV2.class);
            // Each icon is checked on its own, so the JSON may carry any subset of the four; for
            // example, with only the logo icon present, privilegeLogoIcon takes its src and the
            // other three stay empty.
            if (null != bean.getPriviliege_title_icon()) {
                this.privilegeTitleIcon = bean.getPriviliege_title_icon().getSrc();
            }
            if (null != bean.getPriviliege_logo_icon()) {
                this.privilegeLogoIcon = bean.getPriviliege_logo_icon().getSrc();
            }
            if (null != bean.getPriviliege_level_icon()) {
                this.privilegeLevelIcon = bean.getPriviliege_level_icon().getSrc();
            }
            if (null != bean.getPriviliege_goods_icon()) {
                this.privilegeGoodsIcon = bean.getPriviliege_goods_icon().getSrc();
            }
        }

    }

}
