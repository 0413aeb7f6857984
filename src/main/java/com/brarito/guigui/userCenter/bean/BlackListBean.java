/*
 * Holds one page of a block list: a total, a page index and a list of entries with public fields
 * for each listed user's profile basics.
 */
package com.brarito.guigui.userCenter.bean;

import java.util.List;

public class BlackListBean {
    public int total;
    public int index;
    public List<BlackItemBean> list;

    /**
     * Static, so entries can be built on their own; every field is public and has no accessors.
     */
    public static class BlackItemBean {
        public int surfing;
        public long createTime;
        public int sex;
        public String headPic;
        public String nickName;
        public int userId;
        public boolean useRedName;
    }
}
