/*
 * Wraps a RefreshResourceBean in a data field, with a plain getter and setter.
 */
package com.brarito.guigui.link.bean;

public class BizRefreshSource {

    private RefreshResourceBean data;

    public RefreshResourceBean getData() {
        return data;
    }

    public void setData(RefreshResourceBean data) {
        this.data = data;
    }
}
