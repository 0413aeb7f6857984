/*
 * Supplies cache entries and a listener slot for the loader code in this package: create builds a
 * LoadEntry for a task id, and ResourceLoader reads the public listener field after each load to
 * report completion. A LoadEntry adds an overall stats object to the loader's cache entry, plus
 * one stats object per block, all set up when the entry is initialized.
 */
package app.cache;

import android.util.SparseArray;

import model.LoadStats;
import com.liulishuo.okdownload.DownloadTask;

import com.liulishuo.okdownload.core.cause.EndCause;

import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo;

public class LoaderFactory implements ResourceLoader.Owner, ResourceCache.EntryFactory {

    /**
     * Read directly by ResourceLoader.load; while it is null, completions are not reported.
     */
    public LoadListener listener;

    public void setListener(LoadListener listener) {
        this.listener = listener;
    }

    @Override
    public ResourceCache.Entry create(int key) {
        return new LoadEntry(key);
    }

    public interface LoadListener {

        void onLoadProgress(DownloadTask manager, long position, LoadStats stats);

        void onLoadFailed(DownloadTask manager, EndCause cause, Exception e, LoadStats stats);

        void onLoadComplete(DownloadTask manager, BreakpointInfo datasource, boolean usePrimary, LoadEntry entry);

    }

    public static class LoadEntry extends ResourceLoader.CacheEntry {
        public LoadStats stats;
        public SparseArray<LoadStats> childStats;

        public LoadEntry(int key) {
            super(key);
        }

        @Override
        public void initialize(BreakpointInfo source) {
            super.initialize(source);
            this.stats = new LoadStats();
            this.childStats = new SparseArray<>();
            for (int i = 0, size = source.getBlockCount(); i < size; i++) {
                childStats.put(i, new LoadStats());
            }
        }

    }

}
