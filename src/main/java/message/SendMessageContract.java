package message;

import app.base.BaseView;

/**
 * Sending a private message.
 */
public interface SendMessageContract {

    interface IView extends BaseView {
        /**
         * sendType 1 is a gift message, others are plain messages.
         */
        void onSendFailed(int code, int sendType);
    }
}
