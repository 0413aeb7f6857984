/*
 * Implements IndexItem with public index and name fields and carries a list of CityItemBean. It
 * also provides a comparator that orders IndexItem objects by their index string.
 */
package com.brarito.guigui.userCenter.bean;

import app.relation.IndexedListAdapter;

import java.util.Comparator;
import java.util.List;

public class ProvinceItemBean implements IndexedListAdapter.IndexItem {

    public String index;
    public String name;
    public List<CityItemBean> cityList;

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class PinyinComparator implements Comparator<IndexedListAdapter.IndexItem> {

        @Override
        public int compare(IndexedListAdapter.IndexItem o1, IndexedListAdapter.IndexItem o2) {
            // Items with the same index are treated as equal.
            if (o1.getIndex().equals(o2.getIndex())) {
                return 0;
            }
            // "@" sorts before every other index and "#" after. Other indexes compare as strings,
            // so "A" against "B" gives a negative value, "#" against "Z" gives 1, and "@" against
            // "#" gives -1.
            if (o1.getIndex().equals("@") || o2.getIndex().equals("#")) {
                return -1;
            } else if (o1.getIndex().equals("#") || o2.getIndex().equals("@")) {
                return 1;
            } else {
                return o1.getIndex().compareTo(o2.getIndex());
            }
        }
    }

}
