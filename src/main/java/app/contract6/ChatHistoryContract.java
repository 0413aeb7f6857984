/*
 * Splits chat history into three interfaces. A view displays history and new messages, a loader
 * fetches history for another user's ID, and a callback is told when history has loaded and
 * whether more pages exist.
 */
package app.contract6;

import app.base.BaseView;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import app.net.ApiSubscriber;
import app.net.BaseSubscriber;

/**
 * 聊天历史
 */
public interface ChatHistoryContract {


    /**
     * 聊天View
     */
    interface ChatHistoryView extends BaseView {

        /**
         * 显示聊天历史
         */
        void showChatHistory(CustomChatHistoryBean message, boolean isFirst);

        /**
         * 显示新的聊天
         *
         * @param type     消息类型
         * @param message  消息
         * @param isSelf   是否自己
         */
        void showChatMessage(int type, CustomChatHistoryBean message, boolean isSelf, Object object);
    }

    interface ChatHistoryLoader {

        /**
         * Takes BaseSubscriber without a type argument, so the compiler does not fix the result
         * type.
         */
        void loadChatHistory(String otherId, CustomChatHistoryBean message, BaseSubscriber subscriber);

        /**
         * Paged variant: page selects which batch to fetch, and results go to an ApiSubscriber
         * without a type argument.
         */
        void loadMoreChatHistory(String otherId, CustomChatHistoryBean message, int page, ApiSubscriber subscriber);
    }

    interface ChatHistoryCallback {

        /**
         * 显示历史记录
         */
        void onChatHistoryLoaded(String otherId, CustomChatHistoryBean message, boolean hasMore, int page);
    }

}
