/*
 * Shows a row of pictures in a RecyclerView whose grid has one column per picture. The constructor
 * inflates the layout into this view and then fills it with four fixed picture paths through
 * setData. Each cell loads its picture through UrlManager.getImageUrl and ImageUtil.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseQuickAdapter2;

import viewholder.BindableView;

import com.brarito.guigui.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.binding.KongLayoutSmallBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.network2.UrlManager;

import app.util.ImageUtil;

public final class CustomKongLayoutSmallView extends FrameLayout implements BindableView<KongLayoutSmallBinding> {
    public BannerAdapter2 adapter;
    public Function1<? super String, Unit> onItemClick;
    public KongLayoutSmallBinding binding;

    public CustomKongLayoutSmallView(Context context) {
        this(context, null, 0);
    }

    public CustomKongLayoutSmallView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomKongLayoutSmallView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is inflated with attachToParent true, so it becomes a child of this
        // FrameLayout. binding must exist before initAdapter runs, because setData uses
        // binding.recyclerView.
        this.binding = create(context, (ViewGroup) this);
        initAdapter();
    }

    private void initAdapter() {
        this.adapter = new BannerAdapter2();
        // These four entries are the content until setData is called again.
        List<String> list = CollectionsKt.mutableListOf(new String[]{"https://images.example/mangement/6bdd4d7f39c34d60b891f5039e8c08f3.jpg",
                "https://images.example/mangement/482e5f1fefcf4b0bb9b9268f5adff366.jpg",
                "https://images.example/mangement/e19ec61e48ac49f4a4b7f851d51894af.png",
                "https://images.example/mangement/4d931e687332432d9283ce60fd782e8b.png"});
        setData(list);
    }

    @Override
    public KongLayoutSmallBinding create(Context context, ViewGroup viewGroup) {
        return KongLayoutSmallBinding.inflate(LayoutInflater.from(context), viewGroup, true);
    }

    public final void setData(List<String> list) {
        // The span count equals the list size, so every picture sits in one row; four pictures
        // give four columns. An empty list gives span 0, which GridLayoutManager rejects with an
        // exception.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), list.size());
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        // The list is copied into a new mutable list, so later changes to the caller's list do not
        // reach the adapter.
        adapter.setList(CollectionsKt.toMutableList(list));
    }

    public final class BannerAdapter2 extends BaseQuickAdapter2<String, BaseViewHolder> {
        public BannerAdapter2() {
            super(R.layout.item_kong_layout_small_view, null);
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, String pic) {
            // Each item is a picture path; it is passed through UrlManager.getImageUrl and then
            // loaded into the cell's ivPic.
            ImageUtil.loadObject((ImageView) baseViewHolder.getView(R.id.ivPic), UrlManager.getImageUrl(pic));
        }
    }
}
