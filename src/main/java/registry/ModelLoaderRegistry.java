/*
 * Groups model loader factories into named buckets and answers queries by walking the buckets in
 * priority order. bucketKeys holds the order and buckets the entries. getBucket creates a bucket
 * on first use and appends its name at the lowest priority. register adds at the end of a bucket,
 * prependLoader at the front, and setBucketOrder rearranges the buckets. Both queries return
 * results in bucket order, then entry order. Every public method is synchronized.
 */
package registry;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;

public class ModelLoaderRegistry {
  /**
   * Priority order of bucket names; getBucket adds a name here whenever it creates an entry list,
   * so each key of buckets also appears here.
   */
  public final List<String> bucketKeys = new ArrayList<>();
  public final Map<String, List<ModelLoaderEntry<?, ?>>> buckets = new HashMap<>();

  @SuppressWarnings("unchecked")
  public synchronized <T, R> void register(
      @NonNull String bucket,
      @NonNull ModelLoaderFactory<T, R> factory,
      @NonNull Class<T> modelClass,
      @NonNull Class<R> resourceClass) {
    getBucket(bucket).add(new ModelLoaderEntry<>(modelClass, resourceClass, factory));
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public synchronized <T, R> List<ModelLoaderFactory<T, R>> getModelLoaders(
      @NonNull Class<T> modelClass,
      @NonNull Class<R> resourceClass) {
    List<ModelLoaderFactory<T, R>> result = new ArrayList<>();
    for (String bucket : bucketKeys) {
      // A name can be listed without entries, e.g. one given to setBucketOrder that was never
      // registered into, hence the null check.
      List<ModelLoaderEntry<?, ?>> entries = buckets.get(bucket);
      if (entries == null) {
        continue;
      }
      for (ModelLoaderEntry<?, ?> entry : entries) {
        // Every matching factory is collected, not just the first, so one query can return several
        // loaders.
        if (entry.handles(modelClass, resourceClass)) {
          result.add((ModelLoaderFactory<T, R>) entry.factory);
        }
      }
    }
    return result;
  }

  /**
   * Called from register and prependLoader while they already hold the lock; Java monitors are
   * reentrant, so this does not block.
   */
  @NonNull
  public final synchronized List<ModelLoaderEntry<?, ?>> getBucket(@NonNull String bucket) {
    if (!bucketKeys.contains(bucket)) {
      bucketKeys.add(bucket);
    }
    List<ModelLoaderEntry<?, ?>> entries = buckets.get(bucket);
    if (entries == null) {
      entries = new ArrayList<>();
      buckets.put(bucket, entries);
    }
    return entries;
  }

  @NonNull
  public synchronized <T, R> List<Class<R>> getDataClasses(
      @NonNull Class<T> modelClass,
      @NonNull Class<R> resourceClass) {
    List<Class<R>> result = new ArrayList<>();
    for (String bucket : bucketKeys) {
      List<ModelLoaderEntry<?, ?>> entries = buckets.get(bucket);
      if (entries == null) {
        continue;
      }
      for (ModelLoaderEntry<?, ?> entry : entries) {
        if (entry.handles(modelClass, resourceClass)) {
          // Duplicates are dropped, e.g. two matching loaders that both produce the same resource
          // class yield that class once.
          if (!result.contains(entry.resourceClass)) {
            result.add((Class<R>) entry.resourceClass);
          }
        }
      }
    }
    return result;
  }

  public synchronized <T, R> void prependLoader(
      @NonNull String bucket,
      @NonNull ModelLoaderFactory<T, R> factory,
      @NonNull Class<T> modelClass,
      @NonNull Class<R> resourceClass) {
    getBucket(bucket).add(0, new ModelLoaderEntry<>(modelClass, resourceClass, factory));
  }

  /**
   * Names in the given list come first, in its order, even ones without entries; earlier names
   * missing from it follow in their old relative order. Example: old [a, b, c] with list [c, x]
   * gives [c, x, a, b].
   */
  public synchronized void setBucketOrder(@NonNull List<String> bucketPriorityList) {
    List<String> oldBucketNames = new ArrayList<>(bucketKeys);
    bucketKeys.clear();
    for (String bucket : bucketPriorityList) {
      bucketKeys.add(bucket);
    }
    for (String oldBucket : oldBucketNames) {
      if (!bucketPriorityList.contains(oldBucket)) {
        bucketKeys.add(oldBucket);
      }
    }
  }

  public static class ModelLoaderEntry<T, R> {
    public final Class<T> dataClass;

    public final Class<R> resourceClass;

    public final ModelLoaderFactory<T, R> factory;

    @SuppressWarnings("unchecked")
    public ModelLoaderEntry(
        @NonNull Class<T> dataClass,
        @NonNull Class<R> resourceClass,
        ModelLoaderFactory<T, R> factory) {
      this.dataClass = dataClass;
      this.resourceClass = resourceClass;
      this.factory = factory;
    }

    public boolean handles(@NonNull Class<?> modelClass, @NonNull Class<?> resourceClass) {
      // The model check asks whether the entry's class is a supertype of the queried model; the
      // resource check runs the other way, requiring the queried class to be a supertype of the
      // entry's. So an entry (String, InputStream) matches the query (String, Object) but not
      // (Object, InputStream).
      return dataClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(this.resourceClass);
    }
  }
}
