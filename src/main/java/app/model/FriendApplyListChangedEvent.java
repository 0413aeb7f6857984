package app.model;

/**
 * Posted when the friend list or the friend applications changed.
 */
public class FriendApplyListChangedEvent {
}
