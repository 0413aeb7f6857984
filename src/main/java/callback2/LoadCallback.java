/*
 * Callback interface with start, finish and Map-delivering success steps.
 */
package callback2;

import java.util.Map;

public interface LoadCallback {
    void onStart();

    void onSuccess(Map map);

    void onFinish();
}
