/*
 * Read-only holder for a link's heartbeat length, ip and port; it has getters but no setters.
 */
package com.brarito.guigui.link.bean;

public class GlobalLinkConfig {
    /**
     * 心跳时长
     */
    private int heartBeat;
    /**
     * ip
     */
    private String ip;
    /**
     * 端口
     */
    private int port;

    public int getHeartBeat() {
        return heartBeat;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }
}
