/*
 * Keeps the user's saved titles and a recommended title list in memory, mirrored in a local
 * database table where recommended rows are stored with user id 0. Adding or removing a title
 * first calls the friend API and only after success changes local state, posts an event and
 * forwards the result to the caller's callback. loadTitles rebuilds both lists from the database,
 * then asks the server for recommended titles with the stored version and replaces them when it
 * answers. createTitle returns a bean at once while its database insert runs asynchronously and
 * fills in the id later.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.base.roomDb.NewDbManager;
import com.brarito.guigui.bussinessModel.api.bean.FriendTitleInfoBean;
import com.brarito.guigui.bussinessModel.bean.TitleBean;

import app.api.FriendApi;
import app.event3.UserTitleEvent;
import app.event3.UserTitleRemovedEvent;
import app.net.ApiSubscriber;
import app.session.UserSession;
import app.util.AppPreferences;
import app.util.RxUtils;

import io.reactivex.ObservableEmitter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TitleManager {

    /**
     * Cap on userTitles; addTitle drops the last entry when a new one pushes the size past it.
     */
    public static final int MAX_USER_TITLES = 8;

    public List<TitleBean> recommendedTitles = new ArrayList<>();
    public List<TitleBean>  userTitles = new ArrayList<>();

    public static TitleManager instance;
    public static TitleManager getInstance(){
        if(instance == null){
            instance = new TitleManager();
        }
        return  instance;
    }

    /**
     * 将头衔写入数据库，并发出生成的id
     */
    public static void insertTitle(TitleBean titleBean,ObservableEmitter<Long> emitter) throws Exception{
        // Exceptions from the insert propagate to the caller; on success the generated row id is
        // emitted for createTitle to store.
        long id = NewDbManager.INSTANCE.getDbForever().userTitle().insert(titleBean);
        emitter.onNext(id);
    }

    public List<TitleBean> getRecommendedTitles() {
        return recommendedTitles;
    }

    public List<TitleBean> getUserTitles() {
        return userTitles;
    }

    /**
     * 添加或替换头衔（当头衔已经在用户保存的头衔中存在时，需要将它移动到最前面），成功时插到首位
     */
    public void addTitle(final int userId, final String newTitle, final ApiSubscriber callback){
        FriendApi.updateFriendTitle(userId, newTitle, new ApiSubscriber() {
            @Override
            public void onSuccess(Object obj) {
                // A title already saved is removed from database and list so it reappears only
                // once, at the front; the break matters because continuing the for-each after
                // remove would throw ConcurrentModificationException.
                for(TitleBean oldTitle : userTitles) {
                    if(oldTitle.getTitle().equals(newTitle)) {
                        NewDbManager.INSTANCE.getDbForever().userTitle().delete(oldTitle);
                        userTitles.remove(oldTitle);
                        break;
                    }
                }
                // Stored under the session user's id, while the event carries the userId passed
                // in. With eight saved titles and a new one the size reaches nine and the last
                // entry is removed and deleted; re-adding an existing title only moves it.
                userTitles.add(0, createTitle(UserSession.getInstance().getUser().userId, newTitle));
                if(userTitles.size() > MAX_USER_TITLES) {
                    NewDbManager.INSTANCE.getDbForever().userTitle().delete(userTitles.remove(userTitles.size() - 1));
                }
                EventBus.getDefault().post(new UserTitleEvent(userId,newTitle));
                callback.onSuccess(obj);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }


    /**
     * 移除头衔
     */
    public void removeTitle(int userId, ApiSubscriber callback){
        // Sends an empty title string; on success only an event is posted and userTitles is left
        // unchanged.
        FriendApi.updateFriendTitle(userId, "", new ApiSubscriber() {
            @Override
            public void onSuccess(Object obj) {
                EventBus.getDefault().post(new UserTitleRemovedEvent(userId));
                callback.onSuccess(obj);
            }

            @Override
            public void onFailure(ApiException e) {
                callback.onFailure(e);
            }
        });
    }

    public final TitleBean createTitle(int userId, String title){
        TitleBean titleBean = new TitleBean();
        titleBean.setUserId(userId);
        titleBean.setTitle(title);
        // The insert runs asynchronously, so the returned bean has no id until onSuccess sets it,
        // and a failed insert leaves it without one.
        RxUtils.subscribeAsync(new ApiSubscriber<Long>() {
            @Override
            public void onSuccess(Long o) {
                titleBean.setId(o);
            }

            @Override
            public void onFailure(ApiException e) {

            }
        }, emitter -> {
            TitleManager.insertTitle(titleBean, emitter);
        });
        return titleBean;
    }

    public void loadTitles(){
        recommendedTitles.clear();
        userTitles.clear();
        userTitles.addAll(NewDbManager.INSTANCE.getDbForever().userTitle().queryByUserId(UserSession.getInstance().getUser().userId));
        // Reversed so the rows the query returns last sit at the front, where addTitle also
        // inserts.
        Collections.reverse(userTitles);
        recommendedTitles.addAll(NewDbManager.INSTANCE.getDbForever().userTitle().queryByUserId(0));
        FriendApi.getFriendTitles(AppPreferences.getInstance().getInt("recommend_titles_version"), new ApiSubscriber<FriendTitleInfoBean>() {
            @Override
            public void onSuccess(FriendTitleInfoBean titleInfoBean) {
                AppPreferences.getInstance().putInt("recommend_titles_version", titleInfoBean.getVersion());
                try{
                    // Old recommended rows are deleted before createTitle inserts fresh ones; a
                    // failure here is swallowed so the list is still rebuilt.
                    NewDbManager.INSTANCE.getDbForever().userTitle().delete(recommendedTitles);
                }catch (Exception ex){

                }
                recommendedTitles.clear();
                // A reply with no titles leaves recommendedTitles empty; on request failure the
                // list loaded from the database stays.
                if(titleInfoBean.getTitles() != null) {
                    for(String title : titleInfoBean.getTitles()) {
                        recommendedTitles.add(createTitle(0, title));
                    }
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    /**
     * Clears only the in-memory lists; database rows remain, so a later loadTitles brings them
     * back.
     */
    public void clearTitles(){
        recommendedTitles.clear();
        userTitles.clear();
    }
}
