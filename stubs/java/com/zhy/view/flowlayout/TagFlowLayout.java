// Stand-in for com.zhy.view.flowlayout.TagFlowLayout (FlowLayout), which no registry serves: a
// FlowLayout of the adapter's tags; tapping a tag toggles its selection and tells the adapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {

    private TagAdapter tagAdapter;
    private final Set<Integer> selectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter adapter) {
        tagAdapter = adapter;
        selectedView.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < tagAdapter.getCount(); i++) {
            View tagView = tagAdapter.getView(this, i, tagAdapter.getItem(i));
            final int position = i;
            tagView.setDuplicateParentStateEnabled(false);
            tagView.setOnClickListener(v -> toggle(position, v));
            addView(tagView);
        }
    }

    /**
     * Selection here is unlimited. The library's TagFlowLayout caps it with a max_select attribute
     * (default -1, no limit) and reports taps to an OnTagClickListener, both absent here.
     */
    @SuppressWarnings("unchecked")
    private void toggle(int position, View view) {
        if (selectedView.contains(position)) {
            selectedView.remove(position);
            view.setSelected(false);
            tagAdapter.unSelected(position, view);
            return;
        }
        selectedView.add(position);
        view.setSelected(true);
        tagAdapter.onSelected(position, view);
    }
}
