package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.roomDb.table.RecentSendPhotosBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.RecentPhotoFootBinding;
import app.binding.RecentSendPhotosBinding;
import app.photoselect.PhotoSelection;
import app.util.ImageUtil;

/**
 * Recently sent photos of the chat input panel: a tap selects or deselects a photo (the selection
 * lives in PhotoSelection and shows its 1-based order), a long tap opens the photo menu, and the
 * delete entry at the end asks to remove photos.
 */
public class RecentPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_PHOTO = 0;
    public static final int TYPE_FOOT = 1;

    public final List<RecentSendPhotosBean> photos = new ArrayList<>();
    public OnActionListener listener;

    public interface OnActionListener {
        /** The delete entry at the end of the list was tapped. */
        void onSendClick();

        /** A photo was selected or deselected. */
        void onSelectChanged(int position, RecentSendPhotosBean model);

        /** A photo was long-pressed; view is its item view. */
        void onItemClick(int position, RecentSendPhotosBean model, View view);
    }

    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    public void setRecentPhotos(List<RecentSendPhotosBean> list) {
        photos.clear();
        if (list != null) {
            photos.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        if (position >= 0 && position < photos.size()) {
            photos.remove(position);
            // The delete entry goes with the last photo (getItemCount drops from 2 to 0).
            notifyItemRangeRemoved(position, photos.isEmpty() ? 2 : 1);
            notifyItemRangeChanged(position, getItemCount() - position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return position < photos.size() ? TYPE_PHOTO : TYPE_FOOT;
    }

    /** The delete entry is shown only when there are photos. */
    @Override
    public int getItemCount() {
        return photos.isEmpty() ? 0 : photos.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOT) {
            return new FootHolder(RecentPhotoFootBinding.inflate(inflater, parent, false));
        }
        return new PhotoHolder(RecentSendPhotosBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FootHolder) {
            ((FootHolder) holder).binding.ivDel.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSendClick();
                }
            });
            return;
        }
        PhotoHolder photoHolder = (PhotoHolder) holder;
        RecentSendPhotosBean photo = photos.get(position);
        ImageUtil.loadUrl(photoHolder.binding.ivPhoto, photo.getPath(), R.mipmap.ic_default_main);
        photoHolder.binding.ivIsTop.setVisibility(photo.getIsTop() ? View.VISIBLE : View.GONE);
        if (photo.isSelect) {
            photoHolder.binding.vSelector.setVisibility(View.VISIBLE);
            photoHolder.binding.tvSelector.setVisibility(View.VISIBLE);
            photoHolder.binding.tvSelector.setText(PhotoSelection.getSelectedIndex(photo));
        } else {
            photoHolder.binding.vSelector.setVisibility(View.GONE);
            photoHolder.binding.tvSelector.setVisibility(View.GONE);
        }
        photoHolder.itemView.setOnClickListener(v -> {
            int pos = photoHolder.getBindingAdapterPosition();
            if (pos < 0 || pos >= photos.size()) {
                return;
            }
            RecentSendPhotosBean item = photos.get(pos);
            if (item.isSelect) {
                PhotoSelection.deselect(item);
            } else {
                PhotoSelection.select(item);
            }
            // Every selected photo shows its order, so all rows are redrawn.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onSelectChanged(pos, item);
            }
        });
        photoHolder.itemView.setOnLongClickListener(v -> {
            int pos = photoHolder.getBindingAdapterPosition();
            if (pos < 0 || pos >= photos.size()) {
                return false;
            }
            if (listener != null) {
                listener.onItemClick(pos, photos.get(pos), v);
            }
            return true;
        });
    }

    public static class PhotoHolder extends RecyclerView.ViewHolder {
        public final RecentSendPhotosBinding binding;

        public PhotoHolder(RecentSendPhotosBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class FootHolder extends RecyclerView.ViewHolder {
        public final RecentPhotoFootBinding binding;

        public FootHolder(RecentPhotoFootBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
