package event;

/**
 * Posted when a top banner went away, so the next one can show.
 */
public class BannerDismissedEvent {
}
