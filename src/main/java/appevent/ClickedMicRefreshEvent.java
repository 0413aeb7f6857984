package appevent;

/**
 * Asks the room mic list to refresh the mic that was clicked.
 */
public class ClickedMicRefreshEvent {
}
