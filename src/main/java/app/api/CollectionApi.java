package app.api;

import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;

import java.util.ArrayList;

import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import rx.scheduler.AsyncMainTransformer;

public final class CollectionApi {

    @b60.NotNull
    public static final CollectionApi INSTANCE = new CollectionApi();

    public final void hasUnreceivedCollectCard(@b60.NotNull ApiSubscriber<Boolean> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("collect_card_unreceived");
        ApiManager.INSTANCE.getAccountApi().hasUnreceivedCollectCard(url).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    public final void getCollectCardDetail(int collect_card_id, int user_id, @b60.NotNull ApiSubscriber<CollectionCardDetailBean> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("collect_card_detail");
        ApiManager.INSTANCE.getAccountApi().getCollectCardDetail(url, collect_card_id, user_id).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    public final void getCollectCardList(int user_id, @b60.NotNull ApiSubscriber<CollectionCardBean> callBack) {
        w20.Intrinsics.p(callBack, "callBack");
        String url = UrlManager.getNavUrl("collect_card_list");
        ApiManager.INSTANCE.getAccountApi().getCollectCardList(url, user_id).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callBack);
    }

    public final void listLevelReward(int user_id, @b60.NotNull ApiSubscriber<ArrayList<LevelListRewardBean>> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("list_level_reward");
        ApiManager.INSTANCE.getAccountApi().listLevelReward(url, user_id).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    public final void receiveLevelReward(int type, int user_id, @b60.NotNull ApiSubscriber<Object> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("receive_level_reward");
        ApiManager.INSTANCE.getAccountApi().receiveLevelReward(url, type, user_id).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }

    public final void getUserCollectLevel(int user_id, @b60.NotNull ApiSubscriber<CollectionUserLevelBean> callback) {
        w20.Intrinsics.p(callback, "callback");
        String url = UrlManager.getNavUrl("user_collect_level");
        ApiManager.INSTANCE.getAccountApi().getUserCollectLevel(url, user_id).A3(new ApiManager.ResponseUnwrapper<>()).s0(AsyncMainTransformer.getTransformer()).f(callback);
    }
}
