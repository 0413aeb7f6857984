/*
 * Holds a total, an index and a list of UserData rows, each carrying a user's id, name, avatar,
 * levels, friend states, times, sex and surfing value.
 */
package com.brarito.guigui.userCenter.bean;

import java.util.List;

public class UserListBean {

    public int total;
    public int index;
    public List<UserData> list;


    public static class UserData {

        public int vipLevel;
        public int userId;
        public String nickName;
        public String headPic;
        public int medalLevel;
        public int friendState;
        public long createTime;
        public long birthday;
        public int sex;
        public int surfing;

        public int primeFriendState;
    }
}
