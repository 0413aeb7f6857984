package roomevent;

/**
 * Asks the room mic list to redraw the fire and gifts of mic micId.
 */
public class MicProfitEvent {
    public int micId;

    public MicProfitEvent(int micId) {
        this.micId = micId;
    }
}
