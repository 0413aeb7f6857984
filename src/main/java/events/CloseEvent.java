package events;

/**
 * Posted when teen mode was switched, so the teen mode screens close or refresh.
 */
public class CloseEvent {
}
