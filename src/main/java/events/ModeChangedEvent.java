package events;

/**
 * Posted when the teen mode time settings changed.
 */
public class ModeChangedEvent {
}
