/*
 * Decodes data of one class through an ordered list of decode paths, returning the first resource
 * any path produces. Each load borrows an error list from a shared pool, hands it to
 * loadWithExceptions to collect per-path GlideExceptions, and returns the list to the pool in
 * finally. When no path yields a resource, one GlideException carrying every collected cause and a
 * message naming the data, resource and transcode classes is thrown.
 */
package app.engine;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import util.cache.Preconditions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LoadPath<Data, ResourceType, Transcode> {
    public final Class<Data> dataClass;
    public final List<? extends DecodePath<Data, ResourceType, Transcode>> decodePaths;
    public final Pools.Pool<List<Throwable>> throwablePool;
    public final String failureMessage;

    public LoadPath(Class<Data> dataClass, Class<ResourceType> resourceTypeClass, Class<Transcode> transcodeClass, List<DecodePath<Data, ResourceType, Transcode>> decodePaths, Pools.Pool<List<Throwable>> throwablePool) {
        this.dataClass = dataClass;
        this.throwablePool = throwablePool;
        // Construction fails on an empty path list, so a load always has at least one path to try.
        this.decodePaths = Preconditions.checkNotEmpty(decodePaths);
        // For example, InputStream, Bitmap and Drawable classes give "Failed
        // LoadPath{InputStream->Bitmap->Drawable}".
        failureMessage = "Failed LoadPath{" + dataClass.getSimpleName() + "->"
                + resourceTypeClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }


    public Resource<Transcode> load(DataRewinder<Data> dataRewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> callback) throws GlideException {
        // The pooled list is released even when loading throws, so callers never keep it.
        List<Throwable> exceptions = Preconditions.checkNotNull(throwablePool.acquire());
        try {
            return loadWithExceptions(dataRewinder, options, width, height, callback, exceptions);
        } finally {
            throwablePool.release(exceptions);
        }
    }

    // Tries each decode path in order and returns the first successful result.
    public final Resource<Transcode> loadWithExceptions(DataRewinder<Data> dataRewinder, @NonNull Options options, int width, int height, DecodePath.DecodeCallback<ResourceType> callback, List<Throwable> exceptions) throws GlideException {
        Resource<Transcode> result = null;
        // A path that throws a GlideException is recorded and skipped. A path returning null is
        // also skipped, but adds no cause. Other exception types propagate immediately.
        for (int i = 0, size = decodePaths.size(); i < size; i++) {
            DecodePath<Data, ResourceType, Transcode> path = decodePaths.get(i);
            try {
                result = path.decode(dataRewinder, width, height, options, callback);
            } catch (GlideException e) {
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            // The causes are copied because the pooled list returns to the pool as soon as load
            // finishes.
            throw new GlideException(failureMessage, new ArrayList<>(exceptions));
        }
        return result;
    }

    @Override
    public String toString() {
        return "LoadPath{"
                + "decodePaths=" + Arrays.toString(decodePaths.toArray())
                + '}';
    }

    public Class<Data> getDataClass() {
        return dataClass;
    }

}
