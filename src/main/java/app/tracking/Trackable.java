package app.tracking;

import com.google.gson.JsonObject;

/**
 * An event that can be reported: whether it may be sent, and its JSON form.
 */
public interface Trackable {

    boolean isReportable();

    JsonObject toJson();
}
