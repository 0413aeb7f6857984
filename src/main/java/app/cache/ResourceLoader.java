/*
 * Creates one entry per task through its own ResourceCache. The cache picks the primary or array
 * slot and initializes the entry from the breakpoint info. CacheEntry records the source, its
 * total offset and each block's current offset by block index.
 */
package app.cache;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

/**
 * Loads one entry per DownloadTask through a ResourceCache and reports it to the owning
 * LoaderFactory's listener.
 */
public class ResourceLoader<T extends ResourceLoader.CacheEntry> {

    public final ResourceCache<T> cache;
    public Listener listener;
    public Owner parent;

    public ResourceLoader(ResourceCache.EntryFactory<T> factory) {
        this.cache = new ResourceCache<>(factory);
    }

    public void load(DownloadTask manager, BreakpointInfo datasource, boolean usePrimary) {
        T entry = cache.createEntry(manager, datasource);
        Owner owner = parent;
        if (owner != null) {
            // Both casts assume the owner is a LoaderFactory and the entry a LoadEntry. The
            // usePrimary flag is only passed on to the listener; it does not pick a slot.
            LoaderFactory.LoadListener loadListener = ((LoaderFactory) owner).listener;
            if (loadListener != null) {
                loadListener.onLoadComplete(manager, datasource, usePrimary, (LoaderFactory.LoadEntry) entry);
            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Owner {

    }

    public interface Listener {
    }

    public static class CacheEntry implements ResourceCache.Entry {
        public final int key;
        public BreakpointInfo source;
        public long timestamp;
        public SparseArray<Long> values;

        public CacheEntry(int key) {
            this.key = key;
        }

        @Override
        public int getId() {
            return key;
        }

        @Override
        public void initialize(BreakpointInfo source) {
            this.source = source;
            this.timestamp = source.getTotalOffset();
            SparseArray<Long> values = new SparseArray<>();
            // Snapshot of progress by block index: for example, three blocks give keys 0, 1 and 2,
            // each mapped to that block's current offset.
            for (int i = 0, size = source.getBlockCount(); i < size; i++) {
                values.put(i, source.getBlock(i).getCurrentOffset());
            }
            this.values = values;
        }

    }
}
