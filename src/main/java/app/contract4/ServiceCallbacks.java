/*
 * Declares one role that lists AtmosphereFragment items, adds one by label and description,
 * removes one by position, and stops.
 */
package app.contract4;

import lantaren.panel.AtmosphereFragment;

import java.util.List;

public interface ServiceCallbacks {
    interface Request2 {
        List<AtmosphereFragment.AtmosphereItem> getChildren();
        void addItem(String label, String description);
        void removeItem(int position);
        void stop();
    }
}
