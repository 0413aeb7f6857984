/*
 * Wraps sign-in, task, ranking, search, friend and room endpoints as static methods, and each of
 * them starts a request that reports back through the caller's subscriber or callback. Most
 * methods look up an endpoint key through UrlManager.getNavUrl and call the matching method on
 * ApiManager.INSTANCE.getAccountApi(). They then map the response through
 * ApiManager.ResponseUnwrapper, compose AsyncMainTransformer and subscribe the caller's
 * ApiSubscriber. A few take another route: getMxMatchingRoom and initTaskUser enqueue on
 * ApiClient; shareActivity, checkTaskRedDot and getTaskUserInfo go through
 * RxUtils.retryWithObserver; and getStaticResource takes a ready URL. The class has no fields, so
 * no state is shared between calls.
 */
package app.api;

import android.text.TextUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.FirstChargeTask;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.bean.FollowRoomBean;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.OnlineNumBean;
import com.brarito.guigui.main.bean.RankTargetsInfoBean;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;
import com.brarito.guigui.main.view.AcrossNightRedTimerView;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.manager2.PackageManager2;
import app.net.ApiSubscriber;
import app.net2.ApiCallback;
import app.net2.ApiClient;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.push2.PushChannelManager;
import app.util.AppCommonUtils;
import app.util.RxUtils;
import rx.scheduler.AsyncMainTransformer;
import rx.scheduler.AsyncTransformer;

public class ActivityApi {

