/*
 * Holds up to a fixed number of objects as a stack of weak references, so pooled objects can still
 * be collected while idle. top indexes the last filled slot and is -1 when the pool is empty.
 */
package app.io;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class WeakObjectPool<T> {
    public WeakReference<T>[] pool;
    public int top;
    public int maxSize;

    public WeakObjectPool() {
        // The default capacity is 5.
        this(5);
    }

    /**
     * Clears each reference and slot, leaving the pool empty with its capacity unchanged.
     */
    public void clear() {
        int index = 0;

        for(int length = this.pool.length; index < length; ++index) {
            if (this.pool[index] != null) {
                this.pool[index].clear();
            }
            this.pool[index] = null;
        }

        this.top = -1;
    }
    /**
     * Returns the most recent entry, or null when the pool is empty or the collector already
     * cleared it; the slot is freed either way.
     */
    public synchronized T pop() {
        if (this.top != -1 && this.top <= this.pool.length) {
            T entry = this.pool[this.top].get();
            this.pool[this.top] = null;
            --this.top;
            return entry;
        }
        return null;
    }

    public synchronized boolean push(T entry) {
        // Refuses when full; with capacity 5 the sixth push finds top at 4 and returns false.
        if (top == -1 || top < pool.length - 1) {
            ++top;
            pool[top] = new WeakReference<>(entry);
            return true;
        }
        return false;
    }

    public int getCapacity() {
        // Reports the array length, which equals the maxSize given at construction.
        return (this.pool == null ? 0 : this.pool.length);
    }

    public WeakObjectPool(int maxSize) {
        this.top = -1;
        this.maxSize = maxSize;
        this.pool = (WeakReference[]) Array.newInstance(WeakReference.class, maxSize);
    }
}
