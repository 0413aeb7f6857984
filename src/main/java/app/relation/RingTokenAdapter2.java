/*
 * Shows a user's ring tokens as cards with a name, a picture, a grade-based background and an
 * optional grade label, and opens a preview dialog on tap. The adapter owns the tokens list. When
 * collapsed it shows at most previewLimit rows; when expanded it shows all of them. setTokens
 * replaces the list and lets DiffUtil, through TokenDiffCallback, dispatch detailed changes for
 * the visible rows. setExpanded notifies only the rows that appear or disappear as the limit
 * toggles.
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

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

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

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class RingTokenAdapter2 extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {

    @NotNull
    public final List<UserRingTokenInfoBean> tokens;
    public boolean expanded;
    /**
     * Number of rows shown while collapsed; getItemCount, setTokens and setExpanded all apply it.
     */
    public final int previewLimit = 3;

    @NotNull
    public final Map<Integer, Integer> positions = new LinkedHashMap<>();

    public RingTokenAdapter2(boolean expanded) {
        this.tokens = new ArrayList<>();
        this.expanded = expanded;
    }

    @Override
    public int getItemCount() {
        // For example, 5 tokens give 3 rows collapsed and 5 expanded, while 2 tokens give 2 rows
        // either way.
        return expanded ? tokens.size() : Math.min(tokens.size(), previewLimit);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        if (holder instanceof RingTokenViewHolder) {
            ((RingTokenViewHolder) holder).bind(tokens.get(position), position);
            // Position 4 is stored as 1. Rebinding the same holder overwrites its entry.
            positions.put(holder.hashCode(), position % 3);
        }
    }

    @NotNull
    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MarkRingTokenBinding binding = MarkRingTokenBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RingTokenViewHolder(binding);
    }

    public final void setTokens(@NotNull List<UserRingTokenInfoBean> newTokens) {
        Intrinsics.checkNotNullParameter(newTokens, "mList");
        // The callback diffs only the rows currently shown, so the diff must be computed before the
        // clear below. Computing it afterwards would diff against an empty old list.
        int newCount = expanded ? newTokens.size() : Math.min(newTokens.size(), previewLimit);
        // Both sublists are copied into new ArrayLists, so the old side is kept intact when
        // tokens.clear() runs below.
        DiffUtil.DiffResult calculateDiff = DiffUtil.calculateDiff((DiffUtil.Callback)
                new TokenDiffCallback(new ArrayList<>(tokens.subList(0, getItemCount())),
                        new ArrayList<>(newTokens.subList(0, newCount))));
        Intrinsics.checkNotNullExpressionValue(calculateDiff, "calculateDiff(...)");
        tokens.clear();
        tokens.addAll(newTokens);
        calculateDiff.dispatchUpdatesTo(this);
    }

    public final void setExpanded(boolean expanded) {
        if (this.expanded != expanded) {
            // The count is read before and after the flag flips. With 5 tokens, expanding inserts
            // 2 rows at index 3, and collapsing removes 2 rows from index 3.
            int old = getItemCount();
            this.expanded = expanded;
            int cur = getItemCount();
            if (cur > old) {
                 notifyItemRangeInserted(old, cur - old);
            } else {
                 // When both counts match, as with 3 or fewer tokens, this branch runs with a
                 // count of zero.
                 notifyItemRangeRemoved(cur, old - cur);
            }
        }
    }

    public final class RingTokenViewHolder extends BindingViewHolder<UserRingTokenInfoBean, MarkRingTokenBinding> {

        public RingTokenViewHolder(@NotNull MarkRingTokenBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        @Override
        public void bind(@Nullable UserRingTokenInfoBean item, int position) {
            // item may be null; the name and the picture then receive null, and the grade checks
            // fall through.
            binding.tvName.setText(item != null ? item.getGoodsName() : null);
            ImageUtil.loadObject(binding.ivGoodsPic, UrlManager.buildImageUrl(item != null ? item.getGoodsIoc() : null, 200));
            Integer grade = item != null ? item.getGoodsGrade() : null;
            // Grades 1 to 6 each pick a matching background. A null grade or any other value keeps
            // the grade-1 image.
            int backgroundResId = R.mipmap.bg_item_user_detail_goods_1;
            if (grade != null && grade.intValue() == 1) {
                backgroundResId = R.mipmap.bg_item_user_detail_goods_1;
            } else if (grade != null && grade.intValue() == 2) {
                backgroundResId = R.mipmap.bg_item_user_detail_goods_2;
            } else if (grade != null && grade.intValue() == 3) {
                backgroundResId = R.mipmap.bg_item_user_detail_goods_3;
            } else if (grade != null && grade.intValue() == 4) {
                backgroundResId = R.mipmap.bg_item_user_detail_goods_4;
            } else if (grade != null && grade.intValue() == 5) {
                backgroundResId = R.mipmap.bg_item_user_detail_goods_5;
            } else if (grade != null && grade.intValue() == 6) {
                backgroundResId = R.mipmap.bg_item_user_detail_goods_6;
            }
            binding.ivBg.setBackgroundResource(backgroundResId);
            
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            String string = AppCommonUtils.getString2(R.string.text_grade_d);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            // The grade, formatted through text_grade_d, is the description that LabelManager uses
            // to find the grade label.
            String format = String.format(string, Arrays.copyOf(new Object[]{item != null ? item.getGoodsGrade() : null}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            LogUtils2.log("grade", format);
            LabelItemBean labelBean = LabelManager.getInstance().getLabelByDesc(format);
            // A missing label, or one with an empty icon, hides the view with GONE, so it takes no
            // space.
            if (labelBean == null) {
                binding.ivLable.setVisibility(View.GONE);
            } else if (TextUtils.isEmpty(labelBean.labelIcon)) {
                binding.ivLable.setVisibility(View.GONE);
            } else {
                binding.ivLable.setVisibility(View.VISIBLE);
                ImageUtil.loadObject(binding.ivLable, UrlManager.getImageUrl(labelBean.labelIcon));
            }
            // The listener is set on every bind and captures this bind's item, so a recycled
            // holder opens the preview for its current token.
            ClickUtils.clicks(itemView, view -> onItemClick(item, this, view));
        }

        public static final void onItemClick(UserRingTokenInfoBean userRingTokenInfoBean, RingTokenViewHolder ringTokenViewHolder, View it) {
            // A tap opens the preview only when ContractUtils yields a common token ring for the
            // token; otherwise the tap does nothing.
            UserCommonTokenRingBean tokenRing = ContractUtils.INSTANCE.getCommonTokenRing(userRingTokenInfoBean);
            if (tokenRing != null) {
                RingTokenPreviewDialog.Companion companion = RingTokenPreviewDialog.Companion;
                Context context = ringTokenViewHolder.binding.getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                companion.showDialog(context, tokenRing);
            }
        }
    }

    public static final class TokenDiffCallback extends DiffUtil.Callback {
        @NotNull
        public final List<UserRingTokenInfoBean> oldList;
        @NotNull
        public final List<UserRingTokenInfoBean> newList;

        public TokenDiffCallback(@NotNull List<? extends UserRingTokenInfoBean> oldList, @NotNull List<? extends UserRingTokenInfoBean> newList) {
            Intrinsics.checkNotNullParameter(oldList, "oldList");
            Intrinsics.checkNotNullParameter(newList, "newList");
            this.oldList = (List<UserRingTokenInfoBean>) oldList;
            this.newList = (List<UserRingTokenInfoBean>) newList;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents match when Intrinsics.areEqual finds the two beans equal, which means
            // equals after a null check. A changed bean with the same goods id is then rebound in
            // place.
            return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Two rows are the same item when their goods ids compare equal with ==, which lets
            // DiffUtil detect moves.
            return oldList.get(oldItemPosition).getGoodsId() == newList.get(newItemPosition).getGoodsId();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }
    }
}
