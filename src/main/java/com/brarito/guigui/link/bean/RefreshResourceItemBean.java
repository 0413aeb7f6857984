/*
 * One resource entry whose getters turn a null or empty field into "".
 */
package com.brarito.guigui.link.bean;

import android.text.TextUtils;

public class RefreshResourceItemBean {

    private String type;
    private String version;

    public String getType() {
        return TextUtils.isEmpty(type) ? "" : type;
    }

    public String getVersion() {
        return TextUtils.isEmpty(version) ? "" : version;
    }
}
