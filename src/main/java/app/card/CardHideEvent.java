package app.card;

/**
 * Asks the room user card to hide.
 */
public class CardHideEvent {
}
