package events;

/**
 * Asks the teen mode home page to reload.
 */
public class ReloadEvent {
}
