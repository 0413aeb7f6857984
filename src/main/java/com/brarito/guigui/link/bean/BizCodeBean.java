/*
 * Holds the business id carried by a pushed message, exposed only through a getter.
 */
package com.brarito.guigui.link.bean;

public class BizCodeBean {
    /**
     * 推送返回消息码
     */
    private int bizId;

    public int getBizId() {
        return bizId;
    }
}
