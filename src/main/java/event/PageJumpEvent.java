package event;

/**
 * Posted before leaving a page for another one.
 */
public class PageJumpEvent {
}
