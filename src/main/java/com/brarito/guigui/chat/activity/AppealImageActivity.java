/*
 * Lets the user pick an appeal type and up to nine images, then submits them through
 * AppealImagePresenter. The selected type and the photos list are the shared state. The type
 * options and the commit button route through accept. The add tile requests permissions through
 * CropLauncher, and PermissionCallback then opens a picker whose result arrives in
 * onActivityResult, while delete icons shrink the list. After each change updateCommitEnabled
 * recomputes the commit button, and ImageAdapter derives its cells from photos. The presenter
 * answers through the AlbumView methods, each of which closes the loading dialog.
 */
package com.brarito.guigui.chat.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AppealImageBinding;
import app.binding.AppealImageItemBinding;
import app.binding.ItemAppealImageAddBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import app.contract6.AlbumContract;

import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import app.holder.BindingViewHolder;

import java.util.ArrayList;

import app.presenter.AppealImagePresenter;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.SdkVersionChecker;
import app.util.ImageUtil;

public final class AppealImageActivity extends BaseActivity<AppealImageBinding> implements Consumer<View>, AlbumContract.AlbumView {
    public static final String TAG = "AppealImageActivity_";
    public static final Companion Companion = new Companion();
    /**
     * 0 means no type chosen yet; submitAppeal refuses to send while it is 0 and
     * updateCommitEnabled keeps the button disabled.
     */
    public int selectedType;
    /**
     * Photos in display order; adapter positions below photos.size() map directly to this list.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    public ImageAdapter adapter;
    public AppealImagePresenter appealImagePresenter;
    /**
     * Caps the list and also the grid size, because the add tile is hidden once the list is full.
     */
    public final int maxPhotoCount = 9;
    /**
     * Passed to the picker and checked again in onActivityResult to recognise its result.
     */
    public final int requestCode = 101;

    @Override
    public void initViews(final Bundle savedInstanceState) {
        appealImagePresenter = new AppealImagePresenter(this);
        adapter = new ImageAdapter();

        // Four cells per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        binding.picRecycler.setLayoutManager(layoutManager);
        binding.picRecycler.setAdapter(adapter);

        selectedType = 0;

        ClickUtils.clicks(binding.ringLayout, this);
        ClickUtils.clicks(binding.otherLayout, this);
        ClickUtils.clicks(binding.commitText, this);

        // Runs before selectType, so the button starts disabled: photos is empty here, and
        // selectType never updates the button itself.
        updateCommitEnabled();

        // selectedType was just set to 0, so this passes the early return and marks the ring image
        // selected by default.
        selectType(12);
    }

    @Override
    public void accept(final View view) {
        // A null view gives a null id, matches no branch and is ignored.
        final Integer id = view != null ? view.getId() : null;
        if (id != null && id.intValue() == R.id.cl_ring) {
            selectType(12);
            updateCommitEnabled();
        } else if (id != null && id.intValue() == R.id.cl_other) {
            selectType(1);
            updateCommitEnabled();
        } else if (id != null && id.intValue() == R.id.tvCommit) {
            submitAppeal();
        }
    }

