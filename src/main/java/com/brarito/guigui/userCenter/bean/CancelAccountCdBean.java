package com.brarito.guigui.userCenter.bean;

import json.JsonKey;

/**
 * The single field is bound to the JSON key "1" and not to its own name.
 */
public class CancelAccountCdBean {

    @JsonKey("1")
    public long time;
}
