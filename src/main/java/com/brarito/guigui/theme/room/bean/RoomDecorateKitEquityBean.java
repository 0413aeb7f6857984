/*
 * Carries three int equity values for a kit, namely condition value, level and type, each read and
 * written through plain accessors. Every field stays 0 until set. RoomDecorateKitBean holds one of
 * these as its styleKitEquity.
 */
package com.brarito.guigui.theme.room.bean;

public final class RoomDecorateKitEquityBean {
    private int conditionValue;
    private int equityLevel;
    private int tallaFenEquityType;

    public final int getConditionValue() {
        return this.conditionValue;
    }

    public final int getEquityLevel() {
        return this.equityLevel;
    }

    public final int getTallaFenEquityType() {
        return this.tallaFenEquityType;
    }

    public final void setConditionValue(int conditionValue) {
        this.conditionValue = conditionValue;
    }

    public final void setEquityLevel(int equityLevel) {
        this.equityLevel = equityLevel;
    }

    public final void setTallaFenEquityType(int tallaFenEquityType) {
        this.tallaFenEquityType = tallaFenEquityType;
    }
}
