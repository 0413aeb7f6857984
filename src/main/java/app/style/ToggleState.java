/*
 * Contract for an object with an int state that can be read, set or toggled.
 */
package app.style;

/**
 * @description:切换状态
 */
public interface ToggleState {

    /**
     * 当前状态
     */
    int getState();

    void setState(int state);

    /**
     * 切换状态
     */
    void toggle();

}
