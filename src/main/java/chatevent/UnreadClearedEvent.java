package chatevent;

/**
 * Posted when unread counts were cleared.
 */
public class UnreadClearedEvent {
}
