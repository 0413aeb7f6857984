/*
 * Shows recharge price options, one row per RechargeListItemBean, bound through a view binding in
 * RechargeViewHolder. The host fills the list with replaceItems or setItems and installs an
 * ItemClickListener with setClickCallback. Neither of these methods notifies the adapter, so the
 * caller must request the refresh. Each bind formats the coin, bonus, wealth and price text, sets
 * the first-recharge tag from UserSession's records, and routes root clicks to the listener with
 * the holder's current position.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.RechargeListItemBean;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ChiliRechargePriceItemBinding;

import app.holder.BindingViewHolder;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.NumberUtils;
import app.view2.ViewVisibilityUtils;
import app.util.ClickUtils;

public final class RechargeAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * Read when a click happens, not at bind time, so a listener set after binding still receives
     * clicks. While it is null, clicks do nothing.
     */
    @Nullable
    private RechargeAdapter.ItemClickListener clickCallback;
    @NotNull
    private List<RechargeListItemBean> items;

    public RechargeAdapter() {
        super();
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @NotNull
    public final List<RechargeListItemBean> getItems() {
        // Returns the list itself, so changes made through it alter getItemCount and what gets
        // bound.
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<?, ?> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Only RechargeViewHolder rows are bound, and onCreateViewHolder creates no other holder
        // type.
        if (holder instanceof RechargeAdapter.RechargeViewHolder) {
            ((RechargeAdapter.RechargeViewHolder) holder).bind(this.items.get(position), position);
        }
    }

    @NotNull
    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ChiliRechargePriceItemBinding binding = ChiliRechargePriceItemBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RechargeAdapter.RechargeViewHolder(binding);
    }

    /**
     * Empties and refills the current list instead of replacing the reference. A list earlier
     * handed to setItems is therefore cleared and refilled with these elements.
     */
    public final void replaceItems(@NotNull List<? extends RechargeListItemBean> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.items.clear();
        this.items.addAll(list);
    }

    public final void setClickCallback(@NotNull RechargeAdapter.ItemClickListener callBack) {
        Intrinsics.checkNotNullParameter(callBack, "callBack");
        this.clickCallback = callBack;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list show up in the adapter.
     */
    public final void setItems(@NotNull List<RechargeListItemBean> items) {
        this.items = items;
    }

    public interface ItemClickListener {
        void onItemClick(@Nullable RechargeListItemBean item, int position);
    }

    public final class RechargeViewHolder extends BindingViewHolder<RechargeListItemBean, ChiliRechargePriceItemBinding> {
        public RechargeViewHolder(@NotNull ChiliRechargePriceItemBinding binding) {
            super(binding);
            Intrinsics.checkNotNullParameter(binding, "binding");
        }

        /**
         * item is the one captured at bind time, while getLayoutPosition is read at click time and
         * reflects the row's current place in the layout.
         */
        private void onRootClick(RechargeAdapter adapter, RechargeListItemBean item, RechargeAdapter.RechargeViewHolder holder, View view) {
            RechargeAdapter.ItemClickListener listener = adapter.clickCallback;
            if (listener != null) {
                listener.onItemClick(item, holder.getLayoutPosition());
            }
        }

        @Override
        public void bind(@NotNull RechargeListItemBean data, int position) {
            Intrinsics.checkNotNullParameter(data, "data");
            // With no bonus, only the coin count is set; invalidate just redraws tvHandsel, which
            // keeps whatever visibility and text it had. With a bonus, tvHandsel is shown with a
            // leading plus, so a rewardBalance of 20 shows +20.
            if (data.rewardBalance == 0) {
                this.binding.tvCoinNum.setText(NumberUtils.formatDecimal(data.balance, 0));
                this.binding.tvHandsel.invalidate();
            } else {
                TextView tvHandsel = this.binding.tvHandsel;
                Intrinsics.checkNotNullExpressionValue(tvHandsel, "tvHandsel");
                ViewVisibilityUtils.show(tvHandsel);
                this.binding.tvCoinNum.setText(NumberUtils.formatDecimal(data.balance, 0));
                this.binding.tvHandsel.setText("+" + NumberUtils.formatDecimal(data.rewardBalance, 0));
            }

            TextView tvWealthNum = this.binding.tvWealthNum;
            String getString = AppCommonUtils.getString2(R.string.add_wealth_num);
            Intrinsics.checkNotNullExpressionValue(getString, "getString(...)");
            // Wealth is balance plus bonus: a balance of 100 with 20 bonus fills the string's
            // single placeholder with 120.
            String format = String.format(getString, Arrays.copyOf(new Object[] {Integer.valueOf(data.balance + data.rewardBalance)}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            tvWealthNum.setText(format);

            // The current price is divided by 100 as a float and formatted with zero decimals: 600
            // becomes 6.0 before formatting.
            double priceInYuan = data.getCurrentPrice() / 100.0F;
            TextView priceView = this.binding.tvPrice;
            String n_yuan = AppCommonUtils.getString2(R.string.yuan_ss);
            Intrinsics.checkNotNullExpressionValue(n_yuan, "getString(...)");
            String priceText2 = String.format(n_yuan, Arrays.copyOf(new Object[]{NumberUtils.formatDecimal(priceInYuan, 0)}, 1));
            Intrinsics.checkNotNullExpressionValue(priceText2, "format(...)");
            priceView.setText(priceText2);

            TextView tvTage = this.binding.ivTag;
            Intrinsics.checkNotNullExpressionValue(tvTage, "ivTag");
            // The tag starts invisible on each bind so that a reused row never keeps a tag from
            // another item.
            ViewVisibilityUtils.makeInvisible(tvTage);

            // 是否充过首充列表
            List<FirstRechargeStateBeanRecord> firstRechargeRecords = UserSession.getInstance().firstRechargeStateBeanRecord;
            if (firstRechargeRecords != null) {
                // Records are matched by money equal to originalPrice. A matching record with a
                // false state shows the tag. The first matching record with a true state ends the
                // scan and leaves the tag as set so far. Records with other prices are skipped.
                for (FirstRechargeStateBeanRecord record : firstRechargeRecords) {
                    if (data.originalPrice == record.money) {
                        if (record.state) {
                            break;
                        }

                        TextView ivTag = this.binding.ivTag;
                        Intrinsics.checkNotNullExpressionValue(ivTag, "ivTag");
                        ViewVisibilityUtils.show(ivTag);
                    }
                }
            }

            ConstraintLayout root = this.binding.getRoot();

            // A new listener is attached on each bind so that the click passes this bind's data.
            ClickUtils.clicks(root, view -> onRootClick(RechargeAdapter.this, data, this, view));
        }
    }
}
