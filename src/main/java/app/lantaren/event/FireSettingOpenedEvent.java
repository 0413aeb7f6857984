package app.lantaren.event;

/**
 * Posted when a room panel or card closes for another action, so the room hides its mask.
 */
public class FireSettingOpenedEvent {
}
