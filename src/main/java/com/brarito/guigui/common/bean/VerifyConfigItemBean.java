/*
 * Room entity holding one verification configuration per scene: a scene key and display name, the
 * checks the scene requires (device, face, ID card, mobile) and an integer strategy code for users
 * who fail them. Plain getters and setters expose the fields, and two helpers turn the strategy
 * code into hide and limited flags.
 */
package com.brarito.guigui.common.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import androidx.annotation.NonNull;

@Entity
public class VerifyConfigItemBean {

    /**
     * Null on new objects; with autoGenerate, Room fills it from the table's row id on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public Long id;

    /**
     * Both scene strings start as empty rather than null, so the non-null columns hold a value
     * even when the no-argument constructor is used.
     */
    @NonNull
    public String sceneKey = "";
    @NonNull
    public String sceneName = "";
    public int unPassProcessStrategyType;
    public boolean deviceCheck;
    public boolean faceCheck;
    public boolean idCardCheck;
    public boolean mobileCheck;

    /**
     * Leaves id null, so the row gets a generated key when it is stored.
     */
    public VerifyConfigItemBean(@NonNull String sceneKey, @NonNull String sceneName, int unPassProcessStrategyType, boolean deviceCheck, boolean faceCheck, boolean idCardCheck, boolean mobileCheck) {
        this.sceneKey = sceneKey;
        this.sceneName = sceneName;
        this.unPassProcessStrategyType = unPassProcessStrategyType;
        this.deviceCheck = deviceCheck;
        this.faceCheck = faceCheck;
        this.idCardCheck = idCardCheck;
        this.mobileCheck = mobileCheck;
    }

    public VerifyConfigItemBean() {
    }


    public boolean getDeviceCheck() {
        return deviceCheck;
    }

    public boolean getFaceCheck() {
        return faceCheck;
    }

    public boolean getIdCardCheck() {
        return idCardCheck;
    }

    public boolean getMobileCheck() {
        return mobileCheck;
    }

    public String getSceneKey() {
        return sceneKey;
    }

    public String getSceneName() {
        return sceneName;
    }

    public int getUnPassProcessStrategyType() {
        return unPassProcessStrategyType;
    }


    /**
     * Code 1 means hide and code 2 means limited; any other code, such as 0, makes both helpers
     * return false.
     */
    public boolean isHideStrategy() {
        return unPassProcessStrategyType == 1;
    }

    public boolean isLimitedStrategy() {
        return unPassProcessStrategyType == 2;
    }

    public void setDeviceCheck(boolean deviceCheck) {
        this.deviceCheck = deviceCheck;
    }

    public void setFaceCheck(boolean faceCheck) {
        this.faceCheck = faceCheck;
    }

    public void setIdCardCheck(boolean idCardCheck) {
        this.idCardCheck = idCardCheck;
    }

    public void setMobileCheck(boolean mobileCheck) {
        this.mobileCheck = mobileCheck;
    }

    public void setSceneKey(String sceneKey) {
        this.sceneKey = sceneKey;
    }

    public void setSceneName(String sceneName) {
        this.sceneName = sceneName;
    }

    public void setUnPassProcessStrategyType(int unPassProcessStrategyType) {
        this.unPassProcessStrategyType = unPassProcessStrategyType;
    }

    /**
     * Prints every column except id.
     */
    @NonNull
    @Override
    public String toString() {
        return "VerifyConfigTable{" +
                "sceneKey='" + sceneKey + '\'' +
                ", sceneName='" + sceneName + '\'' +
                ", unPassProcessStrategyType=" + unPassProcessStrategyType +
                ", deviceCheck=" + deviceCheck +
                ", faceCheck=" + faceCheck +
                ", idCardCheck=" + idCardCheck +
                ", mobileCheck=" + mobileCheck +
                '}';
    }
}
