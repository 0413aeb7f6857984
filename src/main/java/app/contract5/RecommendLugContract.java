/*
 * Declares the recommendation contract: the model loads an ArrayList of RecommendLugBean through a
 * non-null ApiSubscriber, the presenter refreshes with no arguments, and the view shows the list,
 * which may be null, plus an integer count.
 */
package app.contract5;

import app.net.ApiSubscriber;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import com.brarito.guigui.main.bean.RecommendLugBean;

import java.util.ArrayList;

import app.base.BaseView;

public interface RecommendLugContract {

    interface RecommendLugModel {

        /**
         * 加载推荐信息
         */
        void loadRecommendLugs(@NotNull final ApiSubscriber<ArrayList<RecommendLugBean>> subscriber);
    }

    interface RecommendLugPresenter {

        /**
         * 刷新数据
         */
        void refreshRecommendLugs();
    }

    interface RecommendLugView extends BaseView {

        /**
         * 显示推荐信息
         */
        void showRecommendLugs(@Nullable ArrayList<RecommendLugBean> recommendLugs);

        /**
         * 显示推荐数量
         */
        void showRecommendCount(int count);
    }
}
