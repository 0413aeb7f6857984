/*
 * Event carrying a single mute flag, set once at construction.
 */
package app.lantaren.event;

// 静音
public class MuteEvent {

    public boolean isMute;

    public MuteEvent(boolean isMute) {
        this.isMute = isMute;
    }

}
