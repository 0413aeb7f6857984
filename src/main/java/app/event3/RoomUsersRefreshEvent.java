package app.event3;

/**
 * Asks the room user list to reload.
 */
public class RoomUsersRefreshEvent {
}
