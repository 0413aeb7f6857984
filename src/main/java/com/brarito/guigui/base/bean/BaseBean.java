/*
 * Generic response wrapper; dataInfo carries the typed payload and a code of 0 means success.
 */
package com.brarito.guigui.base.bean;

public class BaseBean<T> {
    public int code;
    public T dataInfo;
    public String tip = "";
    public long timestamp;
    public String blackId;
    public String failedMessage;

    public boolean requestSuccess() {
        return code == 0;
    }
}
