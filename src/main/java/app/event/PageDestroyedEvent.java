package app.event;

/**
 * Posted when a recharge page went away.
 */
public class PageDestroyedEvent {
}
