/*
 * Serializable holder for an ip, a version and a map of named navs; hostEnable is true only when
 * that map has entries.
 */
package com.brarito.guigui.base.db.bean;

import java.io.Serializable;
import java.util.Map;

public class HostUrlBean implements Serializable {

    private static final long serialVersionUID = 8039526232565881184L;

    public String ip;
    public String version;
    public Map<String, String> navs;

    public boolean hostEnable() {
        return navs != null && !navs.isEmpty();
    }
}
