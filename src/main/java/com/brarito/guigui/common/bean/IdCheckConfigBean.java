/*
 * Plain holder for a time value and a level, with no persistence or logic.
 */
package com.brarito.guigui.common.bean;

public class IdCheckConfigBean {
    public long time;
    // 等级
    public int level;
}
