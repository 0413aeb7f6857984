/*
 * Shows one leaderboard page, weekly or monthly, for the current or the previous issue, picked by
 * the index given to newInstance. initViews sets up the label, list and pull-to-refresh, then an
 * automatic refresh asks LeaderBoardPresenter for data. The presenter answers through the view
 * callbacks, which stop the spinner and split the ranking into a top-three header and a list of
 * the rest. Tapping the label flips the selected flag and posts a RankedIssueState that
 * RankTabFragment uses to rebuild its tabs.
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

import app.contract5.LeaderBoardContract;
import app.home.RankOnePicAdapter;
import app.presenter2.LeaderBoardPresenter;
import app.rank.RankTopView;
import app.util.AppCommonUtils;
import app.util.ClickUtils;

import app.binding.FragmentChildAnnouncementOneBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import io.reactivex.functions.Consumer;

/**
 * LeaderBoardFragment
 * 解析请求返回数据并显示在页面
 */

public class LeaderBoardFragment extends ViewBindingFragment<FragmentChildAnnouncementOneBinding> implements Consumer<View>, LeaderBoardContract.LeaderBoardView {

    /**
     * initViews reads this key from the arguments, so instances must come from newInstance.
     */
    public static String KEY_INDEX = "key_index";

    /**
     * 1 and 2 are the current weekly and monthly pages, 3 and 4 the previous ones; RankTabFragment
     * builds them in those pairs.
     */
    public static final int INDEX_WEEKLY_LIST = 1;
    public static final int INDEX_MONTHLY_LIST = 2;
    public static final int INDEX_WEEK_RETURN = 3;
    public static final int INDEX_MONTH_RETURN = 4;

    public RankOnePicAdapter rankAdapter;
    /**
     * True while the page shows the current week or month. initViews sets it from the index,
     * accept flips it, and onRefresh reads it to pick the request.
     */
    public boolean weekSelected;
    public boolean monthSelected;
    public LeaderBoardPresenter presenter;

