/*
 * Caches lists of classes keyed by a triple of data, resource and transcode classes. get reuses
 * one spare MultiClassKey from keyRef for lookups instead of allocating a key per call. put always
 * builds a new key, since a key stored in the map must not change afterwards. Map access is
 * synchronized on cache.
 */
package registry;

import util.cache.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DecodeClassCache {
  public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  public final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap<>();

  public void clear() {
    synchronized (cache) {
      cache.clear();
    }
  }

  @Nullable
  public List<Class<?>> get(
      @NonNull Class<?> dataClass, @NonNull Class<?> resourceClass, @NonNull Class<?> transcodeClass) {
    // getAndSet(null) takes the spare key exclusively; a concurrent get then finds null and builds
    // its own, so no two threads mutate one key.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey(dataClass, resourceClass, transcodeClass);
    } else {
      key.setClasses(dataClass, resourceClass, transcodeClass);
    }
    List<Class<?>> classes;
    synchronized (cache) {
      classes = cache.get(key);
    }
    // Puts the key back as the spare for the next lookup; it is only used for lookups, never
    // stored in the map.
    keyRef.set(key);
    return classes;
  }

  public void put(
      @NonNull Class<?> dataClass,
      @NonNull Class<?> resourceClass,
      @NonNull Class<?> transcodeClass,
      @NonNull List<Class<?>> decodePaths) {
    synchronized (cache) {
      // Uses a new key, because the spare key from get is rewritten on each lookup and would
      // corrupt the map entry.
      cache.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), decodePaths);
    }
  }
}
