package com.brarito.guigui.lantaren.bean.resp;

import java.util.List;

/**
 * One page of the users in a room.
 */
public class UserInfoPageRespBean {
    private List<UserInfoRespBean> list;

    public List<UserInfoRespBean> getList() {
        return list;
    }
}
