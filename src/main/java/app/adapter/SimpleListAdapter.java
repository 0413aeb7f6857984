package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import k.p0_2;

import tl.r_2;

/**
 * A list adapter that starts with an empty ArrayList. Its item binding does nothing, so each row
 * shows only its inflated layout.
 */
public class SimpleListAdapter<T> extends r_2<T, BaseViewHolder> {

    public SimpleListAdapter(int layoutResId) {
        super(layoutResId,new ArrayList<>());
    }

    /**
     * This is deliberately empty. Rows get no per-item data unless a subclass overrides it.
     */
    @Override
    public void M(@p0_2 BaseViewHolder helper, T item) {

    }


}
