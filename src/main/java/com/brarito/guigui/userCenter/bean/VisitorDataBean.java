/*
 * Wraps one page of visitor records: list holds the VisitorBean entries, while ext, index, length
 * and total are carried as received; nothing here checks that the list size matches length or
 * total.
 */
package com.brarito.guigui.userCenter.bean;

import java.util.List;

public class VisitorDataBean {

    String ext;
    int index;
    int length;
    int total;
    List<VisitorBean> list;

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<VisitorBean> getList() {
        return list;
    }

    public void setList(List<VisitorBean> list) {
        this.list = list;
    }

}
