package ui.model;

/**
 * Posted when the mall content changed.
 */
public class MallUpdateEvent {
}
