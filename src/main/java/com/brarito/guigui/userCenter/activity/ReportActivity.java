/*
 * Runs a report screen where the user picks one of six reasons, writes a description and attaches
 * up to three pictures, then submits them for the item named in the launch extras. One vertical
 * list holds a header row, with the text box and a three-column picture grid, followed by one row
 * per reason. The activity fields selectedIndex, content and picList are the state those rows
 * share and the submit action reads. Each picked picture starts uploading at once, and the upload
 * callbacks find its cell through a tag from uploadTag, then update its progress and status.
 * Submit sends only when at least one picture has reached the uploaded status, and success posts a
 * chat text and closes the screen.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.PicListBean;
import com.hjq.toast.Toaster;

import app.contract2.FileUploadCallbacks;
import app.contract2.PicUploadCallbacks;
import app.binding.ActivityReportBinding;
import app.binding.ReportAddPhotoBinding;
import app.binding.ReportBinding;
import app.binding.ReportHeaderBinding;
import app.binding.ReportPhotoItemBinding;
import app.holder.BindingViewHolder;
import app.im.RongYunManager;
import app.network2.UrlManager;
import app.presenter5.PicUploadPresenter;
import app.presenter5.ReportPresenter;

import dialog.ListDialog;
import dialog.LoadingDialog;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.ImageUtil;
import app.util.SafeNumbers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity<ActivityReportBinding> implements PicUploadCallbacks.View2,
        FileUploadCallbacks.View2 {

    /**
     * Extra keys read in initViews: the reported item's id, its type, and a room type used only
     * for type 3.
     */
    public static final String KEY_DATA_ID = "DATA_ID";
    public static final String KEY_DATA_TYPE = "DATA_TYPE";
    public static final String KEY_DATA_ROOM_TYPE = "DATA_ROOM_TYPE";

    /**
     * Drives only the remaining-characters counter in the header; the shown code sets no limit on
     * the text itself.
     */
    public static final int MAX_CONTENT_LENGTH = 500;
    /**
     * Cap on attached pictures; at this count the grid drops its add tile.
     */
    public static final int MAX_PIC_COUNT = 3;

    /**
     * Reason labels, resolved once when the class loads; list row n (counting from 1) shows entry
     * n - 1.
     */
    public static final String[] REPORT_CONTENTS = new String[]{
            AppCommonUtils.getString2(R.string.text_report_Content_1),
            AppCommonUtils.getString2(R.string.text_report_Content_2),
            AppCommonUtils.getString2(R.string.text_report_Content_3),
            AppCommonUtils.getString2(R.string.text_report_Content_4),
            AppCommonUtils.getString2(R.string.text_report_Content_5),
            AppCommonUtils.getString2(R.string.text_report_Content_6),
    };

    /**
     * Holds the adapter position of the chosen reason row, so 1 to 6, not an index into
     * REPORT_CONTENTS; -1 means none chosen and keeps submit disabled. This position is what
     * submit sends.
     */
    public int selectedIndex = -1;
    public String dataId;
    public int dataType;
    public int roomType;
    /**
     * Latest text from the header's box; stays null until the user types.
     */
    public String content;
    public ReportContentAdapter contentAdapter;
    /**
     * Created by the first picked picture, so null means no pictures yet; shared by the grid
     * adapter, the upload callbacks and submit.
     */
    public List<PicListBean> picList;
    public ReportInputViewHolder.PicGridAdapter picAdapter;
    /**
     * Every upload request appends here and nothing is removed, so a tag stays a valid index even
     * after rows in picList shift.
     */
    private final List<PicListBean> uploadItems = new ArrayList<>();

    /**
     * The tag is the bean's index in uploadItems: the first pick gets tag 0, and a later re-upload
     * of that same bean gets tag 1, both referring to it.
     */
    private int uploadTag(PicListBean pic) {
        uploadItems.add(pic);
        return uploadItems.size() - 1;
    }

    /**
     * Turns a tag back into the item's current row by looking its bean up in picList with indexOf,
     * so a row moved by an earlier deletion is still found.
     */
    private int picPosition(int tag) {
        return picList.indexOf(uploadItems.get(tag));
    }

    public PicUploadCallbacks.Commands reportPresenter;
    public FileUploadCallbacks.Commands uploadPresenter;

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        // Enabling is handled by updateMenuEnable and the text watcher, so this handler only
        // checks the pictures.
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.submit), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                if (picList == null || picList.size() == 0) {
                    Toaster.show(R.string.please_upload_report_pic);
                    return;
                }

                // Sends on the first picture whose status is 100 (uploaded); the full picList is
                // passed, whatever the other items' statuses.
                for (int i = 0; i < picList.size(); i++) {
                    if (picList.get(i).uploadStatus == 100) {
                        LoadingDialog.showLoading(ReportActivity.this);
                        // Type 1 sends id, reason position, text and pictures; type 3 adds
                        // roomType. Only these two types have a request here.
                        switch (dataType) {
                            case 1:
                                // SafeNumbers turns the string id from the extras into the int the
                                // presenter takes.
                                reportPresenter.requestPicUpload(SafeNumbers.INSTANCE.toInt(dataId),
                                        selectedIndex, content, picList);
                                break;
                            case 3:
                                reportPresenter.requestPicExtra(SafeNumbers.INSTANCE.toInt(dataId), roomType,
                                        selectedIndex, content, picList);
                                break;
                        }
                        return;
                    }
                }

                // Reached when pictures exist but none has finished uploading, for example all
                // still at 102 or 101.
                Toaster.show(R.string.please_upload_report_pic);

            }
        });
        // Starts disabled; a chosen reason plus non-empty text turns it on later.
        binding.toolbar.setMenuEnable(false);
        toolBar.setMenuEnableTextColor(R.color.sel_enable_ffffff_666666);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Without extras there is no item to report, so the screen closes before presenters or the
        // list are set up.
        if (lifecycleHelper.getExtras() == null) {
            onBackPressed();
            return;
        }
        reportPresenter = new ReportPresenter(this);
        uploadPresenter = new PicUploadPresenter(this);
        dataId = lifecycleHelper.getExtras().getString(KEY_DATA_ID);
        // Defaults to type 1 when absent; a missing room type reads as Bundle's default 0.
        dataType = lifecycleHelper.getExtras().getInt(KEY_DATA_TYPE, 1);
        roomType = lifecycleHelper.getExtras().getInt(KEY_DATA_ROOM_TYPE);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        contentAdapter = new ReportContentAdapter();
        binding.recyclerView.setAdapter(contentAdapter);
    }

    @Override
    public ActivityReportBinding createBinding() {
        return ActivityReportBinding.inflate(getLayoutInflater());
    }

    /**
     * Ends a submit with an error: clears the loading dialog opened by submit and shows the error
     * toast for the code.
     */
    @Override
    public void showUploadProgress(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Submit succeeded: clears the loading, confirms, posts the system tip as a text through
     * RongYunManager with a null second argument, and leaves.
     */
    @Override
    public void showUploadSuccess() {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.report_success);
        RongYunManager.getInstance().sendText(getString(R.string.system_report_message_tip), null);
        onBackPressed();
    }

    /**
     * itemPosition arrives as an upload tag, not a row, and is mapped through picPosition before
     * use. The guard skips a callback that comes before the header row has built the grid.
     */
    @Override
    public void showPicUploadFailed(int itemPosition, int code) {
        if (picAdapter == null) {
            return;
        }
        itemPosition = picPosition(itemPosition);
        // Zero progress and status 101 make the cell show its error layout, from which the user
        // can re-upload or delete.
        picList.get(itemPosition).progress = 0;
        picList.get(itemPosition).uploadStatus = 101;
        picAdapter.notifyItemChanged(itemPosition);
        AppCommonUtils.showRequestErrorToast(code);

    }

    /**
     * Same tag-to-row mapping; the cell shows this value as a percentage while the status stays
     * 102.
     */
    @Override
    public void showUploadStatus(int itemPosition, int progress) {
        itemPosition = picPosition(itemPosition);
        picList.get(itemPosition).progress = progress;
        picAdapter.notifyItemChanged(itemPosition);
    }

    @Override
    public void showPicUploaded(int itemPosition, String picUrl) {
        // Progress is forced to 100, the returned url is kept, and 100 marks it uploaded so
        // submit can use it.
        itemPosition = picPosition(itemPosition);
        picList.get(itemPosition).progress = 100;
        picList.get(itemPosition).url = picUrl;
        picList.get(itemPosition).uploadStatus = 100;
        picAdapter.notifyItemChanged(itemPosition);
    }


    /**
     * Needs both a chosen reason and non-empty text; pictures are checked only when submit is
     * tapped.
     */
    public final void updateMenuEnable() {
        if (selectedIndex < 0 || TextUtils.isEmpty(content)) {
            binding.toolbar.setMenuEnable(false);
        } else {
            binding.toolbar.setMenuEnable(true);
        }
    }

    /**
     * Row 0 is the input header and rows 1 to 6 are the reasons, so the count is one more than
     * REPORT_CONTENTS.
     */
    public class ReportContentAdapter extends RecyclerView.Adapter<BindingViewHolder> {

        public final static int TYPE_INPUT = 100;
        public final static int TYPE_CONTENT = 102;

        @Override
        public int getItemCount() {
            return REPORT_CONTENTS.length + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_INPUT;
            }
            return TYPE_CONTENT;
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            switch (viewType) {
                case TYPE_INPUT:
                    return new ReportInputViewHolder(ReportHeaderBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false));
                case TYPE_CONTENT:
                    return new ReportContentViewHolder(ReportBinding.inflate(LayoutInflater.from(parent.getContext()),
                            parent, false));
            }
            return null;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            if (holder instanceof ReportContentViewHolder) {
                // Reason rows are shifted by one for the header: position 3 shows
                // REPORT_CONTENTS[2] and passes 3 as its position.
                holder.bind(REPORT_CONTENTS[position - 1], position);
            } else if (holder instanceof ReportInputViewHolder) {
                holder.bind(position, position);
            }
        }
    }

    /**
     * Header row holding the description box with its counter and the picture grid.
     */
    public class ReportInputViewHolder extends BindingViewHolder<Integer, ReportHeaderBinding> {

        public ReportInputViewHolder(ReportHeaderBinding viewBinding) {
            super(viewBinding);
            // Before any typing the counter shows the full MAX_CONTENT_LENGTH of 500.
            binding.tvContentNum.setText(String.format(AppCommonUtils.getString2(R.string.can_input_length_tip), MAX_CONTENT_LENGTH));
        }

        @Override
        public void bind(Integer data, int position) {
            binding.etContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable == null) {
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                        binding.tvContentNum.setText(String.format(AppCommonUtils.getString2(R.string.can_input_length_tip), MAX_CONTENT_LENGTH));
                        return;
                    }

                    // Kept on the activity so submit and updateMenuEnable read the same text.
                    content = editable.toString();

                    // Empty text disables submit directly, even with a reason chosen.
                    if (TextUtils.isEmpty(content)) {
                        binding.tvContentNum.setText(String.format(AppCommonUtils.getString2(R.string.can_input_length_tip),
                                MAX_CONTENT_LENGTH));
                        ReportActivity.this.binding.toolbar.setMenuEnable(false);
                    } else {
                        updateMenuEnable();
                        // The counter shows what is left: 12 characters typed gives 500 - 12 =
                        // 488.
                        binding.tvContentNum.setText(String.format(AppCommonUtils.getString2(R.string.can_input_length_tip),
                                MAX_CONTENT_LENGTH - content.length()));
                    }
                }
            });
            // Three columns match MAX_PIC_COUNT, so a full set fills one grid row.
            binding.recyclerViewItem.setLayoutManager(new GridLayoutManager(ReportActivity.this, 3));
            // Each bind makes a fresh adapter and replaces picAdapter; the pictures carry over
            // because the adapter reads the activity's picList.
            picAdapter = new PicGridAdapter();
            binding.recyclerViewItem.setAdapter(picAdapter);
        }


        /**
         * po is the row in picList of the tapped failed picture; the dialog offers re-upload with
         * id 111 and delete with id 222, and these ids pick the branch below.
         */
        public final void showPicMenu(final int po) {
            List<ListDialog.Item> items = new ArrayList<>();
            items.add(new ListDialog.Item(getString(R.string.re_upload), 111L));
            items.add(new ListDialog.Item(getString(R.string.delete), 222L, R.color.c_ff0186));
            new ListDialog(ReportActivity.this, AppCommonUtils.getString2(R.string.cancel),
                    items, new ListDialog.ItemListener() {
                @Override
                public void onItemSelected(ListDialog.Item content, int position) {
                    int id = (int) content.id;
                    switch (id) {
                        case 111:
                            //重新上传
                            picList.get(po).uploadStatus = 102;
                            // The upload tag identifies the item, so the callbacks look up its
                            // current index in picList.
                            uploadPresenter.requestUpload(uploadTag(picList.get(po)), 6, new File(picList.get(po).filePath));
                            picAdapter.notifyItemChanged(po);
                            break;
                        case 222:
                            //删除
                            picList.remove(po);
                            // Removal alone would leave the add tile out of step when the list was
                            // full.
                            picAdapter.notifyItemRemoved(po);
                            // With 3 pictures the grid shows no add tile; deleting one leaves 2,
                            // so the add tile returns at index 2 and the count stays 3, two
                            // pictures plus the tile.
                            if (picList.size() == MAX_PIC_COUNT - 1) {
                                picAdapter.notifyItemInserted(picList.size());
                            }
                            break;
                    }
                }

                @Override
                public void onCancel() {
                    //取消
                }
            }).show();
        }

        /**
         * Grid of picture cells plus a trailing add tile that disappears once MAX_PIC_COUNT
         * pictures exist.
         */
        public class PicGridAdapter extends RecyclerView.Adapter<BindingViewHolder> {

            public final static int TYPE_PIC = 123;
            public final static int TYPE_ADD = 124;

            /**
             * No list gives 1 (the add tile alone); 2 pictures give 3; 3 pictures give 3 with no
             * tile.
             */
            @Override
            public int getItemCount() {
                if (picList == null) {
                    return 1;
                }
                if (picList.size() == MAX_PIC_COUNT) {
                    return MAX_PIC_COUNT;
                }
                return picList.size() + 1;
            }

            @Override
            public int getItemViewType(int position) {
                // The add tile always sits in the slot right after the last picture; with no list,
                // position 0 is the tile.
                if (picList == null || position == picList.size()) {
                    return TYPE_ADD;
                }
                return TYPE_PIC;
            }

            @NonNull
            @Override
            public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                switch (viewType) {
                    case TYPE_PIC:
                        return new PicViewHolder(ReportPhotoItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false));
                    case TYPE_ADD:
                        return new AddPicViewHolder(ReportAddPhotoBinding.inflate(LayoutInflater.from(parent.getContext()),
                                parent, false));
                }
                return null;
            }

            @Override
            public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
                if (holder instanceof PicViewHolder) {
                    holder.bind(picList.get(position), position);
                } else if (holder instanceof AddPicViewHolder) {
                    // The add tile ignores its data, so an empty string is passed.
                    holder.bind("", position);
                }
            }
        }

        /**
         * Draws one picture cell from its uploadStatus: 100 uploaded, 102 uploading, 101 failed.
         */
        public class PicViewHolder extends BindingViewHolder<PicListBean, ReportPhotoItemBinding> {

            public PicViewHolder(ReportPhotoItemBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bind(PicListBean data, int position) {
                switch (data.uploadStatus) {
                    case 100://上传成功
                        binding.errorLayout.setVisibility(View.GONE);
                        binding.progress.setVisibility(View.GONE);
                        // Uploaded pictures turn the picture view off; the failed branch turns it
                        // back on.
                        binding.picture.setEnabled(false);
                        break;
                    case 102://上传中
                        binding.errorLayout.setVisibility(View.GONE);
                        binding.progress.setVisibility(View.VISIBLE);
                        binding.progress.setText(data.progress + "%");
                        break;
                    case 101://上传失败
                        binding.errorLayout.setVisibility(View.VISIBLE);
                        binding.picture.setEnabled(true);
                        // Only failed cells get this click; getAdapterPosition gives the row at
                        // tap time, not the row at bind time.
                        ClickUtils.clicks(binding.errorLayout, new Consumer<View>() {
                            @Override
                            public void accept(View view) throws Exception {
                                showPicMenu(getAdapterPosition());
                            }
                        });
                        binding.progress.setVisibility(View.GONE);
                        break;
                }
                // Picked pictures always have a local path and show the file; only an entry
                // without one loads its server url through UrlManager.
                if (TextUtils.isEmpty(data.filePath)) {
                    ImageUtil.loadUrl(binding.picture, UrlManager.getImageUrl(data.url), R.mipmap.ic_default_main);
                } else {
                    ImageUtil.loadUrl(binding.picture, data.filePath, R.mipmap.ic_default_main);
                }
            }

        }

        /**
         * Add tile; a tap opens the image picker with the crop builder's enabled flag cleared.
         */
        public class AddPicViewHolder extends BindingViewHolder<Object, ReportAddPhotoBinding> {

            public AddPicViewHolder(ReportAddPhotoBinding viewBinding) {
                super(viewBinding);
            }

            @Override
            public void bind(Object data, int position) {
                ClickUtils.clicks(binding.addPhoto, new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.of(ReportActivity.this);
                        builder.enabled = false;
                        AppCommonUtils.showImagePickerDialog(ReportActivity.this, new CropLauncher.CropCallback() {
                            @Override
                            public void onError(Throwable throwable) {
                                // A picker error is shown as a toast of its message.
                                Toaster.show(throwable.getMessage());
                            }

                            @Override
                            public void onCropped(File file) {
                                // The first picture creates the list shared by the grid, the
                                // callbacks and submit.
                                if (picList == null) {
                                    picList = new ArrayList<>();
                                }
                                PicListBean pic = new PicListBean();
                                pic.filePath = file.getPath();
                                // Starts as uploading so the new cell shows progress at once.
                                pic.uploadStatus = 102;
                                picList.add(pic);
                                // The upload tag lets the progress and result callbacks find
                                // the new item.
                                uploadPresenter.requestUpload(uploadTag(pic), 6, file);
                                // The picture takes the old add-tile position (size - 1); at the
                                // third picture the count stays at MAX_PIC_COUNT.
                                if (picList.size() == MAX_PIC_COUNT) {
                                    picAdapter.notifyItemChanged(picList.size() - 1);
                                } else {
                                    picAdapter.notifyItemInserted(picList.size() - 1);
                                }
                            }
                        }, builder);
                    }
                });
            }
        }
    }

    /**
     * Reason row; a tap records its adapter position as the chosen reason.
     */
    public class ReportContentViewHolder extends BindingViewHolder<String, ReportBinding> {
        public ReportContentViewHolder(ReportBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String data, final int position) {
            binding.contentText.setText(data);
            // The icon is selected only on the row whose position equals selectedIndex.
            binding.selectIcon.setSelected(position == selectedIndex);
            ClickUtils.clicks(binding.contentLayout, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    selectedIndex = position;
                    // A full refresh clears the old row's icon and marks the new one, then submit
                    // enabling is rechecked.
                    contentAdapter.notifyDataSetChanged();
                    updateMenuEnable();
                }
            });
        }
    }
}
