/*
 * Holds a single timestamp read from a response key named "1".
 */
package com.brarito.guigui.userCenter.bean;

import com.google.gson.annotations.SerializedName;

public class CancelAccountCdBean {

    /**
     * Gson matches the JSON key "1" to this field, since a Java field cannot be named "1".
     */
    @SerializedName("1")
    public long time;
}
