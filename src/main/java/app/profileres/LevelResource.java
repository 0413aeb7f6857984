/*
 * Describes the visual resources for one level: local paths to nameplate, profile card, banner and
 * animation files, plus four colors. The bean constructor joins the level's resource directory
 * with fixed file names from ResourceFiles through LevelUtils.buildResourcePath. It then reads the
 * colors from that directory's color.txt. The color getters reload the file whenever
 * roomNotifyColor is empty, so the colors work as a lazily refreshed cache keyed on that one
 * field. Paths stay as built unless a setter replaces them.
 */
package app.profileres;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.LevelItemBean;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;

import app.util.JsonUtils;
import level.LevelUtils;

public class LevelResource {

    /**
     * Only the bean constructor sets this. loadColorsFromJson locates color.txt through it, so an
     * object made with the no-arg constructor keeps the initial value for color lookups.
     */
    private String resourceDir = "";
    private String nobleName = "";
    /**
     * levelScore and level are copied from the bean and are only exposed through getters and
     * setters here.
     */
    private int levelScore;
    private int level;

    //大图资源
    private String upgradeAnim = ""; //勋章升级特效动画pag

    //昵称名牌/麦位昵称名牌/主页资料卡
    private String nameplatePng = "";//昵称名牌静态图
    private String nameplateAnim = ""; //昵称名牌动态图
    private String micNameplatePng = ""; //麦位昵称名牌静态图
    private String micNameplateAnim = "";//麦位昵称名牌动态图
    private String userCardBgPng = "";//主页背景图
    private String userCardManagerPng = "";//主页管理员标识
    private String userCardBorderPng = "";//主页头像框
    private String userCardTopPng = "";//主页上面徽章背景
    private String userCardTopAnim = "";//主页上面徽章动画
    private String userCardBottomPng = "";//主页勋章
    private String userCardBottomAnim = "";//主页勋章动画

    //独有
    private String joinRoomTrackAnim = ""; //进入房间勋章特效pag
    private String upgradeBannerPng = "";
    private String upgradeBannerAnim = "";
    private String giftLockPng = "";

    //json中有装载
    private String nickColor = "";
    private String micNickColorStart = "";
    private String micNickColorEnd = "";
    private String roomNotifyColor = "";

    /**
     * Leaves every path at its initial value and loads no colors, so callers fill fields through
     * the setters.
     */
    public LevelResource() {
    }

