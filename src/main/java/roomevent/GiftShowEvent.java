package roomevent;

/**
 * Posted when the room's gift showing was switched: state 1 hidden, 2 shown.
 */
public class GiftShowEvent {
    public int state;

    public GiftShowEvent(int state) {
        this.state = state;
    }
}
