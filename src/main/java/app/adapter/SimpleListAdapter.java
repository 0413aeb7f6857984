/*
 * Generic list adapter that starts on an empty ArrayList and inflates the given row layout; its
 * convert leaves each row as inflated, binding no item data.
 */
package app.adapter;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class SimpleListAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public SimpleListAdapter(int layoutResId) {
        super(layoutResId,new ArrayList<>());
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {

    }


}
