package app.goods;

/**
 * Asks the gift show to clear.
 */
public class GiftShowClearEvent {
}
