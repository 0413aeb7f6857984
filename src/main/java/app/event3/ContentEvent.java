/*
 * Event carrying one content string, which the constructor stores as given.
 */
package app.event3;

public class ContentEvent {
    /**
     * 内容
     */
    public String content;

    public ContentEvent(String content) {
        this.content = content;
    }
}
