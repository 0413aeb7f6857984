/*
 * Holds a microphones map from Integer to Integer, the online and microphoneState ints, organType
 * and a display string. toString is the class's only logic: it renders these fields as
 * brace-delimited text with the map first.
 */
package com.brarito.guigui.bussinessModel.api.bean;

import java.util.Map;

public class KeepAliveRespBean {
    private String displayStatusStr;
    private int microphoneState;
    private Map<Integer, Integer> microphones;
    private int online;
    private int organType;

    public String getDisplayStatusStr() {
        return this.displayStatusStr;
    }

    public int getMicrophoneState() {
        return this.microphoneState;
    }

    public Map<Integer, Integer> getMicrophones() {
        return this.microphones;
    }

    public int getOnline() {
        return this.online;
    }

    public int getOrganType() {
        return this.organType;
    }

    public void setDisplayStatusStr(String displayStatusStr) {
        this.displayStatusStr = displayStatusStr;
    }

    public void setMicrophoneState(int microphoneState) {
        this.microphoneState = microphoneState;
    }

    public void setMicrophones(Map<Integer, Integer> microphones) {
        this.microphones = microphones;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setOrganType(int organType) {
        this.organType = organType;
    }

    @Override
    public String toString() {
        // Requires microphones to be non-null; the loop calls keySet on it, so a null map throws
        // NullPointerException.
        StringBuilder builder = new StringBuilder();
        builder.append("{");
        builder.append("\"mics\":{");
        int count = 0;
        // Entries come out in the map's own iteration order, and an empty map yields "mics":{}.
        for (Integer next : this.microphones.keySet()) {
            builder.append(next + ":" + String.valueOf(this.microphones.get(next)));
            // The pre-increment puts a comma after every entry but the last. For the map {1:2,
            // 3:0}, count becomes 1 and then 2, so the output is 1:2,3:0 with no trailing comma.
            if (++count < this.microphones.size()) {
                builder.append(",");
            }
        }
        builder.append("},");
        // Fields after mics are appended directly, separated by commas.
        builder.append("\"online\":" + this.online);
        builder.append(",\"microphoneState\":" + this.microphoneState);
        builder.append(",\"displayStatusStr\":" + this.displayStatusStr);
        builder.append(",\"organType\":" + this.organType);
        builder.append("}");
        return builder.toString();
    }
}
