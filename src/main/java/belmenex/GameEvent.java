package belmenex;

/**
 * Event passed to BelmeNexListener.onGameEvent.
 */
public class GameEvent {
}
