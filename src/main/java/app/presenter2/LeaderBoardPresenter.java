/*
 * Forwards leader-board tab and range changes to LeaderBoardApi and sends each asynchronous result
 * back through runOnView. Both handlers pass the same selectType and position to the model. Page
 * changes deliver data via showLeaderBoard, and range changes deliver it via showBoardUpdate.
 * Failures pass only the ApiException code, to showUserRank or showRank respectively. Apart from
 * the model instance, the presenter keeps no state, so the two handlers can be called in any
 * order.
 */
package app.presenter2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.main.bean.LeaderBoardBean;

import app.base.BasePresenter;
import app.contract5.LeaderBoardContract;
import app.data.remote.LeaderBoardApi;
import app.net.ApiSubscriber;

public class LeaderBoardPresenter extends BasePresenter<LeaderBoardContract.LeaderBoardView> implements LeaderBoardContract.LeaderBoardPresenter {

    /**
     * Created once per presenter; both requests in this class go through this single instance.
     */
    public LeaderBoardApi model = new LeaderBoardApi();

    public LeaderBoardPresenter(LeaderBoardContract.LeaderBoardView view) {
        super(view);
    }

    @Override
    public void onPageChanged(int selectType, int position) {

        // The view is reached only inside runOnView from BasePresenter, never through a stored
        // view reference.
        model.loadLeaderBoard(selectType, position, new ApiSubscriber<LeaderBoardBean>() {
            @Override
            public void onSuccess(LeaderBoardBean leaderBoardBean) {
                runOnView((view) -> showBoard(leaderBoardBean, view));
            }

            private static void showBoard(final LeaderBoardBean leaderBoardBean, final LeaderBoardContract.LeaderBoardView view) {
                view.showLeaderBoard(leaderBoardBean);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView((view) -> showRankError(e, view));
            }

            private static void showRankError(final ApiException e, final LeaderBoardContract.LeaderBoardView view) {
                // Only the numeric error code reaches the view, not the exception itself.
                view.showUserRank(e.getCode());
            }
        });
    }

    @Override
    public void onRangeChanged(int selectType, int position) {
        // Same flow as onPageChanged but through loadLeaderBoardByType, with each outcome sent to
        // a different view method.
        model.loadLeaderBoardByType(selectType, position, new ApiSubscriber<LeaderBoardBean>() {
            @Override
            public void onSuccess(LeaderBoardBean leaderBoardBean) {
                runOnView((view) -> updateBoard(leaderBoardBean, view));
            }

            private static void updateBoard(final LeaderBoardBean leaderBoardBean, final LeaderBoardContract.LeaderBoardView view) {
                view.showBoardUpdate(leaderBoardBean);
            }

            @Override
            public void onFailure(ApiException e) {
                runOnView((view) -> showRankError(e, view));
            }

            private static void showRankError(final ApiException e, final LeaderBoardContract.LeaderBoardView view) {
                view.showRank(e.getCode());
            }
        });
    }

}
