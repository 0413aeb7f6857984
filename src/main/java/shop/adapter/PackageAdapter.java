/*
 * Shows the user's package as one flat list in which header rows and goods rows are interleaved,
 * told apart by isHeaderTitle on each bean. setItems replaces the whole list and redraws it.
 * onCreateViewHolder picks a holder by view type, and onBindViewHolder dispatches on the holder's
 * class. Goods rows forward taps to the optional listener with the bean at the tapped position,
 * and header rows show a title chosen by the bean's comparatorid.
 */
package shop.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.TallaFenItemBean;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.binding.ItemMyCalroTraTitleLayoutBinding;
import app.binding.MyCalroTraItemBinding;

import app.tallafen.TallaFenManager;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class PackageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These view type codes are returned by getItemViewType; onCreateViewHolder builds a goods
     * holder for any code other than TYPE_HEADER.
     */
    public static final int TYPE_HEADER = 222;
    public static final int TYPE_ITEM = 111;
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * The adapter owns this list, and setItems copies the caller's beans into it rather than
     * keeping the caller's list.
     */
    @NotNull
    public final List<PackageInfoBean> items = new ArrayList<>();
    /**
     * The listener stays null until setListener is called, and taps are silently dropped until
     * then.
     */
    @Nullable
    public Function1<? super PackageInfoBean, Unit> listener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items.get(position).isHeaderTitle()) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    /**
     * The list is cleared before adding so that earlier data never mixes with the new list;
     * notifyDataSetChanged then rebinds every row, because no finer change is computed.
     */
    public final void setItems(@NotNull List<? extends PackageInfoBean> dataList) {
        items.clear();
        items.addAll(dataList);
        notifyDataSetChanged();
    }

    public final void setListener(@NotNull Function1<? super PackageInfoBean, Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        PackageInfoBean item = items.get(position);
        if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).bind(item);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).bind(item);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == TYPE_HEADER) {
            ItemMyCalroTraTitleLayoutBinding binding = ItemMyCalroTraTitleLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new HeaderViewHolder(binding);
        } else {
            MyCalroTraItemBinding binding = MyCalroTraItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            viewHolder = new GoodsViewHolder(binding);
        }
        return viewHolder;
    }

    /**
     * The companion has no members; the type constants live on the adapter class itself.
     */
    public static final class Companion {
        public Companion() {
        }
    }

    public final class GoodsViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final MyCalroTraItemBinding binding;

        public GoodsViewHolder(@NotNull MyCalroTraItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is attached once per holder and reads the position at tap time, so a
            // recycled holder reports the row it currently shows, not the one it was created for.
            binding.getRoot().setOnClickListener(view -> handleClick(view));
        }

        public final void bind(@Nullable PackageInfoBean item) {
            if (item == null) {
                return;
            }
            this.binding.tvGoodsName.setText(item.getGoodsName());
            // Goods state 2 shows a count such as "x3" and an expiry. An expire time of 0 shows
            // the localised "forever" text; any other value is formatted as a date.
            if (item.getGoodsState() == 2) {
                this.binding.tvDressedUpTag.setVisibility(View.INVISIBLE);
                this.binding.tvGoodsNum.setVisibility(View.VISIBLE);
                this.binding.tvGoodsNum.setText("x" + item.getGoodsNum());
                if (item.getExpireTime() == 0L) {
                    this.binding.tvTime.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String time = TimeUtils.formatDate(item.getExpireTime());
                    this.binding.tvTime.setText(time);
                }
            } else {
                // In other states the count is hidden, and the dressed-up tag depends on the
                // attached room bean.
                this.binding.tvDressedUpTag.setVisibility(View.INVISIBLE);
                this.binding.tvGoodsNum.setVisibility(View.INVISIBLE);
                TallaFenItemBean room = item.getTallaFenItemBean();
                if (room == null) {
                    this.binding.tvDressedUpTag.setVisibility(View.INVISIBLE);
                } else {
                    boolean styleId = TallaFenManager.INSTANCE.isStylePackageId(room.getTallaFenPackageId());
                    // The dressed-up tag never shows on the first row. Otherwise it shows only
                    // when TallaFenManager recognises the room style package id.
                    if (getLayoutPosition() == 0 || !styleId) {
                        this.binding.tvDressedUpTag.setVisibility(View.INVISIBLE);
                    } else {
                        this.binding.tvDressedUpTag.setVisibility(View.VISIBLE);
                    }
                }
                // An expire time of 0 still means "forever" here, but the date shown otherwise
                // comes from getGoodsExpireTime.
                if (item.getExpireTime() == 0L) {
                    this.binding.tvTime.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String time = TimeUtils.formatDate(item.getGoodsExpireTime());
                    this.binding.tvTime.setText(time);
                }
            }
            // The goods id -11111 uses the bundled default room image instead of loading a URL.
            if (item.getGoodsId() == -11111L) {
                this.binding.ivDress.setImageResource(R.mipmap.ic_default_room_dress);
            } else {
                ImageUtil.loadObject(this.binding.ivDress, UrlManager.getImageUrl(item.getGoodsIoc()));
            }
        }

        private void handleClick(View view) {
            // getLayoutPosition returns -1 (RecyclerView.NO_POSITION) while the holder is not laid
            // out, so taps during that window are ignored.
            int layoutPosition = getLayoutPosition();
            if (layoutPosition != -1) {
                Function1<? super PackageInfoBean, Unit> callback = listener;
                if (callback != null) {
                    callback.invoke(items.get(layoutPosition));
                }
            }
        }
    }

    public final class HeaderViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ItemMyCalroTraTitleLayoutBinding binding;

        public HeaderViewHolder(@NotNull ItemMyCalroTraTitleLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void bind(@Nullable PackageInfoBean item) {
            if (item == null) {
                return;
            }
            // A comparatorid of 1 gives the activated title and 2 gives the unused title. Null or
            // any other value clears the text, so a recycled header never keeps an old title.
            Integer comparatorid = item.getComparatorid();
            if (comparatorid != null && comparatorid.intValue() == 1) {
                this.binding.tvTitle.setText(AppCommonUtils.getString2(R.string.medal_state_activited));
            } else if (comparatorid != null && comparatorid.intValue() == 2) {
                this.binding.tvTitle.setText(AppCommonUtils.getString2(R.string.medal_state_unuse));
            } else {
                this.binding.tvTitle.setText("");
            }
        }
    }
}
