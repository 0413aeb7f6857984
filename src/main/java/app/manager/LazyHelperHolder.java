/*
 * Creates one GiftWallDialog2 on first request and returns that same dialog until release
 * unregisters its events and drops it; the next getHelper call after that builds a fresh one.
 */
package app.manager;

import android.content.Context;

import app.dialog2.GiftWallDialog2;

public class  LazyHelperHolder {
    public static final LazyHelperHolder instance = new LazyHelperHolder();
    public static LazyHelperHolder getInstance() {
        return instance;
    }

    public GiftWallDialog2 helper = null;

    public GiftWallDialog2 getHelper(Context context) {
        // While a dialog exists the context argument is ignored, so the dialog keeps the context
        // it was first built with.
        if (helper != null) return helper;
        helper = new GiftWallDialog2(context);
        return helper;
    }

    public void release() {
        if (this.helper != null) {
            this.helper.unregisterEvents();
            this.helper = null;
        }
    }
}
