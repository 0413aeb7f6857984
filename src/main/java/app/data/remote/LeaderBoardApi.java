/*
 * Leaderboard model with two queries that take the same tag and time-type arguments.
 * loadLeaderBoard calls getRankHistoryByTag and loadLeaderBoardByType calls getRankByTag. Both
 * hand the subscriber through unchanged.
 */
package app.data.remote;

import com.brarito.guigui.main.bean.LeaderBoardBean;

import app.api.ActivityApi;
import app.contract5.LeaderBoardContract;
import app.net.ApiSubscriber;

public class LeaderBoardApi implements LeaderBoardContract.LeaderBoardModel {
    @Override // app.contract5.LeaderBoardContract.LeaderBoardModel
    public void loadLeaderBoard(int rankTagType, int rankTimeType, ApiSubscriber<LeaderBoardBean> callback) {
        ActivityApi.getRankHistoryByTag(rankTagType, rankTimeType, callback);
    }

    @Override
    public void loadLeaderBoardByType(int rankTagType, int rankTimeType, ApiSubscriber<LeaderBoardBean> callback) {
        ActivityApi.getRankByTag(rankTagType, rankTimeType, callback);
    }
}
