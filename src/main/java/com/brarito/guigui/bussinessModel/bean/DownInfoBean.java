/*
 * Records a goods id together with the wall-clock moment the object was built, and reports how
 * much time has passed since then.
 */
package com.brarito.guigui.bussinessModel.bean;

public class DownInfoBean {
    private int goodId;
    private long downTime;

    public DownInfoBean(int goodId) {
        this.goodId = goodId;
        downTime = System.currentTimeMillis();
    }

    /**
     * Elapsed milliseconds since downTime; stamped at 1000 and read at 4500 gives 3500, and a
     * later setDownTime to a future value makes it negative.
     */
    public long getDownDuration() {
        return System.currentTimeMillis() - this.downTime;
    }

    public long getDownTime() {
        return this.downTime;
    }

    public int getGoodId() {
        return this.goodId;
    }

    public void setDownTime(long downTime) {
        this.downTime = downTime;
    }

    public void setGoodId(int goodId) {
        this.goodId = goodId;
    }
}
