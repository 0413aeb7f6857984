/*
 * Shows a paged list of GarriRaBean entries in GarriRaSecondaryHolder rows inside a
 * pull-to-refresh layout. initViews creates NotifyListPresenter and starts an automatic refresh.
 * Pull-down calls presenter.onNotifyDeleted(2) and pull-up calls presenter.onNotifyRead(2), and
 * the presenter answers through NotifyView callbacks that end the refresh or load-more state and
 * then replace or extend notifyBeans. A toolbar button shows a ConfirmFixDialog that is created
 * once, reused and dismissed in onDestroy.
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

import app.binding.GarriRaHighBinding;
import app.binding.ItemGarriRaHighBinding;
import app.contract.NotifyContract;
import app.dialog.ConfirmFixDialog;
import app.garrira.GarriRaSecondaryHolder;
import app.presenter3.NotifyListPresenter;

import io.reactivex.functions.Consumer;

public class GarriRaHighActivity extends BaseActivity<GarriRaHighBinding> implements NotifyContract.NotifyView {

    public NotifyHighAdapter adapter;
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
        adapter = new NotifyHighAdapter();
        binding.recyclerView.setAdapter(adapter);

        presenter = new NotifyListPresenter(this);

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.onNotifyDeleted(2);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                presenter.onNotifyRead(2);
            }
        });
        // autoRefresh fires onRefresh, so the first page comes through the same path as a manual
        // pull-down.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public GarriRaHighBinding createBinding() {
        return GarriRaHighBinding.inflate(getLayoutInflater());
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

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.setRightMenu(getString(R.string.text_instruction), new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Created on the first tap and reused afterwards.
                if (dialog == null) {
                    dialog = new ConfirmFixDialog(GarriRaHighActivity.this);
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
        // A refresh failure switches the failed view to its error state and ends the refresh as
        // failed, while the current rows stay in the adapter.
        binding.failedView.showError();
        binding.refreshLayout.finishRefresh(false);
    }

    @Override
    public void refreshNotifyList(List<GarriRaBean> list, boolean lastPage) {
        binding.failedView.showContent();
        binding.refreshLayout.finishRefresh(true);
        // When lastPage is true, further load-more is switched off, so a first page that is also
        // the last never triggers a pull-up request.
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

    /**
     * Left empty, so results or errors delivered through these two callbacks change nothing on
     * this screen.
     */
    @Override
    public void showNotifyList(List<GarriRaBean> list) {

    }

    @Override
    public void onNotifyError(int type) {

    }

    public class NotifyHighAdapter extends RecyclerView.Adapter<GarriRaSecondaryHolder> {
        @Override
        public int getItemCount() {
            return notifyBeans == null ? 0 : notifyBeans.size();
        }

        @Override
        public void onBindViewHolder(@NonNull GarriRaSecondaryHolder holder, int position) {
            holder.bind(notifyBeans.get(position), position);
        }

        @NonNull
        @Override
        public GarriRaSecondaryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new GarriRaSecondaryHolder(ItemGarriRaHighBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }
}
