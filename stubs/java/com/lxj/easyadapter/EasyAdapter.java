// Stand-in for com.lxj.easyadapter.EasyAdapter (EasyAdapter, used by XPopup), which no registry
// serves: a one-layout list adapter; subclasses fill each row in bind.
package com.lxj.easyadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import java.util.List;

public abstract class EasyAdapter<T> extends MultiItemTypeAdapter<T> {

    private final int layoutId;

    public EasyAdapter(List<T> data, int layoutId) {
        super(data);
        this.layoutId = layoutId;
    }

    @Override
    protected View createItemView(@NonNull ViewGroup parent, int viewType) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    protected void convert(@NonNull ViewHolder holder, T t, int position) {
        bind(holder, t, position);
    }

    protected abstract void bind(@NonNull ViewHolder holder, @NonNull T t, int position);
}
