/*
 * Event carrying a background image URL string, passed through unchanged.
 */
package app.lantaren.event;

public class BackgroundUrlEvent {

    public String bgUrl;

    public BackgroundUrlEvent(String bgUrl) {
        this.bgUrl = bgUrl;
    }

}
