/*
 * Event carrying one int online count, which the constructor stores as given.
 */
package app.event3;

public class OnlineCountEvent {
    /**
     * 在线人数
     */
    public int onlineCount;

    public OnlineCountEvent(int onlines) {
        this.onlineCount = onlines;
    }
}
