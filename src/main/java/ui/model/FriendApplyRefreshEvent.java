package ui.model;

/**
 * Posted when the friend applications changed.
 */
public class FriendApplyRefreshEvent {
}
