/*
 * Event object pairing a URL string with an int result.
 */
package app.event;

public class UrlResultEvent {

    public String url;
    public int result;

    public UrlResultEvent(String url, int result) {
        this.url = url;
        this.result = result;
    }
}
