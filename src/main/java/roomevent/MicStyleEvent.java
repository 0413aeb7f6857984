package roomevent;

/**
 * Asks the room mics to take the style value.
 */
public class MicStyleEvent {
    public int value;

    public MicStyleEvent(int value) {
        this.value = value;
    }
}
