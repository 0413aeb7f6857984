/*
 * Holds one attribute as an integer type and a string value; GoodsShowItemBean keeps a list of
 * these, saved as JSON by its converter.
 */
package com.brarito.guigui.common.bean;

import java.io.Serializable;

public class GoodsShowInfoBean implements Serializable {
    private int attrType;//属性类型
    private String attrValue;//属性值

    public int getAttrType() {
        return attrType;
    }

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrType(int attrType) {
        this.attrType = attrType;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }
}
