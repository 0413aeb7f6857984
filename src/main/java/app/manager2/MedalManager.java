/*
 * Loads and caches the user's medal data, fetches medal cards and room cards, and changes whether
 * a medal is worn. fetchMedalList stores the MedalListBean, then checkNewMedal compares the first
 * unused medal with a per-user MMKV value to detect a newly gained medal. A new medal posts
 * ShowState(true) and sets the changed flag, and every successful load posts EmptyEventD. Until a
 * list has loaded, the getters return null, or 0 for the count.
 */
package app.manager2;

import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.bussinessModel.bean.MedalListBean;
import com.brarito.guigui.bussinessModel.bean.UserMedalWithGroupInfoList;
import com.brarito.guigui.userCenter.bean.UserCardLockerBean;

import app.api.GoodsRequests;
import app.event.EmptyEventD;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;
import app.session.UserSession;
import app.util.LogUtils2;
import app.util.MmkvCache;
import ui.model.ShowState;

import java.util.List;

public class MedalManager {
    public static final MedalManager INSTANCE = new MedalManager();
    /**
     * Set to true only by checkNewMedal when a new medal is found. It stays true until
     * clearChanged is called.
     */
    public boolean changed = false;
    /**
     * The key is followed by the userId. It stores the goodsId of the first unused medal seen last
     * time.
     */
    public static final String KEY_PREFIX = "MedalManager.key_medal_num.";
    public final int WEAR_POSITION = 1;
    public final int TAKE_OFF_POSITION = 2;

    public MedalListBean medalListBean;

    public void clearChanged() {
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }
    /**
     * Requests the medal card list with position TAKE_OFF_POSITION, which is 2.
     */
    public void fetchMedals(int uid, ApiSubscriber<List<MedalItem>> callback) {

        fetchMedalsAt(uid, TAKE_OFF_POSITION, callback);

    }


    /**
     * The endpoint URL is looked up by nav key. The response is unwrapped by ResponseUnwrapper,
     * and AsyncMainTransformer applies its schedulers before the caller's subscriber receives the
     * result.
     */
    public void fetchRoomCard(int uid, ApiSubscriber<UserCardLockerBean> callback) {
        String url = UrlManager.getNavUrl("user_room_card");
        ApiManager.INSTANCE.getAccountApi().getUserRoomCard(url, uid)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);

    }

    public List<MedalItem> getActiveMedals() {

        // Returns null rather than an empty list when nothing has loaded yet, so callers must
        // null-check.
        return medalListBean != null && medalListBean.activeMedalList != null ?
                medalListBean.activeMedalList : null;

    }

    public List<UserMedalWithGroupInfoList> getGroupMedals() {

        return medalListBean != null ?
                medalListBean.userMedalWithGroupInfoList : null;

    }

    public int getHadMedalCount() {
        return medalListBean != null ? medalListBean.hadMedalCount : 0;
    }


    public List<MedalItem> getUnHadMedals() {

        return medalListBean != null && medalListBean.unHadMedalList != null ?
                medalListBean.unHadMedalList : null;

    }

    public List<MedalItem> getUnUsedMedals() {

        return medalListBean != null && medalListBean.unUsedMedalList != null ?
                medalListBean.unUsedMedalList : null;

    }

    /**
     * A failed request is ignored, so any earlier medalListBean stays in place.
     */
    public void fetchMedalList() {

        String url = UrlManager.getNavUrl("goods_medal_list");
        ApiManager.INSTANCE.getAccountApi().getMedalList(url, 1)
                .map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer())
                .subscribe(new ApiSubscriber<MedalListBean>() {
                    @Override
                    public void onFailure(ApiException e) {

                    }

                    @Override
                    public void onSuccess(MedalListBean medalListBean) {
                        // The bean must be stored before checkNewMedal runs, because that method
                        // reads medalListBean without a null check.
                        MedalManager.this.medalListBean = medalListBean;

                        checkNewMedal();

                        postRefreshEvent();

                    }


                });
    }


    public void wearMedal(boolean wear, int goodsId, ApiSubscriber<Object> callback) {
        // Maps wear=true to state 1 and wear=false to state 2 for updateGoodsState.
        int goodsState = wear ? 1 : 2;
        GoodsRequests.updateGoodsState(goodsId, goodsState, callback);

    }

    public final void fetchMedalsAt(int uid, int position, ApiSubscriber<List<MedalItem>> callback) {

        String url = UrlManager.getNavUrl("goods_medal_card_list");
        ApiManager.INSTANCE.getAccountApi().getMedalCardList(url, position, uid)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);

    }


    /**
     * Example: the cached value is 0 and the first unused medal has goodsId 15. The code stores
     * 15, posts ShowState(true) and sets changed. A later call that still sees 15 does nothing. An
     * empty or null unused list yields 0 and never triggers the check.
     */
    public final void checkNewMedal() {
        String key = KEY_PREFIX + UserSession.getInstance().getUser().userId;
        int cachedNum = MmkvCache.INSTANCE.getInt(key);

        int lastGotMedalId = 0;
        if (medalListBean.unUsedMedalList != null && !medalListBean.unUsedMedalList.isEmpty()) {

            MedalItem firstItem = medalListBean.unUsedMedalList.get(0);
            lastGotMedalId = firstItem.getGoodsId();

        }


        if (lastGotMedalId != 0 && cachedNum != lastGotMedalId) {

            MmkvCache.INSTANCE.putValue(key, lastGotMedalId);
            //You have a new medal !
            org.greenrobot.eventbus.EventBus.getDefault().post(new ShowState(true));
            changed = true;
            LogUtils2.i("MedalManager cacheKey = " + key + "," + "lastGotMedalId ///  = " + lastGotMedalId);

        }
        LogUtils2.i("MedalManager cacheKey = " + key + "," + "lastGotMedalId  = " + lastGotMedalId + ",cacheNum = " + cachedNum);

    }


    public final void postRefreshEvent() {

        org.greenrobot.eventbus.EventBus.getDefault().post(new EmptyEventD());

    }
}
