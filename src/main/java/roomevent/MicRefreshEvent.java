package roomevent;

/**
 * Asks the room mic list to redraw mic micId.
 */
public class MicRefreshEvent {
    public int micId;

    public MicRefreshEvent(int micId) {
        this.micId = micId;
    }
}
