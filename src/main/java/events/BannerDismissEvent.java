package events;

/**
 * Posted when the noble banner view went away, so the next one can show.
 */
public class BannerDismissEvent {
}
