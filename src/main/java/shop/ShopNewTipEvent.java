package shop;

/**
 * Posted when the shop has new goods to point out.
 */
public class ShopNewTipEvent {
}
