/*
 * Mutable holder for one car's id, name, picture, animation and use level, all plain fields with
 * accessors and no checks; the use level is kept as a String.
 */
package com.brarito.guigui.car.bean;

public class CarInfo {
    private String carAnim;
    private int carId;
    private String carName;
    private String carPic;
    private String useLevel;

    public String getCarAnim() {
        return this.carAnim;
    }

    public int getCarId() {
        return this.carId;
    }

    public String getCarName() {
        return this.carName;
    }

    public String getCarPic() {
        return this.carPic;
    }

    public String getUseLevel() {
        return this.useLevel;
    }

    /**
     * Sets carAnim despite the shorter name; there is no setCarAnim, so callers and name-based
     * mappers must use setAnim.
     */
    public void setAnim(String carAnim) {
        this.carAnim = carAnim;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setCarPic(String carPic) {
        this.carPic = carPic;
    }

    public void setUseLevel(String useLevel) {
        this.useLevel = useLevel;
    }
}
