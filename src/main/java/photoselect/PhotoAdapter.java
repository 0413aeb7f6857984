/*
 * Shows Photo items in a RecyclerView grid, loading each one through a file-provider URI and
 * forwarding taps to a SelectionCallback. Selection state lives in two places that must stay in
 * step: the static SelectionManager list and each Photo's selected flag. The adapter also caches
 * selectionFull (selected count equals PhotoPickerState.minCount) and singleMode (minCount is 1).
 * Binding paints the selector badge from these values. Selector clicks go through either the
 * single-mode swap or the multi-mode toggle, then redraw rows and call onSelectionChanged; callers
 * that change the selection elsewhere should call refreshSelectState.
 */
package photoselect;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.photos.album.entity.Photo;

import app.binding.ItemRvPhotosEasyPhotosBinding;
import app.holder.BindingViewHolder;
import app.util.ClickUtils;
import app.util.ImageUtil;

import selection.SelectionManager;

import fileprovider.FileProviderUris;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import photos.picker.PhotoPickerState;

import io.reactivex.functions.Consumer;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoListViewHolder> {
    public static final int VIEW_TYPE_PHOTO = 1;
    public static final int VIEW_TYPE_CAMERA = 2;

    private LayoutInflater inflater;
    private ArrayList<Photo> photos;
    private SelectionCallback listener;
    /**
     * True when the selected count equals PhotoPickerState.minCount; unselected badges then get
     * the unable background and new picks are refused with onSelectError(null). It is set in the
     * constructor and refreshSelectState and flipped by selector clicks.
     */
    private boolean selectionFull;
    private boolean singleMode;
    /**
     * Written by updateSelectorView when a selected photo is bound in single mode, so
     * togglePhotoSelection can redraw the old row when the choice moves; it stays 0 until such a
     * row has been bound.
     */
    private int selectedPosition; // 记录单选模式下被选中的position
    // 回调接口
    public interface SelectionCallback {
        void onPhotoClick(int currentPosition, int realPosition, String selectedFiles);

        void onSelectionChanged();

        /**
         * A null code means the selection is already at the cap; a non-null code is the nonzero
         * result of SelectionManager.addPhoto.
         */
        void onSelectError(@Nullable Integer errorCode);

        void onExtraClick();
    }

    public PhotoAdapter(Context context, ArrayList<Photo> photos, SelectionCallback listener) {
        this.photos = photos;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
        // Evaluated once here, so opening with minCount 9 and 9 photos already selected starts
        // with every unselected badge disabled.
        this.selectionFull = SelectionManager.getSelectedCount() == PhotoPickerState.minCount;
        this.singleMode = PhotoPickerState.minCount == 1;
    }


    @NonNull
    @Override
    public PhotoListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PhotoListViewHolder(ItemRvPhotosEasyPhotosBinding.inflate(inflater, parent, false));
    }


    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Recomputes the cached cap flag from SelectionManager and rebinds every row, for use after
     * the selection changed outside this adapter.
     */
    public void refreshSelectState() {
        selectionFull = SelectionManager.getSelectedCount() == PhotoPickerState.minCount;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull PhotoListViewHolder holder, int position) {
        holder.bind(photos.get(position), position);
    }

    public class PhotoListViewHolder extends BindingViewHolder<Photo, ItemRvPhotosEasyPhotosBinding> {

        public PhotoListViewHolder(ItemRvPhotosEasyPhotosBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(Photo item, int position) {

            // A null entry leaves the recycled views showing whatever they last held.
            if (item == null) return;
            // 更新选择器视图
            updateSelectorView(binding.tvSelector, item.selected, item, position);
            // 加载图片
            String itemPath = item.path;
            String type = item.type;

            // Either suffix is enough, so a type of "image/gif" marks a file named "x.jpg" as a
            // GIF; the check is case-sensitive.
            boolean isGif = itemPath.endsWith("gif") || type.endsWith("gif");

            // GIFs are animated and tagged only once PhotoPickerState.isFinished is true; before
            // that they take the static loader like any other image.
            if (PhotoPickerState.isFinished && isGif) {
                ImageUtil.loadGif(binding.ivPhoto.getContext(), FileProviderUris.getUriForPath(itemView.getContext(), item.path), binding.ivPhoto, R.mipmap.ic_default_main_oval);
                binding.tvType.setText("GIF");
                binding.tvType.setVisibility(View.VISIBLE);
                binding.ivPlay.setVisibility(View.GONE);
            } else {
                ImageUtil.loadContextObjectDefault(binding.ivPhoto.getContext(), binding.ivPhoto, FileProviderUris.getUriForPath(itemView.getContext(), item.path), R.mipmap.ic_default_main_oval);
                binding.tvType.setVisibility(View.GONE);
                binding.ivPlay.setVisibility(View.GONE);
            }
            // Both selector views are hidden on every bind here, so the badge state painted above
            // is not visible in this adapter.
            binding.vSelector.setVisibility(View.GONE);
            binding.tvSelector.setVisibility(View.GONE);
            // 设置点击监听
            ClickUtils.clicks(binding.ivPhoto, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // The bind-time position is passed as both the current and the real position,
                    // together with the file path.
                    listener.onPhotoClick(position, position, item.path);
                }
            });

            // Single mode swaps the one chosen photo. Multi mode either removes when at the cap,
            // refuses, or toggles and updates the cap flag.
            ClickUtils.clicks(binding.vSelector, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // 单选模式
                    if (singleMode) {
                        togglePhotoSelection(item, position);
                        return;
                    }

                    // 多选模式
                    if (selectionFull) {
                        // At the cap a selected photo can still be removed; clearing the flag and
                        // rebinding all rows restores the normal background on every unselected
                        // badge.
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
                        // The flag is flipped before addPhoto so the Photo and SelectionManager
                        // agree; on a nonzero code it is set back to false and no change is
                        // reported.
                        item.selected = !wasSelected;

                        if (!wasSelected) {
                            int errorCode = SelectionManager.addPhoto(item);
                            if (errorCode != 0) {
                                listener.onSelectError(errorCode);
                                item.selected = false;
                                return;
                            } else {
                                binding.tvSelector.setBackgroundResource(R.drawable.bg_select_true_easy_photos);
                                // The badge is updated in place with the new count, e.g. the third
                                // pick shows "3", without waiting for a rebind.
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
                            // A full rebind makes each badge re-read its number from
                            // SelectionManager.getSelectedNumber after the removal.
                            notifyDataSetChanged();
                        }
                    }
                    // Reached only after a successful add or a removal; error paths return
                    // earlier.
                    listener.onSelectionChanged();
                }
            });

        }
    }

    public class SimpleViewHolder extends RecyclerView.ViewHolder {
        public SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    // 切换照片选择状态
    private void togglePhotoSelection(Photo item, int position) {
        // Single mode keeps at most one entry at index 0. Tapping the photo with the same path
        // removes it, tapping another replaces it and redraws the previously recorded row, and an
        // empty selection simply takes the photo. The Photo's own selected flag is not changed
        // here.
        if (!SelectionManager.isEmpty()) {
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
        // The tapped row is always redrawn so its badge reflects the new state.
        notifyItemChanged(position);
        listener.onSelectionChanged();
    }

    // 更新选择器视图
    private void updateSelectorView(TextView tvSelector, boolean isSelected, Photo photo, int position) {

        // A selected photo whose number comes back as "0" gets the plain unselected badge; in
        // single mode the text is forced to "1" and the row is remembered for
        // togglePhotoSelection.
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
            // Unselected badges look disabled only while the cap is reached.
            if (selectionFull) {
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_unable_easy_photos);
            } else {
                tvSelector.setBackgroundResource(R.drawable.bg_select_false_easy_photos);
            }
            tvSelector.setText(null);

        }
    }

}
