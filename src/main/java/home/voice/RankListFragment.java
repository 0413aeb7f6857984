/*
 * Shows one page of a two-column leaderboard. The index argument picks current or last week, or
 * current or last month, and decides which toggle button is shown and which flag value it starts
 * with. The first three entries go into a RankTopView header, the rest become RankTwoPicAdapter
 * rows whose two pictures open two different users, and the viewer's own rank goes into a separate
 * view. Refreshes ask LeaderBoardPresenter for data based on the index and flag, and each
 * LeaderBoardView callback ends the refresh. A toggle click flips the flag, posts a
 * RankedIssueState tagged 7, which AnnouncementTabFragment listens for, and refreshes.
 */
package home.voice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brarito.guigui.R;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.RankTargetInfoBean;
import com.brarito.guigui.main.bean.RankTargetInfoBeanListBean;

import app.binding.FragmentChildAnnouncementBinding;
import app.contract5.LeaderBoardContract;
import app.home.RankTwoPicAdapter;
import app.presenter2.LeaderBoardPresenter;
import app.rank.RankTopView;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.EventBus;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.functions.Consumer;

import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

public class RankListFragment extends ViewBindingFragment<FragmentChildAnnouncementBinding> implements Consumer<View>, LeaderBoardContract.LeaderBoardView {

    /**
     * Must be set through newInstance, because initViews reads it with getArguments(), which is
     * null for a fragment created without arguments.
     */
    public static String KEY_INDEX = "key_index";

    public final static int TYPE_WEEK_CURRENT = 1;
    public final static int TYPE_MONTH_CURRENT = 2;
    public final static int TYPE_WEEK_LAST = 3;
    public final static int TYPE_MONTH_LAST = 4;

    public LeaderBoardPresenter presenter;

    public RankTwoPicAdapter adapter;
    /**
     * Used by week pages (indices 1 and 3): true makes a refresh call onRangeChanged(7, 3), false
     * onPageChanged(7, 3). isMonthExpanded plays the same part for month pages, with 7 and 4.
     */
    public boolean isWeekExpanded;
    public boolean isMonthExpanded;