    public static LeaderBoardFragment newInstance(int index) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);

        LeaderBoardFragment fragment = new LeaderBoardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        presenter = new LeaderBoardPresenter(this);
        // An index outside 1 to 4 matches no case, so neither label gets text or a click handler
        // and onRefresh requests nothing.
        int index = getArguments().getInt(KEY_INDEX);
        switch (index) {
            case INDEX_WEEKLY_LIST:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                weekSelected = true;
                // A current page's label offers the previous issue and a previous page's label
                // offers a way back; accept swaps the text on each tap.
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case INDEX_MONTHLY_LIST:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                monthSelected = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(binding.tvSelectMonth, this);
                break;
            case INDEX_WEEK_RETURN:
                binding.tvSelectWeek.setVisibility(View.VISIBLE);
                binding.tvSelectMonth.setVisibility(View.GONE);
                weekSelected = false;
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                ClickUtils.clicks(binding.tvSelectWeek, this);
                break;
            case INDEX_MONTH_RETURN:
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                monthSelected = false;
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                ClickUtils.clicks(binding.tvSelectMonth, this);
                break;
        }
        // The 6 here is the same value passed to the presenter, the self-rank view, the top-three
        // view and each posted RankedIssueState, and RankTabFragment handles only events carrying
        // 6.
        rankAdapter = new RankOnePicAdapter(6);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        rankAdapter.addFooterView(createFootView(), -1, android.widget.LinearLayout.VERTICAL);
        binding.recycleView.setAdapter(rankAdapter);

        binding.refreshLayout.setEnableLoadMore(false);

        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                // Week pages send 3 and month pages 4 as the second argument, and the flag picks
                // the call: a page built with INDEX_WEEK_RETURN starts with weekSelected false, so
                // its first refresh calls onPageChanged(6, 3).
                switch (index) {
                    case INDEX_WEEKLY_LIST:
                    case INDEX_WEEK_RETURN:
                        if (weekSelected) {
                            presenter.onRangeChanged(6, 3);
                        } else {
                            presenter.onPageChanged(6, 3);
                        }
                        break;
                    case INDEX_MONTHLY_LIST:
                    case INDEX_MONTH_RETURN:
                        if (monthSelected) {
                            presenter.onRangeChanged(6, 4);
                        } else {
                            presenter.onPageChanged(6, 4);
                        }
                        break;
                }
            }
        });
        // Called after the listener is set, so the first load runs through onRefresh; a presenter
        // callback later ends the spinner.
        binding.refreshLayout.autoRefresh();
        rankAdapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The position is an index into the adapter's data list, which after
                // showRankList holds only ranks 4 and above.
                final RankTargetInfoBeanListBean rankItem = rankAdapter.getData().get(position);
                int id = view.getId();
                // Only a tap on the picture view is handled.
                if (id == R.id.iv_pic) {
                    openUserProfile(rankItem.getTargetId());
                }
            }
        });
    }

    @Override
    public void accept(View view) throws Exception {
        int id = view.getId();
        // Each tap flips the flag, swaps the label and posts the new flag with the tab to show, 1
        // for month and 0 for week. On the current monthly page a tap posts (false, 6, 1), and
        // RankTabFragment replaces both pages with last week and last month, month tab open. This
        // page is also refreshed with the new flag.
        if (id == R.id.tvSelectMonth) {
            if (monthSelected) {
                binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                monthSelected = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(false, 6, 1));
            } else {
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                monthSelected = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(true, 6, 1));
            }
            binding.refreshLayout.autoRefresh();
        } else if (id == R.id.tvSelectWeek) {
            if (weekSelected) {
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                weekSelected = false;
                org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(false, 6, 0));
            } else {
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                weekSelected = true;
                org.greenrobot.eventbus.EventBus.getDefault().post(new RankedIssueState(true, 6, 0));
            }
            binding.refreshLayout.autoRefresh();
        }
    }


    @Override
    public void showLeaderBoard(LeaderBoardBean data) {
        binding.refreshLayout.finishRefresh();
        showRankList(data);
        // If data is null, showRankList handles it and the self rank is hidden.
        showSelfRank(data == null ? null : data.getRankTargetInfoBean());
    }

    /**
     * Headers are removed in both branches so an old top three never stays above an empty or new
     * ranking. Ten entries give a header of ranks 1 to 3 and seven list rows; one to three entries
     * all go to the header and the list is empty.
     */
    public final void showRankList(LeaderBoardBean data) {
        if (data == null || data.getRankTargetInfoBeanList() == null || data.getRankTargetInfoBeanList().isEmpty()) {
            rankAdapter.removeAllHeaderView();
            rankAdapter.setList(new ArrayList<>());
            rankAdapter.setEmptyView(R.layout.layout_announment_empty_view);
        } else {
            rankAdapter.removeAllHeaderView();
            List<RankTargetInfoBeanListBean> rankTargetInfoBeanList = data.getRankTargetInfoBeanList();
            List<RankTargetInfoBeanListBean> headList;
            List<RankTargetInfoBeanListBean> bodyList;
            if (rankTargetInfoBeanList.size() > 3) {
                headList = rankTargetInfoBeanList.subList(0, 3);
                bodyList = rankTargetInfoBeanList.subList(3, rankTargetInfoBeanList.size());
            } else {
                headList = new ArrayList<>(rankTargetInfoBeanList);
                bodyList = new ArrayList<>();
            }
            final View topThreeView = createTopThreeView(headList);
            rankAdapter.setHeaderView(topThreeView, 0, android.widget.LinearLayout.VERTICAL);
            rankAdapter.setList(bodyList);
        }
    }

    public final void showSelfRank(RankTargetInfoBean data) {
        binding.leaderboardYourSelfOne.bindData(data, 6);
    }

    /**
     * Both error callbacks stop the spinner, set the empty layout and show a toast for the code,
     * leaving the list data unchanged.
     */
    @Override
    public void showUserRank(int code) {
        binding.refreshLayout.finishRefresh();
        rankAdapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showRank(int code) {
        binding.refreshLayout.finishRefresh();
        rankAdapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    /**
     * Does the same work as showLeaderBoard: stop the spinner, redraw the list, then the self
     * rank.
     */
    @Override
    public void showBoardUpdate(LeaderBoardBean data) {
        binding.refreshLayout.finishRefresh();
        showRankList(data);
        showSelfRank(data == null ? null : data.getRankTargetInfoBean());
    }

    public final void openUserProfile(int userId) {
        if (userId == 0) return;
        AppCommonUtils.openUserDetail(getContext(), userId);
    }

    /**
     * Makes a new RankTopView on each call; showRankList installs it as header 0.
     */
    public final View createTopThreeView(List<RankTargetInfoBeanListBean> topThreeList) {
        final RankTopView topThreeRankView = new RankTopView(requireContext());
        topThreeRankView.bindRankList(topThreeList, 6);
        return topThreeRankView;
    }

    public final View createFootView() {
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentChildAnnouncementOneBinding.inflate(inflater,container,false);
    }
}
