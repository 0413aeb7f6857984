/*
 * Wraps a resource so that a recycle request made while the wrapper is locked is deferred until
 * unlock. Wrappers come from a thread-safe pool of up to 20; obtain locks a wrapper around the
 * given resource. Once both unlock and recycle have happened, in either order, the inner resource
 * is recycled and the wrapper is cleared and returned to the pool.
 */
package app.engine;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import util.cache.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable {
    public static final Pools.Pool<LockedResource<?>> POOL =
            FactoryPools.threadSafe(
                    /* size= */ 20,
                    new FactoryPools.Factory<LockedResource<?>>() {
                        @Override
                        public LockedResource<?> create() {
                            return new LockedResource<>();
                        }
                    });
    public final StateVerifier stateVerifier = StateVerifier.newInstance();
    public boolean locked;
    public boolean recycled;
    public Resource<Z> resource;

    @NonNull
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <Z> LockedResource<Z> obtain(Resource<Z> resource) {
        // Pooled instances are reused, so setResource must reset the flags left by a previous use.
        LockedResource<Z> result = Preconditions.checkNotNull((LockedResource<Z>) POOL.acquire());
        result.setResource(resource);
        return result;
    }

    public final void setResource(Resource<Z> resource) {
        this.recycled = false;
        this.locked = true;
        this.resource = resource;
    }

    private void releaseToPool() {
        this.resource = null;
        POOL.release(this);
    }

    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return resource.getResourceClass();
    }

    @Override
    public int getSize() {
        return resource.getSize();
    }

    @Override
    public synchronized void recycle() {
        stateVerifier.throwIfRecycled();
        recycled = true;
        if (!locked) {
            resource.recycle();
            releaseToPool();
        }
    }

    @NonNull
    @Override
    public StateVerifier getVerifier() {
        return stateVerifier;
    }

    /**
     * Calling unlock twice without a new obtain throws, since locked is set again only by
     * setResource.
     */
    public synchronized void unlock() {
        stateVerifier.throwIfRecycled();
        if (!locked) {
            throw new IllegalStateException("Already unlocked");
        }
        locked = false;
        if (recycled) {
            // Re-enters the synchronized recycle on the same thread; with locked now false it
            // recycles the inner resource and returns this wrapper to the pool.
            recycle();
        }
    }

    @NonNull
    @Override
    public Z get() {
        return resource.get();
    }

}
