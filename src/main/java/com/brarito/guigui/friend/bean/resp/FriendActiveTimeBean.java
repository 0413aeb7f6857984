/*
 * Maps user ids to last active times, together with an update time.
 */
package com.brarito.guigui.friend.bean.resp;

import java.util.HashMap;

public class FriendActiveTimeBean {
    public HashMap<Integer,Long> userTime; // userId : lastActiveTime
    public long time; // 更新时间
}
