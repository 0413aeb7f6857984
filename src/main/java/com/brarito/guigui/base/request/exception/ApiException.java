/*
 * Unchecked exception for a failed request. It carries an error code plus an optional developer
 * message, a user-facing tip, an attached payload and the request time. Each constructor fills a
 * different subset of these fields and leaves the rest null or zero.
 */
package com.brarito.guigui.base.request.exception;

import android.text.TextUtils;

/**
 * 请求失败的异常
 */
public class ApiException extends RuntimeException {

    private static final long serialVersionUID = -5353528843278696989L;

    private int code;                   //错误码
    private String message;             //错误信息
    private String tip;                 //提示信息
    private Object dataInfo;            //附带数据
    private long requetTime;            //请求时间


    public ApiException(int code, String tip) {
        this.code = code;
        this.tip = tip;
    }

    public ApiException(int code, String message, Object dataInfo) {
        this.code = code;
        this.message = message;
        this.dataInfo = dataInfo;
    }

    public ApiException(int code, long requetTime, Object dataInfo) {
        this.code = code;
        this.requetTime = requetTime;
        this.dataInfo = dataInfo;
    }

    public ApiException(int code, long requetTime, String tip) {
        this.code = code;
        this.requetTime = requetTime;
        this.tip = tip;
    }

    public ApiException(int code, long requetTime, Object dataInfo, String tip) {
        this.code = code;
        this.requetTime = requetTime;
        this.dataInfo = dataInfo;
        this.tip = tip;
    }

    public ApiException(int code, long requetTime) {
        this.code = code;
        this.requetTime = requetTime;
    }

    public int getCode() {
        return code;
    }

    public Object getDataInfo() {
        return dataInfo;
    }

    /**
     * Returns this class's own message field, not the RuntimeException message. It stays null
     * unless the constructor that takes a message, or setMessage, set it.
     */
    @Override
    public String getMessage() {
        return message;
    }

    /**
     * A null or empty tip falls back to the fixed unknown-error text, so this method never returns
     * null or empty.
     */
    public String getTip() {
        if (TextUtils.isEmpty(tip)) {
            return "未知错误";
        }
        return tip;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTip(String s) {
        tip = s;
    }

    /**
     * Shows only code and message; tip, payload and request time are left out.
     */
    @Override
    public String toString() {
        return "ApiException{" +
                "code=" + code +
                ", message='" + message +
                '}';
    }

    /**
     * Uses message, which may be null; toastError below shows the tip instead.
     */
    public String toast() {
        return "code = " + code + "\n" + ",msg= " + message;

    }

    /**
     * Reads the tip field directly, so unlike getTip it prints null when no tip was set.
     */
    public String toastError() {
        return "code = " + code + "\n" + ",msg= " + tip;
    }
}
