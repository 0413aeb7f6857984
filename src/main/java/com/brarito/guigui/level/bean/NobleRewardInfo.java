/*
 * Plain data holder for a noble level and its level type, with a list of reward items giving
 * goods, count, picture and expiry.
 */
package com.brarito.guigui.level.bean;

import java.util.List;

public class NobleRewardInfo {

    public int level;
    public int levelType;
    public List<NobleRewardItem> reward;

    public static class NobleRewardItem {

        public long expireTime;
        public int goodsId;
        public int goodsType;
        public String name;
        public int num;
        public String pic;
    }
}
