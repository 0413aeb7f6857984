package ui.model;

/**
 * Posted when the follow-room guide was shown.
 */
public class FollowRoomGuideEvent {
}
