/*
 * Keeps one process-wide, thread-safe in-memory pool of NetworkTraceBean objects keyed by id,
 * capped near MAX_ENTRIES. getNetworkTraceModel returns the stored bean for an id, or creates,
 * timestamps and inserts one when the id is absent. A queue records insertion order so the oldest
 * ids are evicted first once the map grows past the cap.
 */
package com.brarito.guigui.base.request.bean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * 数据池（ 内存缓存 ）
 */

public class IDataPoolHandleImpl {

    /**
     * Holds the beans by id; a concurrent map lets lookups and putIfAbsent run without an outer
     * lock.
     */
    private ConcurrentHashMap<String, NetworkTraceBean> mTraceModelMap;
    /**
     * Ids in the order they were first stored; eviction polls from the head, so the
     * earliest-created bean is removed first.
     */
    private final ConcurrentLinkedQueue<String> mInsertionOrderQueue = new ConcurrentLinkedQueue<>();
    private static final int MAX_ENTRIES = 100;
    /**
     * volatile, so the unlocked first check in getInstance never sees a partly constructed
     * instance.
     */
    private static volatile IDataPoolHandleImpl sDataPoolImpl;

    private IDataPoolHandleImpl() {
        mTraceModelMap = new ConcurrentHashMap<>();
    }

    public static IDataPoolHandleImpl getInstance() {
        if (sDataPoolImpl == null) {
            synchronized (IDataPoolHandleImpl.class) {
                if (sDataPoolImpl == null) {
                    sDataPoolImpl = new IDataPoolHandleImpl();
                }
            }
        }
        return sDataPoolImpl;
    }

    private void removeOldestEntry() {
        while (mTraceModelMap.size() >= MAX_ENTRIES) {
            String oldestKey = mInsertionOrderQueue.poll();
            if (oldestKey != null) {
                mTraceModelMap.remove(oldestKey);
            }
        }
    }

    public NetworkTraceBean getNetworkTraceModel(String id) {
        NetworkTraceBean bean = mTraceModelMap.get(id);
        if (bean == null) {
            bean = new NetworkTraceBean();
            bean.setId(id);
            bean.setTime(System.currentTimeMillis());

            // Eviction starts only after the map exceeds MAX_ENTRIES, and then trims it below the
            // cap. With 101 entries, removeOldestEntry drops the two oldest ids to leave 99, and
            // the insert below brings the map back to 100.
            if (mTraceModelMap.size() > MAX_ENTRIES) {
                removeOldestEntry();
            }


            // putIfAbsent settles a race with another thread creating the same id: only the
            // winner's id is queued, so each stored id enters the queue once.
            NetworkTraceBean oldBean = mTraceModelMap.putIfAbsent(id,bean);
            if (oldBean == null) {
                mInsertionOrderQueue.offer(id);
            } else {
                bean = oldBean;
            }
        }

        // The returned bean is the one stored, even if another thread inserted first.
        return bean;
    }

    /**
     * Returns the live map rather than a copy, so callers see later inserts and evictions.
     */
    public Map<String, NetworkTraceBean> getTraceModelMap() {
        return mTraceModelMap;
    }
}
