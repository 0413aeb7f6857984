/*
 * Declares the contract for an achievement detail screen. The view shows a detail record or a
 * status code, user actions close the screen or pass a room id, and data calls load a record by id
 * or send an update through ApiCallback.
 */
package app.achievement;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.achievement.bean.UserAchievementVoBean;

import app.net2.ApiCallback;
import app.base.BaseView;

public interface AchievementDetailContract {

    interface DetailView extends BaseView {

        void showDetailStatus(int data);

        void showDetail(@Nullable UserAchievementVoBean data);
    }

    interface DetailActionListener {
        void onDetailClose();
        void onDetailClick(int roomId);
    }

    interface DetailDataCallback {

        void onDetailLoaded(int id, @NonNull ApiCallback<UserAchievementVoBean> callback);
        void onDetailUpdated(@NonNull ApiCallback<Object> callback);
    }
}
