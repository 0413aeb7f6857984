/*
 * Plain holder of birthday, nickname, picture URL and sex, with a toString that quotes the three
 * string fields.
 */
package com.brarito.guigui.login.bean;

public class RegisterInfo {
    public String birthday;
    public String nickName;
    public String picUrl;
    public int sex;

    @Override
    public String toString() {
        return "RegisterInfo{sex=" + this.sex + ", nickName='" + this.nickName + "', picUrl='" + this.picUrl + "', birthday='" + this.birthday + "'}";
    }
}
