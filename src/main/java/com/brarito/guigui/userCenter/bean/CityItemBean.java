/*
 * One city entry for an indexed list adapter, returning its public `index` and `name` fields
 * through the IndexItem interface.
 */
package com.brarito.guigui.userCenter.bean;

import app.relation.IndexedListAdapter.IndexItem;

public class CityItemBean implements IndexItem {

    public String index;
    public String name;

    @Override
    public String getIndex() {
        return index;
    }

    @Override
    public String getName() {
        return name;
    }
}
