/*
 * Displays Photo items in a RecyclerView grid with a visible selector badge on each cell, loading
 * images from getDisplayPath. It passes the whole Photo to OnPhotoActionListener on a tap.
 * Selection is kept in the static SelectionManager and in each Photo's selected flag. The adapter
 * caches selectionFull (count equals PhotoPickerState.minCount) and singleMode (minCount is 1) and
 * repaints badges from them on bind. Selector clicks either swap the single choice or toggle in
 * multi mode, then rebind rows and call onSelectionChanged.
 */
package photoselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import selection.SelectionManager;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.album.entity.Photo;

import app.binding.ItemRvPhotosEasyPhotosBinding;
import app.holder.BindingViewHolder;
import app.util.ImageUtil;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photos.picker.PhotoPickerState;

/**
 * 相册
 */

public class PhotoGridAdapter extends RecyclerView.Adapter<PhotoGridAdapter.PhotoViewHolder> {
    private ArrayList<Photo> photos;
    private LayoutInflater inflater;
    private OnPhotoActionListener listener;
    /**
     * True once the selected count equals PhotoPickerState.minCount; unselected badges then show
     * the unable background and further picks are refused with onSelectError(null).
     */
    private boolean selectionFull;
    private boolean singleMode;
    /**
     * 单选模式下记录最后一次选中的position
     */
    private int selectedPosition;
    /**
     * Set by forceRefresh before a full rebind and never cleared in this class; it is public so
     * code holding the adapter can read and reset it.
     */
    public boolean pendingRefresh = false;
    // 回调接口
    public interface OnPhotoActionListener {
        void onPhotoClick(int currentPosition, int realPosition, Photo photo);
        void onSelectionChanged();
        /**
         * Null signals the cap was already reached; otherwise it carries the nonzero code from
         * SelectionManager.addPhoto.
         */
        void onSelectError(@Nullable Integer errorCode);
    }

    public PhotoGridAdapter(Context context, ArrayList<Photo> photos, OnPhotoActionListener listener) {
        this.photos = photos;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // With minCount 9 and 9 photos already selected, unselected badges are disabled from the
        // first bind.
        this.selectionFull = SelectionManager.getSelectedCount() == PhotoPickerState.minCount;
        this.singleMode = PhotoPickerState.minCount == 1;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Call after the selection changes elsewhere, so the cached cap flag is recomputed before
     * every row rebinds.
     */
    public void refreshSelectState() {
        selectionFull = SelectionManager.getSelectedCount() == PhotoPickerState.minCount;
        notifyDataSetChanged();
    }

    public void forceRefresh() {
        pendingRefresh = true;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoViewHolder holder, int position) {
        holder.bind(photos.get(position), position);

    }

    @NonNull
    @Override
    public PhotoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoViewHolder(ItemRvPhotosEasyPhotosBinding.inflate(inflater, parent, false));
    }


    public class PhotoViewHolder extends BindingViewHolder<Photo, ItemRvPhotosEasyPhotosBinding> {
        public PhotoViewHolder(ItemRvPhotosEasyPhotosBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Photo item, int position) {
            // A null entry skips binding, leaving the recycled views unchanged.
            if (item == null) return;
            // The badge is painted before the image loads, from the Photo's flag and
            // SelectionManager's numbering.
            updateSelectorView(binding.tvSelector, item.selected, item, position);
            String itemPath = item.getDisplayPath();
            ImageUtil.loadOriginal(binding.ivPhoto, itemPath);
            binding.tvType.setVisibility(View.GONE);
            binding.vSelector.setVisibility(View.VISIBLE);
            binding.tvSelector.setVisibility(View.VISIBLE);
            // Both positions given to the listener are the bind-time position.
            binding.ivPhoto.setOnClickListener(v -> listener.onPhotoClick(position, position, item));
            binding.vSelector.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(singleMode) {
                        togglePhotoSelection(item, position);
                        return;
                    }

                    // Removing a selected photo is still allowed at the cap; any other tap at the
                    // cap only reports the cap error.
                    if (selectionFull) {
                        if (item.selected) {
                            SelectionManager.removePhoto(item);
                            if (selectionFull) {
                                selectionFull = false;
                            }
                            listener.onSelectionChanged();
                            notifyDataSetChanged();
                            return;
                        } else {
                            listener.onSelectError(null);
                            return;
                        }
                    } else {
                        // 切换选中状态
                        boolean wasSelected = item.selected;
                        // The flag is flipped before addPhoto and restored to false if addPhoto
                        // returns a nonzero code, in which case onSelectionChanged is skipped.
                        item.selected = !wasSelected;

                        if (!wasSelected) {
                            int errorCode = SelectionManager.addPhoto(item);
                            if (errorCode != 0) {
                                listener.onSelectError(errorCode);
                                item.selected = false;
                                return;
                            } else {
                                binding.tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                                // Shows the running count at once, e.g. the second pick reads "2".
                                binding.tvSelector.setText(String.valueOf(SelectionManager.getSelectedCount()));
                            }
                            // 检查是否达到最大选择数
                            if (SelectionManager.getSelectedCount() == PhotoPickerState.minCount) {
                                selectionFull = true;
                                notifyDataSetChanged(); // 触发布局更新
                            }
                        } else {
                            SelectionManager.removePhoto(item);
                            if (selectionFull) {
                                selectionFull = false;
                            }
                            // A full rebind lets every badge re-read its number from
                            // SelectionManager after the removal.
                            notifyDataSetChanged();
                        }
                    }
                    listener.onSelectionChanged();
                }
            });
        }
    }



    // 切换照片选择状态
    private void togglePhotoSelection(Photo item, int position) {
        // Only index 0 is used in single mode. Tapping the same path removes it, tapping another
        // photo replaces it and redraws the row recorded in selectedPosition, and an empty
        // selection just adds. The Photo's own selected flag is left as it was.
        if(!SelectionManager.isEmpty()) {
            if (SelectionManager.getSelectedPath(0).equals(item.path)) {
                SelectionManager.removePhoto(item);
            } else {
                SelectionManager.removeAt(0);
                int errorCode = SelectionManager.addPhoto(item);
                if (errorCode != 0) {
                    listener.onSelectError(errorCode);
                }
                notifyItemChanged(selectedPosition);
            }
        } else {
            SelectionManager.addPhoto(item);
        }
        notifyItemChanged(position);
        listener.onSelectionChanged();
    }

    // 更新选择器视图
    private void updateSelectorView(TextView tvSelector, boolean isSelected, Photo photo, int position) {
        // A selected photo numbered "0" by SelectionManager gets the plain unselected badge; in
        // single mode the text is forced to "1" and the row is recorded for togglePhotoSelection.
        if (isSelected) {
            String number = SelectionManager.getSelectedNumber(photo);
            if (number.equals("0")) {
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
                tvSelector.setText(null);
            } else {
                tvSelector.setText(number);
                tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                if (singleMode) {
                    selectedPosition = position;
                    tvSelector.setText("1");
                }
            }
        } else {
            // The disabled background appears only while the cap is reached.
            if (selectionFull) {
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_unable_easy_photos);
            } else {
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
            }
            tvSelector.setText(null);
        }
    }
}
