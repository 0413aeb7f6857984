/*
 * Size-bounded cache on an access-ordered LinkedHashMap. Each get or put moves an entry to the
 * end, so eviction takes from the front, where the least recently used entry sits. Each stored
 * value carries the size from getItemSize (1 by default), and currentSize tracks their sum. put
 * and setSizeMultiplier trim back under maxSize and call onItemEvicted for each dropped value.
 */
package util.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LruCache<T, Y> {
    /**
     * The final true makes iteration follow access order rather than insertion order.
     */
    public final Map<T, Entry<Y>> cache = new LinkedHashMap<>(100, 0.75f, true);
    public final long initialSize;

    public long currentSize;
    public long maxSize;

    public LruCache(long size) {
        initialSize = size;
        maxSize = size;
    }

    /**
     * Sets a size multiple of the original cache size to use as the new cache size.
     *
     * @param multiplier The size multiple.
     */
    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // Example: initialSize 200 with multiplier 0.5 gives maxSize 100, and entries are then
        // evicted until currentSize is at most 100.
        maxSize = Math.round(initialSize * multiplier);
        trimToSize();
    }

    public int getItemSize(@Nullable Y item) {
        return 1;
    }

    public void onItemEvicted(@NonNull T key, @Nullable Y item) {
        // optional override
    }


    public synchronized long getCurrentSize() {
        return currentSize;
    }

    public synchronized  long getMaxSize() {
        return maxSize;
    }

    public synchronized boolean contains(@NonNull T key) {
        return cache.containsKey(key);
    }

    public final void trimToSize() {
        evict(maxSize);
    }

    @Nullable
    public synchronized Y get(@NonNull T key) {
        Entry<Y> entry = cache.get(key);
        return entry != null ? entry.value : null;
    }

    @Nullable
    public synchronized Y put(@NonNull T key, @Nullable Y item) {
        final int itemSize = getItemSize(item);
        // An item at least as large as the whole cache is never stored. It is reported as evicted
        // straight away, and any existing entry for the key stays.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }
        // Putting null stores a null entry with no size, so the old value's size is removed and
        // nothing is added.
        Entry<Y> old = cache.put(key, item == null ? null : new Entry<>(item, itemSize));
        if (old != null) {
            currentSize -= old.size;

            // Replacing a key with an equal value is not reported as an eviction.
            if (!old.value.equals(item)) {
                onItemEvicted(key, old.value);
            }
        }
        evict(maxSize);

        return old != null ? old.value : null;
    }

    @Nullable
    public synchronized Y remove(@NonNull T key) {
        Entry<Y> entry = cache.remove(key);
        if (entry == null) return null;

        currentSize -= entry.size;
        return entry.value;
    }

    public void evictAll() {
        evict(0);
    }

    public synchronized int getCount() {
        return cache.size();
    }

    public synchronized void evict(long unused) {
        // The loop stops as soon as currentSize reaches the target, so zero-size null entries
        // further along may remain.
        while (currentSize > unused) {
            // The map is access-ordered, so the first entry is the least recently used one.
            Iterator<Map.Entry<T, Entry<Y>>> iterator = cache.entrySet().iterator();

            Map.Entry<T, Entry<Y>> next = iterator.next();
            Entry<Y> toRemove = next.getValue();
            currentSize -= toRemove != null ? toRemove.size : 0;

            T key = next.getKey();
            iterator.remove();
            onItemEvicted(key, toRemove != null ? toRemove.value : null);
        }
    }

    public static final class Entry<Y> {
        public final Y value;
        public final int size;

        public Entry(Y value, int size) {
            this.value = value;
            this.size = size;
        }
    }
}
