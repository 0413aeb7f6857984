/*
 * Shows a list of country or region entries, each with its name and code, under sticky section
 * headers that group rows by the first character of each entry's index string. setCountries
 * replaces the backing list and rebinds everything. getHeaderId turns each row into a header id,
 * so consecutive rows with the same id share one header. Header holders show that index, or a
 * fixed label for the "☆" group. Row clicks pass the bean to the listener registered through
 * setOnItemClickListener.
 */
package app.picker;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.holder.BindingViewHolder;
import app.util.ClickUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.login.bean.SelectCountryRegionBean;

import app.binding.CountryRegionItemBinding;
import app.binding.TitleCountryRegionBinding;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public final class CountryRegionAdapter extends RecyclerView.Adapter<BindingViewHolder<SelectCountryRegionBean,? extends ViewBinding>> implements StickyHeaderAdapter<BindingViewHolder<SelectCountryRegionBean,? extends ViewBinding>> {


    public final int contentViewType = 1111;
    public final int headerViewType = 2222;
    public @Nullable OnCountryClickListener listener;
    /**
     * Backing list for both rows and headers. Item binding and header binding both index into it
     * by adapter position, so it must only be changed through setCountries.
     */
    public final @NotNull List<SelectCountryRegionBean> countries = new ArrayList<>();

    public interface OnCountryClickListener {
        void onCountryClick(@NotNull SelectCountryRegionBean item);
    }

    @Override
    public long getHeaderId(int position) {
        // Positions at or past the end, or any position in an empty list, get -1 instead of
        // throwing from get.
        if (countries.isEmpty() || position >= countries.size()) {
            Log.d("HeaderDebug", "Invalid position or empty list: " + position);
            return -1;
        }

        SelectCountryRegionBean item = countries.get(position);
        String pinYinIndex = item.getPinYinIndex();

        if (pinYinIndex == null) {
            Log.d("HeaderDebug", "pinYinIndex is null for " + item.getCn());
            return -1;
        }

        // "☆" maps to 567. Any other non-empty index maps to the char code of its first character,
        // so "Abc" and "Ax" both give 65 and share a header. An empty index gives -1.
        long headerId = pinYinIndex.length() > 0 ? (Objects.equals(pinYinIndex, "☆") ? 567 : pinYinIndex.charAt(0)) : -1;
        Log.d("HeaderDebug", "Position: " + position + ", pinYinIndex: " + pinYinIndex + ", headerId: " + headerId);
        return headerId;
    }


    @NotNull
    @Override
    public BindingViewHolder<SelectCountryRegionBean,? extends ViewBinding> onCreateHeaderViewHolder(@NotNull ViewGroup parent) {
        // attachToRoot is false because the header decoration attaches the view itself.
        TitleCountryRegionBinding binding  = TitleCountryRegionBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
        return new HeaderViewHolder(binding);
    }


    @Override
    public void onBindHeaderViewHolder(@Nullable BindingViewHolder<SelectCountryRegionBean,? extends ViewBinding> viewHolder, int pos) {
        if(Objects.nonNull(viewHolder)) {
            // The header is bound with the bean of the row at pos, and the holder derives its
            // title from that bean's index.
            SelectCountryRegionBean item = countries.get(pos);
            viewHolder.bind(item, pos);
        }
    }

    @Override
    public @NotNull BindingViewHolder<SelectCountryRegionBean,? extends ViewBinding> onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the item layout.
        CountryRegionItemBinding binding = CountryRegionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NotNull BindingViewHolder<SelectCountryRegionBean, ? extends ViewBinding> holder, int position) {
        holder.bind(countries.get(position), position);
    }

    @Override
    public int getItemCount() {
        return countries.size();
    }

    public final void setCountries(@NotNull List<SelectCountryRegionBean> list) {
        // The list is cleared and refilled in place and then fully notified, so header ids are
        // recomputed for every position.
        countries.clear();
        countries.addAll(list);
        notifyDataSetChanged();
    }

    public final void setOnItemClickListener(final @NotNull OnCountryClickListener onItemClickListener) {
        listener = onItemClickListener;
    }

    public final class HeaderViewHolder extends BindingViewHolder<SelectCountryRegionBean, TitleCountryRegionBinding>{
        public HeaderViewHolder(@NotNull TitleCountryRegionBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable SelectCountryRegionBean data, int position) {
            if (Objects.nonNull(data)) {
                // The "☆" group gets a fixed label. A null index shows "#", and an empty index
                // shows empty text.
                String pinyin = Objects.equals(data.getPinYinIndex(), "☆") ? "热门地区" : Optional.ofNullable(data.getPinYinIndex()).orElse("#");
                binding.tvName.setText(pinyin);
            }
        }
    }


    public final class ItemViewHolder extends BindingViewHolder<SelectCountryRegionBean, CountryRegionItemBinding> {
        public ItemViewHolder(@NotNull CountryRegionItemBinding binding) {
            super(binding);
        }

        @Override
        public void bind(@Nullable SelectCountryRegionBean data, int position) {
            if (Objects.nonNull(data)) {
                binding.tvName.setText(data.getCn());
                binding.tvCode.setText(data.getCode());
                // The lambda reads the listener when the click happens, so a listener set after
                // binding still receives clicks.
                ClickUtils.clicks(binding.getRoot(),aVoid -> {
                    if(listener != null) {
                        listener.onCountryClick(data);
                    }
                });
            }
        }
    }


}
