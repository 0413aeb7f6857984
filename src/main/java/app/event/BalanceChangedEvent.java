package app.event;

/**
 * Posted after the user's goods or coin balance changed, so balance views reload it.
 */
public class BalanceChangedEvent {
}
