/*
 * Declares request, notification and view roles for room messages and horns. Request2 sends text,
 * uploads images and sends horns, each returning its result through the given subscriber. Notify
 * passes the same horn, mention and image data without a callback, and View2 shows cost, loading,
 * messages, the horn list and images.
 */
package app.contract4;

import app.net.ApiSubscriber;
import app.net.BaseSubscriber;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.bean.AtUser;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import app.base.BaseView;

public interface HornCallbacks {
    interface Request2 {
        void sendMessage(int roomId, int type, String text, String userName, int index, ApiSubscriber<String> callback);
        /**
         * Image uploads use a BaseSubscriber of String rather than an ApiSubscriber, unlike the
         * other two requests.
         */
        void uploadImage(int userId, int type, UserInfo user, File image, BaseSubscriber<String> callback);
        /**
         * The result type, an ArrayList of VoiceHornResponse, is the same type View2.showHorns
         * accepts, so a successful result can be passed straight to the view.
         */
        void sendHorn(int userId, int index, String text, int seatIndex, List<AtUser> atUsers, String user, ApiSubscriber<ArrayList<VoiceHornResponse>> callback);
    }

    interface Notify {
        void notifyHorn(int userId, String text, int seatIndex, List<AtUser> atUsers);
        void notifyAtUsers(String user, List<AtUser> atUsers);
        void notifyImage(File file);
    }

    interface View2 extends BaseView {
        void showHornCost(int cost);
        void showLoading(int index);
        void showMessage(String user);
        void showUserText(String user, String message);
        void showHorns(ArrayList<VoiceHornResponse> horns);
        void showHornEmpty();
        void showImage(File file, int index);
    }
}
