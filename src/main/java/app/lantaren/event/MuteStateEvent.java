/*
 * Event whose mute flag starts false and is set by field assignment.
 */
package app.lantaren.event;

public class MuteStateEvent {
    public boolean isMute;
}
