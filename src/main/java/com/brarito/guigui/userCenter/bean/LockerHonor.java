/*
 * Holds honor progress values; two private fields have getters but no setters.
 */
package com.brarito.guigui.userCenter.bean;

public class LockerHonor {
    public int curLevel;
    public int curValue;
    public int totalValue;


    public int getCurlevelId() {
        return curlevelId;
    }

    /**
     * Private with only a getter, so it can be set only by writing the field directly.
     */
    private int curlevelId;//记录当前的等级

    public int getFinishSubAchiCount() {
        return finishSubAchiCount;
    }

    private int finishSubAchiCount;

}
