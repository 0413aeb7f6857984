package activeevent;

/**
 * Posted when friends' last active times were refreshed.
 */
public class FriendActiveTimeEvent {
}
