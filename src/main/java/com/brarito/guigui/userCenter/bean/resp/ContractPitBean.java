/*
 * One contract slot held as public mutable fields with no accessors; unset ints read 0, which
 * matches neither listed status code.
 */
package com.brarito.guigui.userCenter.bean.resp;

/**
 * 契约位
 */
public class ContractPitBean {

    /**
     * 创建时间（也时，用户解锁的使用记录的创建时间）
     */
    public long createTime;

    public int positionId;

    /**
     * 使有者等级数值
     */
    public int positionWorth;

    /**
     * 安放顺序
     */
    public int sortNum;

    /**
     * 1-空置 2-使用中
     */
    public int status;

}
