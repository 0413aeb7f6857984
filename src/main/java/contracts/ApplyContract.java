package contracts;

import app.base.BaseView;

/**
 * A friend request made from the chat.
 */
public interface ApplyContract {

    interface IView extends BaseView {
        void onApplyHandled();

        void onApplyFailed(int code);
    }
}
