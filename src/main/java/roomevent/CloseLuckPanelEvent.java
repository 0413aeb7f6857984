package roomevent;

/**
 * Asks the lucky draw panel to close.
 */
public class CloseLuckPanelEvent {
}
