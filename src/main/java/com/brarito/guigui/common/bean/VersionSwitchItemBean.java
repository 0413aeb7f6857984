package com.brarito.guigui.common.bean;

/**
 * One switch of the current app version, from the server: the state of the feature named by key.
 */
public class VersionSwitchItemBean {
    public String key;
    public int state;
}
