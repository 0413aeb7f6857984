/*
 * Read-only holder of an integer status code and a generic payload.
 */
package com.brarito.guigui.optmize.request.bean;

public class SwsCodeResponse<T> {

    private int code;

    private T dataInfo;

    public int getCode() {
        return code;
    }

    public T getDataInfo() {
        return dataInfo;
    }
}
