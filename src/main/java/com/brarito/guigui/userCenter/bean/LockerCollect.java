/*
 * Holds a collect level and its score.
 */
package com.brarito.guigui.userCenter.bean;

public class LockerCollect {
    private int    level;
    /**
     * Boxed Long, so the score can be null, unlike `level`, which defaults to 0.
     */
    private Long   levelScore;

    public int getLevel() {
        return level;
    }

    public Long getLevelScore() {
        return levelScore;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelScore(Long levelScore) {
        this.levelScore = levelScore;
    }
}
