package app.event3;

/**
 * Asks the recharge presenters to reset their pending order.
 */
public class RechargeResetEvent {
}
