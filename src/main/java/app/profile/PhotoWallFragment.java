/*
 * Shows a user's profile pictures in a four-column grid and, on the user's own page, lets them
 * add, re-upload, delete and drag-reorder them. loadPicList turns the user detail from the view
 * model into PicListBean entries in picItems, the adapter's only data. New files from the cropper
 * or the album picker go through onCropped, which appends a pending entry and asks the upload
 * presenter to send it. The upload callbacks always update the last entry, which is why an album
 * batch is sent one file after another through pendingIndex. Picture slots come from UserSession's
 * highest known server index, and drags and deletes reach the action presenter by those slot
 * numbers.
 */
package app.profile;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.main.activity.UserPicListPreviewActivity;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.hjq.toast.Toaster;

import androidx.lifecycle.Observer;

import app.contract2.IdFileContract;
import app.contract2.IdPairContract;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import ui.base.LazyLoadFragment;
import ui.contract.ActivityResultContracts;

import dialog.ListDialog;

import app.presenter4.ImagePickPresenter;
import app.presenter5.ActionPresenter;
import app.presenter5.UploadPresenter;
import app.session.UserSession;
import app.holder.BindingViewHolder;
import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.network2.UrlManager;
import app.device2.VisitTraceManager;
import app.image.GlideImageLoader;
import app.accountsafe.UserCenterViewModel;
import photopicker.PhotoPickerLauncher;
import account.AccountManager;
import ban.notice.ModifyBanNotice;
import zalviza.LabelDragCallback;
import app.binding.AddPicItemBinding;
import app.binding.UserDetailPicBinding;
import app.binding.UserDetailPicBinding2;
import io.reactivex.functions.Consumer;

/**
 * Serves as the view for the upload presenter, for the action presenter that reorders and deletes,
 * and as the crop callback. Every callback edits picItems and then notifies the adapter.
 */
public class PhotoWallFragment extends LazyLoadFragment<UserDetailPicBinding2> implements IdFileContract.View2, CropLauncher.CropCallback, IdPairContract.View2, ActivityResultContracts.FileView {
    /**
     * Used both when launching the album picker and when matching its result in onActivityResult.
     */
    public static final int REQUEST_PICK_PHOTOS = 101;
    /**
     * Order matches grid positions; on the user's own page the add cell is drawn after these
     * entries.
     */
    private List<PicListBean> picItems = new ArrayList<>();
    private PhotoWallAdapter adapter;
    private int userId;
    /**
     * Passed to the preview screen along with the picture list.
     */
    private boolean picProtection;
    /**
     * Set from the page type; it enables the add cell, dragging and reorder requests.
     */
    private boolean selfPage;

    /**
     * Caps one album selection; choosePhotos also limits it to the room left under the configured
     * maximum.
     */
    public static final short MAX_SELECT_COUNT = 6;

    //  更新图片请求相关
    private IdFileContract.Presenter uploadPresenter;

    //  排序相关
    private ActionPresenter reorderPresenter;//排序的 Presenter
    /**
     * Holds the server slot of the picture being dragged; onItemReleased compares it with
     * newPicIndex.
     */
    private int oldPicIndex;//旧排序
    /**
     * Slot derived from the drop position in onItemMove; it stays 0 until a move happens.
     */
    private int newPicIndex;//新排序

    private UserCenterViewModel userDetailViewModel;

    private ImagePickPresenter pickerHelper;

    /**
     * True for the single-file crop flow and false for the album multi-select flow; onCropped
     * checks it to decide whether to walk selectedFiles.
     */
    private boolean pickingFromAlbum;

    /**
     * Queue of album files that are uploaded one by one.
     */
    private List<File> selectedFiles = new ArrayList<>();

    /**
     * Position in selectedFiles of the file currently being uploaded.
     */
    private int pendingIndex = 0;

    /**
     * The view model is held only in a field, so a fragment the system recreates gets it again in
     * observeUserDetail.
     */
    public static PhotoWallFragment newInstance(int pageType, UserCenterViewModel userDetailViewModel) {
        PhotoWallFragment fragment = new PhotoWallFragment();
        fragment.selfPage = pageType == 11535;
        fragment.userDetailViewModel = userDetailViewModel;
        return fragment;
    }

