// Stand-in for com.lxj.easyadapter.ViewHolder (EasyAdapter, used by XPopup), which no registry
// serves: a row holder that finds and caches the row's child views by id.
package com.lxj.easyadapter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();
    private final View convertView;

    public ViewHolder(View convertView) {
        super(convertView);
        this.convertView = convertView;
    }

    /** The child with the id; a missing child is an error. */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        T view = getViewOrNull(viewId);
        if (view == null) {
            throw new IllegalStateException("No view found with id " + viewId);
        }
        return view;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getViewOrNull(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (view != null) {
                views.put(viewId, view);
            }
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView textView = getView(viewId);
        textView.setText(text);
        return this;
    }
}
