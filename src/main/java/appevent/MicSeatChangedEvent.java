package appevent;

/**
 * Posted when the mic seats changed.
 */
public class MicSeatChangedEvent {
}
