package app.event;

/**
 * Tells an open profile that its collection and level state changed and must be loaded again.
 */
public class ProfileRefreshMessage {
}
