package adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The app's base for single-layout list adapters, over BRVAH's BaseQuickAdapter: one item layout,
 * the list handed in whole through setData.
 */
public abstract class BaseQuickAdapter2<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public BaseQuickAdapter2(int layoutResId) {
        super(layoutResId, null);
    }

    public BaseQuickAdapter2(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The form Kotlin callers compile to when they leave the data out (bit 2 of mask): the list
     * starts empty.
     */
    public BaseQuickAdapter2(int layoutResId, @Nullable List<T> data, int mask, @Nullable DefaultConstructorMarker marker) {
        super(layoutResId, (mask & 2) != 0 ? null : data);
    }

    /**
     * Replaces the items with the given list.
     */
    public void setData(@Nullable List<T> data) {
        setList(data);
    }
}
