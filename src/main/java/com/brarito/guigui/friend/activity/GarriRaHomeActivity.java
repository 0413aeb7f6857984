/*
 * Each refresh sends two presenter requests, onNotifyDeleted(1) and onNotifyEmpty, and their
 * answers arrive through separate callbacks. refreshNotifyList and appendNotifyList drive the
 * GarriRaPrimaryHolder rows, while showNotifyList drives only the banner above them. Paging,
 * failure handling and the lazily created ConfirmFixDialog work the same way as in
 * GarriRaHighActivity, and the dialog is dismissed in onDestroy.
 */
package com.brarito.guigui.friend.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import app.binding.GarriRaHomeBinding;
import app.binding.GarriRaItemBinding;
import app.contract.NotifyContract;
import app.dialog.ConfirmFixDialog;
import app.garrira.GarriRaPrimaryHolder;
import app.presenter3.NotifyListPresenter;

import app.util.ClickUtils;

import io.reactivex.functions.Consumer;

/**
 * Type-1 global notification list, with a separate banner for the first entry of another list and
 * a link to GarriRaHighActivity.
 */
public class GarriRaHomeActivity extends BaseActivity<GarriRaHomeBinding> implements NotifyContract.NotifyView {

    public NotifyHomeAdapter adapter;
    /**
     * Null until the first refreshNotifyList, which the adapter treats as zero rows;
     * appendNotifyList adds to this same list object.
     */
    public List<GarriRaBean> notifyBeans;
    public NotifyContract.NotifyPresenter presenter;
    public ConfirmFixDialog dialog;

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new NotifyHomeAdapter();
        binding.recyclerView.setAdapter(adapter);

        presenter = new NotifyListPresenter(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list and the banner are requested together here, so a pull-down reloads
                // both.
                presenter.onNotifyDeleted(1);
                presenter.onNotifyEmpty();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onNotifyRead(1);
            }
        });

        ClickUtils.clicks(binding.llGoHighList, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                lifecycleHelper.startActivity(GarriRaHighActivity.class);
            }
        });
        // autoRefresh fires onRefresh, so the first load also requests both the list and the
        // banner.
        binding.refreshLayout.autoRefresh();


    }

    @Override
    public GarriRaHomeBinding createBinding() {
        return GarriRaHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.text_instruction), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Created on the first tap and reused afterwards.
                if (dialog == null) {
                    dialog = new ConfirmFixDialog(GarriRaHomeActivity.this);
                }
                dialog.show();

            }
        });
    }

    @Override
    public void onNotifyCount(int count) {
        // Ends load-more as failed and leaves the list unchanged.
        binding.refreshLayout.finishLoadMore(false);

    }

    @Override
    public void onNotifyStatus(int type) {
        // A refresh failure shows the error state and ends the refresh as failed, while the
        // current rows and the banner stay as they were.
        binding.failedView.showError();
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void refreshNotifyList(List<GarriRaBean> list, boolean lastPage) {
        binding.failedView.showContent();
        binding.refreshLayout.finishRefresh(true);
        // When lastPage is true, pull-up loading stops; the new list then replaces the old one
        // outright.
        binding.refreshLayout.setNoMoreData(lastPage);
        notifyBeans = list;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void appendNotifyList(List<GarriRaBean> list, boolean lastPage) {
        binding.refreshLayout.finishLoadMore(true);
        binding.refreshLayout.setNoMoreData(lastPage);
        // Appends to the list set by refreshNotifyList, so a refresh must have delivered a list
        // before any page can be appended.
        notifyBeans.addAll(list);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void showNotifyList(List<GarriRaBean> list) {
        // Only the first element reaches the banner; a null or empty list hides the banner
        // container.
        if (list != null && list.size() != 0) {
            showTopNotify(list.get(0));
        } else {
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty, so an error reported here leaves the list and the banner showing whatever they
     * had.
     */
    @Override
    public void onNotifyError(int type) {

    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window, so it is
        // dismissed before the base teardown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public class NotifyHomeAdapter extends RecyclerView.Adapter<GarriRaPrimaryHolder> {
        @Override
        public int getItemCount() {
            return notifyBeans == null ? 0 : notifyBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GarriRaPrimaryHolder holder, int position) {
            holder.bind(notifyBeans.get(position), position);
        }

        @NonNull
        @Override
        public GarriRaPrimaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GarriRaPrimaryHolder(GarriRaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    /**
     * A null bean hides the banner; otherwise the banner is made visible and notifyView binds the
     * bean with position 0.
     */
    public final void showTopNotify(GarriRaBean bean) {

        if (bean == null) {
            binding.rlHighNotifyContainer.setVisibility(View.GONE);
        } else {
            binding.rlHighNotifyContainer.setVisibility(View.VISIBLE);
            binding.notifyView.bindData(bean, 0);
        }
    }
}
