/*
 * Shows a pull-to-refresh list of recommended users, and lets the viewer open a profile, send a
 * friend request or join the user's room from each row. onViewReady builds the two presenters, the
 * adapter, the footer view and the listeners. The first lazy load starts a refresh, whose listener
 * asks RecommendPresenter for data, and the answer arrives at showRecommendLugs or
 * showRecommendCount. A friend request goes through FriendRequestPresenter and ends in
 * showReportDone or onReportError, with selectedPosition linking the tapped row to that answer.
 */
package home.voice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.userCenter.activity.NewUserDetailActivity;

import app.binding.RecommendedPartnerBinding;
import app.contract.ReportContract;
import app.contract5.RecommendLugContract;
import app.home.RecommendPartnerAdapter;
import app.presenter2.RecommendPresenter;
import app.presenter3.FriendRequestPresenter;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.AppNavigator;

import dialog.LoadingDialog;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.base.LazyLoadFragment;

public class HomeRecommendFragment extends LazyLoadFragment<RecommendedPartnerBinding> implements RecommendLugContract.RecommendLugView, ReportContract.ReportView {

    public RecommendPresenter presenter;
    /**
     * 当前点击到的item的position
     */
    public int selectedPosition;

    /**
     * Receives this fragment, which implements ReportView through showReportDone and
     * onReportError.
     */
    public FriendRequestPresenter friendPresenter;

    public static HomeRecommendFragment newInstance() {
        Bundle args = new Bundle();
        HomeRecommendFragment fragment = new HomeRecommendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public RecommendPartnerAdapter recommendAdapter;

    /**
     * Inflated once in onViewReady and reused on each refresh. That is why showRecommendLugs
     * removes it before deciding whether to add it again.
     */
    public View footView;

    /**
     * 加载推荐人的结果回调
     */
    @Override
    public void showRecommendLugs(@Nullable ArrayList<RecommendLugBean> lugs) {
        binding.refreshLayout.finishRefresh();
        if (lugs == null || lugs.size() == 0) {
            //空布局视图
            recommendAdapter.setEmptyView(R.layout.guigui_empty_view);
            recommendAdapter.setList(new ArrayList<>());
        } else {
            // Removing first keeps a single footer across refreshes. The footer is then added only
            // for 10 or more items: 12 results get it, 7 do not.
            recommendAdapter.removeFooterView(footView);
            if (lugs.size() >= 10) {
                recommendAdapter.addFooterView(footView, -1, android.widget.LinearLayout.VERTICAL);
            }
            recommendAdapter.setList(lugs);
        }
    }

    /**
     * Failure path: the refresh ends, the rows already shown stay, the empty layout is set for
     * when there are none, and the error code is shown as a toast.
     */
    @Override
    public void showRecommendCount(int code) {
        binding.refreshLayout.finishRefresh();
        //空布局视图
        recommendAdapter.setEmptyView(R.layout.guigui_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void loadLazyData() {
        super.loadLazyData();
        // autoRefresh fires the listener set in onViewReady, so the adapter and presenters must
        // already exist when this runs.
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public RecommendedPartnerBinding createBinding(LayoutInflater container, ViewGroup parent) {
        return RecommendedPartnerBinding.inflate(container, parent, false);
    }

    @Override
    public void onViewReady() {
        super.onViewReady();
        presenter = new RecommendPresenter(this);
        friendPresenter = new FriendRequestPresenter(this);
        recommendAdapter = new RecommendPartnerAdapter();
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recycleView.setAdapter(recommendAdapter);
        footView = getLayoutInflater().inflate(R.layout.item_home_foot_view, binding.recycleView, false);
        //item点击事件回调
        recommendAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                RecommendLugBean item = recommendAdapter.getItem(position);
                UserInfo userInfo = item.getUser();
                //记录下点击到的position
                selectedPosition = position;
                int id = view.getId();
                if (id == R.id.id_iv_head) {
                    NewUserDetailActivity.startWithApplyType(getContext(), userInfo.getUserId(), 0, 0);
                } else if (id == R.id.tvAddFriend) {
                    // The dialog is closed by LoadingDialog.dismissAll() in onReportError or
                    // showReportDone.
                    LoadingDialog.showLoading(getActivity());
                    //添加为好友
                    User currentUser = UserSession.getInstance().getUser();
                    // Falls back to text_nickname_not_set when there is no user or the nickname is
                    // empty. The chosen name fills text_I_am_s through String.format.
                    String nickName = currentUser != null && !TextUtils.isEmpty(currentUser.nickName) ? currentUser.nickName : AppCommonUtils.getString2(R.string.text_nickname_not_set);
                    String content5 = String.format(AppCommonUtils.getString2(R.string.text_I_am_s), nickName);
                    friendPresenter.onReportSubmitted(userInfo.getUserId(), 2, content5);
                } else if (id == R.id.tvTrampHouse) {
                    AppNavigator.joinRoom(getContext(), item.getRoomId(), item.getRoomType(), "");
                }
            }
        });

        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                presenter.refreshRecommendLugs();
            }
        });
    }

    @Override
    public void onReportError(int code) {
        LoadingDialog.dismissAll();
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showReportDone() {
        LoadingDialog.dismissAll();
        //刷新点击的position位置的元素
        recommendAdapter.notifyItemChanged(selectedPosition);
    }
}
