package event;

/**
 * Posted when a friend's shown name changed.
 */
public class FriendNameChangedEvent {
}
