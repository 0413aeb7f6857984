/*
 * Event carrying an integer state; the no-argument constructor leaves it 0.
 */
package app.lantaren.event;

public class MicStateEvent {

    public int state;

    public MicStateEvent(int state) {
        this.state = state;
    }

    public MicStateEvent() {
    }

}
