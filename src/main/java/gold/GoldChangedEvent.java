package gold;

/**
 * Posted when the gold balance changed.
 */
public class GoldChangedEvent {
}
