package app.event;

/**
 * Posted when a star was given.
 */
public class StarSuccessEvent {
}
