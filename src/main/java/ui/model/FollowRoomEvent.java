package ui.model;

/**
 * Posted when the followed rooms changed.
 */
public class FollowRoomEvent {
}
