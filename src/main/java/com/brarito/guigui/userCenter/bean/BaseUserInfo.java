/*
 * A read-only user view; the head picture and nickname are declared non-null.
 */
package com.brarito.guigui.userCenter.bean;

import androidx.annotation.NonNull;

public interface BaseUserInfo {
    @NonNull
    String getHeadPic();

    @NonNull
    String getNickName();

    int getSurfing();

    int getUserId();

    boolean isUseRedName();
}