    public static void getVoiceWelcome(ApiSubscriber<Integer> callback) {
        String navUrl = UrlManager.getNavUrl("voice_welcome");
        ApiManager.INSTANCE.getAccountApi()
                .voiceWelcome(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * Both ids are forwarded to the server unchanged. No local check is made that inviteUserId or
     * selfRoomId is positive or refers to an existing user or room.
     */
    public static void inviteMxRoomOwners(int inviteUserId, int selfRoomId, ApiSubscriber<InviteMxResultBean> callback) {
        String navUrl = UrlManager.getNavUrl("mx_room_owners_invitation");
        ApiManager.INSTANCE.getAccountApi()
                .mxRoomOwnersInvitation(navUrl, inviteUserId, selfRoomId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void getMxInvitationRoomInfo(ApiSubscriber<MxMatchRoomResultBean> callback) {
        String navUrl = UrlManager.getNavUrl("mx_get_invitation_room_info");
        ApiManager.INSTANCE.getAccountApi()
                .mxGetInvitationRoomInfo(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void getFriendRoomList(ApiSubscriber<List<FriendInfoBean>> callback) {
        String navUrl = UrlManager.getNavUrl("friend_room_list");
        ApiManager.INSTANCE.getAccountApi()
                .friendRoomList(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * Uses ApiClient's generic request(navUrl) with no extra parameters and enqueues it. The
     * response reaches the ApiCallback without the ResponseUnwrapper step or the
     * AsyncMainTransformer that the ApiManager-based methods apply.
     */
    public static void getMxMatchingRoom(ApiCallback<Object> callback) {
        String navUrl = UrlManager.getNavUrl("mx_matching_room");
        ApiClient.INSTANCE.getApiService()
                .request(navUrl)
                .enqueue(callback);
    }

    /**
     * 将分享的 hash_code 通过 activity_share 发送给服务端，成功后刷新包裹
     */
    public static void shareActivity(String idHashCode) {

        // TextUtils.isEmpty is true for both null and an empty string, so neither one sends a
        // request. Nothing is reported in that case, because this method takes no callback.
        if (!TextUtils.isEmpty(idHashCode)) {
            String url = UrlManager.getNavUrl("activity_share");
            // The activityShare observable is handed to RxUtils.retryWithObserver as it is,
            // without ResponseUnwrapper or a transformer, so onSuccess receives whatever that
            // observable emits.
            RxUtils.retryWithObserver(ApiManager.INSTANCE.getAccountApi().activityShare(url, idHashCode),new ApiSubscriber<Object>() {
                @Override
                public void onFailure(ApiException e) {
                }

                @Override
                public void onSuccess(Object bean) {
                    // The package list is reloaded only after the share request succeeds, through
                    // loadPackages(false).
                    PackageManager2.getInstance().loadPackages(false);
                }
            });
        }
    }

    /**
     * 补签
     */
    public static void reDoDailySign(int days,ApiSubscriber<RepairSignInfoBean> requestCallback) {
        String navUrl = UrlManager.getNavUrl("reDoDailySign");
        // Unlike reDoSign, this form sends a day count instead of a date and sends no user id.
        ApiManager.INSTANCE.getAccountApi().reDoDailySign(navUrl,days)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }
    /**
     * 领取任务奖励
     */
    public static void receiveTaskGoods(String user_task_id,ApiSubscriber callback) {
        String navUrl = UrlManager.getNavUrl("task_receive_goods");
        // callback is a raw ApiSubscriber, so the unwrapped reward response is delivered without a
        // compile-time type. The task id string is forwarded as given.
        ApiManager.INSTANCE.getAccountApi().receiveTaskReward(navUrl, user_task_id)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    public static void getVoiceSearchHostExtend(ApiSubscriber<List<RecommendLabelsBean>> callback) {
        String navUrl = UrlManager.getNavUrl("voice_search_host_extend");
        ApiManager.INSTANCE.getAccountApi()
                .voiceSearchHostExtend(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    public static void getVoiceSearchRecommend(ApiSubscriber<List<RoomListRespBean.AudioRoomInfo>> callback) {
        String navUrl = UrlManager.getNavUrl("voice_search_recommend");
        ApiManager.INSTANCE.getAccountApi()
                .voiceSearchRecommend(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    /**
     * 补签
     */
    public static void reDoSign(String signDate, ApiSubscriber<List<GoodsNumInfoBean>> callback) {
        String navUrl = UrlManager.getNavUrl("reDoSign");
        // The current user's id comes from UserInfo.buildSelf() and becomes a String by
        // concatenation with "". For example, user 1024 is sent as "1024", next to signDate as
        // given.
        ApiManager.INSTANCE.getAccountApi().reDoSign(navUrl, signDate, UserInfo.buildSelf().getUserId() + "")
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 签到
     */
    public static void doSign(String signDate, ApiSubscriber callback) {
        String navUrl = UrlManager.getNavUrl("doSign");
        // Derives the user id the same way as reDoSign. signDate is forwarded with no format
        // check, and the callback is a raw ApiSubscriber.
        ApiManager.INSTANCE.getAccountApi().signIn(navUrl, signDate, UserInfo.buildSelf().getUserId() + "")
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 搜索语音房
     */
    public static void searchLantaRen(String content, int index, int length, ApiSubscriber<RoomListRespBean> callback) {
        String navUrl = UrlManager.getNavUrl("voice_search");
        // An empty type id means this is a text search; searchLantaRenByType does the opposite
        // with empty content.
        ApiManager.INSTANCE.getAccountApi()
                .voiceSearch(navUrl, content, "", index, length)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 初始化
     */
    public static void initTaskUser() {
        String navUrl = UrlManager.getNavUrl("task_user_init");
        // Fire-and-forget: both ApiCallback methods below are empty. Neither the result nor an
        // error reaches anyone, and the caller gets no signal that initialisation finished.
        ApiClient.INSTANCE.getApiService()
                .request(navUrl)
                .enqueue(new ApiCallback<Object>() {
                    @Override
                    public void onError(@org.jetbrains.annotations.NotNull ApiException exception) {


                    }

                    @Override
                    public void onSuccess(@org.jetbrains.annotations.Nullable Object dataInfo) {

                    }
                });
    }

    /**
     * 检测任务相关的红点（隔夜时钟）
     * */
    public static void checkTaskRedDot() {
        String navUrl = UrlManager.getNavUrl("task_red_dot_tips");

        // The unwrapped response goes to RxUtils.retryWithObserver with the extra argument 3 and
        // without AsyncMainTransformer. onFailure is empty, so a failed check leaves the red dot
        // as it was.
        RxUtils.retryWithObserver(ApiManager.INSTANCE.getAccountApi().taskRedDotTips(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>()), new ApiSubscriber<Object>() {
            @Override
            public void onFailure(ApiException e) {

            }

            @Override
            public void onSuccess(Object o) {
                // The whole handler sits inside a catch of Throwable. If reading the response
                // throws, for example a null key or value meeting toString(), the exception is
                // swallowed and the dot is left unchanged.
                try {
                    // A payload that is not a Map is ignored and the dot is not touched.
                    if (o instanceof Map) {
                        // 只检查第一项
                        Iterator iterator = ((Map) o).entrySet().iterator();
                        // Only the first entry the iterator yields is examined. An empty map
                        // changes nothing.
                        if (iterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) iterator.next();
                            String TmpK = entry.getKey().toString();
                            String TmpV = entry.getValue().toString();

                            // Example: {"1": true} gives key "1" and value text "true", so the dot
                            // is shown. {"1": false} hides it. {"2": true} is ignored because only
                            // key "1" is acted on. Values are compared as text, so a Boolean true
                            // and the string "true" behave alike.
                            if ("1".equals(TmpK)) {
                                if ("true".equals(TmpV)) {
                                    AcrossNightRedTimerView.showRedDot();
                                } else {
                                    AcrossNightRedTimerView.hideRedDot();
                                }
                            }
                        }
                    }
                } catch(Throwable e){

                }
            }

        }, 3);
    }

    /**
     * 累计签到提交
     */
    public static void doCumulSign(int days,ApiSubscriber requestCallback) {
        String navUrl = UrlManager.getNavUrl("doCumulSign");
        // requestCallback is raw, as in receiveTaskGoods. days is the only parameter sent besides
        // the URL.
        ApiManager.INSTANCE.getAccountApi().doCumulSign(navUrl,days)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }


    /**
     * 每日签到提交
     */
    public static void doDailySign(int days,ApiSubscriber<List<RepairSignInfoBean.SignGoodsInfoBean>> requestCallback) {
        String navUrl = UrlManager.getNavUrl("doDailySign");
        // Same shape as reDoDailySign, but it posts to doDailySign and delivers a list of
        // SignGoodsInfoBean instead of a RepairSignInfoBean.
        ApiManager.INSTANCE.getAccountApi().doDailySign(navUrl,days)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }

    /**
     * 获取用户新朋友数量
     */
    public static void getFriendApplyNum(ApiSubscriber<UserApplyNumBean> callback) {
        String navUrl = UrlManager.getNavUrl("friend_apply_num");
        ApiManager.INSTANCE.getAccountApi()
                .friendApplyNum(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    /**
     * 获取每日签到信息
     */
    public static void getDailySignList(ApiSubscriber<DailySignInfoBean> requestCallback) {
        String navUrl = UrlManager.getNavUrl("getDailySignList");
        ApiManager.INSTANCE.getAccountApi().getDailySignList(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }

    /**
     * 获取本日收入排行榜
     */
    public static void getDayRevenueRank(ApiSubscriber<RankTargetsInfoBean> callback) {
        // The day and week rankings use four separate endpoint keys, one each for revenue and for
        // send lists. All four deliver a RankTargetsInfoBean.
        String navUrl = UrlManager.getNavUrl("rank_day_rank_revenue_list");
        ApiManager.INSTANCE.getAccountApi()
                .rankDayRankRevenueList(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 获取本日赠送排行榜
     */
    public static void getDaySendRank(ApiSubscriber<RankTargetsInfoBean> callback) {
        String navUrl = UrlManager.getNavUrl("rank_day_rank_send_list");
        ApiManager.INSTANCE.getAccountApi()
                .rankDayRankSendList(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    /**
     * 获取首充记录
     */
    public static void getFirstRechargeRecords(ApiSubscriber<List<FirstRechargeStateBeanRecord>> callback) {
        // The records arrive as a list. An empty list is passed to callback as it is, with no
        // local filtering.
        String navUrl = UrlManager.getNavUrl("goods_user_first_recharge_record");
        ApiManager.INSTANCE.getAccountApi()
                .goodsUserFirstRechargeRecord(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 获取用户禁言次数详情
     */
    public static void getUserBanTimes(ApiSubscriber<FlashShotBanDetailsBean> requestCallback) {

        String navUrl = UrlManager.getNavUrl("get_user_ban_times");
        ApiManager.INSTANCE.getAccountApi().getUserBanTimes(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }
    /**
     * 获取在房间内的好友
     */
    public static void getFriendsInRoom(ApiSubscriber<List<FollowRoomBean>> callback) {
        String navUrl = UrlManager.getNavUrl("friend_list_inroom");
        // The list is passed through unchanged, and the order is whatever the server returns.
        ApiManager.INSTANCE.getAccountApi()
                .friendListInRoom(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    /**
     * 获取充值赠礼是否可用
     * */
    public static void getRechargeGiftAble(ApiSubscriber<HashMap<String, Integer>> requestCallback) {
        // The unwrapped response is typed as a String-to-Integer HashMap. Its key names come from
        // the server response and are not defined here.
        String navUrl = UrlManager.getNavUrl("recharge_gift_able");
        ApiManager.INSTANCE.getAccountApi().rechargeGiftAble(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(requestCallback);
    }

    /**
     * 获取某个时间段排行榜
     */
    public static void getRankHistoryByTag(int rankTagType, int rankTimeType, ApiSubscriber<LeaderBoardBean> callback) {
        // Takes the same parameters as getRankByTag but uses the history endpoint. rankTagType and
        // rankTimeType are forwarded unchanged.
        String navUrl = UrlManager.getNavUrl("rank_history_list_by_tag");
        ApiManager.INSTANCE.getAccountApi()
                .rankHistoryListByTag(navUrl, rankTagType, rankTimeType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void getRoomList(int index, int length, boolean isRefresh, String tagId, ApiSubscriber<RoomListRespBean> callback) {
        // The endpoint key is not fixed: it is whatever the current mic controller's
        // getRoomListKey() returns at call time. index, length, isRefresh and tagId are forwarded
        // unchanged.
        String navUrl = UrlManager.getNavUrl(PushChannelManager.getInstance().getMicController().getRoomListKey());
        ApiManager.INSTANCE.getAccountApi()
                .roomList(navUrl, index, length, isRefresh, tagId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }


    public static void checkSign(String signDate, ApiSubscriber<Integer> callback) {
        String navUrl = UrlManager.getNavUrl("checkSign");
        // Derives the user id the same way as doSign. The Integer delivered to callback is the
        // unwrapped sign-state value.
        ApiManager.INSTANCE.getAccountApi().getSignState(navUrl, signDate, UserInfo.buildSelf().getUserId() + "")
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    /**
     * 匹配查询
     */
    public static void getUserMatchingPercentage(int userId, ApiSubscriber<UserMatchBean> callback) {
        String navUrl = UrlManager.getNavUrl("user_matching_percentage");
        // userId is the user being matched against and is forwarded as an int. Here the current
        // user's id is not added from UserInfo.buildSelf().
        ApiManager.INSTANCE.getAccountApi()
                .userMatchingPercentage(navUrl, userId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 第一次进入好友房间详情。
     */
    public static void getFriendRoomFirst( ApiSubscriber<OnlineNumBean> callback) {
        String navUrl = UrlManager.getNavUrl("friend_room_first");
        ApiManager.INSTANCE.getAccountApi()
                .friendRoomFirst(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 获取CP匹配
     */
    public static void getCpMatches( int sex, int roleId,  ApiSubscriber<List<UserSimpleInfoBean>> callback){
        // The endpoint key is read from the string resource key_home_find_cp through
        // AppCommonUtils.getString2 instead of being written as a literal. sex and roleId are
        // forwarded unchanged.
        String navUrl = UrlManager.getNavUrl(AppCommonUtils.getString2(R.string.key_home_find_cp));
        ApiManager.INSTANCE.getAccountApi()
                .findCp(navUrl, sex, roleId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 游戏认证页面：为你推荐
     */
    public static void getGameCertificationRecommend(ApiSubscriber<ArrayList<RecommendLugBean>> callback) {
        String navUrl = UrlManager.getNavUrl("game_certification_recommend");
        ApiManager.INSTANCE.getAccountApi()
                .gameCertificationRecommend(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void searchLantaRenByType(String typeId, int index, int length, ApiSubscriber<RoomListRespBean> callback) {
        String navUrl = UrlManager.getNavUrl("voice_search");
        // Uses the same voice_search endpoint and paging arguments as searchLantaRen, with index
        // and length forwarded unchanged.
        ApiManager.INSTANCE.getAccountApi()
                .voiceSearch(navUrl, "", typeId, index, length)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 获取签名信息
     */
    public static void getSignInfo(ApiSubscriber<AutoGraphBean> callback) {
        String navUrl = UrlManager.getNavUrl("signInfo");
        // Derives the user id the same way as the sign calls, by concatenating
        // buildSelf().getUserId() with "".
        ApiManager.INSTANCE.getAccountApi().signInfo(navUrl, UserInfo.buildSelf().getUserId() + "")
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }


    /**
     * 获取静态资源数据
     *
     * @param url 接口地址
     */
    public static void getStaticResource(String url, ApiSubscriber<StaticResourceBean> callback) {
        // url is used directly, with no getNavUrl lookup. The chain composes AsyncTransformer
        // instead of AsyncMainTransformer, so delivery to callback follows that transformer's
        // scheduling.
        ApiManager.INSTANCE.getAccountApi()
                .staticResource(url)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void getTaskRewardGoods(String groupId,ApiSubscriber<List<TaskRewardGoodsBean>> callback) {
        String navUrl = UrlManager.getNavUrl("task_list_task_reward_info");
        // groupId is forwarded as given. The reward goods come back as a list of
        // TaskRewardGoodsBean.
        ApiManager.INSTANCE.getAccountApi()
                .taskListTaskRewardInfo(navUrl, groupId)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
    /**
     * 获取任务组用户信息
     */
    public static void getTaskGroupUserInfo(ApiSubscriber<List<UserTaskInfoBean>> callback) {
        String navUrl = UrlManager.getNavUrl("task_group_list_user_info");
        // The task group is the fixed literal "get_goods_80", so callers cannot choose another
        // group.
        ApiManager.INSTANCE.getAccountApi()
                .taskGroupListUserInfo(navUrl, "get_goods_80")
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    public static void getTaskUserInfo(String task_ids, ApiSubscriber<List<FirstChargeTask>> callback) {
        String navUrl = UrlManager.getNavUrl("task_user_task_info");
        // Goes through RxUtils.retryWithObserver with the extra argument 10 and without
        // AsyncMainTransformer, so callback is driven by that helper. task_ids is forwarded as a
        // single string.
        RxUtils.retryWithObserver(ApiManager.INSTANCE.getAccountApi()
                .taskUserTaskInfo(navUrl, task_ids)
                .map(new ApiManager.ResponseUnwrapper<>()),callback,10);
    }
    /**
     * 按标签获取排行榜
     */
    public static void getRankByTag(int rankTagType, int rankTimeType, ApiSubscriber<LeaderBoardBean> callback) {
        String navUrl = UrlManager.getNavUrl("rank_list_by_tag");
        ApiManager.INSTANCE.getAccountApi()
                .rankListByTag(navUrl, rankTagType, rankTimeType)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * 本周收入排行榜
     */
    public static void getWeekRevenueRank(ApiSubscriber<RankTargetsInfoBean> callback) {
        String navUrl = UrlManager.getNavUrl("rank_week_rank_revenue_list");
        ApiManager.INSTANCE.getAccountApi()
                .rankWeekRankRevenueList(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }

    /**
     * The week counterpart of getDaySendRank, which uses the rank_week_rank_send_list key.
     */
    public static void getWeekSendRank(ApiSubscriber<RankTargetsInfoBean> callback) {
        String navUrl = UrlManager.getNavUrl("rank_week_rank_send_list");
        ApiManager.INSTANCE.getAccountApi()
                .rankWeekRankSendList(navUrl)
                .map(new ApiManager.ResponseUnwrapper<>())
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(callback);
    }
}
