/*
 * Shows a package list with one selected entry, made of header rows, goods rows and one trailing
 * footer that is always present. The selection lives in each bean's itemSelect flag. setItems
 * picks the initial selection, and tapping a row clears every flag, sets the tapped one and
 * redraws. The constructor's callBack receives the selected bean and its position both on a tap
 * and whenever a selected row is bound, so it can be invoked again on every rebind.
 */
package shop.adapter;

import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.gift.bean.PackageInfoBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import app.binding.GoodsPackageHeaderBinding;
import app.binding.PackageCertifyBinding;
import app.binding.RoomBgFooterBinding;

import app.holder.BindingViewHolder;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.SpanUtils;
import app.util.TimeUtils;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

public final class PackageListAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * View type codes returned by getItemViewType; an unknown code still yields a footer holder.
     */
    public static final int TYPE_ITEM = 102;
    public static final int TYPE_SELECT = 101;
    public static final int TYPE_FOOTER = 103;
    @NotNull
    public static final Companion Companion = new Companion();

    @NotNull
    public final Function2<PackageInfoBean, Integer, Unit> callBack;
    @NotNull
    public final ArrayList<PackageInfoBean> items = new ArrayList<>();

    /**
     * The wildcard function is cast to the exact parameter types so it can be stored in the
     * callBack field.
     */
    @SuppressWarnings("unchecked")
    public PackageListAdapter(@NotNull Function2<? super PackageInfoBean, ? super Integer, Unit> callBack) {
        super();
        this.callBack = (Function2<PackageInfoBean, Integer, Unit>) callBack;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the footer. With 3 beans the count is 4, and position 3 is the footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer check comes first because the last position has no bean, and indexing items
        // there would go out of range.
        if ((position + 1) == getItemCount()) {
            return TYPE_FOOTER;
        }
        if (items.get(position).isHeaderTitle()) {
            return TYPE_SELECT;
        }
        return TYPE_ITEM;
    }

    @NotNull
    public final Function2<PackageInfoBean, Integer, Unit> getCallBack() {
        return this.callBack;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
        // Headers receive the bean's comparatorid, which is unboxed to an int, while goods rows
        // receive the bean itself.
        if (holder instanceof MedalStateViewHolder) {
            ((MedalStateViewHolder) holder).bindState(items.get(position).getComparatorid().intValue(), position);
        } else if (holder instanceof PackageItemViewHolder) {
            ((PackageItemViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof EmptyViewHolder) {
            ((EmptyViewHolder) holder).bind("", position);
        }
    }

    @Override
    @NotNull
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        BindingViewHolder<?, ?> viewHolder = null;
        switch (viewType) {
            case TYPE_SELECT:
                GoodsPackageHeaderBinding headerBinding = GoodsPackageHeaderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new MedalStateViewHolder(headerBinding);
                break;
            case TYPE_ITEM:
                PackageCertifyBinding binding = PackageCertifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new PackageItemViewHolder(binding);
                break;
            case TYPE_FOOTER:
                RoomBgFooterBinding footerBinding = RoomBgFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new EmptyViewHolder(footerBinding);
                break;
            default:
                RoomBgFooterBinding defaultBinding = RoomBgFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                viewHolder = new EmptyViewHolder(defaultBinding);
                break;
        }
        return viewHolder;
    }

    /**
     * The incoming beans are modified in place. Only the first bean with goods state 1 is marked
     * selected, and every other bean is cleared.
     */
    public final void setItems(@NotNull List<? extends PackageInfoBean> mList) {
        items.clear();

        boolean hasSelectState = false;

        for (PackageInfoBean it : mList) {
            if (!hasSelectState && it.getGoodsState() == 1) {
                hasSelectState = true;
                it.setItemSelect(true);
            } else {
                it.setItemSelect(false);
            }
        }
        // With a single bean and none in use, nothing is selected.
        if (!hasSelectState && mList.size() > 1) {
            // Nothing in use: preselect the item at index 1
            mList.get(1).setItemSelect(true);
        }
        // The beans are copied into the adapter's own list after their flags are set, and the
        // whole list is then redrawn.
        items.addAll(mList);
        notifyDataSetChanged();
    }

    public static final class Companion {
        public Companion() {
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public final class MedalStateViewHolder extends BindingViewHolder {
        public MedalStateViewHolder(@NotNull GoodsPackageHeaderBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object item, int position) {
            bindState(((Number) item).intValue(), position);
        }

        // State 2 shows the unused text, and every other value shows the activated text. The batch
        // decomposition button is hidden in both cases.
        public void bindState(int state, int position) {
            if (state == 2) {
                ((GoodsPackageHeaderBinding) binding).tvBatchDecomposition.setVisibility(View.GONE);
                ((GoodsPackageHeaderBinding) binding).tvLevelDesc.setText(R.string.medal_state_unuse);
            } else {
                ((GoodsPackageHeaderBinding) binding).tvBatchDecomposition.setVisibility(View.GONE);
                ((GoodsPackageHeaderBinding) binding).tvLevelDesc.setText(R.string.medal_state_activited);
            }
        }
    }

    public final class PackageItemViewHolder extends BindingViewHolder<PackageInfoBean, PackageCertifyBinding> {
        public PackageItemViewHolder(@NotNull PackageCertifyBinding binding) {
            super(binding);
        }

        /**
         * Selection is single-choice: every flag in the adapter's list is cleared before the
         * tapped bean is set.
         */
        private void selectItem(PackageInfoBean item) {
            Iterator<PackageInfoBean> iterator = PackageListAdapter.this.items.iterator();
            while (iterator.hasNext()) {
                iterator.next().setItemSelect(false);
            }
            item.setItemSelect(true);
            // The full redraw rebinds the newly selected row, and that bind invokes the callback
            // as well, so the tap path can report the same item more than once.
            PackageListAdapter.this.notifyDataSetChanged();
            PackageListAdapter.this.getCallBack().invoke(item, getLayoutPosition());
        }

        @Override
        public void bind(@Nullable PackageInfoBean item, int position) {
            // A null item passes null to the image URL and name, and the count text then reads
            // "xnull".
            ImageUtil.loadObject(binding.ivHeaderPic, UrlManager.getImageUrl(item != null ? item.getGoodsIoc() : null));
            binding.tvHeaderName.setText(item != null ? item.getGoodsName() : null);
            binding.tvNum.setText("x" + String.valueOf(item != null ? Integer.valueOf(item.getGoodsNum()) : null));
            // Each bind of a selected row highlights its background and invokes callBack with the
            // holder's current layout position.
            if (item != null && item.isItemSelect()) {
                binding.viewBg.setSelected(true);
                PackageListAdapter.this.getCallBack().invoke(item, getLayoutPosition());
            } else {
                binding.viewBg.setSelected(false);
            }
            // The in-use badge shows only for goods state 1.
            if (item != null && item.getGoodsState() == 1) {
                binding.tvDai.setVisibility(View.VISIBLE);
            } else {
                binding.tvDai.setVisibility(View.GONE);
            }
            // State 2 takes its date from getExpireTime, other states take it from
            // getGoodsExpireTime; an expire time of 0 shows "forever" in both.
            if (item != null && item.getGoodsState() == 2) {
                if (item.getExpireTime() == 0L) {
                    binding.tvDate.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String time = TimeUtils.formatDate(item.getExpireTime());
                    // The date string is wrapped by SpanUtils.sizeSpan with a 0.9 factor, at the
                    // index that SpanUtils.lastNonDigitIndex returns for it.
                    SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                    binding.tvDate.setText(span);
                }
            } else {
                if (item != null && item.getExpireTime() == 0L) {
                    binding.tvDate.setText(AppCommonUtils.getString2(R.string.forever));
                } else {
                    String time = TimeUtils.formatDate(item.getGoodsExpireTime());
                    SpannableString span = SpanUtils.sizeSpan(time, 0.9f, SpanUtils.lastNonDigitIndex(time));
                    binding.tvDate.setText(span);
                }
            }

            // The click handler is registered on every bind, so it always captures the bean
            // currently shown in this holder.
            View view = binding.viewBg;
            ClickUtils.clicks(view, v -> selectItem(item));
        }
    }

    /**
     * The footer holder only takes up the last slot; its bind leaves the layout unchanged.
     */
    public final class EmptyViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {
        public EmptyViewHolder(@NotNull RoomBgFooterBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable String item, int position) {
        }
    }
}
