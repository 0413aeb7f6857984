/*
 * Shows a list of image path strings in a RecyclerView, one YonghuDetailPostImageBinding row per
 * entry. Each row turns its path into a URL with UrlManager.buildImageUrl and loads it with
 * ImageUtil.loadDefault. The list can be swapped with setItems, which does not redraw, or with
 * replaceItems, which redraws every row.
 */
package app.moment.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.YonghuDetailPostImageBinding;

import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.util.ImageUtil;

public final class ImageListAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
    /**
     * The list is held by reference, and getItems returns this same object, so edits made through
     * it appear only after a notify call.
     */
    public List<String> items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final List<String> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<?, ?> holder, int position) {
        // Every holder made by onCreateViewHolder is an ImageViewHolder, so this check passes for
        // all rows this adapter creates.
        if (holder instanceof ImageViewHolder) {
            ((ImageViewHolder) holder).bind(this.items.get(position), position);
        }

    }

    @Override
    public BindingViewHolder<?, ?> onCreateViewHolder(ViewGroup parent, int viewType) {
        YonghuDetailPostImageBinding binding = YonghuDetailPostImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ImageViewHolder(binding);
    }

    public final void setItems(List<String> items) {
        // Swaps the reference without notifying the RecyclerView, so the caller has to call a
        // notify method for the change to appear.
        this.items = items;
    }

    public final void replaceItems(List<String> image) {
        // clear() empties the previous list object itself, so any other code still holding that
        // reference sees it empty.
        this.items.clear();
        this.items = image;
        this.notifyDataSetChanged();
    }

    public final class ImageViewHolder extends BindingViewHolder<String, YonghuDetailPostImageBinding> {
        public ImageViewHolder(YonghuDetailPostImageBinding binding) {
            super(binding);
        }

        @Override
        public void bind(String item, int position) {
            YonghuDetailPostImageBinding imageBinding = (YonghuDetailPostImageBinding) this.binding;
            ImageUtil.loadDefault(imageBinding.shapeImageView,UrlManager.buildImageUrl(item,200),R.mipmap.ic_default_main);
        }
    }
}