    public static RankListFragment newInstance(int postion) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, postion);
        RankListFragment fragment = new RankListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLeaderBoard(LeaderBoardBean leaderBoardBean) {
        binding.refreshLayout.finishRefresh();
        showRankList(leaderBoardBean);
        showSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    @Override
    public void showRank(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showUserRank(int code) {
        binding.refreshLayout.finishRefresh();
        adapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public FragmentChildAnnouncementBinding createBinding(LayoutInflater container, ViewGroup parent) {
        return FragmentChildAnnouncementBinding.inflate(container, parent, false);
    }

    @Override
    public void initViews() {
        presenter = new LeaderBoardPresenter(this);

        int postion = getArguments().getInt(KEY_INDEX);
        // Week pages show only tvSelectWeek and month pages only tvSelectMouth. The current-period
        // index starts its flag true with the "last" label, and the last-period index starts it
        // false with the "return" label; accept keeps these same flag-to-label pairs. An index
        // outside 1–4 matches no case, so neither button gets a click handler.
        switch (postion) {
            case TYPE_WEEK_CURRENT:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMouth.setVisibility(View.GONE);
                isWeekExpanded = true;
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_MONTH_CURRENT:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMouth.setVisibility(View.VISIBLE);
                isMonthExpanded = true;
                binding.tvSelectMouth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(binding.tvSelectMouth, this);
                break;
            case TYPE_WEEK_LAST:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMouth.setVisibility(View.GONE);
                isWeekExpanded = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case TYPE_MONTH_LAST:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMouth.setVisibility(View.VISIBLE);
                isMonthExpanded = false;
                binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                ClickUtils.clicks(binding.tvSelectMouth, this);
                break;
        }
        adapter = new RankTwoPicAdapter(7);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleView.setAdapter(adapter);

        // The footer stays through every refresh, since showRankList only touches headers and
        // rows.
        adapter.addFooterView(createFootView(), -1, android.widget.LinearLayout.VERTICAL);
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // postion is fixed from initViews, but the flags are read on each refresh, so a
                // toggle in accept changes the call made. An index outside 1–4 matches no case,
                // and no request is sent.
                switch (postion) {
                    case TYPE_WEEK_CURRENT:
                    case TYPE_WEEK_LAST:
                        if (isWeekExpanded) {
                            presenter.onRangeChanged(7, 3);
                        } else {
                            presenter.onPageChanged(7, 3);
                        }
                        break;
                    case TYPE_MONTH_CURRENT:
                    case TYPE_MONTH_LAST:
                        if (isMonthExpanded) {
                            presenter.onRangeChanged(7, 4);
                        } else {
                            presenter.onPageChanged(7, 4);
                        }
                        break;
                }
            }
        });
        // Called after the listener is set so this first refresh sends the request.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the row through the fragment's adapter field, which the callback's adapter
                // parameter shadows.
                RankTargetInfoBeanListBean rankTargetInfoBeanListBean = RankListFragment.this.adapter.getData().get(position);
                switch (view.getId()) {
                    // The first picture opens getTargetId and the second getTargetId1, so one row
                    // leads to two users.
                    case R.id.iv_pic_one:
                        openUserDetail(rankTargetInfoBeanListBean.getTargetId());
                        break;
                    case R.id.iv_pic_two:
                        openUserDetail(rankTargetInfoBeanListBean.getTargetId1());
                        break;
                }
            }
        });
    }

    @Override
    public void showBoardUpdate(LeaderBoardBean leaderBoardBean) {
        binding.refreshLayout.finishRefresh();
        showRankList(leaderBoardBean);
        // Like showLeaderBoard, a null bean, which showRankList handles, hides the self rank.
        showSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    /**
     * Splits the list. With 8 entries, the header gets entries 0–2 and the rows get 3–7, both as
     * sublist views over the bean's list. With 3 or fewer, the header gets a copy and the rows are
     * empty. A null bean, null list or empty list clears both and sets the empty layout. The
     * header is removed first in both branches so headers do not pile up across refreshes.
     */
    private void showRankList(LeaderBoardBean leaderBoardBean) {
        if (leaderBoardBean != null && leaderBoardBean.getRankTargetInfoBeanList() != null && !leaderBoardBean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            List<RankTargetInfoBeanListBean> topThree = leaderBoardBean.getRankTargetInfoBeanList();
            List<RankTargetInfoBeanListBean> leftRank;
            if (topThree.size() > 3) {
                leftRank = topThree.subList(3, topThree.size());
                topThree = topThree.subList(0, 3);
            } else {
                topThree = new ArrayList<>(topThree);
                leftRank = new ArrayList<>();
            }
            adapter.setHeaderView(createTopRankView(topThree), 0, android.widget.LinearLayout.VERTICAL);
            adapter.setList(leftRank);
        } else {
            adapter.removeAllHeaderView();
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(R.layout.layout_announment_empty_view);
        }
    }

    private void showSelfRank(RankTargetInfoBean data) {
        binding.leaderboard.bindData(data, 7);
    }

    private void openUserDetail(int uid) {
        // Ids of 0 open nothing.
        if (uid == 0) {
            return;
        }
        AppCommonUtils.openUserDetail(getContext(), uid);
    }

    /**
     * Each branch flips its flag, sets the matching label, posts RankedIssueState with the new
     * flag, 7, and 0 for week or 1 for month, then refreshes with the flipped flag. Example: a
     * page built with index 1 starts true; a click sets text_return_to_this_week, makes the flag
     * false, posts (false, 7, 0), and the refresh calls onPageChanged(7, 3).
     * AnnouncementTabFragment reacts to tag 7 by rebuilding its pages.
     */
    @Override
    public void accept(View view) throws Exception {
        switch (view.getId()) {
            case R.id.tvSelectWeek:
                if (isWeekExpanded) {
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    isWeekExpanded = false;
                    EventBus.getDefault().post(new RankedIssueState(isWeekExpanded, 7, 0));

                } else {
                    binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    isWeekExpanded = true;
                    EventBus.getDefault().post(new RankedIssueState(isWeekExpanded, 7, 0));
                }
                binding.refreshLayout.autoRefresh();
                break;
            case R.id.tvSelectMouth:
                if (isMonthExpanded) {
                    binding.tvSelectMouth.setText(R.string.text_return_to_this_month);
                    isMonthExpanded = false;
                    EventBus.getDefault().post(new RankedIssueState(isMonthExpanded, 7, 1));
                } else {
                    binding.tvSelectMouth.setText(R.string.text_last_month_list);
                    isMonthExpanded = true;
                    EventBus.getDefault().post(new RankedIssueState(isMonthExpanded, 7, 1));
                }
                binding.refreshLayout.autoRefresh();
                break;
        }
    }

    private View createFootView() {
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }

    /**
     * 前三名的排名
     */
    private View createTopRankView(List<RankTargetInfoBeanListBean> datas) {
        // requireContext() throws IllegalStateException if the fragment is not attached, where
        // getContext() would return null.
        RankTopView topRankView = new RankTopView(requireContext());
        topRankView.bindRankList(datas, 7);
        return topRankView;
    }

}
