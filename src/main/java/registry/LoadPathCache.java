package registry;

import util.cache.MultiClassKey;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.DecodePath;
import app.engine.LoadPath;

import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

public class LoadPathCache {
  public final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>>
      loadPaths = new ArrayMap<>();
  /**
   * This holds one spare lookup key that get reuses, so most lookups allocate nothing.
   */
  public final AtomicReference<MultiClassKey> keyRef = new AtomicReference<>();
  /**
   * This sentinel is stored for class combinations known to have no path. A cached "no path" is
   * then this instance, while an uncached combination gives null.
   */
  public static final LoadPath<?, ?, ?> EMPTY_LOAD_PATH =
      new LoadPath<>(
          Object.class,
          Object.class,
          Object.class,
          Collections.singletonList(
              new DecodePath<>(
                  Object.class,
                  Object.class,
                  Object.class,
                  Collections.emptyList(),
                  new UnitTranscoder<>(),
                  null)),
          null);

  /**
   * Returns the cached {@link LoadPath} for the given classes, or {@code null} if none is cached.
   */
  @Nullable
  public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> get(
      Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
    LoadPath<?, ?, ?> result;
    MultiClassKey key = getLookupKey(dataClass, resourceClass, transcodeClass);
    synchronized (loadPaths) {
      result = loadPaths.get(key);
    }
    // The key is handed back only after the lookup is done with it. If another thread took the
    // spare meanwhile, that thread allocated its own key.
    keyRef.set(key);
    @SuppressWarnings("unchecked")
    LoadPath<Data, TResource, Transcode> castResult = (LoadPath<Data, TResource, Transcode>) result;
    return castResult;
  }

  public final MultiClassKey getLookupKey(
      Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
    // getAndSet(null) gives one caller sole use of the spare key. A concurrent caller sees null
    // and builds a fresh key.
    MultiClassKey key = keyRef.getAndSet(null);
    if (key == null) {
      key = new MultiClassKey();
    }
    key.setClasses(dataClass, resourceClass, transcodeClass);
    return key;
  }

  /**
   * Returns true if the given {@link LoadPath} is the empty {@link LoadPath} instance.
   *
   * @param loadPath The LoadPath to check.
   */
  public boolean isEmptyLoadPath(@Nullable LoadPath<?, ?, ?> loadPath) {
    return EMPTY_LOAD_PATH.equals(loadPath);
  }

  /**
   * Caches the {@link LoadPath} for the given classes; a {@code null} path is stored as the empty
   * {@link LoadPath}.
   */
  public void put(
      Class<?> dataClass,
      Class<?> resourceClass,
      Class<?> transcodeClass,
      @Nullable LoadPath<?, ?, ?> path) {
    synchronized (loadPaths) {
      // The map always gets a new key here. The reusable lookup key is mutated by later gets and
      // would corrupt this entry.
      loadPaths.put(
          new MultiClassKey(dataClass, resourceClass, transcodeClass),
          path == null ? EMPTY_LOAD_PATH : path);
    }
  }
}
