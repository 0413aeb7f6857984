package app.lantaren.event;

/**
 * Asks the room user card to reload.
 */
public class UserCardRefreshEvent {
}
