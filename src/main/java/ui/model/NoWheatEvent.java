package ui.model;

/**
 * Posted when the server reports a change of the home resources.
 */
public class NoWheatEvent {
}
