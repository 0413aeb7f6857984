package roomevent;

/**
 * Posted when the user left the mic.
 */
public class SelfMicDownEvent {
}
