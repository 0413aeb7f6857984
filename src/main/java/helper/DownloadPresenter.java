/*
 * Shows a list of GIFs in a RecyclerView and reports a tap on one to the callback. The constructor
 * copies the given items into the adapter's own list. Binding builds a full address from each
 * item's pic through UrlManager and loads it as an animated image. A tap passes that item's pic to
 * the callback.
 */
package helper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.common.bean.FriendIceItemBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.ItemChatGifListBinding;
import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * The chat's ice-breaking GIF list: keeps the friend's ice-break items and hands the GIF the user
 * picks to the callback, which sends it.
 */
public class DownloadPresenter extends RecyclerView.Adapter<DownloadPresenter.GifHolder> {

    /**
     * Receives the address of the GIF the user picked.
     */
    public interface GifCallback {
        void onGifSelected(String gifPicUrl);
    }

    public final GifCallback callback;
    /**
     * A copy of the list given to the constructor, so later changes to the caller's list do not
     * change the rows; a null list leaves it empty and no rows show.
     */
    public final List<FriendIceItemBean> items = new ArrayList<>();

    public DownloadPresenter(GifCallback callback, List<FriendIceItemBean> items) {
        this.callback = callback;
        if (items != null) {
            this.items.addAll(items);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GifHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GifHolder(ItemChatGifListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GifHolder holder, int position) {
        FriendIceItemBean item = items.get(position);
        // The stored pic is only a path; UrlManager.getImageUrl turns it into the address the
        // image loader needs.
        ImageUtil.loadUrlAsGif(holder.binding.gifImage, UrlManager.getImageUrl(item.pic));
        holder.itemView.setOnClickListener(v -> {
            // With a null callback a tap does nothing.
            if (callback != null) {
                // The callback gets pic as stored, not the full address that was built for
                // display.
                callback.onGifSelected(item.pic);
            }
        });
    }

    public static class GifHolder extends RecyclerView.ViewHolder {
        public final ItemChatGifListBinding binding;

        public GifHolder(ItemChatGifListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
