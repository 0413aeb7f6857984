package com.brarito.guigui.base.bean;

/**
 * Read-only view of a search result: user id, head picture, nickname and surfing value.
 */
public interface BaseSearchBean {
    int getUserId1();

    String getHeadPic();

    String getNickName();

    int getSurfing();
}
