/*
 * Lets the user pick a room background from a grid, or crop and upload an image, and sends the
 * choice through BackgroundPresenter. loadLazyData asks StaticResourceManager for the background
 * list and also shows any list that manager already holds. showBackgroundList stores the list and
 * marks the entry matching the room's current background as in use and selected. The adapter and
 * view holders share the fragment fields backgroundList, currentBackground and selectedPosition.
 * Tapping a picture updates those fields, and the confirm button sends currentBackground. The
 * presenter's View2 callbacks dismiss the loading dialog and report the result.
 */
package app.backpack;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.hjq.toast.Toaster;

import java.io.File;
import java.util.List;

import androidx.annotation.NonNull;

import app.contract4.BackgroundCallbacks;
import app.holder.BindingViewHolder;
import app.manager2.RoomManager;
import app.net.ApiSubscriber;
import app.network2.UrlManager;
import app.room.presenter.BackgroundPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.binding.ItemRoomBgList;
import app.binding.RoomBackgroundFragmentBinding;
import app.binding.RoomBgFooterBinding;
import dialog.LoadingDialog;
import resource.StaticResourceManager;
import ui.base.LazyLoadFragment;
import io.reactivex.functions.Consumer;

/**
 * 房间背景
 *
 */

public class RoomBackgroundFragment extends LazyLoadFragment<RoomBackgroundFragmentBinding>
        implements Consumer<View>, BackgroundCallbacks.View2 {

    /**
     * Read directly by the adapter for counts and binding. While it is null the grid shows no
     * rows.
     */
    public List<BackgroundItemBean.BackgroundContentBean> backgroundList;
    /**
     * The background the confirm button sends. While it is null, confirm stays disabled and
     * binding shows no row as selected.
     */
    public BackgroundItemBean.BackgroundContentBean currentBackground;
    public BackgroundAdapter adapter;
    public BackgroundPresenter presenter;
    /**
     * Adapter position of currentBackground, or -1 when nothing is selected. A tap compares
     * against it to ignore re-taps, and uses it to redraw the previously selected row.
     */
    public int selectedPosition = -1;

    public static RoomBackgroundFragment newInstance() {
        Bundle args = new Bundle();
        RoomBackgroundFragment fragment = new RoomBackgroundFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        // The span lookup built next reads the adapter field whenever it is queried, so the
        // adapter must exist before the grid lays out any rows.
        presenter = new BackgroundPresenter(this);
        adapter = new BackgroundAdapter();

        GridLayoutManager layoutManager = createLayoutManager();
        // 设置 GridLayoutManager
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(adapter);

        // Confirm starts disabled. Later it is enabled only when the selected background differs
        // from the one already in use.
        binding.tvConfirm.setEnabled(false);

        // Both buttons route to accept(View), which tells them apart by view id.
        ClickUtils.clicks(binding.tvConfirm, this);
        ClickUtils.clicks(binding.ivUp, this);
    }

    @NonNull
    private GridLayoutManager createLayoutManager() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 根据 position 的 view 类型判断是否为脚部
                int type = adapter.getItemViewType(position);
                // With 3 spans, the footer returns 3 and so sits alone on a full row, while each
                // background takes 1 span, giving three per row.
                if (type == adapter.footerViewType) {
                    // 如果是脚部，占用整行宽度
                    return layoutManager.getSpanCount();
                } else {
                    // 否则，占用单个列的宽度
                    return 1;
                }
            }
        });
        return layoutManager;
    }


    /**
     * Used when there is nothing to show: the grid and confirm button are hidden and the
     * failed-state view takes their place.
     */
    private void showEmptyState() {
        binding.recyclerView.setVisibility(View.GONE);
        binding.tvConfirm.setVisibility(View.GONE);
        binding.failedView.setVisibility(View.VISIBLE);
        binding.failedView.showState();
    }

    /**
     * Reverse of showEmptyState; showBackgroundList calls it before filling the grid.
     */
    private void showContent() {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.tvConfirm.setVisibility(View.VISIBLE);
        binding.failedView.setVisibility(View.GONE);
        binding.failedView.resetState();
    }

    @Override
    public RoomBackgroundFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return RoomBackgroundFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();

        // 设置加载状态
        LoadingDialog.showLoading(getContext());

        // On failure, the empty state appears only if no list has been shown yet. A list already
        // on screen, for example from the query below, is kept.
        StaticResourceManager.getInstance().fetchBackgrounds(new ApiSubscriber<BackgroundItemBean>() {
            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.dismissAll();
                if (backgroundList == null || backgroundList.isEmpty()) {
                    showEmptyState();
                }
            }

            @Override
            public void onSuccess(BackgroundItemBean result) {
                LoadingDialog.dismissAll();
                // A successful response still counts as empty when its roomBgList is null or
                // empty.
                if (result != null
                        && result.roomBgList != null
                        && !result.roomBgList.isEmpty()) {
                    showBackgroundList(result.roomBgList);
                } else {
                    showEmptyState();
                }
            }
        });

        // Reads a result StaticResourceManager already holds and shows it at once. The fetch above
        // also calls showBackgroundList on success, so whichever result arrives last fills the
        // grid.
        BackgroundItemBean backgroundItemBeans = StaticResourceManager.getInstance().queryBackground();
        if (backgroundItemBeans != null && backgroundItemBeans.roomBgList != null && !backgroundItemBeans.roomBgList.isEmpty() && backgroundItemBeans.roomBgList.get(0) != null) {
            LoadingDialog.showLoading(getContext());
            showBackgroundList(backgroundItemBeans.roomBgList);
        } else {
            // Shows an error toast only when the held data is missing or its first entry is null.
            // The network fetch above is still in progress either way.
            Toaster.show(AppCommonUtils.getString2(R.string.data_error));
        }

    }


    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.ivUp:
                openImagePicker();
                break;

            case R.id.tv_confirm:
                // Confirm with nothing selected shows a prompt toast and sends nothing.
                if (currentBackground == null) {
                    Toaster.show(R.string.select_bg);
                    return;
                }
                LoadingDialog.showLoading(getContext());
                // Sends the current room id, the chosen background and the room type. The loading
                // dialog stays up until one of the View2 callbacks below dismisses it.
                presenter.notifyBackground(RoomManager.getInstance().getRoomIdValue(), currentBackground, RoomManager.getInstance().getRoomType2());
                break;
        }
    }

    /**
     * Inner class that reads backgroundList and the selection fields of the enclosing fragment
     * directly, so it has no data set of its own.
     */
    public class BackgroundAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        public final int itemViewType = 1111; // item类型
        public final int footerViewType = 2222; // 脚部view类型

        @Override
        public int getItemCount() {
            if (backgroundList == null) return 0;
            // A footer row is added only when there are more than 10 backgrounds. For example, 12
            // backgrounds give 13 rows with the footer at position 12, while exactly 10 give 10
            // rows and no footer.
            if (backgroundList.size() > 10) {
                return backgroundList.size() + 1;
            } else {
                return backgroundList.size();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // With a null or empty list this reports the footer type, although getItemCount is 0
            // in that case.
            if (backgroundList == null || backgroundList.size() == 0) return footerViewType;
            if (backgroundList.size() > 10) {
                // With more than 10 items, the one position past the last background is the footer
                // slot.
                if (position == backgroundList.size()) {
                    return footerViewType;
                }
            }
            return itemViewType;
        }

        @Override
        public void onBindViewHolder(@NonNull BindingViewHolder holder, int position) {
            // The view type is chosen by the holder's class. The footer gets an empty string
            // because its bind ignores the item.
            if (holder instanceof BackgroundViewHolder) {
                holder.bind(backgroundList.get(position), position);
            } else if (holder instanceof FooterViewHolder) {
                holder.bind("", position);
            }
        }

        @NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == itemViewType) {
                return new BackgroundViewHolder(ItemRoomBgList.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            } else if (viewType == footerViewType) {
                return new FooterViewHolder(RoomBgFooterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
            }
            // Any unexpected view type falls back to a background row.
            return new BackgroundViewHolder(ItemRoomBgList.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    public class FooterViewHolder extends BindingViewHolder<String, RoomBgFooterBinding> {

        public FooterViewHolder(RoomBgFooterBinding viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(String item, int pos) {

        }
    }

    public class BackgroundViewHolder extends BindingViewHolder<BackgroundItemBean.BackgroundContentBean, ItemRoomBgList> {

        public BackgroundViewHolder(ItemRoomBgList viewBinding) {
            super(viewBinding);
        }

        @Override
        public void bind(BackgroundItemBean.BackgroundContentBean item, int position) {
            // The icon name is turned into a full address by UrlManager before loading. The badge
            // shows only for dynamic backgrounds, and INVISIBLE is used so the cell keeps its
            // layout.
            ImageUtil.loadObject(binding.pic, UrlManager.getImageUrl(item.backgroundIcon));
            if (item.isDynamic()) {
                binding.active.setVisibility(View.VISIBLE);
            } else {
                binding.active.setVisibility(View.INVISIBLE);
            }
            // The confirm button's state is recomputed during binding. When a selection exists,
            // only the row matching it by id decides the state: enabled unless that background is
            // already in use.
            if (currentBackground == null) {
                setSelectedState(false);
                RoomBackgroundFragment.this.binding.tvConfirm.setEnabled(false);
            } else {
                setSelectedState(item.id.equals(currentBackground.id));
                if (item.id.equals(currentBackground.id)) {
                    RoomBackgroundFragment.this.binding.tvConfirm.setEnabled(!item.isCurrentUse());
                }
            }

            if (item.isCurrentUse()) {
                binding.use.setVisibility(View.VISIBLE);
            } else {
                binding.use.setVisibility(View.INVISIBLE);
            }

            // The listener is set again on every bind and captures the item and position of that
            // bind.
            ClickUtils.clicks(binding.pic, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    // A repeated tap on the selected row does nothing. Otherwise both the new and
                    // the old positions are redrawn, so only one selection marker stays visible.
                    if (selectedPosition == position) return;
                    currentBackground = item;
                    RoomBackgroundFragment.this.binding.tvConfirm.setEnabled(!item.isCurrentUse());
                    adapter.notifyItemChanged(position);
                    adapter.notifyItemChanged(selectedPosition);
                    selectedPosition = position;
                }
            });
        }

        /**
         * The selection overlay and the check mark are always shown or hidden together.
         */
        public void setSelectedState(boolean isSelect) {
            if (isSelect) {
                binding.selectState.setVisibility(View.VISIBLE);
                binding.select.setVisibility(View.VISIBLE);
            } else {
                binding.selectState.setVisibility(View.INVISIBLE);
                binding.select.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Callback reporting a successful upload with a toast.
     */
    @Override
    public void showEmpty() {
        LoadingDialog.dismissAll();
        Toaster.show(getString(R.string.text_Upload_successfully));
    }

    @Override
    public void showIndex(int i) {
        LoadingDialog.dismissAll();
        // Failure toast with the code appended, for example "背景修改失败3".
        Toaster.show("背景修改失败" + i);
    }

    @Override
    public void showSelected(int i) {
        LoadingDialog.dismissAll();
        // Error codes are turned into a message by AppCommonUtils rather than shown raw.
        AppCommonUtils.showRequestErrorToast(i);
    }

    /**
     * 打开图片选择器
     */
    public final void openImagePicker() {
        // Cropping is enabled, and its aspect ratio equals the screen's. For example, a 1080×2400
        // screen gives a 1080:2400 crop.
        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.ofCurrentActivity();
        builder.enabled = true;
        builder.aspectX = DensityUtils.getScreenWidth();
        builder.aspectY = DensityUtils.getScreenHeight();

        AppCommonUtils.showImagePickerDialog(getContext(), new CropLauncher.CropCallback() {
            @Override
            public void onCropped(File outputFile) {
                LoadingDialog.showLoading(getContext());
                // The cropped file goes to the presenter for upload, and the loading dialog waits
                // for a View2 callback to dismiss it.
                presenter.notifyUpload(outputFile);
            }

            @Override
            public void onError(Throwable e) {
                Toaster.show(e.getMessage());
            }
        }, builder);
    }


    public void showBackgroundList(List<BackgroundItemBean.BackgroundContentBean> backgroundList) {
        if (backgroundList != null && !backgroundList.isEmpty()) {
            showContent();

            this.backgroundList = backgroundList;

            // The room's current background is matched to a list entry by comparing its string
            // with each entry's backgroundIcon. The first match is marked in use and selected, and
            // the loop stops there, so entries after the match keep their earlier flag.
            RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
            // Without room info, the in-use flags and the selection stay as they were, and only
            // the list is replaced.
            if (roomInfo != null) {
                String roombackground = roomInfo.getRoomBackground();
                if (!TextUtils.isEmpty(roombackground)) {
                    boolean isFind = false;
                    for (int i = 0; i < backgroundList.size(); i++) {
                        if (roombackground.equals(backgroundList.get(i).backgroundIcon)) {
                            backgroundList.get(i).setCurrentUse(true);
                            isFind = true;
                            this.currentBackground = backgroundList.get(i);
                            this.selectedPosition = i;
                            break;
                        } else {
                            backgroundList.get(i).setCurrentUse(false);
                        }
                    }
                    // The selection equals the background already in use, so there is nothing to
                    // confirm yet.
                    if (isFind) {
                        binding.tvConfirm.setEnabled(false);
                    }
                } else {
                    // A room with no background clears every in-use flag and any selection.
                    for (BackgroundItemBean.BackgroundContentBean contentBean : backgroundList) {
                        contentBean.setCurrentUse(false);
                    }
                    this.currentBackground = null;
                    this.selectedPosition = -1;
                    binding.tvConfirm.setEnabled(false);
                }
            }

            // The whole list may have been replaced, so every row is rebound rather than only the
            // changed ones.
            adapter.notifyDataSetChanged();
        } else {
            showEmptyState();
        }
    }

    @Override
    public void showLoading() {
        LoadingDialog.dismissAll();
        // Moves the in-use mark to currentBackground: all flags are cleared, then only that one is
        // set. With no list or no selection, the call only dismisses the loading dialog.
        if (backgroundList != null && currentBackground != null) {
            for (BackgroundItemBean.BackgroundContentBean contentBean : backgroundList) {
                contentBean.setCurrentUse(false);
            }
            currentBackground.setCurrentUse(true);
            adapter.notifyDataSetChanged();
        }
    }
}
