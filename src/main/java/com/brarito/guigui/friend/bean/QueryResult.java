package com.brarito.guigui.friend.bean;

import java.util.List;

/**
 * One page of a search: the items and the number of pages there are.
 */
public class QueryResult<T> {
    private List<T> list;
    private int pageCount;

    public QueryResult() {
    }

    public QueryResult(List<T> list, int pageCount) {
        this.list = list;
        this.pageCount = pageCount;
    }

    public List<T> getList() {
        return list;
    }

    public int getPageCount() {
        return pageCount;
    }
}
