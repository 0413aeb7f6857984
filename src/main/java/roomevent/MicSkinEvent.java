package roomevent;

/**
 * Asks the room mics to take the skin value.
 */
public class MicSkinEvent {
    public int value;

    public MicSkinEvent(int value) {
        this.value = value;
    }
}
