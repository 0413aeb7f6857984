/*
 * Groups the flash-delete callback, the loader that requests the deletion and the view notified of
 * success or of failure by error code.
 */
package app.contract6;

import app.base.BaseView;
import com.brarito.guigui.chat.bean.DelFlashBean;
import app.net.ApiSubscriber;

public interface FlashContract {

    interface FlashCallback {
        void deleteFlash(int flashInfoId, int userId);

    }

    /**
     * 删除闪照
     */
    interface FlashLoader {
        /**
         * The result arrives as a DelFlashBean through the subscriber.
         */
        void loadFlash(int flashId, int userId, ApiSubscriber<DelFlashBean> subscriber);
    }

    interface FlashView extends BaseView {

        void onFlashDeleted(DelFlashBean data);

        void onFlashDeleteFailed(int errorCode);
    }

}
