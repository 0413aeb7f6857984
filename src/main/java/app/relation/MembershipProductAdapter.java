/*
 * Keeps a copy of the products and the index of the selected one, which each bind turns into the
 * selected state of the row background. Loading a new list or calling reset moves the selection
 * back to the first product and redraws all rows. A tap moves the selection, redraws only the two
 * rows involved, and passes the newly selected product to onSelect.
 */
package app.relation;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.userCenter.bean.MembershipBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.MembershipCenterPriceBinding;
import app.holder.BindingViewHolder;
import app.util.NumberUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Membership products of one pay platform, side by side. The first product starts selected (the
 * activity selects it too); a tap selects another one and hands it to onSelect.
 */
public final class MembershipProductAdapter extends RecyclerView.Adapter<MembershipProductAdapter.ProductHolder> {
    public final List<MembershipBean> products = new ArrayList<>();
    public final Function1<MembershipBean, Unit> onSelect;
    public int selectedPosition = 0;

    public MembershipProductAdapter(Function1<MembershipBean, Unit> onSelect) {
        this.onSelect = onSelect;
    }

    public void setList(List<MembershipBean> list) {
        products.clear();
        if (list != null) {
            products.addAll(list);
        }
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    public void reset() {
        selectedPosition = 0;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    @NonNull
    @Override
    public ProductHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductHolder(MembershipCenterPriceBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductHolder holder, int position) {
        holder.bind(products.get(position), position);
    }

    public final class ProductHolder extends BindingViewHolder<MembershipBean, MembershipCenterPriceBinding> {
        public ProductHolder(MembershipCenterPriceBinding binding) {
            super(binding);
        }

        @Override
        public void bind(MembershipBean data, int position) {
            binding.tvTitle.setText(data.getProductName());
            binding.tvPrice.setText(NumberUtils.format(data.getShowPrice(), 2));
            binding.tvDes.setText(data.getProductDesc());
            // The discount label appears only when the product asks for it and has a non-empty
            // description; its text is set either way.
            boolean discount = data.showDiscount() && !TextUtils.isEmpty(data.getDiscountTypeDesc());
            binding.tvDiscount.setVisibility(discount ? View.VISIBLE : View.GONE);
            binding.tvDiscount.setText(data.getDiscountTypeDesc());
            binding.vBackground.setSelected(position == selectedPosition);
            binding.getRoot().setOnClickListener(v -> {
                // The old index is saved before it is overwritten so that both rows get rebound.
                // Tapping the third product while the first is selected redraws rows 0 and 2,
                // clearing one background and selecting the other.
                int old = selectedPosition;
                // The holder's current adapter position is used instead of the position captured
                // at bind time, which can be out of date after changes to the list.
                selectedPosition = getBindingAdapterPosition();
                notifyItemChanged(old);
                notifyItemChanged(selectedPosition);
                onSelect.invoke(products.get(selectedPosition));
            });
        }
    }
}
