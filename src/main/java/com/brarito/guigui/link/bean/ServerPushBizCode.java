/*
 * Push message codes; REFRESH_RESOURCE marks a push asking for a resource refresh.
 */
package com.brarito.guigui.link.bean;

public class ServerPushBizCode {
    /**
     * 推送刷新资源
     */
    public static final int REFRESH_RESOURCE = 1;
}
