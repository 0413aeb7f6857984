package com.brarito.guigui.bussinessModel.api.bean;

import java.util.List;

/**
 * One page of a paged list from the server: the items, the start index of this page and the total
 * number of items.
 */
public class PageBean<T> {
    private int index;
    private int total;
    private List<T> list;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
