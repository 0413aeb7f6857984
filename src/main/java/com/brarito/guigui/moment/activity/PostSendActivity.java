/*
 * Lets the user compose a moment post, either text only or with a grid of up to nine photos, then
 * submit it or keep it as a draft stored per user and page type. initViews reads the page type and
 * any passed photos, wires the toolbar send menu, click handlers and text watcher, builds the
 * photo grid when needed, and loads the stored draft through a subscription before refreshing
 * visibility, location, layout and send state. The shared photos list backs the adapter, the drag
 * callback, the draft and the upload, and each change to it is followed by an adapter
 * notification, updateContentMargin and updateSendMenuState. Sending goes through
 * PostSendPresenter, whose View2 callbacks either close the page with RESULT_OK or show an error
 * toast.
 */
package com.brarito.guigui.moment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.moment.bean.LocationInfoBean;
import com.brarito.guigui.moment.bean.PostSendDraftBean;
import com.brarito.guigui.photos.album.entity.Photo;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import moment.MomentPhotoContract;

import app.binding.ActivityPostSendBinding;
import app.binding.MomentSendPicAddBinding;
import app.binding.MomentSendPicBinding;

import dialog.ActionDialog;
import dialog.ListDialog;
import dialog.LoadingDialog;

import io.reactivex.functions.Consumer;

import app.io.DragSwipeCallback;
import app.io.FriendNameParser;

import app.holder.BindingViewHolder;

import ui.contract.ActivityResultContracts;

import app.image.GlideImageLoader;

import app.presenter4.ImagePickPresenter;

import lifecycle.ILifecycleHelper;

import app.net.ApiSubscriber;

import photopicker.PhotoPickerLauncher;

import app.moment.presenter.PostSendPresenter;

import io.reactivex.ObservableEmitter;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.JsonUtils;
import app.util.RxUtils;

/**
 * 提交
 */
