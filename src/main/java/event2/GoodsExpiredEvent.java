package event2;

/**
 * Posted when owned goods changed (sent, used up or expired), so backpack pages reload.
 */
public class GoodsExpiredEvent {
}
