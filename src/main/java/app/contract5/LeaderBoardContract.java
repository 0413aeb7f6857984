/*
 * Declares the leaderboard contract. The model loads a LeaderBoardBean through an ApiSubscriber,
 * keyed by board type plus either a rank type or a general type. The presenter reacts to range and
 * page changes, each given two positions. The view shows ranks, the user's rank, and the board or
 * an update to it.
 */
package app.contract5;

import app.net.ApiSubscriber;
import com.brarito.guigui.main.bean.LeaderBoardBean;

import app.base.BaseView;

public interface LeaderBoardContract {

    interface LeaderBoardModel {

        /**
         * 加载RankType榜单
         */
        void loadLeaderBoardByType(int leaderBoardType, int rankType, final ApiSubscriber<LeaderBoardBean> subscriber);

        /**
         * 加载榜单数据
         */
        void loadLeaderBoard(int type, int leaderBoardType, final ApiSubscriber<LeaderBoardBean> subscriber);
    }

    interface LeaderBoardPresenter {

        /**
         * 改变展示范围
         */
        void onRangeChanged(int position, int rankItemPosition);

        void onPageChanged(int rankPosition, int rankItemPosition);
    }

    interface LeaderBoardView extends BaseView {

        /**
         * 展示排名
         */
        void showRank(int rankType);

        /**
         * 展示排名
         */
        void showUserRank(int userId);

        /**
         * 展示榜单列表
         */
        void showLeaderBoard(LeaderBoardBean boardBean);
        /**
         * 展示榜单更新
         */
        void showBoardUpdate(LeaderBoardBean boardBean);
    }
}
