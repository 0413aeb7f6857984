package appevent;

/**
 * Posted when the mic seats were reset.
 */
public class MicSeatResetEvent {
}
