package app.banner;

/**
 * A message shown as a top banner (level-ups, global notices, achievements); TopBannerManager
 * queues them and picks the view by the message's class.
 */
public interface BannerMessage {
}
