/*
 * Event pairing a mic id with whether it is playing.
 */
package app.lantaren.event;

public class MicPlayingEvent {

    public int micId;
    public boolean playing;

    public MicPlayingEvent(int micId, boolean playing) {
        this.micId = micId;
        this.playing = playing;
    }

}
