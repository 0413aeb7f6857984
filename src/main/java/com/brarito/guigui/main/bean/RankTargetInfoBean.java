/*
 * Carries the signed-in user's entry of a leaderboard as the server delivers it, with getters and
 * no logic. rank, score and gap belong to the entry as a whole. The name, picture, VIP,
 * coloured-name, level and red-name fields describe the first person, and the same fields ending
 * in 1 describe the partner.
 */
package com.brarito.guigui.main.bean;

import com.brarito.guigui.login.bean.UserLevelBean;

import java.util.List;

/**
 * The signed-in user's own leaderboard entry: rank, score and the gap to the entry above. Pair
 * boards fill the fields ending in 1 with the partner.
 */
public class RankTargetInfoBean {
    /**
     * No setters exist; from code, only the two public red-name flags can be changed.
     */
    private int rank;
    private int score;
    private int gap;
    private int targetId;
    private String name;
    private String pic;
    private int vipLevel;
    private int vipType;
    private boolean vipState;
    private int colorfulNameId;
    private List<UserLevelBean> levelInfoList;
    /**
     * On boards with one person per entry, nothing may fill these; they then keep Java defaults of
     * 0, null and false.
     */
    private int targetId1;
    private String name1;
    private String pic1;
    private int vipLevel1;
    private int vipType1;
    private boolean vipState1;
    private int colorfulNameId1;
    private List<UserLevelBean> levelInfoList1;
    /**
     * Public and writable, unlike the other fields, and also readable through isUseRedName and
     * isUseRedName1.
     */
    public boolean useRedName;
    public boolean useRedName1;

    public int getRank() {
        return rank;
    }

    public int getScore() {
        return score;
    }

    public int getGap() {
        return gap;
    }

    public int getTargetId() {
        return targetId;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getVipType() {
        return vipType;
    }

    public boolean isVipState() {
        return vipState;
    }

    public int getColorfulNameId() {
        return colorfulNameId;
    }

    public List<UserLevelBean> getLevelInfoList() {
        return levelInfoList;
    }

    public int getTargetId1() {
        return targetId1;
    }

    public String getName1() {
        return name1;
    }

    public String getPic1() {
        return pic1;
    }

    public int getVipLevel1() {
        return vipLevel1;
    }

    public int getVipType1() {
        return vipType1;
    }

    public boolean isVipState1() {
        return vipState1;
    }

    public int getColorfulNameId1() {
        return colorfulNameId1;
    }

    public List<UserLevelBean> getLevelInfoList1() {
        return levelInfoList1;
    }

    public boolean isUseRedName() {
        return useRedName;
    }

    public boolean isUseRedName1() {
        return useRedName1;
    }
}
