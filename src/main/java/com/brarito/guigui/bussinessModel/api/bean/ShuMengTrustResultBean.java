/*
 * Holds an error code, a device type, a version string, a protocol number and four counters
 * (normal, duplicate, update and recall times), all behind plain accessors. Field names use
 * underscores, and each getter and setter repeats them as written, as in getDevice_type, so
 * anything matching by property name sees these exact spellings.
 */
package com.brarito.guigui.bussinessModel.api.bean;

public class ShuMengTrustResultBean {

    private int err;
    private int device_type;
    /**
     * ver is the only String field; the rest are ints that default to 0 when unset.
     */
    private String ver;
    private int protocol;
    private int normal_times;
    private int duplicate_times;
    private int update_times;
    private int recall_times;

    public int getDevice_type() {
        return device_type;
    }

    public int getDuplicate_times() {
        return duplicate_times;
    }

    public int getErr() {
        return err;
    }

    public int getNormal_times() {
        return normal_times;
    }

    public int getProtocol() {
        return protocol;
    }

    public int getRecall_times() {
        return recall_times;
    }

    public int getUpdate_times() {
        return update_times;
    }

    public String getVer() {
        return ver;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public void setDuplicate_times(int duplicate_times) {
        this.duplicate_times = duplicate_times;
    }

    public void setErr(int err) {
        this.err = err;
    }

    public void setNormal_times(int normal_times) {
        this.normal_times = normal_times;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setRecall_times(int recall_times) {
        this.recall_times = recall_times;
    }

    public void setUpdate_times(int update_times) {
        this.update_times = update_times;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
}
