package appevent;

/**
 * Asks the room mic list to reload.
 */
public class MicListReloadEvent {
}