    public void setJoinRoomTrackAnim(String joinRoomTrackAnim) {
        this.joinRoomTrackAnim = joinRoomTrackAnim;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(int levelScore) {
        this.levelScore = levelScore;
    }

    public void setMicNameplateAnim(String micNameplateAnim) {
        this.micNameplateAnim = micNameplateAnim;
    }

    public void setMicNameplatePng(String micNameplatePng) {
        this.micNameplatePng = micNameplatePng;
    }

    public void setMicNickColorEnd(String micNickColorEnd) {
        this.micNickColorEnd = micNickColorEnd;
    }

    public void setMicNickColorStart(String micNickColorStart) {
        this.micNickColorStart = micNickColorStart;
    }

    public void setNameplateAnim(String nameplateAnim) {
        this.nameplateAnim = nameplateAnim;
    }

    public void setNameplatePng(String nameplatePng) {
        this.nameplatePng = nameplatePng;
    }

    public void setNickColor(String nickColor) {
        this.nickColor = nickColor;
    }

    public void setNobleName(String nobleName) {
        this.nobleName = nobleName;
    }

    /**
     * Setting a non-empty value here stops the color getters from reloading color.txt, so values
     * set through the other color setters are then returned as they are.
     */
    public void setRoomNotifyColor(String roomNotifyColor) {
        this.roomNotifyColor = roomNotifyColor;
    }

    public void setUpgradeAnim(String upgradeAnim) {
        this.upgradeAnim = upgradeAnim;
    }

    public void setUpgradeBannerAnim(String upgradeBannerAnim) {
        this.upgradeBannerAnim = upgradeBannerAnim;
    }

    public void setUpgradeBannerPng(String upgradeBannerPng) {
        this.upgradeBannerPng = upgradeBannerPng;
    }

    public void setUserCardBgPng(String userCardBgPng) {
        this.userCardBgPng = userCardBgPng;
    }

    public void setUserCardBorderPng(String userCardBorderPng) {
        this.userCardBorderPng = userCardBorderPng;
    }

    public void setUserCardBottomAnim(String userCardBottomAnim) {
        this.userCardBottomAnim = userCardBottomAnim;
    }

    public void setUserCardBottomPng(String userCardBottomPng) {
        this.userCardBottomPng = userCardBottomPng;
    }

    public void setUserCardManagerPng(String userCardManagerPng) {
        this.userCardManagerPng = userCardManagerPng;
    }

    public void setUserCardTopAnim(String userCardTopAnim) {
        this.userCardTopAnim = userCardTopAnim;
    }

    public void setUserCardTopPng(String userCardTopPng) {
        this.userCardTopPng = userCardTopPng;
    }

    public String getGiftLockPng() {
        return giftLockPng;
    }

    public String getJoinRoomTrackAnim() {
        return joinRoomTrackAnim;
    }

    public int getLevel() {
        return level;
    }

    public int getLevelScore() {
        return levelScore;
    }

    public String getMicNameplateAnim() {
        return micNameplateAnim;
    }

    public String getMicNameplatePng() {
        return micNameplatePng;
    }

    /**
     * Returns the start and end colors as a two-element array, in that order. The reload check
     * tests roomNotifyColor, not the mic colors, so a file lacking only the mic keys yields null
     * entries without a reload.
     */
    public String[] getMicNickColors() {
        if (TextUtils.isEmpty(roomNotifyColor)) {
            loadColorsFromJson();
        }
        return new String[]{micNickColorStart, micNickColorEnd};
    }

    public String getMicNickColorEnd() {
        return micNickColorEnd;
    }

    public String getMicNickColorStart() {
        return micNickColorStart;
    }

    public String getNameplateAnim() {
        return nameplateAnim;
    }

    public String getNameplatePng() {
        return nameplatePng;
    }

    public String getNickColor() {
        // Uses the same lazy check as the other color getters. An empty or null roomNotifyColor
        // rereads the file on every call until it yields a value.
        if (TextUtils.isEmpty(roomNotifyColor)) {
            loadColorsFromJson();
        }
        return nickColor;
    }

    public String getNobleName() {
        return nobleName;
    }

    public String getRoomNotifyColor() {
        if (TextUtils.isEmpty(roomNotifyColor)) {
            loadColorsFromJson();
        }
        return roomNotifyColor;
    }

    public String getUpgradeAnim() {
        return upgradeAnim;
    }

    public String getUpgradeBannerAnim() {
        return upgradeBannerAnim;
    }

    public String getUpgradeBannerPng() {
        return upgradeBannerPng;
    }

    public String getUserCardBgPng() {
        return userCardBgPng;
    }

    public String getUserCardBorderPng() {
        return userCardBorderPng;
    }

    public String getUserCardBottomAnim() {
        return userCardBottomAnim;
    }

    public String getUserCardBottomPng() {
        return userCardBottomPng;
    }

    public String getUserCardManagerPng() {
        return userCardManagerPng;
    }

    public String getUserCardTopAnim() {
        return userCardTopAnim;
    }

    public String getUserCardTopPng() {
        return userCardTopPng;
    }

    /**
     * Rereads color.txt and parses it as a flat JSON object of color strings, overwriting all four
     * color fields together. If parsing yields a null or empty map, the fields keep their current
     * values. It is public, so callers can force a refresh after the file changes.
     */
    public final void loadColorsFromJson() {
        String json = ResourceFiles.readColorFile(resourceDir);
        HashMap<String,String> map = null;
        try {
            map = JsonUtils.fromJsonToBean(json,HashMap.class);
            if (map != null && map.size() > 0) {
                nickColor = map.get(ResourceFiles.nickColorKey);
                micNickColorStart = map.get(ResourceFiles.micNickColorStartKey);
                micNickColorEnd = map.get(ResourceFiles.micNickColorEndKey);
                roomNotifyColor = map.get(ResourceFiles.roomNotifyColorKey);
            }
        } catch (JsonSyntaxException ignore) {
        }

    }

    public void setGiftLockPng(String giftLockPng) {
        this.giftLockPng = giftLockPng;
    }

    /**
     * Reads the name, score, level and resource directory from the bean, and a null bean fails at
     * the first line.
     */
    public LevelResource(LevelItemBean.LevelContentBean levelContentBean) {
        this.nobleName = levelContentBean.levelName;
        this.levelScore = levelContentBean.levelScore;
        this.level = levelContentBean.level;
        this.resourceDir = levelContentBean.levelResource;
        // Each path joins the same directory with a fixed name, such as nameplate.png for the
        // static nameplate. The noble banner files feed the upgrade banner fields.
        this.nameplatePng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.nameplateFile);
        this.nameplateAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.nameplateAnimFile);
        this.micNameplatePng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.micNameplateFile);
        this.micNameplateAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.micNameplateAnimFile);
        this.userCardBgPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardBgFile);
        this.userCardManagerPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardManagerFile);
        this.userCardBorderPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardBorderFile);
        this.userCardTopPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardTopFile);
        this.userCardTopAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardTopAnimFile);
        this.userCardBottomPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardBottomFile);
        this.userCardBottomAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.userCardBottomAnimFile);
        this.joinRoomTrackAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.joinRoomTrackFile);
        this.upgradeAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.upgradeFile);
        this.upgradeBannerAnim = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.nobleBannerAnimFile);
        this.upgradeBannerPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.nobleBannerFile);
        this.giftLockPng = LevelUtils.buildResourcePath(resourceDir,ResourceFiles.giftLockFile);
        // Colors are loaded eagerly here, so the getters reread the file only if roomNotifyColor
        // came back empty.
        loadColorsFromJson();
    }
}
