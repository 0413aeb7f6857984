package homeevent;

/**
 * Asks the room list to reload.
 */
public class RoomListReloadEvent {
}
