/*
 * Shows a user's ring tokens as cards, limited to collapsedCount rows unless expanded. updateRings
 * swaps in a new list and animates the difference with RingTokenDiffCallback, which matches rows
 * by goods id and compares them by equals, while setExpanded reports only inserted or removed tail
 * rows. Each card shows a name, a picture, a background chosen by grade and an optional grade
 * label, and a tap opens a preview dialog when the token converts to a common ring bean.
 */
package app.relation;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.LabelItemBean;
import com.brarito.guigui.userCenter.bean.UserCommonTokenRingBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;

import app.dialog2.RingTokenPreviewDialog;
import app.holder.BindingViewHolder;
import app.manager.ContractUtils;
import app.manager2.LabelManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.binding.MarkRingTokenBinding;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class RingTokenAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

    @NotNull
    public final List<UserRingTokenInfoBean> rings;
    /**
     * Set from the constructor; changing it through setExpanded reports the row changes, while
     * assigning the field directly does not.
     */
    public boolean expanded;
    public final int collapsedCount = 6;

    /**
     * Keyed by a holder's hashCode, holding the row position modulo 3 from that holder's latest
     * bind, e.g. position 7 stores 1; a recycled holder overwrites its own entry.
     */
    @NotNull
    public final Map<Integer, Integer> positionTints;

    public RingTokenAdapter(boolean expanded) {
        this.expanded = expanded;
        rings = new ArrayList<>();
        positionTints = new LinkedHashMap<>();
    }

    @Override
    public int getItemCount() {
        // For example, collapsed with 10 rings the adapter reports 6 rows, and with 4 rings it
        // reports 4.
        if (expanded) {
            return rings.size();
        }
        return Math.min(rings.size(), collapsedCount);
    }


    @Override
    public void onBindViewHolder(@NotNull final BindingViewHolder<?, ?> holder, int position) {
        // Only RingTokenViewHolder rows are bound and recorded in positionTints.
        if(holder instanceof RingTokenViewHolder){
            ((RingTokenViewHolder)holder).bind(rings.get(position),position);
            positionTints.put(holder.hashCode(), position % 3);

        }
    }

    @NotNull
    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        MarkRingTokenBinding b = MarkRingTokenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new RingTokenViewHolder(b);
    }

    public final void updateRings(@NotNull List<UserRingTokenInfoBean> newRings) {
        // The diff must be computed before clear(). When expanded the callback holds a reference to
        // rings itself, so clearing first would compare an empty old list. When collapsed only the
        // capped rows are compared.
        List<UserRingTokenInfoBean> oldShown = expanded ? rings : new ArrayList<>(rings.subList(0, Math.min(rings.size(), collapsedCount)));
        // Example: collapsed with 10 old and 8 new rings, the diff compares the first 6 of each,
        // matching what getItemCount reports before and after the update.
        List<UserRingTokenInfoBean> newShown = expanded ? newRings : new ArrayList<>(newRings.subList(0, Math.min(newRings.size(), collapsedCount)));
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new RingTokenDiffCallback(oldShown, newShown));
        rings.clear();
        rings.addAll(newRings);
        // Dispatching only after the list is replaced means the rebinds and counts that follow
        // read the new contents.
        diffResult.dispatchUpdatesTo(this);
    }

    public final class RingTokenViewHolder extends BindingViewHolder<UserRingTokenInfoBean,MarkRingTokenBinding> {

        public RingTokenViewHolder(@NotNull MarkRingTokenBinding binding) {
            super(binding);
        }




        @Override
        public void bind(@Nullable UserRingTokenInfoBean userRingTokenInfoBean, int position) {

            binding.tvName.setText( userRingTokenInfoBean != null ? userRingTokenInfoBean.getGoodsName() : null);
            ImageUtil.loadObject(binding.ivGoodsPic, UrlManager.buildImageUrl( userRingTokenInfoBean != null ? userRingTokenInfoBean.getGoodsIoc() : null,200));
            Integer goodsGrade = userRingTokenInfoBean != null ? userRingTokenInfoBean.getGoodsGrade() : null;
            // Grades 1 to 6 each select their own background; a null or any other grade keeps the
            // grade 1 background, e.g. grade 4 gives goods_4 and grade 9 gives goods_1.
            int iValue = R.mipmap.bg_item_user_detail_goods_1;
            if (goodsGrade == null || goodsGrade.intValue() != 1) {
                if (goodsGrade == null || goodsGrade.intValue() != 2) {
                    if (goodsGrade == null || goodsGrade.intValue() != 3) {
                        if (goodsGrade == null || goodsGrade.intValue() != 4) {
                            if (goodsGrade == null || goodsGrade.intValue() != 5) {
                                if (goodsGrade != null && goodsGrade.intValue() == 6) {
                                    iValue = R.mipmap.bg_item_user_detail_goods_6;
                                }
                            } else {
                                iValue = R.mipmap.bg_item_user_detail_goods_5;
                            }
                        } else {
                            iValue = R.mipmap.bg_item_user_detail_goods_4;
                        }
                    } else {
                        iValue = R.mipmap.bg_item_user_detail_goods_3;
                    }
                } else {
                    iValue = R.mipmap.bg_item_user_detail_goods_2;
                }
            }
            binding.ivBg.setBackgroundResource(iValue);
            // The grade is formatted into text_grade_d and that text is looked up as a label
            // description; the label image shows only when a label matches and has a non-empty
            // icon URL, otherwise the view is GONE.
            String string2 = AppCommonUtils.getString2(R.string.text_grade_d);
            String format = String.format(string2, Arrays.copyOf(new Object[]{ userRingTokenInfoBean!=null? userRingTokenInfoBean.getGoodsGrade():null}, 1));
            LogUtils2.log("grade", format);
            LabelItemBean label_item_bean = LabelManager.getInstance().getLabelByDesc(format);
            if (label_item_bean == null) {
                binding.ivLable.setVisibility(View.GONE);
            } else {
                String image_url = label_item_bean.labelIcon;
                if (TextUtils.isEmpty(image_url)) {
                    binding.ivLable.setVisibility(View.GONE);
                } else {
                    binding.ivLable.setVisibility(View.VISIBLE);
                    ImageUtil.loadObject( binding.ivLable, UrlManager.getImageUrl(image_url));
                }
            }
            RingTokenViewHolder viewHolder = this;
            // The click handler is set on every bind and captures the bean from this bind.
            ClickUtils.clicks(itemView, singleClickListener -> {
                onItemClick(userRingTokenInfoBean, viewHolder, singleClickListener);
            });

        }
        /**
         * Converts the token through ContractUtils; if that yields null nothing happens, otherwise
         * the preview dialog opens with the context of this card's root view.
         */
        private void onItemClick(UserRingTokenInfoBean userRingTokenInfoBean, RingTokenViewHolder viewHolder, View  view){
            UserCommonTokenRingBean userCommonTokenRingBean = ContractUtils.INSTANCE.getCommonTokenRing(userRingTokenInfoBean);
            if (userCommonTokenRingBean != null) {
                RingTokenPreviewDialog.Companion ringTokenPreviewDialog = RingTokenPreviewDialog.Companion;
                final Context context = viewHolder.binding.getRoot().getContext();
                ringTokenPreviewDialog.showDialog(context, userCommonTokenRingBean);
            }

        }
    }



    /**
     * Compares two row snapshots by position for DiffUtil.
     */
    public static final class RingTokenDiffCallback extends DiffUtil.Callback {

        @NotNull
        public final List<UserRingTokenInfoBean> oldItems;

        @NotNull
        public final List<UserRingTokenInfoBean> newItems;

        /**
         * The lists are stored as given, not copied, so they must not change until the diff has
         * been calculated, which updateRings ensures by diffing before clear.
         */
        public RingTokenDiffCallback(@NotNull List<? extends UserRingTokenInfoBean> oldItems, @NotNull List<? extends UserRingTokenInfoBean> newItems) {
            //noinspection unchecked
            this.oldItems = (List<UserRingTokenInfoBean>) oldItems;
            //noinspection unchecked
            this.newItems = (List<UserRingTokenInfoBean>) newItems;
        }

        @Override
        public int getNewListSize() {
            return newItems.size();
        }

        @Override
        public int getOldListSize() {
            return oldItems.size();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return Intrinsics.areEqual(oldItems.get(oldItemPosition), newItems.get(newItemPosition));
        }

        /**
         * Rows count as the same token when their goods ids match; areContentsTheSame then uses
         * equals to decide whether a matched row needs rebinding.
         */
        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            UserRingTokenInfoBean oldItem = oldItems.get(oldItemPosition);
            UserRingTokenInfoBean newItem = newItems.get(newItemPosition);
            return oldItem.getGoodsId() == newItem.getGoodsId();
        }
    }

    /**
     * Example with 10 rings: expanding from 6 rows inserts 4 at position 6 and collapsing removes
     * those 4; with 6 or fewer rings the counts match and the removal range is empty.
     */
    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            int oldCount = getItemCount();
            this.expanded = expanded;
            int newCount = getItemCount();
            if (newCount > oldCount) {
                notifyItemRangeInserted(oldCount, newCount - oldCount);
            } else {
                notifyItemRangeRemoved(newCount, oldCount - newCount);
            }
        }
    }
}
