/*
 * Holds one user profile as public fields: identifiers, nickname, an integer sex code, location,
 * avatar URL and a privilege list.
 */
package com.brarito.guigui.wxapi.bean;

import java.util.List;

public class WeChatUserInfoBean {

    public String openid;
    public String nickname;
    public int sex;
    public String province;
    public String city;
    public String country;
    public String headimgurl;
    public List<String> privilege;
    public String unionid;
}
