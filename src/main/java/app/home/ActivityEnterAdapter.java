/*
 * Binds each activity-entry item into the item_user_manual row layout, where the only data shown
 * is the item's icon, turned into a full image URL by UrlManager.getImageUrl and loaded by
 * ImageUtil.loadOriginal into the imageView.
 */
package app.home;

import org.jetbrains.annotations.NotNull;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ActivityItemBean;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import adapter.BaseQuickAdapter2;

import kotlin.jvm.internal.Intrinsics;

import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * 活动入口
 */
public final class ActivityEnterAdapter extends BaseQuickAdapter2<ActivityItemBean.ActivityEnterItem, BaseViewHolder> {
    public ActivityEnterAdapter() {
        super(R.layout.item_user_manual, null, 2, null);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, @NotNull ActivityItemBean.ActivityEnterItem item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the icon is set here, so no other view in the row changes from one item to the
        // next.
        ImageUtil.loadOriginal((ShapeImageView) holder.getView(R.id.imageView), UrlManager.getImageUrl(item.icon));
    }
}
