/*
 * Receives the map of nav names to URLs once HostDataTask applies it.
 */
package login.host;

import java.util.Map;

public interface HostCallback {
    void onHostsLoaded(Map<String, String> navMap);
}
