package app.event;

/**
 * Posted when the server reports an achievement change.
 */
public class AchievementRefreshEvent {
}
