/*
 * Holds one level span, from start to end, with its share ratio kept as a String. Nothing checks
 * that start does not exceed end, and the ratio is never parsed here.
 */
package com.brarito.guigui.userCenter.bean;

public class ProportionByLevelBean {

    /**
     * 等级终点.
     */
    private int end;

    /**
     * 分成比例.
     */
    private String proportion;

    /**
     * 等级起点.
     */
    private int start;

    public int getEnd() {
        return end;
    }

    public String getProportion() {
        return proportion;
    }

    public int getStart() {
        return start;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public void setProportion(String proportion) {
        this.proportion = proportion;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