public class PostSendActivity extends BaseActivity<ActivityPostSendBinding> implements
        ActivityResultContracts.FileView,
        Consumer<View>, MomentPhotoContract.View2 {

    public static final String TAG_PREFIX = "PostSendActivity_";

    /*------------------扩展字段-----------------*/
    public static final String EXTRA_PAGE_TYPE = "DATA_PAGE_TYPE";
    public static final String EXTRA_PHOTOS = "DATA_PHOTOS";
    /*-----------------------------------------*/

    public static final byte PAGE_TYPE_POST = 0x65;
    public static final byte PAGE_TYPE_PHOTOS = 0x66;

    public static final int MAX_INPUT_LENGTH = 2000;
    public static final int MAX_PHOTO_COUNT = 9;

    public static final int TITLE_BAR_HEIGHT_DP = 96;
    public static final int PHOTO_ITEM_HEIGHT_DP = 120;

    /**
     * Starts the screen through r with only the page type in the extras and rei as the request
     * code, so a photos page opened this way begins with no photos other than those restored from
     * the draft.
     */
    public static void launch(ILifecycleHelper r, byte pageType, int rei) {
        final Bundle bundle = new Bundle();
        bundle.putByte(EXTRA_PAGE_TYPE, pageType);
        r.startForResult(PostSendActivity.class, bundle, rei);
    }

    /**
     * Wraps one photo in a new list so the single-photo and multi-photo entry points share
     * launchWithPhotos, which always uses PAGE_TYPE_PHOTOS.
     */
    public static void launchWithPhoto(ILifecycleHelper r, Photo photo, int rei) {
        final ArrayList<Photo> photos = new ArrayList<>();
        photos.add(photo);
        launchWithPhotos(r, photos, rei);
    }

    public static void launchWithPhotos(ILifecycleHelper r, ArrayList<Photo> photos, int rei) {
        final Bundle bundle = new Bundle();
        bundle.putByte(EXTRA_PAGE_TYPE, PAGE_TYPE_PHOTOS);
        bundle.putParcelableArrayList(EXTRA_PHOTOS, photos);
        r.startForResult(PostSendActivity.class, bundle, rei);
    }

    public static final int REQUEST_PICK_PHOTOS = 0x65;
    public static final int REQUEST_PERMISSION = 0x2711;
    public static final int REQUEST_PHOTO_PREVIEW = 0x2712;

    /**
     * Chooses text-only versus photo behaviour throughout, and is part of the draft key, so each
     * page type keeps its own draft.
     */
    public byte pageType;
    /**
     * Visibility choice; refreshPermission renders the values 0, 1, 3 and 4, and for 3 and 4 it
     * lists the friends in limitUserIds.
     */
    public int limitState;
    /**
     * Created only in initPhotoGrid; it serves the first add-photo option and receives any
     * activity result whose request code matches none of this page's own.
     */
    public ImagePickPresenter locationHelper;
    /**
     * Never reassigned in this class, only cleared and refilled, because the adapter and the drag
     * callback both hold this same instance.
     */
    public ArrayList<Photo> photos = new ArrayList<>();//要上传的照片
    public LocationInfoBean location;// 地点信息
    public PostSendPresenter presenter;
    public PhotoAdapter photoAdapter;

    public ItemTouchHelper itemTouchHelper;
    /**
     * Friend ids for the partial visibility states, replaced from the draft, from the permission
     * screen's result or from the last stored choice.
     */
    public String limitUserIds = "";

    /**
     * Error callback: closes every loading dialog and shows the generic toast for the given
     * request code.
     */
    @Override
    public void showPhotoCount(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // This loading dialog stays up until the draft subscription in loadDraftAndRefresh reports
        // success or failure.
        LoadingDialog.showLoading(this);
        Bundle bundle = lifecycleHelper.getExtras();
        // Without extras the page falls back to the photos page with an empty list; passed photos
        // are only read for the photos page type.
        if (bundle == null) {
            pageType = PAGE_TYPE_PHOTOS;
        } else {
            pageType = bundle.getByte(EXTRA_PAGE_TYPE);
            if (pageType == PAGE_TYPE_PHOTOS) {
                final ArrayList<Photo> photoList = bundle.getParcelableArrayList(EXTRA_PHOTOS);
                if (photoList != null && photoList.size() > 0) {
                    photos.addAll(photoList);
                }
            }
        }
        binding.toolbar.setRightMenuDefaultStyle();
        // Stays disabled until updateSendMenuState finds text on the post page or at least one
        // photo on the photos page.
        binding.toolbar.setMenuEnable(false);
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.moment_send), this::onSendClick);
        // 初始化数据
        presenter = new PostSendPresenter(this);
        // 设置点击监听

        ClickUtils.clicks(binding.llSeePermission, this);
        ClickUtils.clicks(binding.llLocation, this);
        ClickUtils.clicks(binding.tvLastNames, this);
        // 设置输入框监听
        binding.etContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendMenuState();
                // Runs after every edit, so the toast repeats for each change while the text
                // length is at or over MAX_INPUT_LENGTH.
                if (s != null && s.toString().length() >= MAX_INPUT_LENGTH) {
                    Toaster.show(String.format(AppCommonUtils.getString2(R.string.max_input_d), MAX_INPUT_LENGTH));
                }
            }
        });

        // The grid is built only on the photos page; the post page hides it and leaves
        // photoAdapter, locationHelper and itemTouchHelper null.
        if (pageType == PAGE_TYPE_PHOTOS) {
            initPhotoGrid();
        } else {
            hideTipView();
        }
        // 读取草稿并刷新页面
        loadDraftAndRefresh();
        // Focus is requested at once; the draft text is set into the same field later, when the
        // subscription delivers it.
        binding.etContent.requestFocus();

    }


    @Override
    public ActivityPostSendBinding createBinding() {
        return ActivityPostSendBinding.inflate(getLayoutInflater());
    }

    /**
     * Toolbar menu handler; it can only fire while updateSendMenuState has the menu enabled.
     */
    private void onSendClick(View v) throws Exception {
        sendPost();
    }

    /**
     * 发送动态：纯文字直接提交，带图片的先上传图片
     */
    public final void sendPost() {
        // The post page submits its text at once with a null photo list; the photos page hands its
        // list to the presenter, and showPhotoList submits any list delivered back together with
        // the text, visibility and location. The loading dialog is closed by the View2 callbacks.
        LoadingDialog.showLoading(this);
        if (pageType == PAGE_TYPE_POST) {
            Editable editable = binding.etContent.getText();
            Objects.requireNonNull(editable);
            presenter.submitPhotos(limitState, null, editable.toString(), limitUserIds, location);
        } else {
            presenter.selectPhotos(this, photos);
        }
    }


    /**
     * Builds the adapter and drag-to-reorder over the shared photos list; it must run before
     * anything notifies photoAdapter or touches locationHelper or itemTouchHelper.
     */
    public final void initPhotoGrid() {
        // 初始化图片选择
        locationHelper = new ImagePickPresenter(this);
        locationHelper.setNeedCrop(false);
        photoAdapter = new PhotoAdapter();
        binding.recyclerViewPic.setAdapter(photoAdapter);
        // 初始化拖拽排序
        DragSwipeCallback callback = new DragSwipeCallback<>(photos, binding.scrollView, photoAdapter);
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerViewPic);
        // 拖拽时的删除区域
        callback.setDragListener(new DragSwipeCallback.DragListener() {

            @Override
            public void setScrollLocked(boolean locked) {
                // The delete area is visible only while a drag holds the scroll lock.
                if (locked) {
                    binding.deleteAreaView.setVisibility(View.VISIBLE);
                } else {
                    binding.deleteAreaView.setVisibility(View.GONE);
                }
            }

            @Override
            public void setDeleteZone(boolean isDeleting) {
                // Over the delete zone the area becomes more opaque, 0.9 against 0.6, and its text
                // and state icon switch to the release message.
                if (isDeleting) {
                    binding.deleteAreaView.setAlpha(0.9f);
                    binding.tvDeleteAreaDesc.setText(getString(R.string.loosen_delete_pic));
                } else {
                    binding.deleteAreaView.setAlpha(0.6f);
                    binding.tvDeleteAreaDesc.setText(R.string.drag_delete_pic);
                }
                binding.ivDeleteAreaState.setSelected(isDeleting);
            }


            @Override
            public void onItemRemoved() {
                // A removed photo can drop the count to zero, which must disable sending.
                updateSendMenuState();
            }


            @Override
            public void onDragFinished() {
                // The row count can change once a drag ends, so the settings block's top margin is
                // recomputed.
                updateContentMargin();
            }
        });
    }

    /**
     * 更新输入内容距离顶部的外边距
     */
    public final void updateContentMargin() {
        // Places the settings block below the title bar plus 40dp of spacing, and on the photos
        // page also below every row of the photo grid.
        int topMarginPx = DensityUtils.dp2px(TITLE_BAR_HEIGHT_DP);
        int padding40DpInPx = DensityUtils.dp2px(40f);
        if (pageType == PAGE_TYPE_POST) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSettingContainer.getLayoutParams();
            params.setMargins(0, topMarginPx + padding40DpInPx, 0, 0);
            binding.llSettingContainer.setLayoutParams(params);
        } else {
            // Rows are the adapter count rounded up over three columns, add tile included: 7 items
            // give 7 / 3 = 2 plus 1 for the remainder, so 3 rows, and a margin of dp2px(96) + 3 ×
            // dp2px(120) + dp2px(40).
            int photoLines = photoAdapter.getItemCount() / 3;
            if (photoAdapter.getItemCount() % 3 != 0) {
                photoLines += 1;
            }
            int photoHeight = DensityUtils.dp2px(PHOTO_ITEM_HEIGHT_DP) * photoLines;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llSettingContainer.getLayoutParams();
            params.setMargins(0, topMarginPx + photoHeight + padding40DpInPx, 0, 0);
            binding.llSettingContainer.setLayoutParams(params);
        }
    }

    /**
     * 隐藏图片列表
     */
    public final void hideTipView() {
        binding.recyclerViewPic.setVisibility(View.GONE);
    }

    /**
     * 更新顶部发送按钮
     */
    public final void updateSendMenuState() {
        // The post page needs non-empty text (TextUtils.isEmpty only checks length, so spaces
        // count); the photos page needs at least one photo whatever the text.
        if (pageType == PAGE_TYPE_POST) {
            Editable editable = binding.etContent.getText();
            if (editable == null) {
                binding.toolbar.setMenuEnable(false);
            } else {
                String content = editable.toString();
                binding.toolbar.setMenuEnable(!TextUtils.isEmpty(content));
            }
        } else {
            binding.toolbar.setMenuEnable(photos.size() > 0);
        }
    }

    /**
     * 刷新草稿和页面
     */
    public final void loadDraftAndRefresh() {
        //刷新权限
        refreshPermission();
        // readDraft is the subscription's source; when no draft exists it reports an error, so
        // onFailure must still lay out the page and set the send state just as onSuccess does.
        RxUtils.subscribeAsync(new ApiSubscriber<PostSendDraftBean>() {

            @Override
            public void onSuccess(PostSendDraftBean bean) {
                LoadingDialog.dismissAll();
                if (bean == null) {
                    updateContentMargin();
                    return;
                }
                if (!TextUtils.isEmpty(bean.content)) {
                    binding.etContent.setText(bean.content);
                }
                if (bean.photos != null && bean.photos.size() > 0) {
                    // Draft photos only fill the slots left after the launch photos: with 2 passed
                    // in and 9 in the draft, free is 7 and the first 7 draft photos are appended,
                    // and free never goes below 0.
                    int free = Math.max(0, MAX_PHOTO_COUNT - photos.size());
                    photos.addAll(bean.photos.subList(0, Math.min(bean.photos.size(), free)));
                }
                // Location and visibility are taken from the draft whenever one exists;
                // refreshPermission runs again because its earlier call used the defaults.
                location = bean.infoBean;
                limitState = bean.limitState;
                limitUserIds = bean.limitUserIds;
                refreshPermission();
                refreshLocation();
                // photoAdapter is null on the post page, where no grid was built.
                if (photoAdapter != null) {
                    photoAdapter.notifyDataSetChanged();
                }
                updateContentMargin();
                updateSendMenuState();
            }

            @Override
            public void onFailure(ApiException ex) {
                LoadingDialog.dismissAll();
                updateContentMargin();
                updateSendMenuState();
            }
        }, this::readDraft);
    }

    public final void clearDraft() {
        // Writes an empty value under the key that readDraft uses, which its isEmpty check treats
        // as no draft. The key joins the prefix, the page type byte in decimal and the user id:
        // the photos page, 0x66, gives "POST_SEND_DRAFT102" followed by the id.
        final String key = "POST_SEND_DRAFT" + pageType + UserSession.getInstance().getUser().userId;
        AppPreferences.getInstance().putString(key, "");
    }

    /**
     * An empty stored value is reported as an ApiException with code -9, which sends the
     * subscriber to onFailure. Draft photos whose files are gone from disk are dropped, so a draft
     * of 5 photos with 2 deleted files restores 3.
     */
    public final void readDraft(ObservableEmitter<PostSendDraftBean> emitter) throws Exception {
        final String key = "POST_SEND_DRAFT" + pageType + UserSession.getInstance().getUser().userId;
        final String draftJson = AppPreferences.getInstance().getString(key);
        if (TextUtils.isEmpty(draftJson)) {
            emitter.onError(new ApiException(-9, "draft is null"));
            return;
        }
        PostSendDraftBean bean = JsonUtils.fromJsonToBean(draftJson, PostSendDraftBean.class);
        if (bean.photos != null && bean.photos.size() > 0) {
            ArrayList<Photo> photos = new ArrayList<>();
            for (Photo photo : bean.photos) {
                final File file = new File(photo.getPath());
                if (file.exists()) {
                    photos.add(photo);
                }
            }
            bean.photos = photos;
        }
        emitter.onNext(bean);
    }

    @Override
    public void onCropped(File file) {
        // Appends the returned image file as a new photo at the end of the list, then rebinds the
        // whole grid and refreshes layout and send state.
        Photo photo = new Photo(file.getPath());
        photos.add(photo);
        photoAdapter.notifyDataSetChanged();
        updateContentMargin();
        updateSendMenuState();
    }

    /**
     * Shows one cell per photo plus a trailing add tile while fewer than MAX_PHOTO_COUNT photos
     * are held.
     */
    public class PhotoAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public static final int VIEW_TYPE_PHOTO = 0x7b;
        public static final int VIEW_TYPE_ADD = 0x7c;

        @Override
        public int getItemViewType(int position) {
            // The add tile is the cell at index photos.size(), just past the last photo.
            if (photos == null || position == photos.size()) {
                return VIEW_TYPE_ADD;
            } else {
                return VIEW_TYPE_PHOTO;
            }
        }

        @Override
        public int getItemCount() {
            // With 4 photos the count is 5, the add tile last; with exactly 9 it is 9 and no add
            // tile shows.
            if (photos == null) {
                return 1;
            } else if (photos.size() == MAX_PHOTO_COUNT) {
                return MAX_PHOTO_COUNT;
            } else {
                return photos.size() + 1;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The holder's class tells which kind of cell it is; the add tile has no data, so it
            // is bound with an empty string.
            if (holder instanceof PhotoViewHolder) {
                holder.bind(photos.get(position), position);
            } else if (holder instanceof AddPhotoViewHolder) {
                holder.bind("", position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
            // The int argument carries the view type that getItemViewType returned, which is why
            // it is switched on VIEW_TYPE_PHOTO and VIEW_TYPE_ADD.
            switch (position) {
                case VIEW_TYPE_PHOTO:
                    return new PhotoViewHolder(MomentSendPicBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
                case VIEW_TYPE_ADD:
                    return new AddPhotoViewHolder(MomentSendPicAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            return null;
        }
    }

    public class PhotoViewHolder extends BindingViewHolder<Photo, MomentSendPicBinding> {


        public PhotoViewHolder(MomentSendPicBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Photo data, int position) {
            ImageUtil.loadUrl(binding.picture, data.getPath(), R.mipmap.ic_default_main);
            // Listeners are set again on each bind, so the captured position matches the cell's
            // current binding; a tap opens the preview on the whole list, whose result returns
            // under REQUEST_PHOTO_PREVIEW.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PostSendPicPreviewActivity.Companion.start(lifecycleHelper, photos, position, REQUEST_PHOTO_PREVIEW);
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // A long press hands this holder to itemTouchHelper to start a drag, and
                    // returning true consumes the press.
                    itemTouchHelper.startDrag(PhotoViewHolder.this);
                    return true;
                }
            });
        }
    }

    public class AddPhotoViewHolder extends BindingViewHolder<Object, MomentSendPicAddBinding> {

        public AddPhotoViewHolder(MomentSendPicAddBinding binding) {
            super(binding);
        }

        @Override
        public void bind(Object data, int position) {
            // The add tile only binds a click on flAddPhoto; the data argument is not used.
            ClickUtils.clicks(binding.flAddPhoto, this::onAddClick);
        }

        private void onAddClick(View view) throws Exception {
            showPickerDialog();
        }

        /**
         * 弹出添加图片的选项
         */
        private void showPickerDialog() {
            AppCommonUtils.showPhotoPickerDialog(PostSendActivity.this, new AppCommonUtils.ItemPickCallback() {
                @Override
                public void onItemPicked(ListDialog.Item content) {
                    // Option 111 starts the image-pick helper; option 222 opens the album limited
                    // to the remaining slots, so 6 photos leave 3, with the result returned under
                    // REQUEST_PICK_PHOTOS.
                    switch ((int) content.id) {
                        case 111:
                            locationHelper.onActivityReady(PostSendActivity.this);
                            break;
                        case 222:
                            PhotoPickerLauncher.createAlbum(PostSendActivity.this, false,
                                    false, GlideImageLoader.getInstance()).setPuzzleMenu(false).setCount(MAX_PHOTO_COUNT - photos.size()).start(REQUEST_PICK_PHOTOS, true);
                            break;
                    }
                }
            });
        }
    }


    @Override
    public void showPhotoList(@NonNull ArrayList<Photo> photoList) {
        // Submits the delivered list in place of the local one, with the current text (empty when
        // the field holds none), visibility, friend ids and location.
        Editable editable = binding.etContent.getText();
        String content = "";
        if (editable != null) {
            content = editable.toString();
        }
        presenter.submitPhotos(limitState, photoList, content, limitUserIds, location);
    }

    @Override
    public void showEmptyPhotos() {
        // The chosen visibility and ids are kept as the last choice, which refreshPermissionText
        // and the last-names click read back; the draft is then cleared and the page closes with
        // RESULT_OK.
        AppPreferences.getInstance().putInt("post_moment_last_type", limitState);
        AppPreferences.getInstance().putString("post_friend_private", limitUserIds);
        LoadingDialog.dismissAll();
        clearDraft();
        Toaster.show(AppCommonUtils.getString2(R.string.submit_verify_ing));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void showPhotoLimit(int errorCode) {
        LoadingDialog.dismissAll();
        // Error code 200007 gets its own message; any other code uses the generic request-error
        // toast.
        if (errorCode == 200007) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_your_moments_feature_has_been_blocked));
        } else {
            AppCommonUtils.showRequestErrorToast(errorCode);
        }
    }

    @Override
    public void onPathSelected(String msg) {
        Toaster.show(msg);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PERMISSION) {
            if (data != null) {
                // A missing state extra keeps the current state, while the ids are replaced by
                // whatever the permission screen returns.
                limitState = data.getIntExtra("DATA_EDIT_RESULT", limitState);
                limitUserIds = data.getStringExtra("DATA_EDIT_RESULT_IDS");
                refreshPermission();
            }
        } else if (requestCode == REQUEST_PICK_PHOTOS) {
            // 添加到图片列表
            if (data != null) {
                ArrayList<Photo> mSelectedImages = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                if (mSelectedImages != null && mSelectedImages.size() > 0) {
                    // Picked photos are appended after the existing ones, so the inserted range
                    // begins at the old size.
                    int startPosition = photos.size();
                    photos.addAll(mSelectedImages);
                    // Reaching the limit makes getItemCount drop the add tile, so its removal is
                    // reported at its old position, startPosition, before the insert is reported;
                    // skipping this leaves the adapter count out of step with the notifications.
                    if (photos.size() == MAX_PHOTO_COUNT) {
                        photoAdapter.notifyItemRemoved(startPosition);
                    }
                    photoAdapter.notifyItemRangeInserted(startPosition, mSelectedImages.size());
                    updateContentMargin();
                    updateSendMenuState();
                }
            }
        } else if (requestCode == REQUEST_PHOTO_PREVIEW) {
            // Only an OK result with data replaces the list; cancelling the preview leaves the
            // current photos as they are.
            if (resultCode == Activity.RESULT_OK && data != null) {
                // The preview screen returns the whole reordered or trimmed list, which replaces
                // the current list's contents in place, so the drag callback sees it too.
                photos.clear();
                photos.addAll(data.getParcelableArrayListExtra("DATA_RESULT_LIST"));
                photoAdapter.notifyDataSetChanged();
                updateContentMargin();
                updateSendMenuState();
            }
        } else {
            // Any other request code is forwarded to the image-pick helper with a null fragment
            // argument.
            locationHelper.onFragmentResult(null, requestCode, resultCode, data);
        }
    }

    @Override
    public void onBackPressed() {
        String content = "";
        Editable editable = binding.etContent.getText();
        if (editable == null) {
            content = "";
        } else {
            content = editable.toString();
        }
        // With any photo or any text the user is asked whether to keep a draft; otherwise the
        // stored draft is cleared and the page closes at once.
        if (photos.size() > 0 || !TextUtils.isEmpty(content)) {
            ActionDialog actionDialog = new ActionDialog(this);
            actionDialog.setExtraText(AppCommonUtils.getString2(R.string.tip));
            actionDialog.setMessage(AppCommonUtils.getString2(R.string.save_now_input_content));
            actionDialog.setConfirmText(AppCommonUtils.getString2(R.string.save_liu));
            actionDialog.setCancelText(AppCommonUtils.getString2(R.string.not_save_liu));
            actionDialog.setCancelListener(this::onDiscardConfirmed);
            // Held in a final local so the lambda saves the text as it was when back was pressed.
            final String preSubmitContent = content;
            actionDialog.setConfirmListenerFor(dialog -> onSaveDraftConfirmed(preSubmitContent, dialog));
            actionDialog.show();
        } else {
            clearDraft();
            super.onBackPressed();
        }
    }

    /**
     * Saving is asynchronous, so the page only goes back once submitContent's subscription
     * reports.
     */
    public final void onSaveDraftConfirmed(String preSubmitContent, ActionDialog dialog) {
        dialog.dismiss();
        submitContent(preSubmitContent);
    }

    /**
     * Discarding erases any stored draft before leaving, so the next visit for this page type
     * starts empty.
     */
    public final void onDiscardConfirmed(ActionDialog dialog) {
        dialog.dismiss();
        clearDraft();
        super.onBackPressed();
    }

    /**
     * 保存草稿后返回
     */
    public final void submitContent(String contentToSave) {
        // Both outcomes leave through the superclass back handling, so the page closes whether or
        // not the save succeeded.
        LoadingDialog.showLoading(this);
        RxUtils.subscribeAsync(new ApiSubscriber<Integer>() {

            @Override
            public void onSuccess(Integer object) {
                LoadingDialog.dismissAll();
                PostSendActivity.super.onBackPressed();
            }

            @Override
            public void onFailure(ApiException ex) {
                LoadingDialog.dismissAll();
                PostSendActivity.super.onBackPressed();
            }
        }, emitter -> saveDraft(contentToSave, emitter));
    }

    /**
     * Serialises the text, visibility, friend ids, current photos and location to JSON under the
     * per-user, per-page-type key, then emits 0 to mark completion.
     */
    public final void saveDraft(String content, ObservableEmitter<Integer> emitter) throws Exception {
        final PostSendDraftBean bean = new PostSendDraftBean();
        bean.content = content;
        bean.limitState = limitState;
        bean.limitUserIds = limitUserIds;
        bean.photos = photos;
        bean.infoBean = location;
        final String json = JsonUtils.toJson(bean);
        final String key = "POST_SEND_DRAFT" + pageType + UserSession.getInstance().getUser().userId;
        AppPreferences.getInstance().putString(key, json);
        emitter.onNext(0);
    }

    @Override
    public void accept(View view) throws Exception {
        // Handles the clicks registered in initViews: the permission row opens the visibility
        // screen for REQUEST_PERMISSION, and the last-names row restores the last stored
        // visibility and ids.
        switch (view.getId()) {
            case R.id.ll_see_permission:
                PostSeePermissionActivity.Companion.start(this.lifecycleHelper, limitState, limitUserIds, REQUEST_PERMISSION);
                break;
            case R.id.tv_last_names: {
                limitState = AppPreferences.getInstance().getInt("post_moment_last_type");
                limitUserIds = AppPreferences.getInstance().getString("post_friend_private");
                refreshPermission();
                break;
            }
        }
    }


    /**
     * 刷新权限
     */
    public final void refreshPermission() {
        // All three optional views are hidden first and each state shows only its own, so a state
        // other than 0, 1, 3 or 4 leaves them hidden and the icon and texts unchanged.
        binding.tvPartNames.setVisibility(View.GONE);
        binding.tvSeePermissionState.setVisibility(View.GONE);
        binding.tvLastNames.setVisibility(View.GONE);
        switch (limitState) {
            case 0://所有人可见
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_open);
                binding.tvSeePermissionState.setTextColor(AppCommonUtils.getColorValue(R.color.c_80ffffff));
                binding.tvSeePermission.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                binding.tvSeePermission.setText(R.string.see_all_everyone);
                binding.tvSeePermissionState.setText(AppCommonUtils.getString2(R.string.post_open));
                binding.tvSeePermissionState.setVisibility(View.VISIBLE);
                // States 0 and 1 also offer the last partial choice through refreshPermissionText,
                // whereas 3 and 4 list the chosen friends directly.
                refreshPermissionText();
                break;
            case 1://私密
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_private);
                binding.tvSeePermissionState.setTextColor(AppCommonUtils.getColorValue(R.color.c_room_tag_text));
                binding.tvSeePermission.setTextColor(AppCommonUtils.getColorValue(R.color.c_room_tag_text));
                binding.tvSeePermission.setText(R.string.see_all_everyone);
                binding.tvSeePermissionState.setText(AppCommonUtils.getString2(R.string.post_private));
                binding.tvSeePermissionState.setVisibility(View.VISIBLE);
                refreshPermissionText();
                break;
            case 3://部分可见
                binding.tvSeePermission.setText(AppCommonUtils.getString2(R.string.post_part_private));
                binding.tvPartNames.setVisibility(View.VISIBLE);
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_private);
                binding.tvSeePermission.setTextColor(AppCommonUtils.getColorValue(R.color.c_room_tag_text));
                binding.tvPartNames.setText(FriendNameParser.INSTANCE.buildFriendNames(limitUserIds, false));
                binding.tvPartNames.setTextColor(AppCommonUtils.getColorValue(R.color.c_room_tag_text));
                break;
            case 4://不给谁看
                binding.tvSeePermission.setText(AppCommonUtils.getString2(R.string.post_part_shield));
                binding.tvPartNames.setVisibility(View.VISIBLE);
                binding.ivSeePermissionState.setImageResource(R.mipmap.ic_post_send_see_permission_shield);
                binding.tvSeePermission.setTextColor(AppCommonUtils.getColorValue(R.color.c_vip_name));
                binding.tvPartNames.setText(FriendNameParser.INSTANCE.buildFriendNames(limitUserIds, false));
                binding.tvPartNames.setTextColor(AppCommonUtils.getColorValue(R.color.c_vip_name));
                break;
        }
    }

    public void refreshPermissionText() {
        // Shows the last-names row only when the stored last type is 3 or 4, built from the stored
        // ids; for any other type it stays hidden as refreshPermission left it.
        int lastType = AppPreferences.getInstance().getInt("post_moment_last_type");
        if (lastType == 3
        ) {
            binding.tvLastNames.setVisibility(View.VISIBLE);
            String names = AppPreferences.getInstance().getString("post_friend_private");
            binding.tvLastNames.setText(FriendNameParser.INSTANCE.buildFriendNames(names, true));
            binding.tvLastNames.setTextColor(AppCommonUtils.getColorValue(R.color.c_bt_main_color));

        } else if (lastType == 4) {
            binding.tvLastNames.setVisibility(View.VISIBLE);
            String names = AppPreferences.getInstance().getString("post_friend_private");
            binding.tvLastNames.setText(FriendNameParser.INSTANCE.buildFriendNames(names, true));
            binding.tvLastNames.setTextColor(AppCommonUtils.getColorValue(R.color.c_vip_name));

        }
    }

    public final void refreshLocation() {
        // With no location the default icon and prompt show; otherwise the city alone, or
        // city·title when the title is non-empty.
        if (location == null) {
            binding.ivLocation.setImageResource(R.mipmap.icon_post_send_location);
            binding.tvLocation.setText(R.string.text_yonghu_location);

            binding.tvLocation.setTextColor(getResources().getColor(R.color.c_ffffff));
        } else {
            binding.ivLocation.setImageResource(R.mipmap.icon_post_send_location_used);
            binding.tvLocation.setText(location.getTitle().isEmpty() ? location.getCity() : (location.getCity() + "·" + location.getTitle()));

            binding.tvLocation.setTextColor(getResources().getColor(R.color.c_room_tag_text));
        }
    }

}
