package app.event3;

/**
 * Posted on every tick of the playing song's progress.
 */
public class ProgressTickEvent {
}
