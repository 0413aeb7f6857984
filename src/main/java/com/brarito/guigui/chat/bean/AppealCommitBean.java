package com.brarito.guigui.chat.bean;

/**
 * Request body of a picture appeal: the reason chosen and the urls of the pictures.
 */
public class AppealCommitBean {
    private final int reason;
    private final String[] picIdList;

    public AppealCommitBean(int reason, String[] picIdList) {
        this.reason = reason;
        this.picIdList = picIdList;
    }
}
