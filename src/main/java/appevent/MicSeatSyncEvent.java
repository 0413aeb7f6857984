package appevent;

/**
 * Posted when the mic seats were synced.
 */
public class MicSeatSyncEvent {
}
