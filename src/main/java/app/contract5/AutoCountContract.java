/*
 * Declares a model that loads an integer count for any number of type strings, answering through
 * an ApiSubscriber.
 */
package app.contract5;

import app.net.ApiSubscriber;

public interface AutoCountContract {

    interface AutoCountModel {

        /**
         * 加载数量
         */
        void loadCounts(ApiSubscriber<Integer> subscriber, String... type);
    }
}
