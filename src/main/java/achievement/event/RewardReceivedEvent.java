package achievement.event;

/**
 * Posted when achievement rewards were received.
 */
public class RewardReceivedEvent {
}
