/*
 * Shows one leaderboard page whose period comes from the KEY_INDEX argument, split into a
 * top-three header, a scrolling list of the remaining entries and the viewer's own rank. initViews
 * sets up the toggle label, the adapter and pull-to-refresh, then autoRefresh starts the first
 * load. The refresh listener asks LeaderBoardPresenter for data, and the presenter answers through
 * showLeaderBoard, showBoardUpdate, showRank or showUserRank. Tapping the week or month label
 * reaches accept, which flips lastWeekShown or lastMonthShown, posts a RankedIssueState on the
 * EventBus and refreshes again. Those two flags are the state shared between the click path and
 * the load path.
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

import app.presenter2.LeaderBoardPresenter;
import app.contract5.LeaderBoardContract;
import app.home.RankOnePicAdapter;
import app.rank.RankTopView;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.binding.FragmentChildAnnouncementOneBinding;
import ui.base.ViewBindingFragment;
import ui.model.RankedIssueState;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.functions.Consumer;

public class LeaderBoardFragment2 extends ViewBindingFragment<FragmentChildAnnouncementOneBinding> implements Consumer<View>, LeaderBoardContract.LeaderBoardView {

    /**
     * Values passed through newInstance and stored under KEY_INDEX. Types 1 and 3 show the week
     * label and types 2 and 4 the month label; the LAST variants start with their toggle flag set.
     */
    public static final int TYPE_LAST_WEEK = 1;
    public static final int TYPE_LAST_MONTH = 2;
    public static final int TYPE_THIS_WEEK = 3;
    public static final int TYPE_THIS_MONTH = 4;

    public static String KEY_INDEX = "key_index";
    /**
     * When true, a week refresh calls onRangeChanged; when false, it calls onPageChanged. The
     * refresh listener reads it and accept flips it.
     */
    public boolean lastWeekShown;
    /**
     * Plays the same role as lastWeekShown for the month toggle.
     */
    public boolean lastMonthShown;
    public RankOnePicAdapter rankAdapter;
    public LeaderBoardPresenter presenter;

    /**
     * The type goes into the arguments Bundle, so it survives fragment recreation and is read back
     * in initViews.
     */
    public static LeaderBoardFragment2 newInstance(int indexType) {
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_INDEX, indexType);
        LeaderBoardFragment2 leaderBoardFragment2 = new LeaderBoardFragment2();
        leaderBoardFragment2.setArguments(bundle);
        return leaderBoardFragment2;
    }

    private void showRankList(LeaderBoardBean leaderBoardBean) {
        List<RankTargetInfoBeanListBean> headList;
        List<RankTargetInfoBeanListBean> bodyList;
        // A null board, a null list or an empty list all fall through to the empty state below.
        if (leaderBoardBean != null && leaderBoardBean.getRankTargetInfoBeanList() != null && !leaderBoardBean.getRankTargetInfoBeanList().isEmpty()) {
            // Old headers are removed before the new one is added, so repeated refreshes do not
            // stack top-three views.
            rankAdapter.removeAllHeaderView();
            List<RankTargetInfoBeanListBean> rankTargetInfoBeanList = leaderBoardBean.getRankTargetInfoBeanList();
            // the first three entries go into the header view, the rest into the list
            if (rankTargetInfoBeanList.size() > 3) {
                // subList gives views over the received list, e.g. 10 entries produce a header of
                // ranks 1 to 3 and a body of the other 7.
                headList = rankTargetInfoBeanList.subList(0, 3);
                bodyList = rankTargetInfoBeanList.subList(3, rankTargetInfoBeanList.size());
            } else {
                // With three or fewer entries, all of them go into the header and the body is
                // empty, e.g. 2 entries give a two-item header and no rows.
                headList = new ArrayList<>(rankTargetInfoBeanList);
                bodyList = new ArrayList<>();
            }
            rankAdapter.setHeaderView(createRankListView(headList), 0, android.widget.LinearLayout.VERTICAL);
            rankAdapter.setList(bodyList);
            return;
        }
        // The empty state clears both the header and the rows before showing the empty layout, so
        // no stale ranks stay visible.
        rankAdapter.removeAllHeaderView();
        rankAdapter.setList(new ArrayList<RankTargetInfoBeanListBean>());
        rankAdapter.setEmptyView(R.layout.layout_announment_empty_view);
    }

    private void showSelfRank(RankTargetInfoBean rankTargetInfoBean) {
        // Receives null when the board itself is null, as the two show methods pass it through.
        this.binding.leaderboardYourSelfOne.bindData(rankTargetInfoBean, 12);
    }

    private void openUserProfile(int userId) {
        // A target id of 0 is treated as no user and opens nothing.
        if (userId == 0) {
            return;
        }
        AppCommonUtils.openUserDetail(getContext(), userId);
    }

    private View createFootView() {
        // Inflated against the RecyclerView for layout params but not attached; addFooterView
        // attaches it.
        return getLayoutInflater().inflate(R.layout.item_foot_view_announcement, binding.recycleView, false);
    }

    private View createRankListView(List<RankTargetInfoBeanListBean> list) {
        RankTopView rankTopView = new RankTopView(requireContext());
        rankTopView.bindRankList(list, 12);
        return rankTopView;
    }

    @Override
    public void showLeaderBoard(LeaderBoardBean leaderBoardBean) {
        // Stops the pull-to-refresh indicator started by autoRefresh or a user pull before the
        // data is rendered.
        binding.refreshLayout.finishRefresh();
        showRankList(leaderBoardBean);
        // A null board shows showRankList's empty layout and hides the self rank.
        showSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    @Override
    public void showRank(int code) {
        // Error path: stops the indicator, sets the empty layout and shows a toast chosen from the
        // error code. Rows and headers already in the adapter are left as they were.
        binding.refreshLayout.finishRefresh();
        this.rankAdapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void showUserRank(int code) {
        // Handles the user-rank error code the same way showRank does.
        binding.refreshLayout.finishRefresh();
        this.rankAdapter.setEmptyView(R.layout.layout_announment_empty_view);
        AppCommonUtils.showRequestErrorToast(code);
    }

    @Override
    public void initViews() {
        this.presenter = new LeaderBoardPresenter(this);
        // getArguments expects the fragment to come from newInstance. The value picks which label
        // shows and which branch the refresh listener takes.
        final int indexType = getArguments().getInt(KEY_INDEX);
        // Each of the four types shows one of the two labels and sets its text, flag and click
        // handling. Any other value leaves both labels as inflated, and the refresh switch then
        // does nothing.
        if (indexType != TYPE_LAST_WEEK) {
            if (indexType != TYPE_LAST_MONTH) {
                if (indexType != TYPE_THIS_WEEK) {
                    if (indexType == TYPE_THIS_MONTH) {
                        binding.tvSelectWeek.setVisibility(View.GONE);
                        binding.tvSelectMonth.setVisibility(View.VISIBLE);
                        // This-month mode starts with the toggle off, so the first refresh calls
                        // onPageChanged.
                        lastMonthShown = false;
                        binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                        ClickUtils.clicks(binding.tvSelectMonth, this);
                    }
                } else {
                    binding.tvSelectWeek.setVisibility(View.VISIBLE);
                    binding.tvSelectMonth.setVisibility(View.GONE);
                    lastWeekShown = false;
                    binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    ClickUtils.clicks(binding.tvSelectWeek, this);
                }
            } else {
                binding.tvSelectWeek.setVisibility(View.GONE);
                binding.tvSelectMonth.setVisibility(View.VISIBLE);
                // Last-month mode starts with the toggle on, so the first refresh calls
                // onRangeChanged.
                this.lastMonthShown = true;
                binding.tvSelectMonth.setText(R.string.text_last_month_list);
                ClickUtils.clicks(binding.tvSelectMonth, this);
            }
        } else {
            binding.tvSelectWeek.setVisibility(View.VISIBLE);
            binding.tvSelectMonth.setVisibility(View.GONE);
            this.lastWeekShown = true;
            binding.tvSelectWeek.setText(R.string.text_last_week_list);
            ClickUtils.clicks(binding.tvSelectWeek, this);
        }
        this.rankAdapter = new RankOnePicAdapter(12);
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        View createFootView = createFootView();
        // An index of -1 appends the footer after any existing footers.
        this.rankAdapter.addFooterView(createFootView, -1, android.widget.LinearLayout.VERTICAL);
        binding.recycleView.setAdapter(this.rankAdapter);
        // Load-more is disabled, so pull-to-refresh is the only way to reload the board.
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // indexType is captured when the view is set up. The toggle flags are read at
                // refresh time, so a toggle tap followed by autoRefresh() loads the other period with the
                // same 12 and period code: 4 for month, 3 for week.
                switch (indexType) {
                    case TYPE_LAST_MONTH:
                    case TYPE_THIS_MONTH:
                        if (lastMonthShown) {
                            presenter.onRangeChanged(12, 4);
                            return;
                        } else {
                            presenter.onPageChanged(12, 4);
                            return;
                        }
                    case TYPE_LAST_WEEK:
                    case TYPE_THIS_WEEK:
                        if (lastWeekShown) {
                            presenter.onRangeChanged(12, 3);
                            return;
                        } else {
                            presenter.onPageChanged(12, 3);
                            return;
                        }
                    default:
                }
            }
        });
        // Starts the first load through the listener above, so that listener must be registered
        // before this call.
        binding.refreshLayout.autoRefresh();
        this.rankAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // position indexes the adapter data getData(), which holds only entries from the fourth
                // onward. The top three live in the header view, and only the iv_pic child opens a
                // profile.
                RankTargetInfoBeanListBean rankTargetInfoBeanListBean = (RankTargetInfoBeanListBean) rankAdapter.getData().get(position);
                if (view.getId() == R.id.iv_pic) {
                    openUserProfile(rankTargetInfoBeanListBean.getTargetId());
                }
            }
        });
    }

    @Override
    public void showBoardUpdate(LeaderBoardBean leaderBoardBean) {
        // Renders the same way as showLeaderBoard: stop the indicator, rebuild header and rows,
        // then bind the self rank.
        binding.refreshLayout.finishRefresh();
        showRankList(leaderBoardBean);
        showSelfRank(leaderBoardBean == null ? null : leaderBoardBean.getRankTargetInfoBean());
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the two toggle labels are routed here through ClickUtils; any other id is ignored.
        int id = view.getId();
        if (id != R.id.tvSelectMonth) {
            if (id == R.id.tvSelectWeek) {
                // Each tap flips the flag, swaps the label text and posts RankedIssueState with
                // the new flag and 0 for the week toggle. For example, with lastWeekShown true a
                // tap sets it false, posts (false, 12, 0), and the following refresh calls
                // onPageChanged(12, 3).
                if (this.lastWeekShown) {
                    this.binding.tvSelectWeek.setText(R.string.text_return_to_this_week);
                    this.lastWeekShown = false;
                    EventBus.getDefault().post(new RankedIssueState(false, 12, 0));
                } else {
                    this.binding.tvSelectWeek.setText(R.string.text_last_week_list);
                    this.lastWeekShown = true;
                    EventBus.getDefault().post(new RankedIssueState(true, 12, 0));
                }
                // The refresh comes after the flag change because the listener reads the flag when
                // it fires.
                this.binding.refreshLayout.autoRefresh();
            }
        } else {
            // The month toggle mirrors the week branch but passes 1 as the last RankedIssueState
            // argument.
            if (this.lastMonthShown) {
                this.binding.tvSelectMonth.setText(R.string.text_return_to_this_month);
                this.lastMonthShown = false;
                EventBus.getDefault().post(new RankedIssueState(false, 12, 1));
            } else {
                this.binding.tvSelectMonth.setText(R.string.text_last_month_list);
                this.lastMonthShown = true;
                EventBus.getDefault().post(new RankedIssueState(true, 12, 1));
            }
            this.binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public FragmentChildAnnouncementOneBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return FragmentChildAnnouncementOneBinding.inflate(layoutInflater, viewGroup, false);
    }
}
