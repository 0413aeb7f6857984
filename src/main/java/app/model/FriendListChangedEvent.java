package app.model;

/**
 * Posted when the friend list changed.
 */
public class FriendListChangedEvent {
}
