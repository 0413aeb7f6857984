/*
 * Shows contract goods as selectable rows, each with its price and its duration in days. When a
 * row is discounted it also shows the saving and the original price struck through. Items come in
 * through setData, which refills the adapter's own list. bind reads the shared selectedPosition to
 * mark one row and to report that row's item to the registered OnItemSelectListener. A click
 * stores the row's position, rebinds every row and reports the item again, so the callback can be
 * set before or after data arrives.
 */
package app.relation;

import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.ContractGoodsItemBean;

import java.util.ArrayList;
import java.util.List;

import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;

import app.binding.GuardTimeItemBinding;

public class ContractGoodsAdapter extends RecyclerView.Adapter<BindingViewHolder> {

    /**
     * Index of the highlighted row. It starts at 0, so the first item is marked and reported as
     * soon as it binds.
     */
    public int selectedPosition = 0;
    public List<ContractGoodsItemBean> goods = new ArrayList<>();
    public OnItemSelectListener callback;

    public class ContractGoodsViewHolder extends BindingViewHolder<ContractGoodsItemBean, GuardTimeItemBinding> {

        public ContractGoodsViewHolder(GuardTimeItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(ContractGoodsItemBean contractGoodsItemBean, int position) {

            // When the two prices are equal, the discount and the original price are hidden with
            // INVISIBLE, which keeps their space so the rows line up.
            if (contractGoodsItemBean.getWorthNum() == contractGoodsItemBean.getOriginWorthNum()) {
                binding.discount.setVisibility(View.INVISIBLE);
                binding.originalPrice.setVisibility(View.INVISIBLE);
            } else {
                binding.discount.setVisibility(View.VISIBLE);
                // The saving is the original worth minus the current worth; for example, 100 and
                // 80 give 20, which fills the text_province string.
                int dis = contractGoodsItemBean.getOriginWorthNum() - contractGoodsItemBean.getWorthNum();
                binding.discount.setText(String.format(AppCommonUtils.getString2(R.string.text_province), dis));
                binding.originalPrice.setVisibility(View.VISIBLE);
                binding.originalPrice.setText(String.format(AppCommonUtils.getString2(R.string.text_Original_price), contractGoodsItemBean.getOriginWorthNum()));
                binding.originalPrice.getPaint().setFlags(binding.originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            }
            // contract duration from milliseconds to days
            int day = (int) Math.ceil(contractGoodsItemBean.getContractExpire() / (1000.0 * 60 * 60 * 24));
            // For example, a contractExpire of 129600000 ms is 1.5 days, and the ceiling shows it
            // as 2.
            binding.day.setText(String.valueOf(day));
            binding.fragmentNum.setText(String.valueOf(contractGoodsItemBean.getWorthNum()));


            // Binding the selected row also calls onSelect, so each rebind of that row, including
            // the one after a click, reports it.
            if (selectedPosition == position) {
                binding.select.setVisibility(View.VISIBLE);
                if (callback != null) {
                    callback.onSelect(contractGoodsItemBean);

                }
            } else {
                binding.select.setVisibility(View.INVISIBLE);

            }
            binding.clTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click uses the position captured at bind time. notifyDataSetChanged
                    // rebinds every row, so only the newly chosen row shows the marker.
                    selectedPosition = position;
                    notifyDataSetChanged();

                    if (callback != null) {
                        callback.onSelect(contractGoodsItemBean);
                    }
                }
            });
        }
    }

    public interface OnItemSelectListener {
        public void onSelect(ContractGoodsItemBean contractGoodsItemBean);
    }

    public ContractGoodsAdapter() {
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(goods.get(position), position);
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GuardTimeItemBinding binding = GuardTimeItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ContractGoodsViewHolder(binding);
    }


    public void setData(List<ContractGoodsItemBean> gs) {
        // The adapter keeps its own copy of the items, so emptying it leaves the caller's list,
        // the same one again or not, as it was.
        goods.clear();
        goods.addAll(gs);

        notifyDataSetChanged();
    }


    public void setOnSelectCallback(OnItemSelectListener callBack) {
        this.callback = callBack;
    }
}
