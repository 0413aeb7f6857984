package app.achievement.event;

/**
 * Asks the achievement page to reload the reward state.
 */
public class UpdateAchRewardStatusEvent {
}
