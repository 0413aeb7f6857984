/*
 * Shows PackageInfoBean rows in a RecyclerView through two ViewBinding-based holders, picked per
 * row by the bean's header flag. setData replaces the adapter's own list and redraws all rows.
 * onBindViewHolder hands each row and its position to the holder's bind, which fills the binding;
 * for item rows, bind also installs the tap handler that reads the adapter's listener.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemMyCalroTraTitleLayoutBinding;
import app.binding.MyCalroTraItemBinding;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The user's room dress items: header rows (isHeaderTitle) show their group across the row as view
 * type 222 (group 1 activated, group 2 not activated), other rows show one item, marked when it is dressed up (goods state 1). Tapping an
 * item hands it to the click listener.
 */
public final class RoomDressAdapter extends RecyclerView.Adapter<BindingViewHolder<PackageInfoBean, ?>> {
    /**
     * The two view types only need to differ; onCreateViewHolder treats any type other than
     * TYPE_TITLE as an item row.
     */
    public static final int TYPE_TITLE = 222;
    public static final int TYPE_ITEM = 223;

    /**
     * The adapter's own list: setData copies the references in, so later changes to the caller's
     * list show only after the next setData.
     */
    private final List<PackageInfoBean> items = new ArrayList<>();
    /**
     * Null until set; while it is null, taps on items do nothing.
     */
    private Function1<PackageInfoBean, Unit> onItemClickListener;

    public void setData(List<PackageInfoBean> list) {
        // Clearing first keeps setData from appending; a null list leaves the adapter empty with
        // zero rows.
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(Function1<PackageInfoBean, Unit> listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position must be in range of items; header rows get the title holder and every other row
        // the item holder.
        return items.get(position).isHeaderTitle() ? TYPE_TITLE : TYPE_ITEM;
    }

    @NonNull
    @Override
    public BindingViewHolder<PackageInfoBean, ?> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TITLE) {
            return new TitleHolder(ItemMyCalroTraTitleLayoutBinding.inflate(inflater, parent, false));
        }
        return new ItemHolder(MyCalroTraItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<PackageInfoBean, ?> holder, int position) {
        holder.bind(items.get(position), position);
    }

    public final class TitleHolder extends BindingViewHolder<PackageInfoBean, ItemMyCalroTraTitleLayoutBinding> {
        public TitleHolder(ItemMyCalroTraTitleLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {
            Integer group = item.getComparatorid();
            // Only group 2 picks the unused label; 1, any other number or null picks the activated
            // one, e.g. a null getComparatorid() shows medal_state_activited.
            binding.tvTitle.setText(group != null && group == 2 ? R.string.medal_state_unuse : R.string.medal_state_activited);
        }
    }

    /**
     * Non-static so the click handler can read the adapter's onItemClickListener.
     */
    public final class ItemHolder extends BindingViewHolder<PackageInfoBean, MyCalroTraItemBinding> {
        public ItemHolder(MyCalroTraItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(PackageInfoBean item, int position) {
            ImageUtil.loadObject(binding.ivDress, UrlManager.getImageUrl(item.getGoodsIoc()));
            binding.tvGoodsName.setText(item.getGoodsName());
            // The count is prefixed with x, e.g. a goodsNum of 3 shows "x3".
            binding.tvGoodsNum.setText("x" + item.getGoodsNum());
            // Visibility is set both ways so that a recycled row does not keep the tag of an
            // earlier item.
            binding.tvDressedUpTag.setVisibility(item.getGoodsState() == 1 ? View.VISIBLE : View.GONE);
            // State 2 (not yet activated) counts expireTime, where 0 means permanent; the others
            // count goodsExpireTime.
            if (item.getGoodsState() == 2 && item.getExpireTime() == 0L) {
                // For example, state 2 with expireTime 0 shows the forever text, while state 2
                // with a nonzero expireTime and state 1 with any goodsExpireTime both go through
                // formatExpireTime.
                binding.tvTime.setText(AppCommonUtils.getString2(R.string.forever));
            } else {
                binding.tvTime.setText(TimeUtils.formatExpireTime(
                        item.getGoodsState() == 2 ? item.getExpireTime() : item.getGoodsExpireTime()));
            }
            ClickUtils.clicks(binding.getRoot(), view -> {
                if (onItemClickListener != null) {
                    // The listener is read when the tap happens, so one set after binding is still
                    // used.
                    onItemClickListener.invoke(item);
                }
            });
        }
    }
}
