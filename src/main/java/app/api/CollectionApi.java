/*
 * Requests collection-card and collection-level data. Every method resolves a fixed key through
 * UrlManager.getNavUrl, calls the matching AccountApi method on ApiManager's instance, maps each
 * emitted response through a new ResponseUnwrapper, composes the shared AsyncMainTransformer and
 * subscribes the caller's subscriber. Results and errors therefore reach the caller only through
 * that subscriber. No state is shared between calls.
 */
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

    /**
     * Shared instance; all methods are instance methods on this object, which holds no state.
     */
    @org.jetbrains.annotations.NotNull
    public static final CollectionApi INSTANCE = new CollectionApi();

    /**
     * Takes no user id: only the resolved URL is sent, and the unwrapped result is typed as
     * Boolean.
     */
    public final void hasUnreceivedCollectCard(@org.jetbrains.annotations.NotNull ApiSubscriber<Boolean> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("collect_card_unreceived");
        ApiManager.INSTANCE.getAccountApi().hasUnreceivedCollectCard(url).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * Both ids go out in the order card id, then user id. Because both are int, swapping them at a
     * call site would compile and still be sent.
     */
    public final void getCollectCardDetail(int collect_card_id, int user_id, @org.jetbrains.annotations.NotNull ApiSubscriber<CollectionCardDetailBean> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("collect_card_detail");
        ApiManager.INSTANCE.getAccountApi().getCollectCardDetail(url, collect_card_id, user_id).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * The null check uses the name callBack, so a failure message names that parameter.
     */
    public final void getCollectCardList(int user_id, @org.jetbrains.annotations.NotNull ApiSubscriber<CollectionCardBean> callBack) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callBack, "callBack");
        String url = UrlManager.getNavUrl("collect_card_list");
        ApiManager.INSTANCE.getAccountApi().getCollectCardList(url, user_id).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callBack);
    }

    public final void listLevelReward(int user_id, @org.jetbrains.annotations.NotNull ApiSubscriber<ArrayList<LevelListRewardBean>> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("list_level_reward");
        ApiManager.INSTANCE.getAccountApi().listLevelReward(url, user_id).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * type is forwarded unchanged; nothing here limits it to known reward kinds.
     */
    public final void receiveLevelReward(int type, int user_id, @org.jetbrains.annotations.NotNull ApiSubscriber<Object> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("receive_level_reward");
        ApiManager.INSTANCE.getAccountApi().receiveLevelReward(url, type, user_id).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }

    /**
     * The key is user_collect_level but the account API method is getCollectionUserLevel. The two
     * names differ, so search by the key when tracing the endpoint.
     */
    public final void getUserCollectLevel(int user_id, @org.jetbrains.annotations.NotNull ApiSubscriber<CollectionUserLevelBean> callback) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(callback, "callback");
        String url = UrlManager.getNavUrl("user_collect_level");
        ApiManager.INSTANCE.getAccountApi().getCollectionUserLevel(url, user_id).map(new ApiManager.ResponseUnwrapper<>()).compose(AsyncMainTransformer.getTransformer()).subscribe(callback);
    }
}
