/*
 * Contract for a loaded value with its class, size and recycle step.
 */
package app.engine;

import androidx.annotation.NonNull;

public interface Resource<Z> {
    @NonNull
    Class<Z> getResourceClass();

    @NonNull
    Z get();

    int getSize();

    void recycle();
}
