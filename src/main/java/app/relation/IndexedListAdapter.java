/*
 * A generic list grouped under sticky headers. Each item supplies an index string and a display
 * name. The header id is the first character of the index, so rows whose indexes start with the
 * same character fall under one header. Row taps go to the ItemClickCallback given at
 * construction, which is handed to each row holder when the holder is created.
 */
package app.relation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.holder.BindingViewHolder;
import app.util.ClickUtils;

import app.binding.CityListItemBinding;
import app.binding.ItemCityListHeaderBlackBinding;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import java.util.List;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class IndexedListAdapter<T extends IndexedListAdapter.IndexItem> extends RecyclerView.Adapter<BindingViewHolder> implements StickyHeaderAdapter<BindingViewHolder> {
    public List<T> items;
    public ItemClickCallback callback;

    public IndexedListAdapter(List<T> dataList, ItemClickCallback<T> callback) {
        this.items = dataList;
        this.callback = callback;
    }

    @Override
    public long getHeaderId(int position) {
        // The id is the char code of the first index character, so "B..." gives 66. An empty index
        // throws StringIndexOutOfBoundsException here. Adjacent items with equal ids share one
        // header, so items should be ordered by index.
        return items.get(position).getIndex().charAt(0);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindHeaderViewHolder(BindingViewHolder vh, int position) {
        // The header text is the full index string of the item at this position, not just its
        // first character.
        vh.bind(items.get(position).getIndex(), position);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
        holder.bind(items.get(position), position);
    }

    @Override
    public BindingViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new StringViewHolder(ItemCityListHeaderBlackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @NonNull
    @Override
    public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // The callback is copied into each holder when it is created. Reassigning the adapter's
        // callback field later only affects holders created after that.
        IndexItemViewHolder holder = new IndexItemViewHolder(CityListItemBinding.inflateWithParent(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        holder.setCallback(this.callback);
        return holder;
    }

    public class StringViewHolder extends BindingViewHolder<String, ItemCityListHeaderBlackBinding> {

        public StringViewHolder(ItemCityListHeaderBlackBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            binding.pinYinText.setText(data);
        }
    }


    public class IndexItemViewHolder extends BindingViewHolder<T, CityListItemBinding> {
        public ItemClickCallback callback;

        public IndexItemViewHolder(CityListItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final T data, int position) {
            binding.tvCityName.setText(data.getName());
            ClickUtils.clicks(binding.rlContainer, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // With a null callback, taps on the row do nothing.
                    if (callback != null) {
                        callback.onItemClick(data);
                    }
                }
            });
        }

        public void setCallback(ItemClickCallback callback) {
            this.callback = callback;
        }
    }

    /**
     * Only the reference is replaced, with no notify call, so the caller must trigger a refresh
     * afterwards.
     */
    public void setItems(List<T> cityData) {
        this.items = cityData;
    }

    /**
     * Every item must return a non-empty index, because getHeaderId reads its first character.
     */
    public interface IndexItem {
        /**
         * @return index (should not be null or empty)
         */
        String getIndex();

        String getName();
    }

    public interface ItemClickCallback<T> {
        void onItemClick(T city);
    }
}