    /**
     * Does nothing without a view model: the one newInstance supplied or, in a fragment the system
     * recreated, the profile screen's own, with its page type. Observation is tied to the view
     * lifecycle, so each detail update rebuilds the list with loadPicList.
     */
    public final void observeUserDetail() {
        if (userDetailViewModel == null && getActivity() instanceof NewUserDetailActivity) {
            userDetailViewModel = ((NewUserDetailActivity) getActivity()).viewModel;
            selfPage = ((NewUserDetailActivity) getActivity()).pageType == 11535;
        }
        if (userDetailViewModel == null) {
            return;
        }
        userDetailViewModel.getUserDetail().observe(getViewLifecycleOwner(), new Observer<UserDetailBean>() {
            @Override
            public void onChanged(UserDetailBean userDetailBean) {
                // Cached so later previews and visit records use the user whose pictures are
                // shown.
                userId = userDetailBean.userId;
                picProtection = userDetailBean.picProtection;
                loadPicList(userDetailBean.getPicList(selfPage), userId);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        Toaster.show(e.getMessage());
    }

    public void setPicProtectionFlag(boolean lock) {
        this.picProtection = lock;
    }

    /**
     * Rebuilds picItems from server data, marking each entry as uploaded (status 100), and sets
     * UserSession's highest slot to the largest index found, or 0 when datas is null or empty.
     * Example: indices 2, 5 and 3 leave 5, so the next upload gets slot 6.
     */
    public void loadPicList(List<User.PicListData> datas, int userId) {
        this.userId = userId;

        picItems.clear();

        // Reset before the scan so a shorter list does not keep a stale maximum from an earlier
        // load.
        UserSession.getInstance().setPicServerIndex(0);

        if (datas != null && datas.size() > 0) {
            for (int i = 0; i <= datas.size() - 1; i++) {
                PicListBean picData = new PicListBean();
                picData.uploadStatus = 100;
                picData.url = datas.get(i).picUrl;
                picData.serverIndex = datas.get(i).index;
                picItems.add(picData);

                if (picData.serverIndex > UserSession.getInstance().getPicServerIndex()) {
                    UserSession.getInstance().setPicServerIndex(picData.serverIndex);
                }
            }
        }
        refreshView();
    }

    public void choosePhotos() {//选择照片
        // Blocks only when picItems already exceeds the configured maximum; at exactly the
        // maximum, getItemCount hides the add cell, so this method is not reached from it.
        if (picItems.size() > AccountManager.getInstance().getConfig().getMaxPicCount()) {
            Toaster.show(String.format(getString(R.string.text_Up_to_upload), AccountManager.getInstance().getConfig().getMaxPicCount()));
            return;
        }
        AppCommonUtils.showPhotoPickerDialog((BaseActivity) getActivity(), item -> {
            // Item 111 starts the crop flow through pickerHelper; item 222 opens the album picker
            // for several files.
            switch ((int) item.id) {
                case 111:
                    pickingFromAlbum = true;
                    // pickerHelper has cropping enabled, and its single result comes back through
                    // onCropped.
                    pickerHelper.attachFragment(this);
                    break;
                case 222:
                    pickingFromAlbum = false;
                    PhotoPickerLauncher.createAlbum(PhotoWallFragment.this, false, false, GlideImageLoader.getInstance())
                            .setPuzzleMenu(true)
                            .setCount(Math.min(MAX_SELECT_COUNT, AccountManager.getInstance().getConfig().getMaxPicCount() - picItems.size()))
                            .start(REQUEST_PICK_PHOTOS, true);

                    break;
                default:
                    break;
            }
        });

    }

    @Override
    public void onViewReady() {
        // Nested scrolling is turned off so the grid scrolls with its parent container.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        adapter = new PhotoWallAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setNestedScrollingEnabled(false);

        // Drag is refused on other users' pages, on the add cell and on locked cells. Otherwise
        // the parent callback decides the movement flags.
        LabelDragCallback dragCallback = new LabelDragCallback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {//拖拽控制
                if (!selfPage) {
                    return 0;
                }
                if (viewHolder instanceof AddPicViewHolder) {//“AddView” 不可被拖动
                    return 0;
                }


                if (viewHolder instanceof PicViewHolder) {
                    if (((PicViewHolder) viewHolder).isLocked()) {
                        return 0;
                    }
                }
                return super.getMovementFlags(recyclerView, viewHolder);
            }
        };

        ItemTouchHelper ith = new ItemTouchHelper(dragCallback);
        ith.attachToRecyclerView(binding.recyclerView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded first so the crop flow can handle its own request codes; album results are
        // matched below.
        if (pickerHelper != null) {
            pickerHelper.onFragmentResult(this, requestCode, resultCode, data);
        }
        if (requestCode == REQUEST_PICK_PHOTOS) {
            if (data != null) {
                // Each returned Photo path becomes a File in the batch queue, replacing any
                // earlier batch.
                ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (photos != null && photos.size() > 0) {
                    selectedFiles.clear();
                    for (int i = 0; i < photos.size(); i++) {
                        File file = new File(photos.get(i).path);
                        selectedFiles.add(file);
                    }
                    if (selectedFiles.size() == 0) {
                        return;
                    }
                    // Starts the chain at the first file; onIdStringResult sends each following
                    // file after the previous upload succeeds.
                    pendingIndex = 0;
                    onCropped(selectedFiles.get(pendingIndex));
                }
            }
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onPathSelected(String message) {

    }

    @Override
    public void onCropped(File croppedFile) {

        // In album mode, an index past the end means the batch is finished, so the queue is
        // cleared and nothing is sent.
        if (!pickingFromAlbum) {
            if (pendingIndex > selectedFiles.size() - 1) {
                selectedFiles.clear();
                pendingIndex = 0;
                return;
            }
        }

        if (uploadPresenter == null || croppedFile == null) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_image_upload_exception));
            return;
        }

        // The new slot is one above the highest known and never below 2. Example: a user with no
        // pictures has highest 0, giving 1, which is raised to 2; with highest 5 the slot is 6.
        int maxIndex = UserSession.getInstance().getPicServerIndex() + 1;

        if (maxIndex < 2) {//把 0-1 空出来
            maxIndex = 2;
        }

        PicListBean picData = new PicListBean();
        picData.filePath = croppedFile.getPath();
        // Status 102 shows the progress text in bind and locks the cell against dragging.
        picData.uploadStatus = 102;
        picData.serverIndex = maxIndex;

        // Stored at once, so the next file in a batch gets the following slot even before this
        // upload finishes.
        UserSession.getInstance().setPicServerIndex(maxIndex);
        picItems.add(picData);

        // The entry was appended first because the upload callbacks address the last entry of
        // picItems.
        uploadPresenter.submitIdFile(maxIndex, croppedFile);
        adapter.notifyItemInserted(picItems.size() - 1);
        // Also switches the empty view and grid visibility now that there is at least one picture.
        refreshView();
    }

    @Override
    public void onIdResult2(int idIndex) {

    }

    @Override
    public void onIdStringResult(int idIndex, String idString) {
        // Record added to the session user's picture list, taking its slot from the last entry.
        User.PicListData data = new User.PicListData();
        data.verifyState = 1;
        data.picUrl = idString;
        data.index = picItems.get(picItems.size() - 1).serverIndex;

        // Marks the last entry as uploaded and swaps its local preview data for the returned URL.
        picItems.get(picItems.size() - 1).progress = 100;
        picItems.get(picItems.size() - 1).uploadStatus = 100;
        picItems.get(picItems.size() - 1).url = idString;

        adapter.notifyItemChanged(picItems.size() - 1);

        UserSession.getInstance().getUser().addPicToPicList(data);

        // Moves to the next queued file. In the crop flow selectedFiles is empty, so the index 1
        // exceeds -1 and the method stops. Example: with 3 files, after the third result the index
        // 3 exceeds 2 and the queue is cleared.
        pendingIndex++;
        // 所有选中的图片都已上传
        if (pendingIndex > selectedFiles.size() - 1) {
            selectedFiles.clear();
            pendingIndex = 0;
            return;
        }
        onCropped(selectedFiles.get(pendingIndex));
    }

    @Override
    public void onIdPairResult(int serverIndex, int progress) {
        // Progress is applied to the last entry; the serverIndex argument is not used to find it.
        picItems.get(picItems.size() - 1).progress = progress;
        adapter.notifyItemChanged(picItems.size() - 1);
    }

    @Override
    public void onPairResult(int oldIndex, int code) {

    }

    /**
     * After the server confirms a reorder, the session's own user info is refreshed.
     */
    @Override
    public void onPairUpdated(int oldIndex, int newIndex) {
        //图片详情刷新
        UserSession.getInstance().refreshSelfUserInfo(false);
    }

    @Override
    public void onRequestError(int idIndex, ApiException e) {

    }

    @Override
    public void onUploadError(int idIndex, ApiException e) {
        // Status 101 makes bind show the error layout, whose tap opens the options dialog; it also
        // locks the cell against dragging.
        picItems.get(picItems.size() - 1).progress = 0;
        picItems.get(picItems.size() - 1).uploadStatus = 101;

        adapter.notifyItemChanged(picItems.size() - 1);
        // Code 605 opens the ban notice; any other code shows the generic request error toast.
        if (e.getCode() != 605) {
            AppCommonUtils.showRequestErrorToast(e.getCode());
        } else {
            // 账号已封禁
            ModifyBanNotice.INSTANCE.showModifyBanned(e);
        }

    }

    /**
     * Returns early when the fragment is detached or has no binding. The user's own page always
     * shows the grid, because the add cell is needed even with no pictures; other users' pages
     * show the empty view when the list is empty.
     */
    private void refreshView() {
        Context context = getContext();
        if (context == null) {
            return;
        }

        if (selfPage) {
            if (binding == null) {
                return;
            }
            binding.failedView.setVisibility(View.GONE);
            binding.failedView.dismiss();
            binding.recyclerView.setVisibility(View.VISIBLE);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            if (picItems.size() == 0) {
                if (binding == null) {
                    return;
                }
                binding.failedView.setVisibility(View.VISIBLE);
                binding.failedView.showEmpty();
                binding.failedView.setEmptyText(AppCommonUtils.getString2(R.string.photo_wall_empty_text));
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                if (binding == null) {
                    return;
                }
                binding.failedView.setVisibility(View.GONE);
                binding.failedView.dismiss();
                binding.recyclerView.setVisibility(View.VISIBLE);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    public void loadLazyData() {
        // Presenters are created on the first lazy load, before observation starts, so picks and
        // uploads that follow have them; until then onCropped refuses with a toast.
        uploadPresenter = new UploadPresenter(this);
        reorderPresenter = new ActionPresenter(this);
        pickerHelper = new ImagePickPresenter(this);
        pickerHelper.setNeedCrop(true);
        observeUserDetail();
    }

    /**
     * index is the adapter position at tap time, and it is checked against picItems because the
     * list may have changed since.
     */
    private void showPicOptionsDialog(final int index) {
        List<ListDialog.Item> items = new ArrayList<>();
        items.add(new ListDialog.Item(getString(R.string.re_upload), 111L));
        items.add(new ListDialog.Item(getString(R.string.delete), 222L, R.color.c_ff0186));

        ListDialog dialog = new ListDialog(getContext(), AppCommonUtils.getString2(R.string.cancel), items, new ListDialog.ItemListener() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onItemSelected(ListDialog.Item item, int position) {
                switch ((int) item.id) {
                    case 111: {
                        if (index < 0 || index >= picItems.size()) {
                            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                            return;
                        }

                        // Only entries with a local file path can be re-sent; entries loaded from
                        // the server carry a URL only.
                        if (TextUtils.isEmpty(picItems.get(index).filePath)) {
                            return;
                        }
                        File file = new File(picItems.get(index).filePath);

                        if (index < 0 || index >= picItems.size()) {
                            return;
                        }

                        // Re-uploading any cell other than the first removes it and appends it
                        // again as a fresh upload with a new server index. The first cell is
                        // moved to the end and re-sent with its own server index.
                        if (index != 0) {//如果当前条目不为0  先删除条目 再发起请求新增
                            picItems.remove(index);
                            onCropped(file);
                        } else {//否则更新uploadStatus、刷新条目并重新上传
                            PicListBean picData = picItems.remove(index);
                            picData.uploadStatus = 102;
                            picItems.add(picData);
                            adapter.notifyDataSetChanged();

                            // Reuses the entry's own slot, so UserSession's highest index is
                            // unchanged; since the entry is now last, the upload callbacks update
                            // it.
                            uploadPresenter.submitIdFile(picData.serverIndex, file);
                        }

                    }
                    break;

                    case 222:
                        if (index >= 0 && index < picItems.size()) {
                            // The server drops the picture of its slot too (user_pic_del).
                            reorderPresenter.submitId(picItems.get(index).serverIndex);
                            // Removed after its serverIndex has been read for the delete request.
                            picItems.remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rebinds the following cells so their click handlers and positions
                            // match the shorter list.
                            adapter.notifyItemRangeChanged(index, picItems.size());
                            refreshView();
                        } else {
                            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                        }

                        break;
                    default:
                        break;
                }

            }
        });
        dialog.show();
    }

    /**
     * Positions 0 to size-1 are pictures; on the user's own page one add cell follows them until
     * the maximum is reached. It also applies drag moves to picItems.
     */
    private class PhotoWallAdapter extends RecyclerView.Adapter<BindingViewHolder> implements LabelDragCallback.ItemMoveListener {
        private final int ADD_VIEW_TYPE = 111;
        private final int PIC_VIEW_TYPE = 222;

        @Override
        public int getItemCount() {
            // Example with a maximum of 9: the own page with 4 pictures shows 5 cells and with 9
            // shows 9 and no add cell; another user's page with 4 shows 4.
            if (selfPage) {
                if (picItems.size() >= AccountManager.getInstance().getConfig().getMaxPicCount()) {
                    return AccountManager.getInstance().getConfig().getMaxPicCount();
                }
                return picItems.size() + 1;
            } else {
                if (picItems.size() >= AccountManager.getInstance().getConfig().getMaxPicCount()) {
                    return AccountManager.getInstance().getConfig().getMaxPicCount();
                }
                return picItems.size();
            }

        }


        /**
         * AddView一定是最后一个。
         */
        @Override
        public int getItemViewType(int position) {
            if (selfPage) {
                // At exactly the maximum every cell is a picture; otherwise the last position is
                // the add cell.
                if (picItems.size() == AccountManager.getInstance().getConfig().getMaxPicCount()) {
                    return PIC_VIEW_TYPE;
                }

                return position + 1 == getItemCount() ? ADD_VIEW_TYPE : PIC_VIEW_TYPE;
            }
            return PIC_VIEW_TYPE;
        }

        @Override
        public void onItemMove(int fromPosition, int toPosition) {
            try {
                // Moves the item one neighbour swap at a time, keeping the others in order.
                // Example: moving from 0 to 2 swaps (0,1) then (1,2), turning [A,B,C] into
                // [B,C,A].
                if (fromPosition < toPosition) {
                    for (int i = fromPosition; i < toPosition; i++) {
                        Collections.swap(picItems, i, i + 1);
                    }
                } else {
                    for (int i = fromPosition; i > toPosition; i--) {
                        Collections.swap(picItems, i, i - 1);
                    }
                }
                // Maps the drop position to a slot as position + 2, the offset that onCropped
                // keeps free; dropping at position 0 gives slot 2.
                newPicIndex = toPosition + 2;
                LogUtils2.log("newPicIndex", "newPicIndex=====" + newPicIndex);
                // Any exception from the swaps is swallowed, so notifyItemMoved is skipped for
                // that step.
                notifyItemMoved(fromPosition, toPosition);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The add cell has no entry in picItems, so it is bound with an empty string instead.
            if (holder instanceof PicViewHolder) {
                holder.bind(picItems.get(position), position);
            } else if (holder instanceof AddPicViewHolder) {
                holder.bind("", position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case ADD_VIEW_TYPE:
                    return new AddPicViewHolder(AddPicItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case PIC_VIEW_TYPE:
                    return new PicViewHolder(UserDetailPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Returned only for a view type other than the two that getItemViewType produces.
            return null;
        }
    }

    @Override
    public UserDetailPicBinding2 createBinding(LayoutInflater inflater, ViewGroup parent) {
        return UserDetailPicBinding2.inflate(inflater, parent, false);
    }

    /**
     * The trailing add cell; tapping it opens the photo source chooser through choosePhotos.
     */
    private class AddPicViewHolder extends BindingViewHolder<String, AddPicItemBinding> {

        public AddPicViewHolder(AddPicItemBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, int position) {
            // The click handler is attached again on every bind.
            ClickUtils.clicks(binding.getRoot(), new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    choosePhotos();
                }
            });
        }

    }

    /**
     * Picture cell that shows upload state and records where a drag starts and ends for the
     * reorder request.
     */
    private class PicViewHolder extends BindingViewHolder<PicListBean, UserDetailPicBinding> implements LabelDragCallback.DragStateListener {
        private PicListBean picData;

        public PicViewHolder(UserDetailPicBinding viewBinding) {
            super(viewBinding);

        }

        @Override
        public void onItemSelected() {
            if (!selfPage) {
                return;
            }
            // The dragged picture's server slot, later compared with the slot derived from its
            // drop position.
            oldPicIndex = picData.serverIndex;
            LogUtils2.log("oldPicIndex", "oldPicIndex=====" + oldPicIndex);
        }

        @Override
        public void onItemReleased() {
            // Nothing is sent when the slot did not change, or when newPicIndex is still 0 because
            // no move happened. Example: dragging the slot-2 picture to position 3 gives
            // newPicIndex 5 and sends (2, 5); both fields are then reset.
            if (oldPicIndex == newPicIndex) {
                return;
            }

            if (newPicIndex > 0) {
                reorderPresenter.submitIdPair(oldPicIndex, newPicIndex);
                oldPicIndex = 0;
                newPicIndex = 0;
            }
        }

        public boolean isLocked() {
            // A cell is locked while it is failed, uploading, or has check status 1.
            return picData.uploadStatus == 101 || picData.uploadStatus == 102 || picData.checkStatus == 1;
        }

        @Override
        public void bind(PicListBean data, int position) {
            // Kept for isLocked and onItemSelected, which run outside bind.
            picData = data;

            switch (data.uploadStatus) {
                case 101:
                    binding.errorLayout.setVisibility(View.VISIBLE);
                    ClickUtils.clicks(binding.errorLayout, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            // The adapter position is read at click time, so it stays correct
                            // after earlier cells are removed.
                            showPicOptionsDialog(getAdapterPosition());
                        }
                    });
                    binding.progress.setVisibility(View.GONE);
                    break;
                case 102:
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.VISIBLE);
                    // Progress text comes from onIdPairResult, which sets it on the last entry.
                    binding.progress.setText(data.progress + "%");
                    break;
                case 100:
                    binding.errorLayout.setVisibility(View.GONE);
                    binding.progress.setVisibility(View.GONE);

                    ClickUtils.clicks(binding.picture, new Consumer<View>() {
                        @Override
                        public void accept(View view) throws Exception {
                            ArrayList<UserPicListPreviewActivity.ImageInfo> list = new ArrayList<>();
                            // The preview is built only from entries that have a URL, so pending
                            // local uploads are left out. The position passed in is the tapped
                            // picture's place in that filtered list.
                            int previewIndex = 0;
                            int current = getAdapterPosition();
                            for (int i = 0; i < picItems.size(); i++) {
                                if (TextUtils.isEmpty(picItems.get(i).url)) {
                                    continue;
                                }
                                if (i == current) {
                                    previewIndex = list.size();
                                }
                                UserPicListPreviewActivity.ImageInfo info = new UserPicListPreviewActivity.ImageInfo();
                                info.url = picItems.get(i).url;
                                info.serverIndex = picItems.get(i).serverIndex;
                                list.add(info);
                            }
                            VisitTraceManager.INSTANCE.recordVisit(userId, 4);
                            UserPicListPreviewActivity.start(getActivity(), list, previewIndex, selfPage, userId, picProtection);
                        }
                    });
                    break;
            }
            // A local file path takes precedence, so pending and failed uploads show the picked
            // file; otherwise the server URL is loaded at size 200.
            if (TextUtils.isEmpty(data.filePath)) {
                ImageUtil.loadContextUrl(getContext(), binding.picture, UrlManager.buildLoggedImageUrl(data.url, 200), R.mipmap.ic_default_main);
            } else {
                ImageUtil.loadContextUrl(getContext(), binding.picture, data.filePath, R.mipmap.ic_default_main);
            }

        }
    }
}
