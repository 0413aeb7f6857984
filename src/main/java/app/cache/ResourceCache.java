/*
 * Keeps entries per task id behind a lock on the cache itself. The first entry ever created
 * becomes primary, and every later one goes into a SparseArray keyed by id. getEntry looks at
 * primary first, then at the array, and returns null when neither holds the id.
 */
package app.cache;

import android.util.SparseArray;

import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class ResourceCache<T extends ResourceCache.Entry> {

    public final EntryFactory<T> factory;

    public final SparseArray<T> entries;

    public volatile T primary;

    public ResourceCache(EntryFactory<T> factory) {
        this.entries = new SparseArray<>();
        this.factory = factory;
    }

    public T createEntry(DownloadTask manager, BreakpointInfo datasource) {
        T entry = factory.create(manager.getId());
        synchronized (this) {
            if (primary == null) {
                primary = entry;
            } else {
                // A second entry with an id already in the array replaces the earlier one. One
                // whose id matches primary's is stored here, but getEntry still returns primary
                // for that id.
                entries.put(manager.getId(), entry);
            }
            if (datasource != null) {
                entry.initialize(datasource);
            }
        }
        return entry;
    }

    public T getEntry(DownloadTask manager, BreakpointInfo datasource) {
        int key = manager.getId();
        Entry entry;
        synchronized (this) {
            entry = (primary != null && primary.getId() == key) ? primary : null;
        }
        if (entry == null) {
            synchronized (this) {
                entry = entries.get(key);
            }

        }
        return (T) entry;
    }

    public interface Entry {

        int getId();

        void initialize(BreakpointInfo source);

    }


    public interface EntryFactory<T extends Entry> {

        T create(int key);

    }

}
