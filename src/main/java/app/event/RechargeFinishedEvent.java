package app.event;

/**
 * Posted when a recharge finished.
 */
public class RechargeFinishedEvent {
}
