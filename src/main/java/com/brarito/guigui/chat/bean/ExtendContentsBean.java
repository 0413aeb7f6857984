package com.brarito.guigui.chat.bean;

/**
 * One marked piece of a station message's text: targetContent is the text to mark; type 1 with a
 * userId links it to that user's profile.
 */
public class ExtendContentsBean {
    private int userId;
    private int type;
    private String targetContent;

    public int getUserId() {
        return userId;
    }

    public int getType() {
        return type;
    }

    public String getTargetContent() {
        return targetContent;
    }
}
