/*
 * Shows one to four room entries as pictures, choosing a prebuilt layout group by how many entries
 * there are. setData hides every group, shows the one matching the count and hands that group's
 * image views to bindImages, which loads a picture for each entry and wires clicks. The picture
 * chosen from an entry's list is remembered in the default MMKV store under a per-position key. A
 * slot therefore keeps the same picture across rebinds and instances until the list no longer
 * contains it. Clicks go to onImageViewClickListener, which does nothing by default.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.AttrRes;

import viewholder.BindableView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.RoomIndexItemBean;
import com.tencent.mmkv.MMKV;

import app.binding.CustomKongLayoutViewBinding;
import app.binding.CustomKongLayoutBinding;
import app.binding.KongLayoutView3Binding;
import app.binding.KongLayoutBinding;

import java.security.SecureRandom;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.network2.UrlManager;

import app.util.ClickUtils;
import app.util.ImageUtil;

public final class CustomKongLayoutView extends FrameLayout implements BindableView<CustomKongLayoutViewBinding> {
    /**
     * The default listener ignores the click; a real one is set through
     * setOnImageViewClickListener.
     */
    public Function1<? super RoomIndexItemBean, Unit> onImageViewClickListener = bean -> defaultImageClick(bean);
    /**
     * The store is looked up on the first call to getMmkv, not at construction.
     */
    public final Lazy mmkvLazy = LazyKt.lazy(() -> createMmkv());
    public final CustomKongLayoutViewBinding binding;

    public CustomKongLayoutView(Context context) {
        this(context, null, 0);
    }

    public CustomKongLayoutView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CustomKongLayoutView(Context context, AttributeSet attributeSet, @AttrRes int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // binding must be assigned before anything else runs, since every other method goes
        // through it.
        this.binding = create(context, (ViewGroup) this);
        init();
    }

    private void init() {
    }

    public static final Unit defaultImageClick(RoomIndexItemBean roomIndexItemBean) {
        return Unit.INSTANCE;
    }

    private MMKV getMmkv() {
        return (MMKV) this.mmkvLazy.getValue();
    }

    public static final MMKV createMmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Called at the start of setData so that at most one group is visible after a rebind.
     */
    public final void hideAllGroups() {
        this.binding.flOne.setVisibility(View.GONE);
        this.binding.flTwo.setVisibility(View.GONE);
        this.binding.flThree.setVisibility(View.GONE);
        this.binding.flFour.setVisibility(View.GONE);
    }

    /**
     * Pairs image views with entries by position. An entry with an empty picture list gets the
     * default banner and no click handler. An image view with no matching entry is left untouched.
     */
    public final void bindImages(View view, List<? extends ImageView> imageViews, List<? extends RoomIndexItemBean> items) {
        int index = 0;
        view.setVisibility(View.VISIBLE);
        for (ImageView imageView : imageViews) {
            int nextIndex = index + 1;
            // Guards the counter against int overflow, which only a list with more than
            // Integer.MAX_VALUE elements could cause.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (index < items.size()) {
                List<String> picList = items.get(index).getPicList();
                if (!picList.isEmpty()) {
                    // The key depends only on position; the second image uses image_key_1. Every
                    // instance of this view therefore shares the stored choice for that slot.
                    ImageUtil.loadObject(imageView, UrlManager.getImageUrl(pickCachedItem(picList, "image_key_" + index)));
                    bindClick(imageView, items.get(index));
                } else {
                    imageView.setImageResource(R.mipmap.ic_default_banner);
                }
            }
            index = nextIndex;
        }
    }

    // 缓存中没有可用的图片时，随机选一张并写入缓存
    public final String pickCachedItem(List<String> list, String key) {
        // The key is the given string, so the same slot reads back the same stored picture.
        // When nothing under it is one of the listed pictures, a random picture is picked and
        // stored. The list must not be empty; bindImages checks this before calling.
        String pic = getMmkv().decodeString(key);
        if (pic == null || !list.contains(pic)) {
            pic = list.get(new SecureRandom().nextInt(list.size()));
            getMmkv().encode(key, pic);
        }
        return pic;
    }

    public final void bindClick(ImageView imageView, RoomIndexItemBean roomIndexItemBean) {
        // The entry captured here is the one handed to the listener when this image is clicked.
        ClickUtils.clicks(imageView, clickedView -> onImageClicked(this, roomIndexItemBean, clickedView));
    }

    public static final void onImageClicked(CustomKongLayoutView view, RoomIndexItemBean item, View clickedView) {
        // The field is read at click time, so a listener set after setData still receives clicks.
        view.onImageViewClickListener.invoke(item);
    }

    public final void setData(List<? extends RoomIndexItemBean> items) {
        hideAllGroups();
        // A null or empty list hides the whole view instead of showing any group.
        if (items != null && !items.isEmpty()) {
            binding.getRoot().setVisibility(View.VISIBLE);
            int size = items.size();
            if (size == 1) {
                FrameLayout frameLayout = binding.flOne;
                bindImages(frameLayout, CollectionsKt.listOf(binding.includeOne.ivOne), items);
            } else if (size == 2) {
                FrameLayout frameLayout = binding.flTwo;
                CustomKongLayoutBinding kongLayoutView2Binding = binding.includeTwo;
                bindImages(frameLayout, CollectionsKt.listOf(new ImageView[]{kongLayoutView2Binding.imageOne, kongLayoutView2Binding.imageTwo}), items);
            } else if (size == 3) {
                FrameLayout frameLayout = binding.flThree;
                KongLayoutView3Binding kongLayoutView3Binding = binding.includeThree;
                bindImages(frameLayout, CollectionsKt.listOf(new ImageView[]{kongLayoutView3Binding.ivOne, kongLayoutView3Binding.ivTwo, kongLayoutView3Binding.ivThree}), items);
            } else {
                // Four or more entries use the four-image group. bindImages stops after four image
                // views, so with six entries only the first four appear.
                FrameLayout frameLayout = binding.flFour;
                KongLayoutBinding kongLayoutView4Binding = binding.includeFour;
                bindImages(frameLayout, CollectionsKt.listOf(new ImageView[]{kongLayoutView4Binding.ivOne, kongLayoutView4Binding.ivTwo, kongLayoutView4Binding.ivThree, kongLayoutView4Binding.ivFour}), items);
            }
            return;
        }
        binding.getRoot().setVisibility(View.GONE);
    }

    public final void setOnImageViewClickListener(Function1<? super RoomIndexItemBean, Unit> function1) {
        this.onImageViewClickListener = function1;
    }

    @Override
    public CustomKongLayoutViewBinding create(Context context, ViewGroup viewGroup) {
        return CustomKongLayoutViewBinding.inflate(LayoutInflater.from(context), viewGroup, true);
    }
}
