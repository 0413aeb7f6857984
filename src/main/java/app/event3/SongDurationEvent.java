package app.event3;

/**
 * Posted when the playing song's duration is known.
 */
public class SongDurationEvent {
}
