/*
 * Declares three roles for picking a background: Request2 fetches and uploads, each reporting its
 * result through the subscriber passed in. Notify carries the chosen item and position, and View2
 * shows index, selection, empty and loading states.
 */
package app.contract4;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import com.brarito.guigui.common.bean.BackgroundItemBean;

import java.io.File;
import app.base.BaseView;

public interface BackgroundCallbacks {
    interface Request2 {
        void requestBackground(int userId, String userName, int roomId, ApiSubscriber<Object> callback);
        /**
         * Uploads report through a BaseSubscriber, while requestBackground uses an ApiSubscriber,
         * so callers handle the two types separately.
         */
        void uploadBackground(File file, BaseSubscriber<Object> callback);
    }

    interface Notify {
        void notifyBackground(int userId, BackgroundItemBean.BackgroundContentBean item, int position);
        void notifyUpload(File file);
    }

    interface View2 extends BaseView {
        void showIndex(int index);
        void showSelected(int index);
        void showEmpty();
        void showLoading();
    }
}
