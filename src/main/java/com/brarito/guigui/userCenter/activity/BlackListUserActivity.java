/*
 * Shows the current user's blocked users in a pageable list with multi-select removal. Loading
 * goes through blackListPresenter. Pull-to-refresh clears the list and asks from offset 0,
 * load-more asks from pageIndex, and showBlackList appends each page and moves pageIndex forward,
 * while onBlackListRemoved reports a failed load. Tapping rows toggles ids in selectedUserIds,
 * which enables the toolbar's remove menu; confirming its dialog sends those ids to
 * removePresenter, showKeys drops the removed rows locally, and onCountChanged reports a failed
 * removal. pageIndex, blackList and selectedUserIds are shared by the adapter, holder and
 * callbacks.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import com.hjq.toast.Toaster;

import app.contract2.BlackListContract;
import app.contract2.StringListContract;
import app.holder.BindingViewHolder;
import app.network2.UrlManager;
import app.presenter5.BlackListPresenter;
import app.presenter5.BlackListPresenter2;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;

import app.binding.ActivityBlackListBinding;
import app.binding.BlackListItemBinding2;

import dialog.LoadingDialog;
import dialog.SelectTipDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Consumer;

public class BlackListUserActivity extends BaseActivity<ActivityBlackListBinding> implements BlackListContract.View2, StringListContract.View2 {

    /**
     * Rows asked for in each request, and the step pageIndex advances by while more rows remain.
     */
    public static final int PAGE_SIZE = 20;

    public BlackListContract.Presenter blackListPresenter;
    public StringListContract.Presenter removePresenter;
    public UserListAdapter userAdapter;

    /**
     * Offset of the next page to load, which is also the number of rows already received. It is
     * set to total once the last page arrives.
     */
    public int pageIndex;
    /**
     * Null means nothing is loaded, and the adapter treats that as zero rows.
     */
    public List<BlackListBean.BlackItemBean> blackList;
    /**
     * User ids as strings, created on the first row tap and reset to null after a successful
     * removal.
     */
    public List<String> selectedUserIds;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        this.blackListPresenter = new BlackListPresenter(this);
        this.removePresenter = new BlackListPresenter2(this);

        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        this.userAdapter = new UserListAdapter();
        this.binding.recyclerView.setAdapter(this.userAdapter);

        this.binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh starts over with offset 0 and a dropped list, so the reply replaces
                // the rows instead of appending to them.
                BlackListUserActivity.this.pageIndex = 0;
                BlackListUserActivity.this.blackList = null;
                BlackListUserActivity.this.blackListPresenter.removeFromBlackList(BlackListUserActivity.this.pageIndex, BlackListUserActivity.PAGE_SIZE);
            }
        });
        this.binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses the current pageIndex, so the new rows continue where the last
                // reply stopped.
                BlackListUserActivity.this.blackListPresenter.removeFromBlackList(BlackListUserActivity.this.pageIndex, BlackListUserActivity.PAGE_SIZE);
            }
        });

        // Fires the refresh listener above for the first load.
        this.binding.refreshLayout.autoRefresh();
    }

    @Override
    public void onBlackListRemoved(int code) {
        // A page load failed, so both refresh spinners are stopped to allow a retry, and the error
        // state is shown.
        this.resetRefreshState();
        this.binding.failedView.showError();
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.text_remove), new Consumer<View>() {
            @Override
            public void accept(View v) throws Exception {
                SelectTipDialog selectTipDialog = new SelectTipDialog(BlackListUserActivity.this);
                selectTipDialog.setConfirmRes(R.string.text_remove_black_user);
                // The extra hint is shown only while the session has room info.
                if (UserSession.getInstance().getRoomInfo() != null) {
                    selectTipDialog.setHintRes(R.string.text_unblack_user_to_room);
                }
                selectTipDialog.show();
                selectTipDialog.setOnButtonClickListener(isSelect -> {
                    LoadingDialog.showLoading(BlackListUserActivity.this);
                    // isSelect comes from the dialog and is passed to the presenter together with
                    // the selected ids.
                    removePresenter.submitKeys(selectedUserIds, isSelect);
                });
            }
        });
        // The menu starts disabled, and row taps enable it once at least one id is selected.
        toolBar.setMenuEnable(false);
        toolBar.setMenuEnableTextColor(R.color.sel_enable_888888_73eeb2);
    }

    @Override
    public void onCountChanged(int code) {
        // Removal failed, so the loading dialog is closed and the error toast for that code is
        // shown.
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showKeys(List<String> keys) {
        LoadingDialog.dismissAll();
        Toaster.show(R.string.remove_success);
        // Works on a copy so items can be removed while the original list is iterated.
        List<BlackListBean.BlackItemBean> newList = new ArrayList<>();
        newList.addAll(blackList);
        for (String key : keys) {
            for (BlackListBean.BlackItemBean item : blackList) {
                // Each key is parsed back to an integer to match the numeric userId.
                if (item.userId == Integer.valueOf(key)) {
                    newList.remove(item);
                    // Each removed row lowers the next load offset so rows that shift up are not
                    // skipped. Example: with 40 rows loaded and two removed, the next load asks
                    // from 38.
                    this.pageIndex--;
                    break;
                }
            }
        }
        this.blackList = newList;
        this.userAdapter.notifyDataSetChanged();

        if (this.blackList.size() == 0) {
            this.binding.failedView.showEmpty();
        }

        // Clears the selection and disables the menu, since the removed ids no longer exist in the
        // list.
        this.selectedUserIds = null;
        this.binding.toolbar.setMenuEnable(false);
    }

    @Override
    public ActivityBlackListBinding createBinding() {
        return ActivityBlackListBinding.inflate(getLayoutInflater());
    }

    private void resetRefreshState() {
        this.binding.refreshLayout.finishLoadMore();
        this.binding.refreshLayout.finishRefresh();
    }

    @Override
    public void showBlackList(BlackListBean blackListBean) {
        resetRefreshState();
        // A null reply or a total of zero shows the empty state, clears the list and stops further
        // loads.
        if (blackListBean == null || blackListBean.total == 0) {
            this.binding.failedView.showEmpty();
            this.blackList = null;
            this.userAdapter.notifyDataSetChanged();
            this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        this.binding.failedView.hide();

        // Example with total 45: pageIndex goes from 0 to 20 with load-more on, then from 20 to
        // 40, then 40 + 20 is at least 45, so pageIndex becomes 45 and no more data is signalled.
        if (blackListBean.total <= pageIndex + PAGE_SIZE) {
            this.pageIndex = blackListBean.total;
            this.binding.refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            this.pageIndex += PAGE_SIZE;
            this.binding.refreshLayout.setEnableLoadMore(true);
        }

        // The list is null after a refresh, so the first page starts a new list and later pages
        // append to it.
        if (this.blackList == null) {
            this.blackList = new ArrayList<>();
        }
        this.blackList.addAll(blackListBean.list);
        this.userAdapter.notifyDataSetChanged();
    }

    public class UserListAdapter extends RecyclerView.Adapter<BindingViewHolder> {
        @Override
        public int getItemCount() {
            return BlackListUserActivity.this.blackList == null ? 0 : BlackListUserActivity.this.blackList.size();
        }

        @androidx.annotation.NonNull
        @Override
        public BindingViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup viewGroup, int i) {
            return new BlackUserViewHolder(BlackListItemBinding2.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@androidx.annotation.NonNull BindingViewHolder holder, int position) {
            holder.bind(blackList.get(position), position);
        }
    }

    public class BlackUserViewHolder extends BindingViewHolder<BlackListBean.BlackItemBean, BlackListItemBinding2> {
        public BlackUserViewHolder(BlackListItemBinding2 binding) {
            super(binding);
        }

        @Override
        public void bind(BlackListBean.BlackItemBean item, int position) {
            AppCommonUtils.setNameColor(binding.nameText, item.useRedName, R.color.c_text_main_color);
            this.binding.nameText.setText(item.nickName);
            ImageUtil.loadUrl(this.binding.picImage, UrlManager.getImageUrl(item.headPic), R.mipmap.ic_default_main_oval);
            // Tapping the avatar opens the user's detail screen instead of toggling selection.
            ClickUtils.clicks(this.binding.picImage, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    NewUserDetailActivity.startWithApplyType(BlackListUserActivity.this, item.userId, 0, 8);
                }
            });
            binding.userSurfingText.setText(String.format(AppCommonUtils.getString2(R.string.id_d), item.surfing));

            // Selection state comes from selectedUserIds rather than the recycled view, so a
            // reused holder shows the right check mark.
            this.binding.selectStateImage.setSelected(BlackListUserActivity.this.selectedUserIds != null && BlackListUserActivity.this.selectedUserIds.contains(String.valueOf(item.userId)));
            ClickUtils.clicks(this.itemView, new Consumer<View>() {
                @Override
                public void accept(View v) throws Exception {
                    if (BlackListUserActivity.this.selectedUserIds == null) {
                        BlackListUserActivity.this.selectedUserIds = new ArrayList<>();
                    }

                    // The check mark's current state decides whether this id is added or removed.
                    if (binding.selectStateImage.isSelected()) {
                        binding.selectStateImage.setSelected(false);
                        BlackListUserActivity.this.selectedUserIds.remove(String.valueOf(item.userId));
                    } else {
                        BlackListUserActivity.this.selectedUserIds.add(String.valueOf(item.userId));
                        binding.selectStateImage.setSelected(true);
                    }
                    // The remove menu is enabled only while at least one id is selected.
                    BlackListUserActivity.this.binding.toolbar.setMenuEnable(BlackListUserActivity.this.selectedUserIds.size() <= 0 ? false : true);
                }
            });
        }
    }
}
