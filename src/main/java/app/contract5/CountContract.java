/*
 * Declares a three-part contract for showing a count: the model loads an integer through a
 * subscriber, the presenter offers a no-argument refresh, and the view shows the count plus a
 * separate integer status.
 */
package app.contract5;

import app.net.ApiSubscriber;

import app.base.BaseView;

public interface CountContract {

    interface CountModel {

        /**
         * 加载数量
         */
        void loadCount(final ApiSubscriber<Integer> subscriber);
    }


    interface CountPresenter {

        /**
         * 刷新数量
         */
        void refreshCount();
    }

    interface CountView extends BaseView {

        /**
         * 显示数量
         */
        void showCount(int count);

        /**
         * 显示状态
         */
        void showStatus(int status);
    }

}