    @Override
    public AppealImageBinding createBinding() {
        return AppealImageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void showPhotos(final ArrayList<Photo> photoList) {
        // Hands the list back to the presenter together with the currently selected type.
        appealImagePresenter.onPhotosSynced(selectedType, photoList);
    }

    @Override
    public void showEmptyState() {
        // Success path: closes the loading dialog opened by submitAppeal, shows the success toast
        // and closes the screen.
        LoadingDialog.dismissAll();
        Toaster.show(AppCommonUtils.getString2(R.string.commit_success));
        finish();
    }

    @Override
    public void onPhotoSelected(final int errorCode) {
        // Error path: the dialog closes and the code becomes a toast, but the screen stays open so
        // commit can be tapped again.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errorCode);
    }

    @Override
    public void setSelectedCount(final int errorCode) {
        // Handled the same way as onPhotoSelected.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(errorCode);
    }

    // 12 marks the ring option, 1 the other option
    public final void selectType(final int type) {
        // A repeat tap on the current type touches no views; any value other than 1 or 12 is
        // stored without changing either image.
        if (this.selectedType == type) {
            return;
        }
        this.selectedType = type;
        if (type == 1) {
            binding.ringSelectImage.setSelected(false);
            binding.otherSelectImage.setSelected(true);
        } else if (type == 12) {
            binding.ringSelectImage.setSelected(true);
            binding.otherSelectImage.setSelected(false);
        }
    }

    public final void submitAppeal() {
        // The checks mirror updateCommitEnabled but show a toast naming what is missing.
        if (selectedType == 0) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_select_the_type_to_appeal));
            return;
        }
        if (photos.isEmpty()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_please_select_the_image_to_appeal));
            return;
        }
        // The dialog is dismissed by showEmptyState, onPhotoSelected or setSelectedCount.
        LoadingDialog.showLoading(this);
        appealImagePresenter.onPhotosLoaded(13, photos);
    }

    public final void updateCommitEnabled() {
        // Enabled only when a type is chosen and there is at least one photo.
        if (selectedType != 0 && photos.size() != 0 && !photos.isEmpty()) {
            binding.commitText.setEnabled(true);
            return;
        }
        binding.commitText.setEnabled(false);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; cancelled picks and other request codes are ignored, and
        // updateCommitEnabled runs only for accepted results.
        if (resultCode == -1 && requestCode == this.requestCode && data != null) {
            ArrayList<Photo> result = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (result != null && result.size() > 0) {
                // The old size is both the add tile's position and the index where the new photos
                // start.
                int insertStart = photos.size();
                photos.addAll(result);
                // once the list is full the add button disappears
                if (photos.size() == maxPhotoCount) {
                    // E.g. 6 photos plus 3 picked: the add tile at position 6 is removed, then
                    // positions 6 to 8 are inserted, giving 9 cells.
                    adapter.notifyItemRemoved(insertStart);
                }
                adapter.notifyItemRangeInserted(insertStart, result.size());
            }
            updateCommitEnabled();
        }
    }

    /**
     * Binds the trailing add tile, whose click requests image permissions for the running Android
     * version and hands the outcome to PermissionCallback.
     */
    public final class AddImageViewHolder extends BindingViewHolder<Object, ItemAppealImageAddBinding> {
        public AddImageViewHolder(final ItemAppealImageAddBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final Object item, final int position) {
            FrameLayout addLayout = binding.flAdd;
            AppealImageActivity activity = AppealImageActivity.this;

            ClickUtils.clicks(addLayout, (view) -> {
                CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(activity);
                // Android 13 and later use the media-image permission; older versions use the
                // external storage pair.
                if (SdkVersionChecker.isAndroid13OrAbove()) {
                    builder.withPermissions("android.permission.READ_MEDIA_IMAGES");
                } else {
                    builder.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
                }

                CropLauncher launcher = builder.build();
                CropLauncher.FallbackCallback callback = new PermissionCallback(activity);
                launcher.startFragment(callback);
            });
        }
    }

    /**
     * Shows one photo with a delete icon that removes it from the shared list.
     */
    public final class PhotoViewHolder extends BindingViewHolder<Photo, AppealImageItemBinding> {
        public PhotoViewHolder(final AppealImageItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(final Photo photo, final int position) {
            ImageUtil.loadUrl(binding.ivPhoto, photo != null ? photo.getPath() : null, R.mipmap.ic_default_main);

            ImageView deleteIcon = binding.ivDel;
            AppealImageActivity activity = AppealImageActivity.this;

            ClickUtils.clicks(deleteIcon, (view) -> {
                // Fullness has to be read before removal, because afterwards the count no longer
                // equals maxPhotoCount.
                boolean wasFull = activity.photos.size() == activity.maxPhotoCount;
                // Removes by object equality, not by position.
                activity.photos.remove(photo);

                // Uses the holder's current layout position rather than the bind-time position,
                // which goes stale after earlier deletions.
                activity.adapter.notifyItemRemoved(this.getLayoutPosition());
                // E.g. 9 photos, one deleted: 8 remain, getItemCount becomes 9, and the add tile
                // is inserted at position 8.
                if (wasFull) {
                    // the add button comes back once the list is no longer full
                    activity.adapter.notifyItemInserted(activity.adapter.getItemCount() - 1);
                }
                // Deleting the last photo disables commit again.
                activity.updateCommitEnabled();
            });
        }
    }

    /**
     * Builds the grid from photos; while the list holds fewer than maxPhotoCount, one extra cell
     * at the end is the add tile.
     */
    public final class ImageAdapter extends RecyclerView.Adapter<BindingViewHolder<?, ?>> {
        public final int TYPE_PHOTO = 101;
        public final int TYPE_ADD = 102;

        @Override
        public int getItemCount() {
            // E.g. 0 photos give 1 cell (the add tile alone), 8 give 9, and 9 give 9 with no add
            // tile.
            return photos.size() == maxPhotoCount ? maxPhotoCount : photos.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            // Only the last position is the add tile, and only while the list is not full.
            return photos.size() == maxPhotoCount ? TYPE_PHOTO : (position + 1) == getItemCount() ? TYPE_ADD : TYPE_PHOTO;
        }

        public final int getTypeAdd() {
            return TYPE_ADD;
        }

        public final int getTypePhoto() {
            return TYPE_PHOTO;
        }

        @Override
        public void onBindViewHolder(final BindingViewHolder<?, ?> holder, final int position) {
            // Photo holders occur only at positions below photos.size(), because the add tile is
            // always the last cell.
            if (holder instanceof PhotoViewHolder) {
                ((PhotoViewHolder) holder).bind(photos.get(position), position);
            } else if (holder instanceof AddImageViewHolder) {
                ((AddImageViewHolder) holder).bind(new Object(), position);
            }

        }

        @Override
        public BindingViewHolder<?, ?> onCreateViewHolder(final ViewGroup parent, final int viewType) {
            if (viewType == TYPE_PHOTO) {
                AppealImageItemBinding itemBinding = AppealImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PhotoViewHolder(itemBinding);
            } else if (viewType == TYPE_ADD) {
                ItemAppealImageAddBinding addBinding = ItemAppealImageAddBinding.inflateWithParent(LayoutInflater.from(parent.getContext()), parent, false);
                return new AddImageViewHolder(addBinding);
            } else {
                // Unknown view types fall back to a photo cell.
                AppealImageItemBinding itemBinding = AppealImageItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new PhotoViewHolder(itemBinding);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        /**
         * Opens the screen with no extras, so the type and photos start empty each time.
         */
        public final void start(final Context context) {
            Intent intent = new Intent(context, AppealImageActivity.class);
            context.startActivity(intent);
        }
    }
}
