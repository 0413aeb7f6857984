/*
 * Creating this event writes the read state into shared app preferences; the event itself carries
 * no fields.
 */
package app.lantaren.event;

import app.util.AppPreferences;

public class GiftPackageReadEvent {


    public GiftPackageReadEvent(boolean isRead) {
        // Both branches use the same key, so the stored flag always equals isRead.
        if (isRead) {
            AppPreferences.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", true);
        } else {
            AppPreferences.getInstance().putBoolean("REFRESH_ONGIFPACKAGREADCHANGEDEVENT", false);
        }
    }
}
