/*
 * Shows owned dress goods in a RecyclerView, keeping its own copy of the list and deriving the
 * visible row count from the expanded flag. updateList replaces the copy and redraws everything.
 * setExpanded announces only the rows that appear or disappear, so the list can animate the
 * change. Each row loads the goods icon through UrlManager and reports taps to whichever listener
 * is set at click time.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PermanentDressItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.UserCardMoundItemBinding;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * Grid of one kind of owned dress goods (goodsType), showing icon and name. Collapsed it shows at
 * most collapsedCount items; expanded it shows all.
 */
public final class DressItemAdapter extends RecyclerView.Adapter<DressItemAdapter.DressItemHolder> {

    public interface ItemClickListener {
        void onItemClick(PermanentDressItemBean goodsInfoBean);
    }

    public final int goodsType;
    public final int collapsedCount;
    public boolean expanded;
    public final List<PermanentDressBean> items = new ArrayList<>();
    public ItemClickListener itemClickListener;

    public DressItemAdapter(int goodsType, boolean expanded, int collapsedCount) {
        this.goodsType = goodsType;
        this.expanded = expanded;
        this.collapsedCount = collapsedCount;
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach the rows; a null list simply empties the grid.
     */
    public void updateList(List<PermanentDressBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setExpanded(boolean expanded) {
        // The early return skips a pointless notify. The counts must be read before and after the
        // flag flips, because getItemCount depends on it. With 10 items and collapsedCount 4,
        // expanding inserts 6 rows at position 4 and collapsing removes 6 rows from position 4.
        // With 3 items both counts are 3, and the removal covers 0 rows.
        if (this.expanded == expanded) return;
        int oldCount = getItemCount();
        this.expanded = expanded;
        int newCount = getItemCount();
        if (newCount > oldCount) {
            notifyItemRangeInserted(oldCount, newCount - oldCount);
        } else {
            notifyItemRangeRemoved(newCount, oldCount - newCount);
        }
    }

    @Override
    public int getItemCount() {
        return expanded ? items.size() : Math.min(items.size(), collapsedCount);
    }

    @NonNull
    @Override
    public DressItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DressItemHolder(UserCardMoundItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DressItemHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    public class DressItemHolder extends BindingViewHolder<PermanentDressBean, UserCardMoundItemBinding> {
        public DressItemHolder(UserCardMoundItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PermanentDressBean data, int position) {
            PermanentDressItemBean goods = data.getGoodsInfoBean();
            ImageUtil.loadObject(binding.imgIcon, UrlManager.getImageUrl(goods.getGoodsIoc()));
            binding.textName.setText(goods.getGoodsName());
            binding.getRoot().setOnClickListener(v -> {
                // The listener field is read on each tap, not at bind time, so a listener set
                // after the rows were bound still receives their clicks.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(goods);
                }
            });
        }
    }
}
