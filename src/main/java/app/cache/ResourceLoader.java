package app.cache;

import android.util.SparseArray;

import app.manager2.RoomManager;

import text.TextUtils2;

/**
 * Loads one entry per RoomManager through a ResourceCache and reports it to the owning
 * LoaderFactory's listener.
 */
public class ResourceLoader<T extends ResourceLoader.CacheEntry> {

    public final ResourceCache<T> cache;
    public Listener listener;
    public Owner parent;

    public ResourceLoader(ResourceCache.EntryFactory<T> factory) {
        this.cache = new ResourceCache<>(factory);
    }

    /**
     * parent must be a LoaderFactory and entries LoadEntry instances, or the casts throw
     * ClassCastException. With no parent or listener the entry is still cached, but no one is
     * notified.
     */
    public void load(RoomManager manager, TextUtils2 datasource, boolean usePrimary) {
        T entry = cache.createEntry(manager, datasource);
        Owner owner = parent;
        if (owner != null) {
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
        public TextUtils2 source;
        public long timestamp;
        public SparseArray<Long> values;

        public CacheEntry(int key) {
            this.key = key;
        }

        @Override
        public int getId() {
            return key;
        }

        /**
         * source must be non-null; values copies each item's value, keyed by index 0 to size-1.
         */
        @Override
        public void initialize(TextUtils2 source) {
            this.source = source;
            this.timestamp = source.getTotal();
            SparseArray<Long> values = new SparseArray<>();
            for (int i = 0, size = source.items.size(); i < size; i++) {
                values.put(i, source.getItem(i).value.get());
            }
            this.values = values;
        }

    }
}
