/*
 * Holds a list of title strings with an int version. Both fields are package-private, so code in
 * the same package can bypass the accessors.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

public class FriendTitleInfoBean {
    List<String> titles;
    int version;

    public List<String> getTitles() {
        return titles;
    }

    public int getVersion() {
        return version;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

    public void setVersion(int version) {
        this.version = version;
    }
}
