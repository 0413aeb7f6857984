/*
 * Shows a user's labels as one horizontally scrolling row of tags, centered in this frame. setData
 * stores the list and refreshes the adapter, which reads that same labels field for both its item
 * count and each row. The row and the list stay in step only when the list is replaced through
 * setData.
 */
package com.brarito.guigui.userCenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ZalviZaItemBean;

import java.util.List;

import app.binding.ItemYonghuCardTagBinding;
import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;
import app.util.DensityUtils;

public class UserTagView extends FrameLayout {
    /**
     * Holds the caller's list itself, not a copy. Null means no tags.
     */
    public List<ZalviZaItemBean> labels;
    public TagAdapter adapter;

    public UserTagView(@NonNull Context context) {
        super(context);
        initRecycler(context);
    }

    public UserTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initRecycler(context);
    }

    public UserTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRecycler(context);
    }

    public UserTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initRecycler(context);
    }

    /**
     * The 12 dp padding sits inside the row on both sides. Wrap-content width with centered
     * gravity keeps a short row in the middle, while a long row scrolls horizontally.
     */
    public final void initRecycler(Context context) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setPadding(DensityUtils.dpToPx(12.0F),0,DensityUtils.dpToPx(12.0F),0);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        this.adapter = new TagAdapter();
        recyclerView.setAdapter(adapter);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        addView(recyclerView, params);
    }

    /**
     * Each call rebinds the whole row, even when only one label changed.
     */
    public void setData(List<ZalviZaItemBean> labels) {
        this.labels = labels;
        this.adapter.notifyDataSetChanged();
    }

    public class TagAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        @Override
        @NonNull
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TagViewHolder(ItemYonghuCardTagBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // Positions run only below getItemCount, so labels is non-null whenever a row is
            // bound.
            holder.bind(labels.get(position), position);
        }

        @Override
        public int getItemCount() {
            return labels == null ? 0 : labels.size();
        }
    }

    /**
     * Every tag gets the same background and white text; only the label name differs.
     */
    public class TagViewHolder extends BindingViewHolder<ZalviZaItemBean, ItemYonghuCardTagBinding> {

        public TagViewHolder(ItemYonghuCardTagBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ZalviZaItemBean info, int position) {
            binding.tvTag.setText(info.getLabelName());
            binding.tvTag.setBackgroundResource(R.drawable.bg_13131c_r9);
            binding.tvTag.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        }
    }
}
