/*
 * Callback that receives an Android Context through its one onContext method.
 */
package app.device2;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface ContextCallback {
   void onContext(@NotNull Context context);
}
