package message;

import app.base.BaseView;

/**
 * Acting on a message of the chat: receiving or opening a gift it carries, the new-user gift, and
 * other operations on it.
 */
public interface MessageActionContract {

    interface IView extends BaseView {
        void onReceiveGiftSuccess();

        void onReceiveGiftFailed(int code);

        void onOpenGiftFailed(int code);

        void onNewUserGiftFailed(int code);

        void onOperateFailed(int code);
    }
}
