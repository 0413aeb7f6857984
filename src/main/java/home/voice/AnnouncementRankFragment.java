/*
 * Shows one weekly leaderboard page in a pull-to-refresh list. The first three entries go into a
 * RankAnnouncementView header, the rest become list rows, and a separate view shows the viewer's
 * own rank. initViews reads the index argument to set the isLastWeek flag and the week button
 * label, then wires the refresh listener and starts a refresh. That listener picks onRangeChanged
 * or onPageChanged on the presenter from the flag, and the presenter answers through the
 * LeaderBoardView callbacks, each of which ends the refresh animation. Clicking the week button
 * flips the flag, posts a RankedIssueState on EventBus and refreshes again.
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

import app.binding.FragmentChildAnnouncementOneBinding;
import app.contract5.LeaderBoardContract;
import app.home.RankOnePicAdapter;
import app.presenter2.LeaderBoardPresenter;
import app.rank.RankAnnouncementView;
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

public class AnnouncementRankFragment extends ViewBindingFragment<FragmentChildAnnouncementOneBinding> implements Consumer<View>, LeaderBoardContract.LeaderBoardView {

    /**
     * Must be set through newInstance, because initViews reads it with getArguments(), which is
     * null for a fragment created without arguments.
     */
    public static String KEY_INDEX = "key_index";

    /**
     * 当前周
     */
    public final static int TYPE_WEEK_CURRENT = 1;

    /**
     * 上周
     */
    public final static int TYPE_WEEK_LAST = 2;

    public LeaderBoardPresenter presenter;

    public RankOnePicAdapter adapter;

    /**
     * When true, a refresh calls presenter.onRangeChanged; when false, onPageChanged. accept flips
     * it on each week-button click.
     */
    public boolean isLastWeek;

    /**
     * Only TYPE_WEEK_CURRENT and TYPE_WEEK_LAST configure the week button in initViews. Any other
     * value leaves the button without a click handler and isLastWeek false.
     */
    public static AnnouncementRankFragment newInstance(int postion) {
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, postion);
        AnnouncementRankFragment fragment = new AnnouncementRankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLeaderBoard(LeaderBoardBean leaderBoardBean) {
        binding.refreshLayout.finishRefresh();
        showRankList(leaderBoardBean);
        // A null bean, which showRankList accepts, hides the self rank.
        showSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    /**
     * Error path for the list request: the rows already shown stay, the empty layout is set for
     * when there are none, and the code is shown as a toast. showUserRank does the same.
     */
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
    public void initViews() {
        presenter = new LeaderBoardPresenter(this);

        binding.tvSelectWeek.setVisibility(View.VISIBLE);
        binding.tvSelectMonth.setVisibility(View.GONE);
        int index = getArguments().getInt(KEY_INDEX);
        // Index 1 starts with true and text_last_week_list, and index 2 with false and
        // text_return_to_this_week. accept keeps the same flag-to-label pairing when it toggles.
        if (index == TYPE_WEEK_CURRENT) {
            isLastWeek = true;
            binding.tvSelectWeek.setText(R.string.text_last_week_list);
            ClickUtils.clicks(binding.tvSelectWeek, this);
        } else if (index == TYPE_WEEK_LAST) {
            isLastWeek = false;
            binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
            ClickUtils.clicks(binding.tvSelectWeek, this);
        }
        adapter = new RankOnePicAdapter(4);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The footer is created once here and stays for the fragment's life, since showRankList
        // only swaps headers and rows.
        adapter.addFooterView(createFootView(), -1, android.widget.LinearLayout.VERTICAL);
        binding.recycleView.setAdapter(adapter);

        binding.refreshLayout.setEnableLoadMore(false);
        // isLastWeek is read on each refresh rather than at setup, so a flip in accept changes
        // which presenter call the next refresh makes.
        binding.refreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (isLastWeek) {
                    presenter.onRangeChanged(4, 3);
                } else {
                    presenter.onPageChanged(4, 3);
                }
            }
        });
        // Called after the listener is set so that this first refresh reaches the presenter.
        binding.refreshLayout.autoRefresh();
        adapter.setOnItemChildClickListener(new com.chad.library.adapter.base.listener.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Reads the row through the fragment's adapter field, which the callback's own
                // adapter parameter shadows. Only taps on iv_pic open a profile.
                RankTargetInfoBeanListBean rankTargetInfoBeanListBean = AnnouncementRankFragment.this.adapter.getData().get(position);
                if (view.getId() == R.id.iv_pic) {
                    openUserDetail(rankTargetInfoBeanListBean.getTargetId());
                }
            }
        });
    }

    @Override
    public void showBoardUpdate(LeaderBoardBean leaderBoardBean) {
        binding.refreshLayout.finishRefresh();
        showRankList(leaderBoardBean);
        showSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    /**
     * Splits the response for display. With 5 entries, the header gets entries 0–2 and the rows
     * get entries 3–4. With 2 entries, the header gets a copy of both and the rows are empty. A
     * null bean, a null list or an empty list clears header and rows and sets the empty layout.
     * The old header is removed first in both branches so repeated refreshes do not stack headers.
     */
    private void showRankList(LeaderBoardBean leaderBoardBean) {
        if (leaderBoardBean != null && leaderBoardBean.getRankTargetInfoBeanList() != null && !leaderBoardBean.getRankTargetInfoBeanList().isEmpty()) {
            adapter.removeAllHeaderView();
            List<RankTargetInfoBeanListBean> topThree = leaderBoardBean.getRankTargetInfoBeanList();
            List<RankTargetInfoBeanListBean> leftRank;
            if (topThree.size() > 3) {
                // Both sublists are views backed by the bean's list, not copies.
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

    private void showSelfRank(RankTargetInfoBean rankTargetInfoBean) {
        binding.leaderboardYourSelfOne.bindData(rankTargetInfoBean, 4);
    }

    private void openUserDetail(int uid) {
        // An id of 0 opens nothing.
        if (uid == 0) {
            return;
        }
        AppCommonUtils.openUserDetail(getContext(), uid);
    }

    /**
     * Acts only on tvSelectWeek. Each click flips isLastWeek, swaps the label to match, posts
     * RankedIssueState with the new flag, 4 and 0, and only then calls autoRefresh, so the refresh
     * uses the new branch. Example from index 1: the flag is true; a click sets
     * text_return_to_this_week and makes the flag false, and the refresh calls onPageChanged(4,
     * 3).
     */
    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.tvSelectWeek) {
            if (isLastWeek) {
                binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                isLastWeek = false;
                EventBus.getDefault().post(new RankedIssueState(isLastWeek, 4, 0));

            } else {
                binding.tvSelectWeek.setText(R.string.text_last_week_list);
                isLastWeek = true;
                EventBus.getDefault().post(new RankedIssueState(isLastWeek, 4, 0));
            }
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater container, ViewGroup parent) {
        return FragmentChildAnnouncementOneBinding.inflate(container, parent, false);
    }

    /**
     * 添加footView
     */
    private View createFootView() {
        // Inflated against recycleView for its layout parameters without attaching it; the adapter
        // adds it as a footer.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }

    /**
     * 前三名的排名
     */
    private View createTopRankView(List<RankTargetInfoBeanListBean> datas) {
        // Builds a new header view on every call. showRankList removes the previous header before
        // adding this one.
        RankAnnouncementView topRankView = new RankAnnouncementView(getContext());
        topRankView.bindRankList(datas, 4);
        return topRankView;
    }
}
