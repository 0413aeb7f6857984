/*
 * Keeps a request id per thread and measures the time between two named events.
 */
package app.util;

import java.util.Map;

public class RequestTrace {
    /**
     * Each thread sees only its own value, and get returns null until that thread sets one.
     */
    public static final ThreadLocal<String> requestId = new ThreadLocal<>();

    public static void clearRequestId() {
        requestId.remove();
    }

    public static long getDuration(Map<String, Long> eventsTimeMap, String startName, String endName) {
        if (eventsTimeMap.containsKey(startName) && eventsTimeMap.containsKey(endName)) {
            // End minus start: start 100 and end 250 give 150. The result is 0 if either name is
            // absent.
            return eventsTimeMap.get(endName).longValue() - eventsTimeMap.get(startName).longValue();
        }
        return 0L;
    }

    public static String getRequestId() {
        return requestId.get();
    }

    public static void setRequestId(String id) {
        requestId.set(id);
    }
}
