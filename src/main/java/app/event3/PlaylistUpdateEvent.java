package app.event3;

/**
 * Asks the song list to reload the playlist.
 */
public class PlaylistUpdateEvent {
}
