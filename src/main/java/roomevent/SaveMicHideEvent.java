package roomevent;

/**
 * Asks the room mic list to save the mics' shown states.
 */
public class SaveMicHideEvent {
}
