/*
 * A plain holder for one match rule: a key, an integer operator code, a value and a sort order. It
 * has no Room annotations. It is persisted inside the JSON match-rule column of
 * RoomClassificationItemBean and RoomIndexItemBean, not as its own table.
 */
package com.brarito.guigui.common.bean;

/**
 * The type Room match infos bean.
 */
public class RoomMatchInfosBean {

    private String matchKey;
    private int matchOpt;
    private String matchValue;
    private int sort;

    public String getMatchKey() {
        return matchKey;
    }

    public int getMatchOpt() {
        return matchOpt;
    }

    public String getMatchValue() {
        return matchValue;
    }

    public int getSort() {
        return sort;
    }

    public void setMatchKey(String matchKey) {
        this.matchKey = matchKey;
    }

    public void setMatchOpt(int matchOpt) {
        this.matchOpt = matchOpt;
    }

    public void setMatchValue(String matchValue) {
        this.matchValue = matchValue;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
