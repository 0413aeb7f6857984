package achievement;

/**
 * Asks the profile page to reload the achievement reward state.
 */
public class AchRewardStatusEvent {
}
