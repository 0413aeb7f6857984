package event;

/**
 * Posted when the noble reward dialog closed.
 */
public class NobleRewardDismissEvent {
}
