/*
 * Response wrapper holding a status code, a generic payload, a timestamp and the raw JSON text. A
 * code of 0 counts as logical success, so the default of -1 reads as a failed response until the
 * fields are filled.
 */
package com.brarito.guigui.optmize.request.bean;

public class SwsResponse<T> {

    private int code = -1;

    private T dataInfo = null;

    private long timestamp = 0;

    /**
     * transient keeps the raw text out of Java serialization; only saveRawJson sets it.
     */
    private transient String rawJson;

    public int getCode() {
        return code;
    }

    public T getDataInfo() {
        return dataInfo;
    }

    public String getRawJson() {
        return rawJson;
    }

    public boolean isLogicSuccess() {
        return code == 0;
    }

    public void saveRawJson(String json) {
        this.rawJson = json;
    }

    @Override
    public String toString() {
        return "SwsResponse{" +
                "code=" + code +
                ", dataInfo=" + dataInfo +
                ", timestamp=" + timestamp +
                ", rawJson='" + rawJson + '\'' +
                '}';
    }
}
