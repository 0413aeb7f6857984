package app.event3;

/**
 * Marker event with no fields. Only its type matters.
 */
public class EmptyEventL0 {
}
