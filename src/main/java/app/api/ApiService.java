/*
 * Declares the app's backend HTTP requests as a Retrofit service interface. Retrofit builds a
 * proxy whose methods turn their arguments into a request and parse the reply. Except for one
 * method with a fixed address, the caller passes each request's address. Arguments become query
 * parameters, form fields, a converted JSON body or a ready-made multipart body, as their
 * annotations say. Replies are read into a BaseBean wrapper typed with the expected payload.
 * Observable methods send on subscription, retrofit2.Call methods on execute() or enqueue(). The
 * interface holds no state, so no call order is required between methods.
 */
package app.api;

import com.brarito.guigui.achievement.bean.AchievementRankBannerBean;
import com.brarito.guigui.achievement.bean.AchievementRankBean;
import com.brarito.guigui.achievement.bean.UserAchievementVoBean;
import com.brarito.guigui.achievement.bean.UserRewardReceiveInfoBean;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.db.bean.HostUrlBean;
import com.brarito.guigui.bussinessModel.api.bean.ContractLevelResult;
import com.brarito.guigui.bussinessModel.api.bean.FriendTitleInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.GiftSendRespBean;
import com.brarito.guigui.bussinessModel.api.bean.GarriRaBean;
import com.brarito.guigui.bussinessModel.api.bean.InviteMxResultBean;
import com.brarito.guigui.bussinessModel.api.bean.KeepAliveRespBean;
import com.brarito.guigui.bussinessModel.api.bean.MxMatchRoomResultBean;
import com.brarito.guigui.bussinessModel.api.bean.PageBean;
import com.brarito.guigui.bussinessModel.api.bean.PartnerNewGiftStateBean;
import com.brarito.guigui.bussinessModel.api.bean.PostPublishRequestBean;
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendApplyInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserFriendListInfoBean;
import com.brarito.guigui.bussinessModel.api.bean.UserSimpleInfoBean;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.bussinessModel.bean.MedalListBean;
import com.brarito.guigui.chat.bean.AppealCommitBean;
import com.brarito.guigui.chat.bean.CurrentRoomInfo;
import com.brarito.guigui.chat.bean.DelFlashBean;
import com.brarito.guigui.chat.bean.FlashShotBanDetailsBean;
import com.brarito.guigui.chat.bean.StationMessageData;
import com.brarito.guigui.common.bean.StaticResourceBean;
import com.brarito.guigui.common.bean.VersionSwitchItemBean;
import com.brarito.guigui.friend.bean.ApplyListBean;
import com.brarito.guigui.friend.bean.FriendNumBean;
import com.brarito.guigui.friend.bean.SearchFriendBean;
import com.brarito.guigui.friend.bean.resp.FriendActiveTimeBean;
import com.brarito.guigui.friend.bean.resp.FriendInfoBean;
import com.brarito.guigui.friend.bean.resp.FriendListInfoBean;
import com.brarito.guigui.gift.bean.GoodsPack;
import com.brarito.guigui.gift.bean.TreasureBean;
import com.brarito.guigui.login.bean.BindPhoneBean;
import com.brarito.guigui.login.bean.TokenBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserLevelBean;
import com.brarito.guigui.login.bean.UserOperatedLog;
import com.brarito.guigui.main.bean.AutoGraphBean;
import com.brarito.guigui.main.bean.DailySignInfoBean;
import com.brarito.guigui.main.bean.FirstChargeTask;
import com.brarito.guigui.main.bean.FirstRechargeStateBean;
import com.brarito.guigui.main.bean.FirstRechargeStateBeanRecord;
import com.brarito.guigui.main.bean.FollowRoomBean;
import com.brarito.guigui.main.bean.GameDataBean;
import com.brarito.guigui.main.bean.LeaderBoardBean;
import com.brarito.guigui.main.bean.MobileVerifyResultBean;
import com.brarito.guigui.main.bean.OnlineNumBean;
import com.brarito.guigui.main.bean.RankTargetsInfoBean;
import com.brarito.guigui.main.bean.RecommendLugBean;
import com.brarito.guigui.main.bean.RepairSignInfoBean;
import com.brarito.guigui.main.bean.RoomListRespBean;
import com.brarito.guigui.userCenter.bean.TaskRewardGoodsBean;
import com.brarito.guigui.main.bean.UserApplyNumBean;
import com.brarito.guigui.main.bean.UserMatchBean;
import com.brarito.guigui.main.bean.UserTaskInfoBean;
import com.brarito.guigui.main.bean.VoiceMatchReqBean;
import com.brarito.guigui.moment.bean.CommentRequestBean;
import com.brarito.guigui.moment.bean.DelCommentRequestBean;
import com.brarito.guigui.moment.bean.LikeRequestBean;
import com.brarito.guigui.moment.bean.MomentCommentBean;
import com.brarito.guigui.moment.bean.MomentListBean;
import com.brarito.guigui.moment.bean.MomentPostBean;
import com.brarito.guigui.moment.bean.MomentPostDetailBean;
import com.brarito.guigui.moment.bean.MomentSettingBean;
import com.brarito.guigui.moment.bean.PostListBean;
import com.brarito.guigui.moment.bean.SupperDelMomentRequest;
import com.brarito.guigui.moment.bean.UserMomentsBannedInfoBean;
import com.brarito.guigui.search.bean.RecommendLabelsBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.shop.bean.RollResultBean;
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean;
import com.brarito.guigui.shop.bean.ShopInfoBean;
import com.brarito.guigui.userCenter.bean.BalanceGoodsBean;
import com.brarito.guigui.userCenter.bean.BillDealingsBean;
import com.brarito.guigui.userCenter.bean.BillRespBean;
import com.brarito.guigui.userCenter.bean.BlackGoldMissionBean;
import com.brarito.guigui.userCenter.bean.BlackListBean;
import com.brarito.guigui.userCenter.bean.CancelAccountCdBean;
import com.brarito.guigui.userCenter.bean.CollectionCardBean;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.CollectionUserLevelBean;
import com.brarito.guigui.userCenter.bean.DiamondWithdrawListBean;
import com.brarito.guigui.userCenter.bean.GiftWallBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.userCenter.bean.LevelListRewardBean;
import com.brarito.guigui.userCenter.bean.LuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.LuckHistoryInfoBean;
import com.brarito.guigui.userCenter.bean.MembershipBean;
import com.brarito.guigui.userCenter.bean.PackageListBean;
import com.brarito.guigui.userCenter.bean.PayOrderBean;
import com.brarito.guigui.userCenter.bean.PermanentDressBean;
import com.brarito.guigui.userCenter.bean.PrivilegeRewardStateBean;
import com.brarito.guigui.userCenter.bean.UserCardLockerBean;
import com.brarito.guigui.userCenter.bean.UserDetailBean;
import com.brarito.guigui.userCenter.bean.UserLuckGoodsInfoBean;
import com.brarito.guigui.userCenter.bean.UserRingTokenInfoBean;
import com.brarito.guigui.userCenter.bean.UserWorthTopInfoBean;
import com.brarito.guigui.userCenter.bean.VisitorDataBean;
import com.brarito.guigui.userCenter.bean.VisitorTotalBean;
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq;
import com.brarito.guigui.userCenter.bean.request.SurfingEditReq;
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp;
import com.brarito.guigui.userCenter.bean.resp.ContractPitBean;
import com.brarito.guigui.userCenter.bean.resp.ContractWaitProcessBean;
import com.brarito.guigui.userCenter.bean.resp.ExchangeGoldBean;
import com.brarito.guigui.userCenter.bean.resp.MyFollowRespBean;
import com.brarito.guigui.userCenter.bean.resp.MySubordinateBean;
import com.brarito.guigui.userCenter.bean.resp.RingTokenListRespondBean;
import com.brarito.guigui.userCenter.bean.resp.UserPraiseListBean;
import com.brarito.guigui.userCenter.bean.resp.WithdrawSignBean;
import com.brarito.guigui.lantaren.bean.NormalRoomInfo;
import com.brarito.guigui.lantaren.bean.RedGoodsVersionInfoBean;
import com.brarito.guigui.lantaren.bean.RedInfoBean;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.bean.TimeConfigInfoBean;
import com.brarito.guigui.lantaren.bean.UserTimeDataInfoBean;
import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;
import com.brarito.guigui.lantaren.bean.VoiceHornResponse;
import com.brarito.guigui.lantaren.bean.VoiceIndexReqBean;
import com.brarito.guigui.lantaren.bean.VoiceRandomBean;
import com.brarito.guigui.lantaren.bean.WinningHistoryBean;
import com.brarito.guigui.lantaren.bean.resp.GiftRecordRespBean;
import com.brarito.guigui.lantaren.bean.resp.MicInfoListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RankingListRespBean;
import com.brarito.guigui.lantaren.bean.resp.RoomLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.RoomPlayInfo;
import com.brarito.guigui.lantaren.bean.resp.RoomSelectTopicBean;
import com.brarito.guigui.lantaren.bean.resp.RoomSkyLuckBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoPageRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserInfoRespBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckRanksInfoBean;
import com.brarito.guigui.lantaren.bean.resp.UserLuckTimesInfoBean;
import com.brarito.guigui.wxapi.bean.WeChatUserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import okhttp3.MultipartBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.Url;

import com.google.gson.JsonElement;
import com.brarito.guigui.userCenter.bean.AuthenticationStatusRewardBean;
import com.brarito.guigui.shop.bean.GoodsExchangeHistoryBean;
import com.brarito.guigui.theme.room.bean.TallaFenInfo;
import com.brarito.guigui.lantaren.bean.resp.LuckGoodsTurntableDatas;

// The full request address of every call is passed in by the caller through the @Url parameter.
public interface ApiService {
    /**
     * All three ints are written in decimal as form fields of the POST body, so roomId 12,
     * roomType 1 and rankShowType 0 give room_id=12, room_type=1 and rank_show_type=0. The reply
     * type is a raw BaseBean, so the converter gets no payload type and callers can rely only on
     * the wrapper's own fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> updateRankShowType(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("rank_show_type") int rankShowType);

    @GET
    Observable<BaseBean<List<UserSimpleInfoBean>>> getUsersBySexAndRole(@Url String url, @Query("sex") int sex,
            @Query("role") int role);

    /**
     * This returns a retrofit2.Call, not an Observable, so nothing is sent until the caller runs
     * execute() or enqueue(). A Call instance can run once, and a retry needs clone(). index and
     * length are sent as given; which page of the PageBean they select is decided by the server.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<PageBean<UserPraiseListBean>>> getUserPraiseList(@Url String url, @Field("user_id") int userId,
            @Field("index") int index, @Field("length") int length);

    /**
     * The ids travel as one caller-built string in a single form field, not as repeated fields.
     * Whatever separator the caller joined them with reaches the server unchanged apart from form
     * encoding.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> removeUserContracts(@Url String url, @Field("user_contract_ids") String userContractIds);

    /**
     * The payload is declared as a LinkedHashMap, which keeps entries in insertion order, so the
     * order in which the response lists its groups survives conversion. Each key maps to an
     * ArrayList of PermanentDressBean. goods_types is one caller-built string.
     */
    @GET
    Observable<BaseBean<LinkedHashMap<String, ArrayList<PermanentDressBean>>>> getPermanentDressByType(@Url String url,
            @Query("user_id") int userId, @Query("goods_types") String goodsTypes);

    @GET
    Observable<BaseBean<List<RecommendLabelsBean>>> getRecommendLabels(@Url String url);

    /**
     * Both ids are plain ints and are always sent, so a caller with no second user still sends
     * to_user_id, for example as 0.
     */
    @GET
    retrofit2.Call<BaseBean<RingTokenListRespondBean>> getRingTokenList(@Url String url, @Query("user_id") int userId,
            @Query("to_user_id") int toUserId);

    /**
     * The Call form lets the caller run this synchronously with execute(), which blocks the
     * calling thread until the reply arrives.
     */
    @GET
    retrofit2.Call<BaseBean<List<UserContractInfoBean>>> getUserContracts(@Url String url, @Query("user_id") int userId);

    /**
     * time is a primitive long, so it is always sent, even as time=0. getMomentList takes a boxed
     * Long instead, and a null there drops the parameter.
     */
    @GET
    Observable<BaseBean<FriendListInfoBean>> getFriendList(@Url String url, @Query("time") long time);

    /**
     * These query keys are camelCase (userId, attrKeys) while many methods here use snake_case.
     * Keys go out exactly as written, so copying a neighbour's spelling would send a different
     * key.
     */
    @GET
    Observable<BaseBean<ArrayList<MomentSettingBean>>> getMomentSettings(@Url String url, @Query("userId") int userId,
            @Query("attrKeys") String attrKeys);

    /**
     * The request is a POST even though the method reads data. The payload is kept as a Gson
     * JsonElement tree, so the caller can walk the response in any shape without a fixed bean.
     * user_id is a String here, although many methods send it as an int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<JsonElement>> getUserExtraInfo(@Url String url, @Field("user_id") String userId);

    /**
     * Two int form fields are posted, and the reply is read into InviteMxResultBean. A call with
     * userId 7 and roomId 30 sends user_id=7 and room_id=30.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<InviteMxResultBean>> inviteMxUser(@Url String url, @Field("user_id") int userId,
            @Field("room_id") int roomId);

    /**
     * time is a long, so values beyond the int range, such as millisecond timestamps, pass through
     * intact. A null messageExtern drops that form field, because Retrofit skips null field
     * values.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setMicrophoneTimer(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("time") long time,
            @Field("message_extern") String messageExtern);

    /**
     * POST with no parameters, so Retrofit sends an empty request body. The payload is the
     * userCenter UserLuckGoodsInfoBean, a different class from the same-named type that luckyDraw
     * and luckRoomDraw return.
     */
    @POST
    retrofit2.Call<BaseBean<UserLuckGoodsInfoBean>> getUserLuckGoods(@Url String url);

    /**
     * DELETE carries its arguments in the query string, e.g. room_id=4 and room_type=1. The
     * payload is declared as Object, so whatever data the server returns stays untyped.
     */
    @DELETE
    Observable<BaseBean<Object>> deleteRoom(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    /**
     * The payload is a boxed Integer, which may be null. Unboxing it into an int without a check
     * would throw NullPointerException.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> grabRedPacket(@Url String url, @Field("red_id") String redId);

    /**
     * A bare POST: the address alone selects the action, the body is empty and the reply is a raw
     * BaseBean.
     */
    @POST
    Observable<BaseBean> triggerServerAction(@Url String url);

    /**
     * A red_id value of "r1" becomes the query parameter red_id=r1, percent-encoded if it holds
     * reserved characters. The result is a boxed Integer, so callers check for null before
     * unboxing.
     */
    @GET
    Observable<BaseBean<Integer>> getRedPacketState(@Url String url, @Query("red_id") String redId);

    /**
     * The payload is a boxed Boolean, so an absent value arrives as null. A test such as
     * Boolean.TRUE.equals(...) treats null as false instead of throwing on unboxing.
     */
    @GET
    Observable<BaseBean<Boolean>> isFeatureEnabled(@Url String url);

    /**
     * Both id lists are single pre-joined strings. The reply lists GoodsNumInfoBean entries, as
     * does the reply of buyGoods.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> sendPackageGoods(@Url String url, @Field("user_id") int userId,
            @Field("goods_package_ids") String goodsPackageIds, @Field("goods_send_gift_ids") String goodsSendGiftIds,
            @Field("message_extern") String messageExtern);

    /**
     * updateUserAvatarPic and updateUserCoverPic post the same user_id, pic and message_extern
     * fields, so the supplied address is what distinguishes these requests.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateUserPicture(@Url String url, @Field("user_id") int userId, @Field("pic") String pic,
            @Field("message_extern") String messageExtern);

    /**
     * time is a boxed Long: passing null drops the time parameter, so the request is just the
     * supplied address. A value such as 1700000000000L is sent as time=1700000000000.
     */
    @GET
    Observable<BaseBean<MomentListBean>> getMomentList(@Url String url, @Query("time") Long time);

    /**
     * A GET whose reply is kept as a raw BaseBean. It suits calls where the caller reads only the
     * wrapper's own fields.
     */
    @GET
    Observable<BaseBean> getBaseResult(@Url String url);

    /**
     * All eight filters are sent on every call, since each is a primitive int or a String; a null
     * city is the only one that can be dropped. content "ab", sex 0, minAge 18, maxAge 30, index
     * 0, length 20 and searchType 1 become eight query parameters, with city as well when
     * non-null.
     */
    @GET
    Observable<BaseBean<PageBean<UserSimpleInfoBean>>> searchUsers(@Url String url, @Query("content") String content,
            @Query("sex") int sex, @Query("city") String city, @Query("min_age") int minAge,
            @Query("max_age") int maxAge, @Query("index") int index, @Query("length") int length,
            @Query("search_type") int searchType);

    /**
     * pageNum is camelCase and is sent as given. The server decides whether the first page is 0 or
     * 1.
     */
    @GET
    Observable<BaseBean<PostListBean>> getUserPosts(@Url String url, @Query("userId") int userId,
            @Query("pageNum") int pageNum);

    /**
     * A GET whose three ints become the query parameters type, user_id and cp_type. The reply
     * payload stays an untyped Object.
     */
    @GET
    Observable<BaseBean<Object>> checkCpRelation(@Url String url, @Query("type") int type, @Query("user_id") int userId,
            @Query("cp_type") int cpType);

    /**
     * downMicrophone posts exactly the same four fields, so the supplied address decides which
     * action runs. microphoneIndex is sent as the decimal text of the int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> upMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * An untyped GET. The caller reads success or failure from the wrapper, or from
     * Response.isSuccessful() after execute().
     */
    @GET
    retrofit2.Call<BaseBean<Object>> getLoginStatus(@Url String url);

    /**
     * A generic GET that takes only an address. Any query the caller needs must already be written
     * into the url string.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> request(@Url String url);

    /**
     * room_back_id is posted as a String, while roomId and roomType are ints, so an id like "bg_3"
     * can be sent without conversion.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateRoomBackground(@Url String url, @Field("room_id") int roomId,
            @Field("room_back_id") String roomBackId, @Field("room_type") int roomType);

    /**
     * The key toUserId is camelCase, unlike the snake_case keys of many other form methods, and is
     * sent exactly as written.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> inviteSeatContract(@Url String url, @Field("position_id") int positionId,
            @Field("toUserId") int toUserId);

    /**
     * This matches upMicrophone field for field: room_id, room_type, microphone_index and
     * message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> downMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * localMicrophone and microphone are caller-built strings sent in the URL query. Long values
     * make the URL longer, because GET has no body to hold them.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> syncMicrophone(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("room_id") int roomId, @Query("room_type") int roomType,
            @Query("local_microphone") String localMicrophone, @Query("microphone") String microphone);

    /**
     * This getBlackList overload takes two ints after the url and returns a Call of BlackListBean.
     * The Observable overload further down takes a String room type and three ints. The Java
     * compiler picks by argument types: (url, 0, 20) resolves here.
     */
    @GET
    retrofit2.Call<BaseBean<BlackListBean>> getBlackList(@Url String url, @Query("index") int index,
            @Query("length") int length);

    /**
     * time is a long form field. With time 60000 the body carries time=60000; the unit is whatever
     * the server expects.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> muteRoomUser(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * getFriendTitles returns the same FriendTitleInfoBean but sends its number under the key
     * version instead of title_version. Which method is called decides the key the server
     * receives.
     */
    @GET
    Observable<BaseBean<FriendTitleInfoBean>> getFriendTitleInfo(@Url String url, @Query("title_version") int titleVersion);

    /**
     * Posts room_id, time and message_extern as form fields. A null messageExtern is dropped from
     * the body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportRoomTime(@Url String url, @Field("room_id") int roomId, @Field("time") long time,
            @Field("message_extern") String messageExtern);

    @POST
    Observable<BaseBean<Object>> voiceMatch(@Url String url, @Body VoiceMatchReqBean reqBean);

    /**
     * The request bean is converted into the body, and the reply is read as RoomListRespBean, the
     * type getRoomList and searchRooms also return.
     */
    @POST
    Observable<BaseBean<RoomListRespBean>> getLantaRenList(@Url String url, @Body VoiceIndexReqBean reqBean);

    /**
     * deleteType is a byte and is written as its decimal value, so (byte) 2 becomes delete_type=2.
     * A negative byte such as (byte) -1 becomes delete_type=-1.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteUserMessages(@Url String url, @Field("user_id") String userId,
            @Field("message_extern") String messageExtern, @Field("delete_type") byte deleteType);

    /**
     * A GET with no parameters whose list payload holds ContractWaitProcessBean entries.
     * userContractUnReceive returns the same list type through a POST.
     */
    @GET
    retrofit2.Call<BaseBean<List<ContractWaitProcessBean>>> getContractWaitList(@Url String url);

    /**
     * A MultipartBody is already a RequestBody, so Retrofit passes it through unconverted. Its
     * content type, including the boundary set by MultipartBody.Builder, becomes the request's
     * Content-Type.
     */
    @POST
    Observable<BaseBean<Object>> uploadFile(@Url String url, @Body MultipartBody body);

    /**
     * getGoodsWall has the same parameters and the same PageBean of GarriRaBean result, differing
     * only in name and in the address the caller supplies.
     */
    @GET
    Observable<BaseBean<PageBean<GarriRaBean>>> getGarriRaList(@Url String url,
            @Query("global_type") int globalType, @Query("index") int index, @Query("length") int length);

    /**
     * Posts one invitation_code field; an empty string is still sent, as invitation_code with no
     * value, while null drops the field.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> bindInvitationCode(@Url String url, @Field("invitation_code") String invitationCode);

    /**
     * This getMedalList overload takes two ints after the url and returns a list of MedalItem. The
     * one-int overload near the end returns a MedalListBean. The compiler picks by arity: (url, 1,
     * 42) resolves here, (url, 1) resolves there.
     */
    @GET
    Observable<BaseBean<List<MedalItem>>> getMedalList(@Url String url, @Query("medal_list_position") int medalListPosition,
            @Query("medal_list_uid") int medalListUid);

    /**
     * The keys signDate and userId are camelCase here, while doSign and reDoSign post sign_date
     * and user_id. Calling the wrong method sends differently named keys.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> receiveSignReward(@Url String url, @Field("signDate") String signDate,
            @Field("userId") String userId);

    /**
     * This posts the same signDate and userId keys as receiveSignReward, but its payload is
     * untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> signIn(@Url String url, @Field("signDate") String signDate, @Field("userId") String userId);

    /**
     * A GET with no parameters, read into OnlineNumBean; friendRoomFirst returns the same type.
     */
    @GET
    Observable<BaseBean<OnlineNumBean>> getOnlineCount(@Url String url);

    /**
     * The version string goes out as the query parameter v, e.g. v=3.2.0. A null version drops the
     * parameter.
     */
    @GET
    retrofit2.Call<BaseBean<HostUrlBean>> getHostUrl(@Url String url, @Query("v") String version);

    /**
     * user_id is posted as a String, so callers holding an int convert it before the call.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> resetUserState(@Url String url, @Field("user_id") String userId);

    /**
     * Six form fields: userId "12", giftId 5, giftNum 3, goodsSendType 0, globalNoticeState 1 and
     * messageExtern give user_id=12, gift_id=5, gift_num=3, goods_send_type=0,
     * global_notice_state=1 and message_extern. sendGiftForResult posts the same fields but reads
     * a GoodsNumInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendGift(@Url String url, @Field("user_id") String userId, @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<TreasureBean>> openGoodsPack(@Url String url, @Field("goodsPackId") int goodsPackId,
            @Field("goodsPackContentIds") List<String> goodsPackContentIds);

    /**
     * Posts user_id, room_id and message_extern and returns a Call, so the caller chooses between
     * blocking execute() and callback-based enqueue().
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> addRoomUser(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("message_extern") String messageExtern);

    /**
     * room_type is a String here, while many room methods take an int. Both produce the same text
     * for a number, so "1" and 1 both send room_type=1.
     */
    @GET
    Observable<BaseBean<Integer>> getRoomOnlineCount(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") String roomType);

    @Headers("more_time:1")
    @POST
    retrofit2.Call<BaseBean<Object>> uploadVoice(@Url String url, @Body MultipartBody body);

    /**
     * user_attr is one caller-built string, so several attributes must be packed into it before
     * the call. updateUserInfo posts the same key and returns a Call.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateUserAttr(@Url String url, @Field("user_attr") String userAttr);

    /**
     * friendRoomList has the same signature and result type, so the supplied address selects which
     * list comes back.
     */
    @GET
    Observable<BaseBean<List<FriendInfoBean>>> getFriendInfoList(@Url String url);

    /**
     * The request is a POST although it reads data. postId is a String and limit an int, both
     * written as form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> viewPostLikes(@Url String url, @Field("postId") String postId, @Field("userId") int userId,
            @Field("limit") int limit);

    /**
     * The luck_type int goes in the query string. getLuckGoodsPage sends luck_type as a String
     * along with paging values.
     */
    @GET
    Observable<BaseBean<List<LuckGoodsInfoBean>>> getLuckGoodsList(@Url String url, @Query("luck_type") int luckType);

    /**
     * The UserOperatedLog bean is serialized by the converter into the request body; the reply is
     * left untyped.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> reportUserLog(@Url String url, @Body UserOperatedLog log);

    /**
     * display_status_str is a pre-built string. Unusually, the reply is read into
     * RepairSignInfoBean, so the caller must expect that shape.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RepairSignInfoBean>> updateDisplayStatus(@Url String url, @Field("room_id") int roomId,
            @Field("display_status_str") String displayStatusStr, @Field("message_extern") String messageExtern);

    /**
     * listFinishedSubAchievements has the same signature and result, so the supplied address
     * decides which banners come back.
     */
    @GET
    retrofit2.Call<BaseBean<List<AchievementRankBannerBean>>> getAchievementRankBanners(@Url String url);

    @GET
    retrofit2.Call<BaseBean<List<BalanceGoodsBean>>> getBalanceGoods(@Url String url);

    /**
     * days is an int form field; reDoDailySign posts the same key but reads a RepairSignInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> repairSign(@Url String url, @Field("days") int days);

    /**
     * time is a long form field, so a millisecond value such as 90000L goes out as time=90000.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateRoomTime(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("time") long time);

    @FormUrlEncoded
    @Headers("more_time:1")
    @POST
    Observable<BaseBean<TokenBean>> loginWithThirdParty(@Url String url, @Field("third_data") String thirdData,
            @Field("register_type") int registerType, @Field("config_key") String configKey);

    /**
     * The POST carries gameId and the pre-built sortInfoBeanList string in the URL query, with an
     * empty body. The whole string therefore counts toward the URL's length.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> sortGameInfo(@Url String url, @Query("gameId") int gameId,
            @Query("sortInfoBeanList") String sortInfoBeanList);

    /**
     * Both ints become query parameters. Each list element is read as UserInfoRespBean, the same
     * type getRoomUserList returns.
     */
    @GET
    Observable<BaseBean<List<UserInfoRespBean>>> getRoomUsersOnMic(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * The whole list is converted into the request body as one array; an empty list still sends a
     * body holding an empty array.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> updateMomentSettings(@Url String url, @Body List<MomentSettingBean> settings);

    /**
     * A bare POST with an empty body; the address alone decides the action.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> resetMoments(@Url String url);

    /**
     * unlockMicrophone posts the same four fields, so the supplied address decides whether this
     * request locks or unlocks.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> lockMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * code is sent as a String, so leading zeros in a code such as "0123" are kept. verifyAuthCode
     * takes an int, where 0123 would not survive.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> verifyBindCode(@Url String url, @Field("user_id") int userId, @Field("code") String code,
            @Field("bind_type") int bindType);

    /**
     * Paging values travel as form fields of a POST rather than as query parameters, and the reply
     * is read into BillDealingsBean.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<BillDealingsBean>> getBillDealings(@Url String url, @Field("sort_type") int sortType,
            @Field("index") int index, @Field("length") int length);

    /**
     * The payload is a plain String, read straight from the wrapper's data.
     */
    @GET
    Observable<BaseBean<String>> getServerUrl(@Url String url);

    /**
     * removeRoomAdmin posts the same room_id, room_type, user_id and message_extern fields, so the
     * supplied address decides the direction.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRoomAdmin(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * getMicrophoneList has the same signature and result, differing only in the address the
     * caller supplies.
     */
    @GET
    Observable<BaseBean<List<MicInfoListRespBean>>> getMicInfoList(@Url String url, @Query("room_type") int roomType);

    /**
     * The password goes in the form body, not the URL, so it does not appear in the request line.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRoomPassword(@Url String url, @Field("password") String password);

    /**
     * ban_time is a long. banUserSpeak, muteUser and banUserMessage post the same keys plus, for
     * some, message_extern.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> banUser(@Url String url, @Field("user_id") int userId, @Field("ban_time") long banTime,
            @Field("reason") String reason);

    /**
     * Both values are Strings; a null messageExtern drops that field while user_id is still sent.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearUserRecord(@Url String url, @Field("user_id") String userId,
            @Field("message_extern") String messageExtern);

    /**
     * user_id is a String query parameter here. A null userId drops it, leaving only the supplied
     * address.
     */
    @GET
    retrofit2.Call<BaseBean<List<UserLevelBean>>> getUserLevels(@Url String url, @Query("user_id") String userId);

    /**
     * The more_time header rides on this multipart upload; the multipart body itself is sent
     * unchanged.
     */
    @Headers("more_time:1")
    @POST
    Observable<BaseBean<Object>> uploadImage(@Url String url, @Body MultipartBody body);

    /**
     * Five int form fields are posted with camelCase keys: goodsId 8, goodsNum 1, goodsType 2,
     * roomId 30 and roomType 1 give goodsId=8&goodsNum=1&goodsType=2&roomId=30&roomType=1.
     * luckTreasureBox posts similar values under snake_case keys.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RollResultBean>> rollLuckyDraw(@Url String url, @Field("goodsId") int goodsId,
            @Field("goodsNum") int goodsNum, @Field("goodsType") int goodsType, @Field("roomId") int roomId,
            @Field("roomType") int roomType);

    @Headers("more_time:1")
    @POST
    Observable<BaseBean<String>> uploadRoomMessage(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType, @Query("user_id") int userId, @Query("message_type") int messageType,
            @Query("message_extern") String messageExtern, @Body MultipartBody body);

    /**
     * The request bean is converted into the body, and the reply is untyped.
     */
    @POST
    Observable<BaseBean<Object>> deleteMomentAsAdmin(@Url String url, @Body SupperDelMomentRequest request);

    /**
     * Posts times and num; with times 10 and num 1 the body carries times=10 and num=1.
     * luckBalanceDraw reads the same RollResultBean from roll_num and free_num.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RollResultBean>> drawLuckTimes(@Url String url, @Field("times") int times, @Field("num") int num);

    /**
     * Any of the four Strings may be null, and a null drops that field. A first binding with
     * oldCode null therefore sends no old_code at all.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<BindPhoneBean>> bindPhone(@Url String url, @Field("bind_type") String bindType,
            @Field("mobile") String mobile, @Field("code") String code, @Field("old_code") String oldCode);

    /**
     * getLeaderBoardList sends the same camelCase keys, while rankListByTag and
     * rankHistoryListByTag send rank_tag_type and rank_time_type. The method chosen decides the
     * key names.
     */
    @GET
    Observable<BaseBean<LeaderBoardBean>> getLeaderBoard(@Url String url, @Query("rankTagType") int rankTagType,
            @Query("rankTimeType") int rankTimeType);

    /**
     * Posts user_id and message_extern, returning a Call so the caller can block with execute()
     * off the main thread.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> reportUser(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * chat_content travels in the URL query of a GET, percent-encoded, so long messages lengthen
     * the URL.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> reportChatMessage(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("user_id") int userId,
            @Query("chat_content") String chatContent, @Query("report_type") int reportType);

    /**
     * luck_type is a String here but an int in getLuckGoodsList. The PageBean payload holds
     * LuckGoodsInfoBean entries.
     */
    @GET
    Observable<BaseBean<PageBean<LuckGoodsInfoBean>>> getLuckGoodsPage(@Url String url, @Query("luck_type") String luckType,
            @Query("index") int index, @Query("length") int length);

    /**
     * The mobile and user_id values are Strings; null drops the field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> bindMobileToUser(@Url String url, @Field("mobile") String mobile,
            @Field("user_id") String userId);

    /**
     * Posts room_id, room_type and message_extern; the reply is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> clearRoomMessage(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * A POST with toUserId in the query and an empty body; the Call's type argument is a raw
     * BaseBean.
     */
    @POST
    retrofit2.Call<BaseBean> blockUser(@Url String url, @Query("toUserId") int toUserId);

    /**
     * user_ids is one joined string placed in the URL query of a POST.
     */
    @POST
    Observable<BaseBean> followUsers(@Url String url, @Query("user_ids") String userIds);

    /**
     * All four values sit in the URL query of a POST with an empty body. Nulls among the Strings
     * drop their parameters.
     */
    @POST
    Observable<BaseBean> updateDrawState(@Url String url, @Query("user_id") int userId, @Query("draw_key") String drawKey,
            @Query("state") String state, @Query("message_extern") String messageExtern);

    /**
     * bind_type is a String here, while verifyBindCode and unbindAccount send it as an int. Both
     * render a number such as 1 the same way.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> sendBindCode(@Url String url, @Field("mobile") String mobile,
            @Field("bind_type") String bindType);

    /**
     * One int form field; the reply payload stays untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> checkUserStatus(@Url String url, @Field("user_id") int userId);

    /**
     * Three query values on a POST with an empty body. The Call is typed with a raw BaseBean.
     */
    @POST
    retrofit2.Call<BaseBean> updateContractType(@Url String url, @Query("user_id") int userId,
            @Query("contract_type") int contractType, @Query("message_extern") String messageExtern);

    /**
     * Paging values and balance_type go in the query. For example, index 0, length 20 and
     * balanceType 1 become index=0, length=20 and balance_type=1.
     */
    @GET
    Observable<BaseBean<BillRespBean>> getBillList(@Url String url, @Query("index") int index, @Query("length") int length,
            @Query("balance_type") int balanceType);

    /**
     * product_id is a String form field; the PayOrderBean reply comes back through a Call.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<PayOrderBean>> createPayOrder(@Url String url, @Field("product_id") String productId);

    /**
     * The group id is a String query parameter under the camelCase key groupId.
     * listUserTaskAllInfo has the identical signature.
     */
    @GET
    Observable<BaseBean<ArrayList<BlackGoldMissionBean>>> getBlackGoldMissions(@Url String url,
            @Query("groupId") String groupId);

    /**
     * goodsTransfer posts the same three keys, user_goods_id, goods_receive_user_id and goods_num.
     * The two methods differ only by name and by the address supplied.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> sendUserGoods(@Url String url, @Field("user_goods_id") int userGoodsId,
            @Field("goods_receive_user_id") int goodsReceiveUserId, @Field("goods_num") int goodsNum);

    /**
     * The order number is posted as a String; the Call is typed with a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean> cancelOrder(@Url String url, @Field("order_no") String orderNo);

    /**
     * Posts user_id as an int with message_extern, returning an untyped payload through a Call.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> clearUserFootprint(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * time is a primitive long, so it is always present in the query.
     */
    @GET
    Observable<BaseBean<FriendActiveTimeBean>> getFriendActiveTime(@Url String url, @Query("time") long time);

    /**
     * Four pre-joined id strings are placed in the URL query of a POST. Any null among them drops
     * that key.
     */
    @POST
    retrofit2.Call<BaseBean<NormalRoomInfo>> matchGameRoom(@Url String url, @Query("game_ids") String gameIds,
            @Query("game_zone_ids") String gameZoneIds, @Query("game_level_ids") String gameLevelIds,
            @Query("game_location_ids") String gameLocationIds);

    /**
     * reportAppTraceId posts the identical app_trace_str field, so the supplied address is what
     * differs.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportAppTrace(@Url String url, @Field("app_trace_str") String appTraceStr);

    /**
     * Five form fields: roomId 30, roomType 1, userId 7 and microphoneIndex 2 give room_id=30,
     * room_type=1, user_id=7 and microphone_index=2, plus message_extern when non-null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setMicrophoneUser(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("microphone_index") int microphoneIndex,
            @Field("message_extern") String messageExtern);

    /**
     * A boolean form field is written as "true" or "false". accessHidden true therefore gives
     * accessHidden=true. reportUserVisit sends a similar flag under access_hidden_switch.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateVisitorAccess(@Url String url, @Field("toUserId") int toUserId,
            @Field("visitType") int visitType, @Field("accessHidden") boolean accessHidden);

    /**
     * level_type is sent in the query; listLevelReward returns the same list type but keys on
     * user_id.
     */
    @GET
    Observable<BaseBean<ArrayList<LevelListRewardBean>>> getLevelRewards(@Url String url, @Query("level_type") int levelType);

    /**
     * The more_time header is added to this multipart upload, as for the other large uploads here.
     */
    @Headers("more_time:1")
    @POST
    Observable<BaseBean<Object>> uploadScreenshot(@Url String url, @Body MultipartBody body);

    /**
     * The request is a POST that reads data; its days field matches repairSign's, but this one
     * reads a RepairSignInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<RepairSignInfoBean>> getRepairSignInfo(@Url String url, @Field("days") int days);

    /**
     * Both values are Strings in the form body. The Call is typed with a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean> confirmPayResult(@Url String url, @Field("order_no") String orderNo,
            @Field("client_result_code") String clientResultCode);

    /**
     * Posts room_id, room_type, user_id and message_extern, the same fields setRoomAdmin posts.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> kickUserFromMic(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    /**
     * data is one caller-built string, posted as a single form field.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> reportData(@Url String url, @Field("data") String data);

    /**
     * Posts deviceToken and providerType with camelCase keys, and reads a String payload.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> registerPushToken(@Url String url, @Field("deviceToken") String deviceToken,
            @Field("providerType") String providerType);

    /**
     * Five fields are posted. user_id and room_id are both ints, so the caller must not swap them,
     * since both compile.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateRoomInfo(@Url String url, @Field("user_id") int userId,
            @Field("room_id") int roomId, @Field("room_name") String roomName,
            @Field("voice_back_pic") String voiceBackPic, @Field("message_extern") String messageExtern);

    /**
     * name, cardNo and userId are sent in the form body rather than the URL.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> verifyRealName(@Url String url, @Field("name") String name,
            @Field("cardNo") String cardNo, @Field("userId") String userId);

    /**
     * addBlock posts the identical user_id and message_extern fields; the supplied address decides
     * block or unblock.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cancelBlock(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * The extra string goes under the key extern, not message_extern as in most room methods.
     * Passing it to a method with the other key sends a differently named field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banUserWithReason(@Url String url, @Field("user_id") int userId,
            @Field("reason") String reason, @Field("ban_time") long banTime, @Field("extern") String extern);

    /**
     * The password is posted in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updatePassword(@Url String url, @Field("password") String password);

    /**
     * A bare POST whose reply is read into User; getCurrentUser reads the same type through a GET.
     */
    @POST
    Observable<BaseBean<User>> refreshUserInfo(@Url String url);

    /**
     * A GET with no parameters, returned as a Call of PartnerNewGiftStateBean.
     */
    @GET
    retrofit2.Call<BaseBean<PartnerNewGiftStateBean>> getPartnerNewGiftState(@Url String url);

    /**
     * getRedGoods has the same signature and result; the version string is sent as version=... in
     * the query.
     */
    @GET
    Observable<BaseBean<RedGoodsVersionInfoBean>> getRedGoodsVersion(@Url String url, @Query("version") String version);

    /**
     * The list holds boxed Integers, so elements may be null, and unboxing one would throw.
     */
    @GET
    Observable<BaseBean<List<Integer>>> getFansIds(@Url String url);

    /**
     * Posts room_id, room_type and message_extern; lockRoom, unlockRoom, hideRoom and showRoom
     * post the same three.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> changeRoomStatus(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * type and result are ints, while eventName and params are Strings placed in the query of a
     * GET.
     */
    @GET
    Observable<BaseBean<Object>> reportEvent(@Url String url, @Query("type") int type, @Query("event_name") String eventName,
            @Query("params") String params, @Query("result") int result);

    /**
     * user_ids is one joined string. sendInvitation posts the same keys but takes room_type as a
     * String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> inviteUsersToRoom(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("user_ids") String userIds,
            @Field("message_extern") String messageExtern);

    /**
     * Both ints become query parameters, and the reply is read into RoomInfo.
     */
    @GET
    Observable<BaseBean<RoomInfo>> getRoomInfo(@Url String url, @Query("room_type") int roomType,
            @Query("recommend_type") int recommendType);

    /**
     * goodsExchange has the same keys and result. useProp and goodsExchange differ from this one
     * only in the method name and the supplied address.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> buyGoods(@Url String url, @Field("goods_id") int goodsId,
            @Field("goods_num") int goodsNum);

    /**
     * goodsShopByType returns the same list type but posts goods_type in a form body instead.
     */
    @GET
    Observable<BaseBean<List<ShopInfoBean>>> getShopList(@Url String url, @Query("shop_type") int shopType);

    /**
     * getConsumeRank reads the same list but sends its rank value under the key type rather than
     * rank_type.
     */
    @GET
    Observable<BaseBean<List<RankingListRespBean>>> getRoomRankingList(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") String roomType, @Query("rank_type") int rankType,
            @Query("message_extern") String messageExtern);

    /**
     * Four form fields, with ban_time as a long so a long duration is not cut to int range.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> banUserSpeak(@Url String url, @Field("user_id") int userId,
            @Field("ban_time") long banTime, @Field("reason") String reason,
            @Field("message_extern") String messageExtern);

    /**
     * Posts the same three keys as banUser; the supplied address decides which ban applies.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> muteUser(@Url String url, @Field("user_id") int userId, @Field("ban_time") long banTime,
            @Field("reason") String reason);

    /**
     * banUserFromRoom posts the identical user_id, room_id and ban_time fields.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> kickUserFromRoom(@Url String url, @Field("user_id") int userId,
            @Field("room_id") int roomId, @Field("ban_time") long banTime);

    /**
     * Posts product_id and returns a PayOrderBean through a Call, like createPayOrder.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<PayOrderBean>> createProductOrder(@Url String url, @Field("product_id") String productId);

    /**
     * Five int query values: year 2024, month 3, index 0, length 20 and foreignType 1 each become
     * a decimal query parameter.
     */
    @GET
    retrofit2.Call<BaseBean<BillRespBean>> getForeignBillList(@Url String url, @Query("year") int year,
            @Query("month") int month, @Query("index") int index, @Query("length") int length,
            @Query("foreign_type") int foreignType);

    /**
     * A GET with no parameters returning a list of WithdrawSignBean.
     */
    @GET
    retrofit2.Call<BaseBean<List<WithdrawSignBean>>> getWithdrawSignList(@Url String url);

    /**
     * Four ints travel in the URL query of a POST with an empty body.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> updateGoodsGiveState(@Url String url, @Query("goods_id") int goodsId,
            @Query("goods_type") int goodsType, @Query("to_user_id") int toUserId, @Query("state") int state);

    /**
     * Both values are Strings; a null messageExtern drops that field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> resetUserFlag(@Url String url, @Field("user_id") String userId,
            @Field("message_extern") String messageExtern);

    /**
     * Posts one user_id String and returns an untyped payload.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> clearUserCache(@Url String url, @Field("user_id") String userId);

    /**
     * The payload is a raw HashMap, so the converter gets no key or value types and callers must
     * cast what they read.
     */
    @GET
    Observable<BaseBean<HashMap>> getGoodsTypeMap(@Url String url, @Query("goods_type") int goodsType);

    /**
     * Posts the same keys as kickUserFromRoom; the supplied address decides the action.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> banUserFromRoom(@Url String url, @Field("user_id") int userId,
            @Field("room_id") int roomId, @Field("ban_time") long banTime);

    /**
     * A GET whose list elements are read as User.
     */
    @GET
    Observable<BaseBean<List<User>>> getUserList(@Url String url);

    /**
     * extract_state, index and length are query parameters. The PageBean payload holds
     * DiamondWithdrawListBean entries.
     */
    @GET
    retrofit2.Call<BaseBean<PageBean<DiamondWithdrawListBean>>> getDiamondWithdrawList(@Url String url,
            @Query("extract_state") int extractState, @Query("index") int index, @Query("length") int length);

    /**
     * getLuckTimes has the same signature and result type.
     */
    @GET
    Observable<BaseBean<UserLuckTimesInfoBean>> getUserLuckTimes(@Url String url, @Query("luck_type") int luckType);

    /**
     * This getRoomUserList overload takes two ints after the url (room_id, room_type) and returns
     * a List. The overload near the end takes three ints and returns a UserInfoPageRespBean, so
     * (url, 30, 1) resolves here.
     */
    @GET
    Observable<BaseBean<List<UserInfoRespBean>>> getRoomUserList(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * The more_time header is added, and four form fields are posted. money is an int, so the
     * caller must convert fractional amounts into whatever integer unit the server expects.
     */
    @FormUrlEncoded
    @Headers("more_time:1")
    @POST
    retrofit2.Call<BaseBean<PayOrderBean>> createRechargeOrder(@Url String url, @Field("platform_type") int platformType,
            @Field("recharge_type") int rechargeType, @Field("money") int money, @Field("pay_data") String payData);

    /**
     * setMicrophoneName takes the same values but posts them as form fields. This method puts them
     * in the query of a POST with an empty body.
     */
    @POST
    Observable<BaseBean> updateMicrophoneName(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") String roomType, @Query("microphone_index") int microphoneIndex,
            @Query("microphone_name") String microphoneName, @Query("message_extern") String messageExtern);

    /**
     * friendApplyNum has the same signature and result.
     */
    @GET
    Observable<BaseBean<UserApplyNumBean>> getUserApplyNumber(@Url String url);

    /**
     * The password is posted, and the reply is a boxed Boolean that may be null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Boolean>> checkPassword(@Url String url, @Field("password") String password);

    /**
     * Posts user_id, room_name and message_extern, returning a Call.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateRoomName(@Url String url, @Field("user_id") int userId,
            @Field("room_name") String roomName, @Field("message_extern") String messageExtern);

    /**
     * talk_id is an int; cancelTalk posts the same four fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> inviteMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("talk_id") int talkId, @Field("message_extern") String messageExtern);

    /**
     * The boxed Integer elements may be null; unboxing one would throw.
     */
    @GET
    retrofit2.Call<BaseBean<List<Integer>>> getFollowIds(@Url String url);

    /**
     * Posts user_id and message_extern as Strings.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearUserChat(@Url String url, @Field("user_id") String userId,
            @Field("message_extern") String messageExtern);

    /**
     * The multipart body passes through unconverted; the reply is a String payload.
     */
    @POST
    Observable<BaseBean<String>> uploadMultipart(@Url String url, @Body MultipartBody body);

    /**
     * Two int indexes are posted. Swapping them sends the reverse move, because both are plain
     * ints.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> swapUserPics(@Url String url, @Field("user_pic_index") int userPicIndex,
            @Field("user_pic_to_index") int userPicToIndex);

    /**
     * The user id goes as user_id; getUserRoomCard returns the same type but keys on uid.
     */
    @GET
    Observable<BaseBean<UserCardLockerBean>> getUserCardLocker(@Url String url, @Query("user_id") int userId);

    /**
     * The payload type is the nested RepairSignInfoBean.SignGoodsInfoBean, which doDailySign also
     * returns.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> getRepairSignGoods(@Url String url,
            @Field("days") int days);

    /**
     * A GET keyed on user_id returning a list of UserRingTokenInfoBean.
     */
    @GET
    retrofit2.Call<BaseBean<List<UserRingTokenInfoBean>>> getRingTokenInfo(@Url String url, @Query("user_id") int userId);

    /**
     * Unlike getMomentSettings, this sends no user or key filter.
     */
    @GET
    retrofit2.Call<BaseBean<List<MomentSettingBean>>> getAllMomentSettings(@Url String url);

    /**
     * Posts room_id and message_extern; updateRoomNotice posts the same two.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendRoomAnnouncement(@Url String url, @Field("room_id") int roomId,
            @Field("message_extern") String messageExtern);

    /**
     * A bare POST with an empty body; the address alone decides the action.
     */
    @POST
    Observable<BaseBean<Object>> logout(@Url String url);

    /**
     * The raw HashMap payload carries no key or value types to the converter.
     */
    @GET
    retrofit2.Call<BaseBean<HashMap>> getHashMapConfig(@Url String url);

    /**
     * listUserGameCertification returns the same GameDataBean but sends its int under the key
     * data.
     */
    @GET
    retrofit2.Call<BaseBean<GameDataBean>> getGameData(@Url String url, @Query("user_id") int userId);

    /**
     * Three values go in the URL query of a POST with camelCase keys userId, banTime and reason.
     */
    @POST
    Observable<BaseBean<Object>> banUserAccount(@Url String url, @Query("userId") int userId, @Query("banTime") long banTime,
            @Query("reason") String reason);

    /**
     * Six int form fields. Their order in the body follows parameter order, but the server reads
     * them by key.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateGoodsShowState(@Url String url, @Field("user_id") int userId,
            @Field("goods_id") int goodsId, @Field("goods_type") int goodsType, @Field("modify_type") int modifyType,
            @Field("type") int type, @Field("show_state") int showState);

    /**
     * Posts without_room_ids as one joined string; getRandomRoom sends the same key in a GET
     * query.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<VoiceRandomBean>> getRandomLantaRen(@Url String url,
            @Field("without_room_ids") String withoutRoomIds);

    /**
     * Posts room_id, room_type and message_extern like the other room-state methods.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> lockRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @PUT
    retrofit2.Call<BaseBean<Object>> reportTrace(@Url String url, @Field("traceId") String traceId,
            @Field("deviceId") String deviceId);

    /**
     * Five values in a GET query; trust_result and did are Strings and are dropped when null.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> verifyTrustDevice(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("request_code") int requestCode,
            @Query("trust_result") String trustResult, @Query("did") String did);

    /**
     * user_id is a String query parameter; a null drops it.
     */
    @GET
    retrofit2.Call<BaseBean<List<ContractPitBean>>> getContractPitList(@Url String url, @Query("user_id") String userId);

    /**
     * hornMessageIndex goes under horn_message_index. sendHornMessage sends a similar value as
     * combo_index together with at_user_json.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<ArrayList<VoiceHornResponse>>> sendVoiceHorn(@Url String url, @Field("room_id") int roomId,
            @Field("gift_id") int giftId, @Field("content") String content,
            @Field("horn_message_index") int hornMessageIndex, @Field("horn_message_extend") String hornMessageExtend,
            @Field("message_extern") String messageExtern);

    /**
     * A GET returning an ArrayList of RecommendLugBean; gameCertificationRecommend reads the same
     * list through a POST.
     */
    @GET
    Observable<BaseBean<ArrayList<RecommendLugBean>>> getRecommendLugs(@Url String url);

    /**
     * luck_type is sent in the query, and the list holds LuckHistoryInfoBean entries.
     */
    @GET
    retrofit2.Call<BaseBean<List<LuckHistoryInfoBean>>> getLuckHistory(@Url String url, @Query("luck_type") int luckType);

    /**
     * recharge_type is a String query parameter; the payload is untyped.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> getRechargeInfo(@Url String url, @Query("recharge_type") String rechargeType);

    /**
     * Mirrors setRoomAdmin field for field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> removeRoomAdmin(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * Six fields are posted, including a long time, and the reply is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> sendGiftTimed(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * The element type is the nested RoomListRespBean.AudioRoomInfo; voiceSearchRecommend returns
     * the same list.
     */
    @GET
    Observable<BaseBean<List<RoomListRespBean.AudioRoomInfo>>> getAudioRoomList(@Url String url);

    /**
     * The extra text goes under extern. Its field order differs from banUserWithReason, but form
     * fields are matched by key.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banRoomUser(@Url String url, @Field("user_id") int userId, @Field("room_id") int roomId,
            @Field("reason") String reason, @Field("ban_time") long banTime, @Field("extern") String extern);

    /**
     * platform_type is a String here, unlike the int platform_type of createRechargeOrder and
     * rechargeOrder.
     */
    @GET
    retrofit2.Call<BaseBean<List<MembershipBean>>> getMembershipList(@Url String url,
            @Query("platform_type") String platformType);

    /**
     * Posts the postId String; the reply is untyped.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deletePost(@Url String url, @Field("postId") String postId);

    /**
     * friendListInRoom has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<FollowRoomBean>>> getFollowRooms(@Url String url);

    /**
     * goods_shop_id and goods_exchange_num are posted. exchangeFaceGoods adds a receiver, a state
     * and message_extern to the same first two keys.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeShopGoods(@Url String url, @Field("goods_shop_id") int goodsShopId,
            @Field("goods_exchange_num") int goodsExchangeNum);

    /**
     * Posts one idHashCode field; activityShare sends a value under id_hash_code instead.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> verifyIdentity(@Url String url, @Field("idHashCode") String idHashCode);

    /**
     * Posts the same fields as cancelBlock.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> addBlock(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * A POST that reads back a list of UserInfoRespBean after sending four form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<UserInfoRespBean>>> updateRoomUser(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * room_game goes in the URL query of a POST with an empty body, and the reply is a String.
     */
    @POST
    Observable<BaseBean<String>> getRoomGameUrl(@Url String url, @Query("room_game") String roomGame);

    /**
     * The multipart body passes through unchanged, and the Call is typed with a raw BaseBean.
     */
    @POST
    retrofit2.Call<BaseBean> uploadPicture(@Url String url, @Body MultipartBody body);

    /**
     * send_times_id is a long, so a millisecond-scale id such as 1700000000123L passes intact.
     * Nine fields are posted in total.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendGiftWithTimes(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("user_id") int userId, @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum, @Field("send_times_id") long sendTimesId,
            @Field("goods_send_type") int goodsSendType, @Field("global_notice_state") int globalNoticeState,
            @Field("message_extern") String messageExtern);

    /**
     * Two ints go in the URL query of a POST with an empty body.
     */
    @POST
    Observable<BaseBean<Object>> updateGoodsState(@Url String url, @Query("user_goods_id") int userGoodsId,
            @Query("goods_state") int goodsState);

    /**
     * getCollectCardDetail reads the same type but sends collect_card_id and user_id in
     * snake_case.
     */
    @GET
    Observable<BaseBean<CollectionCardDetailBean>> getCollectionCardDetail(@Url String url, @Query("userId") int userId,
            @Query("goodsId") int goodsId);

    /**
     * The boxed Boolean payload may be null.
     */
    @GET
    Observable<BaseBean<Boolean>> isFunctionOpen(@Url String url);

    /**
     * Six form fields: balance and goods_type are ints, and the account and SMS values are
     * Strings. A null smsCode drops sms_code.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<List<GoodsNumInfoBean>>> withdrawBalance(@Url String url, @Field("balance") int balance,
            @Field("account_type") String accountType, @Field("account_id") String accountId,
            @Field("goods_type") int goodsType, @Field("sms_code") String smsCode, @Field("sms_type") int smsType);

    /**
     * drawGoods posts the same draw_key field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> claimDrawReward(@Url String url, @Field("draw_key") String drawKey);

    /**
     * achiLevelId goes in the URL query of a POST; receiveAchievementLevelReward posts its level
     * as a form field instead.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> claimAchievementReward(@Url String url, @Query("achiLevelId") int achiLevelId);

    @GET("https://api.weixin.qq.com/sns/userinfo")
    Observable<WeChatUserInfoBean> getWeChatUserInfo(@Query("access_token") String accessToken,
            @Query("openid") String openId, @Query("lang") String lang);

    /**
     * The certification data is posted as one pre-built string.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> uploadGameCertification(@Url String url, @Field("game_id") int gameId,
            @Field("user_game_certification_infos") String userGameCertificationInfos);

    /**
     * footMarkType is camelCase, while index and length are plain; all three ints are always sent.
     */
    @GET
    retrofit2.Call<BaseBean<VisitorDataBean>> getVisitorFootprints(@Url String url, @Query("footMarkType") int footMarkType,
            @Query("index") int index, @Query("length") int length);

    /**
     * listShopGoods has the same signature and result.
     */
    @GET
    Observable<BaseBean<DressUpMallBean>> getDressUpMall(@Url String url, @Query("shop_type") int shopType);

    /**
     * getSelectTalkList has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<RoomSelectTopicBean>>> getRoomTopics(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * The counterpart of lockMicrophone, posting the same fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unlockMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Posts one cdk String.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> exchangeCdk(@Url String url, @Field("cdk") String cdk);

    /**
     * closeMicrophone posts the same four fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> openMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    /**
     * Posts a long time among six fields; the reply is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> muteMicUser(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * getLuckRoomRank has the same signature and result.
     */
    @GET
    Observable<BaseBean<RoomLuckRanksInfoBean>> getRoomLuckRanks(@Url String url);

    /**
     * task_ids is one joined string; taskUserTaskInfo posts the same key for the same result type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<FirstChargeTask>>> getFirstChargeTasks(@Url String url, @Field("task_ids") String taskIds);

    /**
     * staticResource has the same signature and result.
     */
    @GET
    Observable<BaseBean<StaticResourceBean>> getStaticResources(@Url String url);

    /**
     * A boolean query value is written as "true" or "false", so isIndex true gives is_index=true.
     * roomList sends its flag as is_refresh.
     */
    @GET
    Observable<BaseBean<RoomListRespBean>> getRoomList(@Url String url, @Query("index") int index,
            @Query("length") int length, @Query("is_index") boolean isIndex, @Query("tag_id") String tagId);

    /**
     * room_type is posted as a String here; leaveRoom takes it as an int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> exitRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType);

    /**
     * The payload is a plain String.
     */
    @GET
    Observable<BaseBean<String>> getServerNotice(@Url String url);

    /**
     * getRedRoomList has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<RedInfoBean>>> getRoomRedList(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * Posts user_ids as one joined string, plus message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendMessageToUsers(@Url String url, @Field("user_ids") String userIds,
            @Field("message_extern") String messageExtern);

    /**
     * user_task_id goes in the URL query of a POST; receiveTaskReward and receiveTaskGoods post
     * the same key as a form field.
     */
    @POST
    Observable<BaseBean<Object>> completeUserTask(@Url String url, @Query("user_task_id") String userTaskId);

    /**
     * Posts code as a String, keeping leading zeros.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> verifyCode(@Url String url, @Field("code") String code);

    /**
     * The payload is a raw LinkedHashMap: entry order follows the response, but keys and values
     * carry no types. goodsTypes posts the same three values in a form body instead of the query.
     */
    @POST
    Observable<BaseBean<LinkedHashMap>> decomposeGoods(@Url String url, @Query("goods_types") String goodsTypes,
            @Query("decomposed") int decomposed, @Query("send") boolean send);

    /**
     * The boxed Integer may be null.
     */
    @GET
    Observable<BaseBean<Integer>> getUnreadCount(@Url String url);

    /**
     * room_type is a String here but an int in getSurfingUserPage. Both send the same text for a
     * numeric type.
     */
    @GET
    Observable<BaseBean<PageBean<UserInfoRespBean>>> getSurfingUserPageByType(@Url String url,
            @Query("room_type") String roomType, @Query("surfing") int surfing, @Query("index") int index,
            @Query("length") int length);

    /**
     * A GET with four query values; contract_type is a String.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> checkContract(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("content") String content,
            @Query("contract_type") String contractType);

    /**
     * A bare POST reading a FlashShotBanDetailsBean; getUserBanTimes reads the same type through a
     * GET.
     */
    @POST
    Observable<BaseBean<FlashShotBanDetailsBean>> getFlashShotBanDetails(@Url String url);

    /**
     * Posts the same three fields as updateUserPicture.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateUserAvatarPic(@Url String url, @Field("user_id") int userId,
            @Field("pic") String pic, @Field("message_extern") String messageExtern);

    /**
     * Sends the camelCase keys rankTagType and rankTimeType, like getLeaderBoard.
     */
    @GET
    Observable<BaseBean<LeaderBoardBean>> getLeaderBoardList(@Url String url, @Query("rankTagType") int rankTagType,
            @Query("rankTimeType") int rankTimeType);

    /**
     * The generic return type UserFriendListInfoBean<UserFriendApplyInfoBean> reaches the
     * converter, so the inner list is read as apply entries. getUserFriendList uses the same
     * container with UserFriendInfoBean.
     */
    @GET
    retrofit2.Call<BaseBean<UserFriendListInfoBean<UserFriendApplyInfoBean>>> getFriendApplyList(@Url String url,
            @Query("time") long time);

    /**
     * goods_id is a String here, unlike the int goods_id of buyGoods.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> exchangeGoods(@Url String url, @Field("goods_id") String goodsId,
            @Field("goods_type") int goodsType);

    /**
     * A GET with no parameters, returned as a Call of CancelAccountCdBean.
     */
    @GET
    retrofit2.Call<BaseBean<CancelAccountCdBean>> getCancelAccountCd(@Url String url);

    /**
     * The request list is converted into one body array. The reply is an ArrayList of
     * BatchGoodsSendResp, which the server may or may not order to match the requests.
     */
    @POST
    Observable<BaseBean<ArrayList<BatchGoodsSendResp>>> batchSendGoods(@Url String url,
            @Body List<BatchGoodsSendReq> requests);

    /**
     * Two ints go in the URL query of a POST with an empty body.
     */
    @POST
    Observable<BaseBean<Object>> setLevelReward(@Url String url, @Query("level_type") int levelType,
            @Query("level") int level);

    /**
     * room_type is a String and user_ids a joined string; the reply is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> inviteUsersToMic(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType,
            @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    /**
     * Posts the same user_attr key as updateUserAttr, but returns a Call.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateUserInfo(@Url String url, @Field("user_attr") String userAttr);

    /**
     * Posts one horn_message_id String.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteHornMessage(@Url String url, @Field("horn_message_id") String hornMessageId);

    /**
     * Posts user_id, nick_name and message_extern.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateNickName(@Url String url, @Field("user_id") int userId,
            @Field("nick_name") String nickName, @Field("message_extern") String messageExtern);

    /**
     * position_id and contract_type are ints; inviteSeatContract uses the same position_id key.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateSeatContract(@Url String url, @Field("position_id") int positionId,
            @Field("contract_type") int contractType);

    /**
     * Posts two int ids; setAsRead reads the same DelFlashBean but keys on chat_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<DelFlashBean>> getDelFlashMessage(@Url String url, @Field("send_user_id") int sendUserId,
            @Field("message_id") int messageId);

    /**
     * Two int form fields; setGamePartner adds partner_user_id to the same pair.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> setGamePosition(@Url String url, @Field("game_id") int gameId,
            @Field("position_id") int positionId);

    /**
     * Ten form fields. index is sent in addition to the gift values, and user_ids is one joined
     * string, unlike sendGiftWithTimes' single user_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendMultiGift(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("user_ids") String userIds, @Field("gift_id") int giftId,
            @Field("gift_num") int giftNum, @Field("send_times_id") long sendTimesId,
            @Field("goods_send_type") int goodsSendType, @Field("global_notice_state") int globalNoticeState,
            @Field("index") int index, @Field("message_extern") String messageExtern);

    /**
     * Posts one mobile field. sendSmsVerify and sendSmsCode post the same key.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> sendMobileCode(@Url String url, @Field("mobile") String mobile);

    /**
     * A GET with no parameters and an untyped payload.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> commitData(@Url String url);

    /**
     * getRankTargets, getRankTargetsSummary, getRankTargetsDetail and several rank list methods
     * share this signature and RankTargetsInfoBean result.
     */
    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargetsInfo(@Url String url);

    /**
     * The boxed Integer payload arrives through a Call and may be null.
     */
    @GET
    retrofit2.Call<BaseBean<Integer>> getUserRelation(@Url String url, @Query("toUserId") int toUserId);

    /**
     * getUserRewardReceiveInfo has the same signature and result.
     */
    @GET
    retrofit2.Call<BaseBean<List<UserRewardReceiveInfoBean>>> getRewardRecords(@Url String url);

    /**
     * Posts a single room_id; no room_type is sent.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> closeRoom(@Url String url, @Field("room_id") int roomId);

    /**
     * The counterpart of lockRoom, posting the same fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> unlockRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * A GET with user_id in the query and an untyped payload.
     */
    @GET
    Observable<BaseBean<Object>> getUserStatus(@Url String url, @Query("user_id") int userId);

    @GET
    Observable<BaseBean<Object>> getUserSetting(@Url String url);

    /**
     * The multipart body is sent unchanged, and the reply is a raw BaseBean.
     */
    @POST
    Observable<BaseBean> uploadAudio(@Url String url, @Body MultipartBody body);

    /**
     * room_type is a String query value here.
     */
    @GET
    Observable<BaseBean<List<RoomPlayInfo>>> getRoomPlayList(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") String roomType);

    /**
     * getRoomUser has the same signature and result.
     */
    @GET
    Observable<BaseBean<UserInfoRespBean>> getSelfUserInfo(@Url String url);

    /**
     * time is a primitive long and is always sent.
     */
    @GET
    retrofit2.Call<BaseBean<MyFollowRespBean>> getMyFollowList(@Url String url, @Query("time") long time);

    /**
     * Both values go in the URL query of a POST with an empty body.
     */
    @POST
    retrofit2.Call<BaseBean> followUser(@Url String url, @Query("user_id") int userId,
            @Query("message_extern") String messageExtern);

    /**
     * code is an int, so a code written with leading zeros loses them: 0123 written in Java source
     * is octal and equals 83.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> verifyAuthCode(@Url String url, @Field("code") int code);

    /**
     * The same single field as reportAppTrace.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportAppTraceId(@Url String url, @Field("app_trace_str") String appTraceStr);

    /**
     * Mirrors inviteMicrophone field for field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> cancelTalk(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("talk_id") int talkId, @Field("message_extern") String messageExtern);

    /**
     * getRoomSendRank has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<GiftRecordRespBean>>> getGiftRecords(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * This overlaps the three-int getRoomUserList overload in both parameters and result.
     */
    @GET
    Observable<BaseBean<UserInfoPageRespBean>> getRoomUserPage(@Url String url, @Query("room_type") int roomType,
            @Query("index") int index, @Query("length") int length);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargets(@Url String url);

    @GET
    retrofit2.Call<BaseBean<RoomInfo>> getMyRoomInfo(@Url String url);

    /**
     * Two ints go in the query; the payload is untyped.
     */
    @GET
    Observable<BaseBean<Object>> getUserState(@Url String url, @Query("type") int type, @Query("user_id") int userId);

    /**
     * The payload is a plain String.
     */
    @GET
    Observable<BaseBean<String>> getRoomNotice(@Url String url, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * Four values go in the URL query of a POST with an empty body.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> sendGoodsToUser(@Url String url, @Query("goods_id") int goodsId,
            @Query("goods_type") int goodsType, @Query("to_user_id") int toUserId,
            @Query("message_extern") String messageExtern);

    /**
     * getRedUserList has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<RoomSkyLuckBean>>> getRedSkyLuck(@Url String url, @Query("red_id") String redId);

    @GET
    Observable<BaseBean<FirstRechargeStateBean>> getFirstRechargeState(@Url String url);

    /**
     * version is a primitive long; listStationMessages has the same signature.
     */
    @GET
    Observable<BaseBean<StationMessageData>> getStationMessages(@Url String url, @Query("version") long version);

    /**
     * Posts one user_id int; the reply is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> unfollowUser(@Url String url, @Field("user_id") int userId);

    @GET
    Observable<BaseBean<FriendNumBean>> getFriendNumber(@Url String url);

    /**
     * A PUT with two form fields, differing from reportTrace by the second key, userId instead of
     * deviceId.
     */
    @FormUrlEncoded
    @PUT
    retrofit2.Call<BaseBean<Object>> reportUserTrace(@Url String url, @Field("traceId") String traceId,
            @Field("userId") String userId);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargetsSummary(@Url String url);

    /**
     * A bare POST with an empty body.
     */
    @POST
    Observable<BaseBean<Object>> cancelMatch(@Url String url);

    /**
     * getFriendSubList has the same signature and result.
     */
    @GET
    Observable<BaseBean<UserFriendListInfoBean<UserFriendInfoBean>>> getUserFriendList(@Url String url,
            @Query("time") long time);

    /**
     * getBlackGoldUserTaskState has the same signature and result.
     */
    @GET
    Observable<BaseBean<ArrayList<PrivilegeRewardStateBean>>> getPrivilegeRewardStates(@Url String url);

    /**
     * partner_user_id is a String, while game_id and position_id are ints.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> setGamePartner(@Url String url, @Field("game_id") int gameId,
            @Field("partner_user_id") String partnerUserId, @Field("position_id") int positionId);

    /**
     * The key is group; the reply is a MedalListBean.
     */
    @GET
    Observable<BaseBean<MedalListBean>> getMedalGroup(@Url String url, @Query("group") int group);

    /**
     * isAgree is camelCase; sendRandomInvitationResult sends a similar value as is_agree.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> handleRoomApply(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType,
            @Field("isAgree") int isAgree);

    @GET
    retrofit2.Call<BaseBean<UserDetailBean>> getUserDetail(@Url String url);

    /**
     * Three String fields. rollbackUserMessage sends user_info in place of message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> deleteMessage(@Url String url, @Field("message_id") String messageId,
            @Field("user_id") String userId, @Field("message_extern") String messageExtern);

    /**
     * voiceSearch reads the same RoomListRespBean but sends type_id where this sends tags.
     */
    @GET
    Observable<BaseBean<RoomListRespBean>> searchRooms(@Url String url, @Query("content") String content,
            @Query("tags") String tags, @Query("index") int index, @Query("length") int length);

    /**
     * taskGroupListUserInfo has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<UserTaskInfoBean>>> getUserTasks(@Url String url, @Query("groupId") String groupId);

    /**
     * Paging values are posted as form fields. getInvitationCommissionList returns the same
     * MySubordinateBean but sends page_index and num in a GET query.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<MySubordinateBean>> getMySubordinates(@Url String url, @Field("user_id") int userId,
            @Field("index") int index, @Field("length") int length);

    @FormUrlEncoded
    @POST
    Observable<BaseBean> hideRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * Five fields, with the extra text under extern.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> kickRoomUserWithReason(@Url String url, @Field("user_id") int userId,
            @Field("room_id") int roomId, @Field("reason") String reason, @Field("ban_time") long banTime,
            @Field("extern") String extern);

    /**
     * version is a primitive long query value.
     */
    @GET
    retrofit2.Call<BaseBean<ContractLevelResult>> getContractLevels(@Url String url, @Query("version") long version);

    /**
     * The map's declared types make the converter read each value as an Integer keyed by String.
     * rechargeGiftAble has the same signature.
     */
    @POST
    Observable<BaseBean<HashMap<String, Integer>>> getRoomScoreMap(@Url String url);

    @GET
    retrofit2.Call<BaseBean<ApplyListBean>> getApplyList(@Url String url, @Query("time") long time);

    /**
     * goodsId and goodsType are camelCase query keys.
     */
    @GET
    Observable<BaseBean<GoodsPack>> getGoodsPack(@Url String url, @Query("goodsId") int goodsId,
            @Query("goodsType") int goodsType);

    /**
     * Posts user_id, title and message_extern; the reply is a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> setUserTitle(@Url String url, @Field("user_id") int userId, @Field("title") String title,
            @Field("message_extern") String messageExtern);

    /**
     * The request bean is converted into the body.
     */
    @POST
    Observable<BaseBean<Object>> deleteComment(@Url String url, @Body DelCommentRequestBean bean);

    @POST
    Observable<BaseBean<Object>> commitAppeal(@Url String url, @Body AppealCommitBean appealCommit);

    /**
     * os is an int, while deviceId, oaid and imei are Strings; a null among them drops that field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportDeviceInfo(@Url String url, @Field("deviceId") String deviceId,
            @Field("oaid") String oaid, @Field("imei") String imei, @Field("os") int os);

    /**
     * userContractUpgrade posts the identical four keys and result type.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateContractStatus(@Url String url, @Field("user_id") int userId,
            @Field("to_user_id") int toUserId, @Field("contract_type") int contractType,
            @Field("to_contract_type") int toContractType);

    /**
     * This banUserMessage overload takes int, long, String, String after the url and returns a
     * Call. The other overload takes four numeric values before its String, so the argument types
     * decide which one compiles.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> banUserMessage(@Url String url, @Field("user_id") int userId,
            @Field("ban_time") long banTime, @Field("reason") String reason,
            @Field("message_extern") String messageExtern);

    /**
     * restrict_types is one joined string of types.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> restrictUser(@Url String url, @Field("user_id") int userId,
            @Field("restrict_types") String restrictTypes, @Field("reason") String reason,
            @Field("ban_time") long banTime, @Field("message_extern") String messageExtern);

    /**
     * Posts the same three fields as hideRoom.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> showRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * Posts the same fields as updateUserPicture.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> updateUserCoverPic(@Url String url, @Field("user_id") int userId,
            @Field("pic") String pic, @Field("message_extern") String messageExtern);

    /**
     * bind_type is an int here.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> unbindAccount(@Url String url, @Field("user_id") int userId,
            @Field("bind_type") int bindType);

    /**
     * The request bean is converted into the body; the reply is read into MomentCommentBean.
     */
    @POST
    Observable<BaseBean<MomentCommentBean>> postComment(@Url String url, @Body CommentRequestBean bean);

    /**
     * A bare POST reading the userCenter UserLuckGoodsInfoBean, like getUserLuckGoods.
     */
    @POST
    retrofit2.Call<BaseBean<UserLuckGoodsInfoBean>> getLuckGoodsInfo(@Url String url);

    /**
     * goods_types is a single int here, although other methods send goods_types as a joined
     * String.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<PackageListBean>> getPackageList(@Url String url, @Field("goods_types") int goodsTypes);

    /**
     * hand_painted_info is one pre-built string, sent with the user ids and index.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendHandPaintedGift(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("user_ids") String userIds,
            @Field("global_notice_state") int globalNoticeState, @Field("index") int index,
            @Field("hand_painted_info") String handPaintedInfo, @Field("message_extern") String messageExtern);

    /**
     * Posts three ints and no message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearMicrophone(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("microphone_index") int microphoneIndex);

    /**
     * Posts user_id, remarks and message_extern, returning a Call typed with a raw BaseBean.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean> setUserRemarks(@Url String url, @Field("user_id") int userId, @Field("remarks") String remarks,
            @Field("message_extern") String messageExtern);

    /**
     * user_id is a String here, with apply_type as an int.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> applyFriend(@Url String url, @Field("user_id") String userId,
            @Field("apply_type") int applyType, @Field("message") String message,
            @Field("message_extern") String messageExtern);

    /**
     * A GET with no parameters returning VisitorTotalBean.
     */
    @GET
    retrofit2.Call<BaseBean<VisitorTotalBean>> getVisitorTotal(@Url String url);

    /**
     * user_task_id is a String form field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<TaskRewardGoodsBean>>> receiveTaskReward(@Url String url,
            @Field("user_task_id") String userTaskId);

    /**
     * Sends only index and length, with no luck_type.
     */
    @GET
    retrofit2.Call<BaseBean<PageBean<LuckGoodsInfoBean>>> getLuckGoodsPageByIndex(@Url String url, @Query("index") int index,
            @Query("length") int length);

    /**
     * Posts one extract_no String.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> cancelWithdraw(@Url String url, @Field("extract_no") String extractNo);

    /**
     * getCollectCardList reads the same type but keys on user_id.
     */
    @GET
    Observable<BaseBean<CollectionCardBean>> getCollectionCard(@Url String url, @Query("userId") int userId);

    /**
     * The request bean is converted into the body.
     */
    @POST
    Observable<BaseBean<Object>> likeMoment(@Url String url, @Body LikeRequestBean bean);

    /**
     * Posts mobile and code; the reply is a BindPhoneBean, as for bindPhone.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<BindPhoneBean>> bindPhoneCode(@Url String url, @Field("mobile") String mobile,
            @Field("code") String code);

    /**
     * The payload is a raw HashMap. listGoodsByShopTypes has the same signature.
     */
    @GET
    Observable<BaseBean<HashMap>> getShopConfigMap(@Url String url, @Query("shop_types") String shopTypes);

    /**
     * The more_time header is added and six fields are posted. money is an int, so amounts reach
     * the server as whole numbers only.
     */
    @FormUrlEncoded
    @Headers("more_time:1")
    @POST
    retrofit2.Call<BaseBean<PayOrderBean>> rechargeBagOrder(@Url String url, @Field("recharge_type") int rechargeType,
            @Field("bag_id") String bagId, @Field("recharge_no") String rechargeNo, @Field("pay_type") int payType,
            @Field("pay_data") String payData, @Field("money") int money);

    /**
     * A bare POST; mxGetInvitationRoomInfo has the same signature and result.
     */
    @POST
    Observable<BaseBean<MxMatchRoomResultBean>> matchMxRoom(@Url String url);

    /**
     * Posts camelCase signDate and userId and reads a boxed Integer; checkSign asks with
     * snake_case keys through a GET.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> getSignState(@Url String url, @Field("signDate") String signDate,
            @Field("userId") String userId);

    /**
     * Five fields, including the receiver id and a state int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeFaceGoods(@Url String url, @Field("goods_shop_id") int goodsShopId,
            @Field("goods_exchange_num") int goodsExchangeNum, @Field("goods_receive_user_id") int goodsReceiveUserId,
            @Field("face_exchange_state") int faceExchangeState, @Field("message_extern") String messageExtern);

    /**
     * goodsUserFirstRechargeRecord reads the same list through a POST.
     */
    @GET
    Observable<BaseBean<List<FirstRechargeStateBeanRecord>>> getFirstRechargeRecords(@Url String url);

    /**
     * The same signature and raw HashMap result as getGoodsTypeMap.
     */
    @GET
    Observable<BaseBean<HashMap>> getGoodsConfigMap(@Url String url, @Query("goods_type") int goodsType);

    /**
     * Four int query values; like getForeignBillList but without foreign_type.
     */
    @GET
    retrofit2.Call<BaseBean<BillRespBean>> getMonthBillList(@Url String url, @Query("year") int year,
            @Query("month") int month, @Query("index") int index, @Query("length") int length);

    /**
     * getAchievementRankList reads the same type as an Observable.
     */
    @GET
    retrofit2.Call<BaseBean<AchievementRankBean>> getAchievementRank(@Url String url);

    /**
     * lastPostTime is a boxed Long, so null drops it; a value such as 1700000000000L becomes
     * lastPostTime=1700000000000.
     */
    @GET
    Observable<BaseBean<MomentPostBean>> getMomentPost(@Url String url, @Query("lastPostTime") Long lastPostTime);

    /**
     * user_ids is one joined string; unkickUsers posts the same four keys.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> removeUsersFromRoom(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") String roomType, @Field("user_ids") String userIds,
            @Field("message_extern") String messageExtern);

    /**
     * getUserCollectLevel has the same signature and result.
     */
    @GET
    Observable<BaseBean<CollectionUserLevelBean>> getCollectionUserLevel(@Url String url, @Query("user_id") int userId);

    /**
     * taskListTaskRewardInfo reads the same list but keys on group_id rather than groupId.
     */
    @GET
    Observable<BaseBean<List<TaskRewardGoodsBean>>> getTaskRewardGoods(@Url String url, @Query("groupId") String groupId);

    /**
     * postId is a boxed Long, so a null drops it while userId is always sent.
     */
    @POST
    Observable<BaseBean<String>> sharePost(@Url String url, @Query("postId") Long postId, @Query("userId") int userId);

    /**
     * Both values go in the URL query of a POST with an empty body.
     */
    @POST
    Observable<BaseBean<Object>> banMomentUser(@Url String url, @Query("user_id") int userId,
            @Query("ban_time") long banTime);

    /**
     * Both ids are Strings in the form body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> useGoods(@Url String url, @Field("user_goods_id") String userGoodsId,
            @Field("goods_id") String goodsId);

    /**
     * Posts user_ids as one joined string.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> removeBlackListUsers(@Url String url, @Field("user_ids") String userIds);

    /**
     * postId is a String here, while sharePost takes it as a Long.
     */
    @GET
    Observable<BaseBean<MomentPostDetailBean>> getMomentDetail(@Url String url, @Query("postId") String postId,
            @Query("userId") int userId);

    /**
     * A GET returning a list of GiftWallBean.
     */
    @GET
    retrofit2.Call<BaseBean<List<GiftWallBean>>> getGiftWall(@Url String url);

    /**
     * getCachedVoiceUserInfo has the same signature and result.
     */
    @GET
    Observable<BaseBean<CurrentRoomInfo>> getCurrentRoomInfo(@Url String url);

    /**
     * userId is camelCase in the query; the payload is a list of Strings.
     */
    @GET
    Observable<BaseBean<ArrayList<String>>> getUserTags(@Url String url, @Query("userId") int userId);

    /**
     * The payload type is written fully qualified because the imported UserLuckGoodsInfoBean is a
     * different class. The four ints go in the URL query of a POST, while luckRoomDraw posts the
     * same values as form fields.
     */
    @POST
    Observable<BaseBean<com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean>> luckyDraw(@Url String url,
            @Query("times") int times, @Query("num") int num, @Query("room_id") int roomId,
            @Query("room_type") int roomType);

    /**
     * Posts one index int.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> deleteUserPic(@Url String url, @Field("user_pic_index") int userPicIndex);

    /**
     * app_id is an int, and the identifier strings are dropped when null.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportActivation(@Url String url, @Field("app_id") int appId,
            @Field("android_id") String androidId, @Field("oaid") String oaid, @Field("imei") String imei,
            @Field("mac") String mac, @Field("channel") String channel);

    /**
     * getUserTimeInfo has the same signature and result.
     */
    @GET
    Observable<BaseBean<UserTimeDataInfoBean>> getUserTimeData(@Url String url);

    @GET
    Observable<BaseBean<UserMomentsBannedInfoBean>> getMomentBanInfo(@Url String url);

    /**
     * optType and ruleNo are camelCase here; updateUserTime posts the same values as opt_type and
     * rule_no. Both read a boxed Long.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Long>> getRuleValue(@Url String url, @Field("optType") String optType,
            @Field("ruleNo") String ruleNo);

    /**
     * The boxed Integer may be null.
     */
    @GET
    Observable<BaseBean<Integer>> getPendingCount(@Url String url);

    /**
     * A GET returning a list of VersionSwitchItemBean.
     */
    @GET
    Observable<BaseBean<List<VersionSwitchItemBean>>> getVersionSwitches(@Url String url);

    /**
     * A bare POST with an empty body.
     */
    @POST
    Observable<BaseBean<Object>> clearVisitors(@Url String url);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> sendSmsVerify(@Url String url, @Field("mobile") String mobile);

    /**
     * revokeSetUserIdentify posts the identical keys; expire_time is a long.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setUserIdentify(@Url String url, @Field("user_id") int userId,
            @Field("identify_id") String identifyId, @Field("expire_time") long expireTime,
            @Field("message_extern") String messageExtern);

    /**
     * getLuckUserRank has the same signature and result.
     */
    @GET
    Observable<BaseBean<UserLuckRanksInfoBean>> getUserLuckRanks(@Url String url);

    /**
     * Six query values on a GET; pic_list is one joined string.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> reportUserContent(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("user_id") int userId, @Query("report_type") int reportType,
            @Query("content") String content, @Query("pic_list") String picList);

    /**
     * A POST with user_id as a String in the query, returning a list of UserWorthTopInfoBean
     * through a Call.
     */
    @POST
    retrofit2.Call<BaseBean<List<UserWorthTopInfoBean>>> getTitle(@Url String url, @Query("user_id") String userId);

    /**
     * Three int form fields, including lock_level.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> lockGoods(@Url String url, @Field("goods_id") int goodsId,
            @Field("goods_type") int goodsType, @Field("lock_level") int lockLevel);

    /**
     * The request bean is converted into the body.
     */
    @POST
    Observable<BaseBean<Object>> publishPost(@Url String url, @Body PostPublishRequestBean bean);

    /**
     * editUserSurfing has the same signature; both convert SurfingEditReq into the body.
     */
    @POST
    Observable<BaseBean<Object>> updateSurfing(@Url String url, @Body SurfingEditReq request);

    /**
     * Posts user_id, remarks and message_extern like setUserRemarks, but as an Observable.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateFriendRemarks(@Url String url, @Field("user_id") int userId, @Field("remarks") String remarks,
            @Field("message_extern") String messageExtern);

    /**
     * Posts userId camelCase; signInfo reads the same type with user_id in a GET.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<AutoGraphBean>> getAutoGraph(@Url String url, @Field("userId") String userId);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> getRankTargetsDetail(@Url String url);

    /**
     * The more_time header is added to this multipart upload; the reply is a raw BaseBean.
     */
    @Headers("more_time:1")
    @POST
    Observable<BaseBean> uploadVideo(@Url String url, @Body MultipartBody body);

    /**
     * user_goods_ids goes in the URL query of a POST; goodsDecomposes posts the same key as a form
     * field.
     */
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> getGoodsByIds(@Url String url, @Query("user_goods_ids") String userGoodsIds);

    /**
     * getHornMessageList has the same signature and result.
     */
    @GET
    Observable<BaseBean<ArrayList<VoiceHornMessageBean>>> getVoiceHornMessages(@Url String url);

    @POST
    retrofit2.Call<BaseBean<Object>> pingServer(@Url String url);

    /**
     * searchFriendUsers has the same parameters and result; searchUsers adds search_type.
     */
    @GET
    Observable<BaseBean<SearchFriendBean>> searchFriends(@Url String url, @Query("content") String content,
            @Query("sex") int sex, @Query("city") String city, @Query("min_age") int minAge,
            @Query("max_age") int maxAge, @Query("index") int index, @Query("length") int length);

    /**
     * getTimeConfig has the same signature and result.
     */
    @GET
    Observable<BaseBean<List<TimeConfigInfoBean>>> getTimeConfigs(@Url String url);

    @POST
    Observable<BaseBean<Object>> keepOnline(@Url String url);

    /**
     * The more_time header is added; the reply is a String payload.
     */
    @Headers("more_time:1")
    @POST
    Observable<BaseBean<String>> uploadLargeFile(@Url String url, @Body MultipartBody body);

    /**
     * The more_time header is added, and five fields are posted, with bag_id and recharge_no as
     * Strings.
     */
    @FormUrlEncoded
    @Headers("more_time:1")
    @POST
    retrofit2.Call<BaseBean<PayOrderBean>> rechargeOrder(@Url String url, @Field("platform_type") int platformType,
            @Field("recharge_type") int rechargeType, @Field("bag_id") String bagId,
            @Field("recharge_no") String rechargeNo, @Field("pay_data") String payData);

    /**
     * playMusic posts the identical fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> playRoomMusic(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("music_id") int musicId, @Field("message_extern") String messageExtern);

    /**
     * getBanUserList has the same parameters and result, while getSurfingUserPageByType takes
     * room_type as a String.
     */
    @GET
    Observable<BaseBean<PageBean<UserInfoRespBean>>> getSurfingUserPage(@Url String url, @Query("room_type") int roomType,
            @Query("surfing") int surfing, @Query("index") int index, @Query("length") int length);

    /**
     * goods_id and goods_type are ints in the query.
     */
    @GET
    retrofit2.Call<BaseBean<List<ShopGoodsInfoListBean>>> getShopGoodsList(@Url String url, @Query("goods_id") int goodsId,
            @Query("goods_type") int goodsType);

    /**
     * Eight query values on a GET, with room_id and room_type among them.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> reportRoomContent(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("room_id") int roomId, @Query("room_type") int roomType,
            @Query("report_type") int reportType, @Query("content") String content, @Query("pic_list") String picList);

    /**
     * The extra text goes under extern, not message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> inviteUserToMic(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("extern") String extern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateRoomNotice(@Url String url, @Field("room_id") int roomId,
            @Field("message_extern") String messageExtern);

    /**
     * toUserId is camelCase; getUserAchievementInfo reads the same type keyed on user_id.
     */
    @GET
    retrofit2.Call<BaseBean<UserAchievementVoBean>> getUserAchievement(@Url String url, @Query("toUserId") int toUserId);

    /**
     * Two int form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateRoomMessageType(@Url String url, @Field("room_id") int roomId,
            @Field("message_type") int messageType);

    @POST
    Observable<BaseBean> uploadAvatar(@Url String url, @Body MultipartBody body);

    /**
     * userMatchingPercentage has the same signature and result.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<UserMatchBean>> matchUser(@Url String url, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> removeFriend(@Url String url, @Field("user_id") int userId);

    /**
     * The counterpart of openMicrophone.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> closeMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("microphone_index") int microphoneIndex, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> deleteGameCard(@Url String url, @Field("game_id") int gameId);

    /**
     * Posts the same six fields as sendGift but reads a GoodsNumInfoBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GoodsNumInfoBean>> sendGiftForResult(@Url String url, @Field("user_id") String userId,
            @Field("gift_id") int giftId, @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType,
            @Field("global_notice_state") int globalNoticeState, @Field("message_extern") String messageExtern);

    /**
     * joinRoom posts the identical six fields. A null password drops the password field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> enterRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("password") String password, @Field("action_id") String actionId,
            @Field("message_extern") String messageExtern);

    /**
     * The element type is the nested MyFollowRespBean.RoomShowInfoBean.
     */
    @GET
    retrofit2.Call<BaseBean<List<MyFollowRespBean.RoomShowInfoBean>>> getFollowRoomShowList(@Url String url);

    /**
     * Three String fields; the reply is read into MobileVerifyResultBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<MobileVerifyResultBean>> verifyMobile(@Url String url, @Field("mobile") String mobile,
            @Field("code") String code, @Field("user_id") String userId);

    /**
     * Both ints go in the URL query of a POST. goodsDecompose posts the same keys as form fields.
     */
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> exchangeGoodsNumber(@Url String url, @Query("user_goods_id") int userGoodsId,
            @Query("goods_exchange_num") int goodsExchangeNum);

    /**
     * Posts four fields and reads a KeepAliveRespBean.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<KeepAliveRespBean>> keepAlive(@Url String url, @Field("room_id") int roomId,
            @Field("room_type") int roomType, @Field("microphone_index") int microphoneIndex,
            @Field("message_extern") String messageExtern);

    /**
     * Posts one balance int; the ExchangeGoldBean reply comes back through a Call.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<ExchangeGoldBean>> exchangeGold(@Url String url, @Field("balance") int balance);

    /**
     * getDailySignList has the same signature and result.
     */
    @GET
    Observable<BaseBean<DailySignInfoBean>> getDailySignInfo(@Url String url);

    /**
     * Posts balance and goods_type as ints.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<List<GoodsNumInfoBean>>> getGoodsNumByType(@Url String url, @Field("balance") int balance,
            @Field("goods_type") int goodsType);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> addFriend(@Url String url, @Field("user_id") int userId);

    /**
     * This leaveRoom overload takes two ints after the url and returns a raw BaseBean. The
     * overload near the end adds message_extern, so (url, 30, 1) resolves here.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean> leaveRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);

    /**
     * luck_type is a String; getLuckUserHistoryGroup has the same signature.
     */
    @GET
    Observable<BaseBean<PageBean<WinningHistoryBean>>> getWinningHistory(@Url String url, @Query("luck_type") String luckType,
            @Query("index") int index, @Query("length") int length);

    /**
     * Six ints and no Strings, so every parameter appears in the query on every call.
     */
    @GET
    retrofit2.Call<BaseBean<Object>> syncRoomNumber(@Url String url, @Query("type") int type,
            @Query("self_user_id") int selfUserId, @Query("room_id") int roomId, @Query("room_type") int roomType,
            @Query("local_room_num") int localRoomNum, @Query("room_num") int roomNum);

    /**
     * The boxed Integer may be null.
     */
    @GET
    Observable<BaseBean<Integer>> getMessageCount(@Url String url);

    // Declared from the calls in app/api and the other request classes; the field names follow the
    // caller's argument names.
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> activityShare(@Url String url, @Field("id_hash_code") String idHashCode);

    /**
     * user_id is a String, and cur_user_info is a pre-built string.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> applyFriendLike(@Url String url, @Field("user_id") String userId, @Field("cur_user_info") String curUserInfo);

    /**
     * selectTalk posts the identical fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> applyTalk(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("topic_id") int topicId, @Field("message_extern") String messageExtern);

    /**
     * kickUser posts the identical six fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> ban(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banHornMessage(@Url String url, @Field("user_id") int userId, @Field("ban_time") long banTime);

    /**
     * unbanMicrophoneVoice posts the same fields under mic_id.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banMicrophoneVoice(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("mic_id") int micId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cancelTemporaryRecommend(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);

    /**
     * The GET puts sign_date and user_id in the query and reads a boxed Integer.
     */
    @GET
    Observable<BaseBean<Integer>> checkSign(@Url String url, @Query("sign_date") String signDate, @Query("user_id") String userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> cleanRoomSendRank(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);

    @POST
    Observable<BaseBean<Object>> clearAllFriendApplies(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearFriend(@Url String url, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> clearFriendApply(@Url String url, @Field("user_id") String userId);

    @POST
    Observable<BaseBean<Object>> clearToken(@Url String url);

    @POST
    Observable<BaseBean<Object>> createRoom(@Url String url, @Body MultipartBody multipartBody);

    @POST
    Observable<BaseBean<Object>> deleteAllFriends(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> doCumulSign(@Url String url, @Field("days") int days);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<RepairSignInfoBean.SignGoodsInfoBean>>> doDailySign(@Url String url, @Field("days") int days);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> doSign(@Url String url, @Field("sign_date") String signDate, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> drawGoods(@Url String url, @Field("draw_key") String drawKey);

    @POST
    Observable<BaseBean<Object>> editUserSurfing(@Url String url, @Body SurfingEditReq surfingEditReq);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> endMicrophoneTime(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("mic_id") int micId, @Field("message_extern") String messageExtern);

    @GET
    Observable<BaseBean<List<UserSimpleInfoBean>>> findCp(@Url String url, @Query("sex") int sex, @Query("role_id") int roleId);

    /**
     * type is a byte and is written as its decimal value.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> followFriend(@Url String url, @Field("user_id") String userId, @Field("cur_user_info") String curUserInfo, @Field("type") byte type);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> followRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    @GET
    Observable<BaseBean<UserApplyNumBean>> friendApplyNum(@Url String url);

    @GET
    Observable<BaseBean<List<FollowRoomBean>>> friendListInRoom(@Url String url);

    @GET
    Observable<BaseBean<OnlineNumBean>> friendRoomFirst(@Url String url);

    @GET
    Observable<BaseBean<List<FriendInfoBean>>> friendRoomList(@Url String url);

    @POST
    Observable<BaseBean<ArrayList<RecommendLugBean>>> gameCertificationRecommend(@Url String url);

    @GET
    Observable<BaseBean<AchievementRankBean>> getAchievementRankList(@Url String url);

    @GET
    Observable<BaseBean<FriendListInfoBean>> getAllFriendList(@Url String url, @Query("time") long time);

    @GET
    Observable<BaseBean<PageBean<UserInfoRespBean>>> getBanUserList(@Url String url, @Query("room_type") int roomType, @Query("surfing") int surfing, @Query("index") int index, @Query("length") int length);

    @GET
    Observable<BaseBean<ArrayList<PrivilegeRewardStateBean>>> getBlackGoldUserTaskState(@Url String url);

    @GET
    Observable<BaseBean<Integer>> getCachedUserVoice(@Url String url);

    @GET
    Observable<BaseBean<CurrentRoomInfo>> getCachedVoiceUserInfo(@Url String url);

    /**
     * Two snake_case query keys, where getCollectionCardDetail uses camelCase.
     */
    @GET
    Observable<BaseBean<CollectionCardDetailBean>> getCollectCardDetail(@Url String url, @Query("collect_card_id") int collectCardId, @Query("user_id") int userId);

    @GET
    Observable<BaseBean<CollectionCardBean>> getCollectCardList(@Url String url, @Query("user_id") int userId);

    @GET
    Observable<BaseBean<List<RankingListRespBean>>> getConsumeRank(@Url String url, @Query("room_id") int roomId, @Query("room_type") String roomType, @Query("type") int type, @Query("message_extern") String messageExtern);

    @GET
    Observable<BaseBean<User>> getCurrentUser(@Url String url);

    @GET
    Observable<BaseBean<DailySignInfoBean>> getDailySignList(@Url String url);

    @GET
    retrofit2.Call<BaseBean<UserFriendListInfoBean<UserFriendApplyInfoBean>>> getFriendApplyToList(@Url String url, @Query("time") long time);

    @GET
    Observable<BaseBean<Object>> getFriendIntegralState(@Url String url, @Query("user_id") int userId);

    @GET
    Observable<BaseBean<UserFriendListInfoBean<UserFriendInfoBean>>> getFriendSubList(@Url String url, @Query("time") long time);

    @GET
    Observable<BaseBean<FriendTitleInfoBean>> getFriendTitles(@Url String url, @Query("version") int version);

    @GET
    retrofit2.Call<BaseBean<Object>> getGlobalSubAchievementFinished(@Url String url);

    @GET
    Observable<BaseBean<PageBean<GarriRaBean>>> getGoodsWall(@Url String url, @Query("global_type") int globalType, @Query("index") int index, @Query("length") int length);

    @GET
    Observable<BaseBean<ArrayList<VoiceHornMessageBean>>> getHornMessageList(@Url String url);

    @GET
    Observable<BaseBean<MySubordinateBean>> getInvitationCommissionList(@Url String url, @Query("user_id") int userId, @Query("page_index") int pageIndex, @Query("num") int num);

    @GET
    Observable<BaseBean<LuckGoodsTurntableDatas>> getLuckGoods(@Url String url, @Query("luck_type") int luckType);

    @GET
    Observable<BaseBean<RoomLuckRanksInfoBean>> getLuckRoomRank(@Url String url);

    @GET
    Observable<BaseBean<UserLuckTimesInfoBean>> getLuckTimes(@Url String url, @Query("luck_type") int luckType);

    @GET
    Observable<BaseBean<PageBean<LuckGoodsInfoBean>>> getLuckUserHistory(@Url String url, @Query("luck_type") String luckType, @Query("index") int index, @Query("length") int length);

    @GET
    Observable<BaseBean<PageBean<WinningHistoryBean>>> getLuckUserHistoryGroup(@Url String url, @Query("luck_type") String luckType, @Query("index") int index, @Query("length") int length);

    @GET
    Observable<BaseBean<UserLuckRanksInfoBean>> getLuckUserRank(@Url String url);

    @GET
    Observable<BaseBean<List<MedalItem>>> getMedalCardList(@Url String url, @Query("position") int position, @Query("uid") int uid);

    @GET
    Observable<BaseBean<List<MicInfoListRespBean>>> getMicrophoneList(@Url String url, @Query("room_type") int roomType);

    @GET
    Observable<BaseBean<String>> getPostContent(@Url String url, @Query("post_id") long postId, @Query("type") int type);

    @GET
    Observable<BaseBean<Integer>> getRandomButton(@Url String url, @Query("room_id") int roomId, @Query("room_type") String roomType);

    @GET
    Observable<BaseBean<VoiceRandomBean>> getRandomRoom(@Url String url, @Query("without_room_ids") String withoutRoomIds);

    @GET
    Observable<BaseBean<RedGoodsVersionInfoBean>> getRedGoods(@Url String url, @Query("version") String version);

    @GET
    Observable<BaseBean<List<RedInfoBean>>> getRedRoomList(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    @GET
    Observable<BaseBean<Integer>> getRedTime(@Url String url, @Query("red_id") String redId);

    @GET
    Observable<BaseBean<List<RoomSkyLuckBean>>> getRedUserList(@Url String url, @Query("red_id") String redId);

    @GET
    Observable<BaseBean<List<GiftRecordRespBean>>> getRoomSendRank(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    @GET
    Observable<BaseBean<UserInfoRespBean>> getRoomUser(@Url String url);

    @GET
    Observable<BaseBean<List<RoomSelectTopicBean>>> getSelectTalkList(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    @GET
    Observable<BaseBean<List<UserInfoRespBean>>> getSystemAdminList(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    @GET
    Observable<BaseBean<List<TimeConfigInfoBean>>> getTimeConfig(@Url String url);

    @GET
    Observable<BaseBean<UserAchievementVoBean>> getUserAchievementInfo(@Url String url, @Query("user_id") int userId);

    @GET
    Observable<BaseBean<List<UserInfoRespBean>>> getUserAdminList(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType);

    @GET
    Observable<BaseBean<FlashShotBanDetailsBean>> getUserBanTimes(@Url String url);

    @GET
    Observable<BaseBean<CollectionUserLevelBean>> getUserCollectLevel(@Url String url, @Query("user_id") int userId);

    @GET
    retrofit2.Call<BaseBean<HashMap>> getUserRemarksList(@Url String url);

    @GET
    retrofit2.Call<BaseBean<List<UserRewardReceiveInfoBean>>> getUserRewardReceiveInfo(@Url String url);

    @GET
    Observable<BaseBean<UserCardLockerBean>> getUserRoomCard(@Url String url, @Query("uid") int uid);

    @GET
    Observable<BaseBean<UserTimeDataInfoBean>> getUserTimeInfo(@Url String url);

    @GET
    Observable<BaseBean<List<Integer>>> getWeekGoodsList(@Url String url);

    /**
     * Both ints are posted as form fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> goodsDecompose(@Url String url, @Field("user_goods_id") int userGoodsId, @Field("goods_exchange_num") int goodsExchangeNum);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> goodsDecomposes(@Url String url, @Field("user_goods_ids") String userGoodsIds);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> goodsExchange(@Url String url, @Field("goods_id") int goodsId, @Field("goods_num") int goodsNum);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> goodsGive(@Url String url, @Field("goods_id") int goodsId, @Field("goods_num") int goodsNum, @Field("goods_receive_user_id") int goodsReceiveUserId, @Field("type") int type, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<HashMap>> goodsShop(@Url String url, @Field("goods_type") int goodsType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<ShopInfoBean>>> goodsShopByType(@Url String url, @Field("goods_type") int goodsType);

    /**
     * Shares its keys with sendUserGoods.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> goodsTransfer(@Url String url, @Field("user_goods_id") int userGoodsId, @Field("goods_receive_user_id") int goodsReceiveUserId, @Field("goods_num") int goodsNum);

    /**
     * Sends the same values as decomposeGoods, but in a form body.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<LinkedHashMap>> goodsTypes(@Url String url, @Field("goods_types") String goodsTypes, @Field("decomposed") int decomposed, @Field("send") boolean send);

    @POST
    Observable<BaseBean<List<FirstRechargeStateBeanRecord>>> goodsUserFirstRechargeRecord(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> goodsWallErasure(@Url String url, @Field("shop_id") String shopId, @Field("goods_id") String goodsId);

    @GET
    Observable<BaseBean<Boolean>> hasUnreceivedCollectCard(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> inviteToMicrophone(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("mic_id") int micId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> joinRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("password") String password, @Field("action_id") String actionId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> kickUser(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    @GET
    retrofit2.Call<BaseBean<List<AchievementRankBannerBean>>> listFinishedSubAchievements(@Url String url);

    @GET
    Observable<BaseBean<HashMap>> listGoodsByShopTypes(@Url String url, @Query("shop_types") String shopTypes);

    @GET
    Observable<BaseBean<ArrayList<LevelListRewardBean>>> listLevelReward(@Url String url, @Query("user_id") int userId);

    @GET
    Observable<BaseBean<LinkedHashMap<String, ArrayList<PermanentDressBean>>>> listNoExpireDecorations(@Url String url, @Query("user_id") int userId, @Query("goods_types") String goodsTypes);

    @GET
    Observable<BaseBean<DressUpMallBean>> listShopGoods(@Url String url, @Query("shop_type") int shopType);

    @GET
    Observable<BaseBean<StationMessageData>> listStationMessages(@Url String url, @Query("version") long version);

    @GET
    retrofit2.Call<BaseBean<GameDataBean>> listUserGameCertification(@Url String url, @Query("data") int data);

    @GET
    Observable<BaseBean<ArrayList<BlackGoldMissionBean>>> listUserTaskAllInfo(@Url String url, @Query("groupId") String groupId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<RollResultBean>> luckBalanceDraw(@Url String url, @Field("roll_num") int rollNum, @Field("free_num") int freeNum);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<HashMap>> luckBalanceGoods(@Url String url, @Field("goods_type") int goodsType);

    /**
     * Uses the fully qualified UserLuckGoodsInfoBean, like luckyDraw, but posts its values as form
     * fields.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<com.brarito.guigui.lantaren.bean.resp.UserLuckGoodsInfoBean>> luckRoomDraw(@Url String url, @Field("times") int times, @Field("num") int num, @Field("room_id") int roomId, @Field("room_type") int roomType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<RollResultBean>> luckTreasureBox(@Url String url, @Field("goods_id") int goodsId, @Field("gift_num") int giftNum, @Field("goods_type") int goodsType, @Field("room_id") int roomId, @Field("room_type") int roomType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> microphoneDown(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> microphoneUpWithGift(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("mic_id") int micId, @Field("message_extern") String messageExtern);

    @POST
    Observable<BaseBean<MxMatchRoomResultBean>> mxGetInvitationRoomInfo(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<InviteMxResultBean>> mxRoomOwnersInvitation(@Url String url, @Field("invite_user_id") int inviteUserId, @Field("self_room_id") int selfRoomId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Integer>> openRed(@Url String url, @Field("red_id") String redId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> playMusic(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("music_id") int musicId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> postEvents(@Url String url, @Field("string") String string);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> prohibitAll2(@Url String url, @Field("owner_user_id") int ownerUserId, @Field("message") String message, @Field("ban_time") long banTime, @Field("message_extern") String messageExtern);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> rankDayRankRevenueList(@Url String url);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> rankDayRankSendList(@Url String url);

    @GET
    Observable<BaseBean<LeaderBoardBean>> rankHistoryListByTag(@Url String url, @Query("rank_tag_type") int rankTagType, @Query("rank_time_type") int rankTimeType);

    @GET
    Observable<BaseBean<LeaderBoardBean>> rankListByTag(@Url String url, @Query("rank_tag_type") int rankTagType, @Query("rank_time_type") int rankTimeType);

    @GET
    Observable<BaseBean<BillRespBean>> rankUserBalance(@Url String url, @Query("index") int index, @Query("length") int length, @Query("type") int type);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> rankWeekRankRevenueList(@Url String url);

    @GET
    Observable<BaseBean<RankTargetsInfoBean>> rankWeekRankSendList(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<RepairSignInfoBean>> reDoDailySign(@Url String url, @Field("days") int days);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> reDoSign(@Url String url, @Field("sign_date") String signDate, @Field("user_id") String userId);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> receiveAchievementLevelReward(@Url String url, @Field("achievement_level") int achievementLevel);

    /**
     * The fifth value goes under the key to_string.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> receiveContract(@Url String url, @Field("user_id") int userId, @Field("draw_key") String drawKey, @Field("state") String state, @Field("to_string") String toString);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> receiveLevelReward(@Url String url, @Field("type") int type, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> receiveTaskGoods(@Url String url, @Field("user_task_id") String userTaskId);

    @POST
    Observable<BaseBean<Object>> receiveTimeReward(@Url String url);

    @POST
    Observable<BaseBean<HashMap<String, Integer>>> rechargeGiftAble(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> refreshOrganToken(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> refuseMicrophoneInvite(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> registerDevice(@Url String url, @Field("type") int type, @Field("device_key") String deviceKey, @Field("process_name") String processName, @Field("imei") String imei, @Field("oaid") String oaid, @Field("channel_name") String channelName);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> replyFriendApply(@Url String url, @Field("user_id") String userId, @Field("cur_user_info") String curUserInfo);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportContractType(@Url String url, @Field("type") int type, @Field("user_id") int userId, @Field("contract_type") int contractType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportOnlineStatus(@Url String url, @Field("type") int type, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> reportUserVisit(@Url String url, @Field("to_user_id") int toUserId, @Field("visit_type") int visitType, @Field("access_hidden_switch") boolean accessHiddenSwitch);

    /**
     * Seven form fields, with product_id as an int here although createPayOrder sends it as a
     * String.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<PayOrderBean>> requestCreateOrder(@Url String url, @Field("type") int type, @Field("gift_bag_id") String giftBagId, @Field("recharge_num") String rechargeNum, @Field("pay_type") int payType, @Field("message_extern") String messageExtern, @Field("product_id") int productId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> resetAll2(@Url String url, @Field("owner_user_id") int ownerUserId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeCancelUserIdentify(@Url String url, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeCleanMicrophoneName(@Url String url, @Field("room_id") int roomId, @Field("extra") String extra);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeCleanMicrophonePic(@Url String url, @Field("room_id") int roomId, @Field("extra") String extra);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeDisableMicrophone(@Url String url, @Field("room_id") int roomId, @Field("time") long time, @Field("extra") String extra);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeRoomWarningMessage(@Url String url, @Field("room_id") int roomId, @Field("message_type") int messageType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeSetUserIdentify(@Url String url, @Field("user_id") int userId, @Field("identify_id") String identifyId, @Field("expire_time") long expireTime, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> revokeWarningRoom(@Url String url, @Field("room_id") int roomId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> rollbackUserMessage(@Url String url, @Field("message_id") String messageId, @Field("user_id") String userId, @Field("user_info") String userInfo);

    /**
     * The boolean is sent as is_refresh=true or is_refresh=false.
     */
    @GET
    Observable<BaseBean<RoomListRespBean>> roomList(@Url String url, @Query("index") int index, @Query("length") int length, @Query("is_refresh") boolean isRefresh, @Query("tag_id") String tagId);

    @GET
    Observable<BaseBean<SearchFriendBean>> searchFriendUsers(@Url String url, @Query("content") String content, @Query("sex") int sex, @Query("city") String city, @Query("min_age") int minAge, @Query("max_age") int maxAge, @Query("index") int index, @Query("length") int length);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> selectTalk(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("topic_id") int topicId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<GoodsNumInfoBean>> sendGoods(@Url String url, @Field("user_id") String userId, @Field("gift_id") int giftId, @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType, @Field("global_notice_state") int globalNoticeState, @Field("extra") String extra);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendGoodsObject(@Url String url, @Field("user_id") String userId, @Field("gift_id") int giftId, @Field("gift_num") int giftNum, @Field("goods_send_type") int goodsSendType, @Field("global_notice_state") int globalNoticeState, @Field("extra") String extra);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<ArrayList<VoiceHornResponse>>> sendHornMessage(@Url String url, @Field("room_id") int roomId, @Field("gift_id") int giftId, @Field("content") String content, @Field("combo_index") int comboIndex, @Field("at_user_json") String atUserJson, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendInvitation(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType, @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    @POST
    Observable<BaseBean<String>> sendMessage(@Url String url, @Body MultipartBody build);

    /**
     * Five query values go in the URL while the multipart body holds the picture.
     */
    @POST
    Observable<BaseBean<String>> sendPicMessage(@Url String url, @Query("room_id") int roomId, @Query("room_type") int roomType, @Query("to_user_id") int toUserId, @Query("message_type") int messageType, @Query("message_extern") String messageExtern, @Body MultipartBody body);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendRandomInvitation(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> sendRandomInvitationResult(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType, @Field("is_agree") int isAgree);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> sendSmsCode(@Url String url, @Field("mobile") String mobile);

    @POST
    Observable<BaseBean<Object>> sendUserMessage(@Url String url, @Body MultipartBody requestBody);

    /**
     * json_str carries the extra data. gift count goes under num rather than gift_num.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendVoiceGift(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("gift_id") int giftId, @Field("num") int num, @Field("send_times_id") long sendTimesId, @Field("goods_send_type") int goodsSendType, @Field("notice") int notice, @Field("json_str") String jsonStr);

    /**
     * accepts_str replaces user_id, and all_mic is an extra int.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<GiftSendRespBean>> sendVoiceGifts(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("accepts_str") String acceptsStr, @Field("gift_id") int giftId, @Field("num") int num, @Field("send_times_id") long sendTimesId, @Field("goods_send_type") int goodsSendType, @Field("notice") int notice, @Field("all_mic") int allMic, @Field("json_str") String jsonStr);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<DelFlashBean>> setAsRead(@Url String url, @Field("chat_id") int chatId, @Field("message_id") int messageId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setMicrophoneDisplayStatus(@Url String url, @Field("room_id") int roomId, @Field("mic_info_list") String micInfoList, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setMicrophoneName(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType, @Field("microphone_index") int microphoneIndex, @Field("microphone_name") String microphoneName, @Field("message_extern") String messageExtern);

    @POST
    Observable<BaseBean<Object>> setMicrophonePic(@Url String url, @Body MultipartBody multipartBody);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setRankState(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("show") int show);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setTemporaryRecommend(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("time") long time);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> setUserVoice(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    @GET
    Observable<BaseBean<AutoGraphBean>> signInfo(@Url String url, @Query("user_id") String userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> startMicrophoneTime(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("mic_id") int micId, @Field("time") long time, @Field("message_extern") String messageExtern);

    @GET
    Observable<BaseBean<StaticResourceBean>> staticResource(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> stopMusic(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> subscribeFriend(@Url String url, @Field("user_id") String userId, @Field("cur_user_info") String curUserInfo);

    /**
     * The first value goes under to_string.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> subscribeUsers(@Url String url, @Field("to_string") String toString, @Field("cur_user_info") String curUserInfo);

    @POST
    Observable<BaseBean<String>> sudLogin(@Url String url);

    @GET
    Observable<BaseBean<List<UserTaskInfoBean>>> taskGroupListUserInfo(@Url String url, @Query("groupId") String groupId);

    @GET
    Observable<BaseBean<List<TaskRewardGoodsBean>>> taskListTaskRewardInfo(@Url String url, @Query("group_id") String groupId);

    @GET
    Observable<BaseBean<Object>> taskRedDotTips(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<FirstChargeTask>>> taskUserTaskInfo(@Url String url, @Field("task_ids") String taskIds);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unban(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unbanMicrophoneVoice(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("mic_id") int micId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unbanUserMessage(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("user_id") int userId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unfollowRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> unkickUsers(@Url String url, @Field("room_id") int roomId, @Field("room_type") String roomType, @Field("user_ids") String userIds, @Field("message_extern") String messageExtern);

    @POST
    Observable<BaseBean<Object>> updateBackground(@Url String url, @Body MultipartBody multipartBody);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateFriendTitle(@Url String url, @Field("user_id") int userId, @Field("title") String title, @Field("cur_user_info") String curUserInfo);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<String>> updateGame(@Url String url, @Field("game_id") String gameId);

    @POST
    Observable<BaseBean<Object>> updateRoom(@Url String url, @Body MultipartBody multipartBody);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> updateUserList(@Url String url, @Field("user_ids") String userIds);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Long>> updateUserTime(@Url String url, @Field("opt_type") String optType, @Field("rule_no") String ruleNo);

    @POST
    Observable<BaseBean<Object>> uploadAppraisalFile(@Url String url, @Body MultipartBody build);

    @POST
    Observable<BaseBean<Object>> uploadBackground(@Url String url, @Body MultipartBody build);

    @POST
    Observable<BaseBean<String>> uploadImageFile(@Url String url, @Body MultipartBody multiPartBody);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<List<GoodsNumInfoBean>>> useProp(@Url String url, @Field("goods_id") int goodsId, @Field("goods_num") int goodsNum);

    @POST
    retrofit2.Call<BaseBean<List<ContractWaitProcessBean>>> userContractUnReceive(@Url String url);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userContractUpgrade(@Url String url, @Field("user_id") int userId, @Field("to_user_id") int toUserId, @Field("contract_type") int contractType, @Field("to_contract_type") int toContractType);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<UserMatchBean>> userMatchingPercentage(@Url String url, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userRelationContract(@Url String url, @Field("user_id") int userId);

    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> userRelationContractReceive(@Url String url, @Field("user_id") int userId, @Field("draw_key") String drawKey, @Field("state") String state, @Field("message_extern") String messageExtern);

    @POST
    Observable<BaseBean<Object>> voiceMatchOut(@Url String url);

    @GET
    Observable<BaseBean<RoomListRespBean>> voiceSearch(@Url String url, @Query("content") String content, @Query("type_id") String typeId, @Query("index") int index, @Query("length") int length);

    @GET
    Observable<BaseBean<List<RecommendLabelsBean>>> voiceSearchHostExtend(@Url String url);

    @GET
    Observable<BaseBean<List<RoomListRespBean.AudioRoomInfo>>> voiceSearchRecommend(@Url String url);

    @GET
    Observable<BaseBean<Integer>> voiceWelcome(@Url String url);

    /**
     * A GET with room_id in the query, read into TallaFenInfo.
     */
    @GET
    retrofit2.Call<BaseBean<TallaFenInfo>> getTallaFen(@Url String url, @Query("room_id") int roomId);

    /**
     * Three int query values; the boxed Boolean may be null.
     */
    @GET
    retrofit2.Call<BaseBean<Boolean>> hasNoExpireGoods(@Url String url, @Query("user_id") int userId, @Query("goods_type") int goodsType,
            @Query("goods_id") int goodsId);

    @GET
    retrofit2.Call<BaseBean<List<GoodsExchangeHistoryBean>>> getExchangeHistory(@Url String url, @Query("goods_shop_id") int goodsShopId);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> receiveActivityReward(@Url String url, @Field("activity_key") String activityKey);

    @GET
    retrofit2.Call<BaseBean<AuthenticationStatusRewardBean>> getActivityInfo(@Url String url, @Query("activity_key") String activityKey);

    /**
     * The three-int getRoomUserList overload, returning a UserInfoPageRespBean.
     */
    @GET
    Observable<BaseBean<UserInfoPageRespBean>> getRoomUserList(@Url String url, @Query("room_type") int roomType, @Query("index") int index,
            @Query("length") int length);

    /**
     * The four-argument leaveRoom overload; messageExtern null drops that field.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> leaveRoom(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("message_extern") String messageExtern);

    /**
     * The Observable getBlackList overload: room_type is a String here.
     */
    @GET
    Observable<BaseBean<PageBean<UserInfoRespBean>>> getBlackList(@Url String url, @Query("room_type") String roomType, @Query("surfing") int surfing,
            @Query("index") int index, @Query("length") int length);

    /**
     * The Observable banUserMessage overload, with room_id, room_type, user_id, time and
     * message_extern.
     */
    @FormUrlEncoded
    @POST
    Observable<BaseBean<Object>> banUserMessage(@Url String url, @Field("room_id") int roomId, @Field("room_type") int roomType,
            @Field("user_id") int userId, @Field("time") long time, @Field("message_extern") String messageExtern);

    /**
     * The one-int getMedalList overload, returning a MedalListBean.
     */
    @GET
    Observable<BaseBean<MedalListBean>> getMedalList(@Url String url, @Query("medal_list_position") int medalListPosition);

    /**
     * resetUserDesc posts the identical fields.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> resetAudioIntro(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> resetUserDesc(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    /**
     * Posts user_id, room_id and message_extern.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> resetRoomPlayDes(@Url String url, @Field("user_id") int userId,
            @Field("room_id") int roomId, @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> revokeWarningUser(@Url String url, @Field("user_id") int userId);

    /**
     * The boxed Integer elements may be null.
     */
    @GET
    retrofit2.Call<BaseBean<List<Integer>>> getUncertifiedGameList(@Url String url);

    /**
     * The ids go as one pre-joined string, in the order the caller wants them kept.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> sortUserContracts(@Url String url, @Field("user_contract_ids") String userContractIds);

    /**
     * Posts user_id and message_extern.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> removeContract(@Url String url, @Field("user_id") int userId,
            @Field("message_extern") String messageExtern);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> cancelRewardContract(@Url String url, @Field("user_id") int userId);

    /**
     * Posts one type int.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> cancelApply(@Url String url, @Field("type") int type);

    @GET
    retrofit2.Call<BaseBean<Object>> getCancelMessage(@Url String url);

    /**
     * The boxed Integer arrives through a Call and may be null.
     */
    @GET
    retrofit2.Call<BaseBean<Integer>> calculateCancelPrice(@Url String url, @Query("user_id") int userId);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> recordUserClick(@Url String url, @Field("user_id") int userId);

    /**
     * A bare POST with an empty body, returned as a Call.
     */
    @POST
    retrofit2.Call<BaseBean<Object>> modifyUserPicLocation(@Url String url);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> setLoginMode(@Url String url, @Field("user_id") int userId, @Field("type") int type);

    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> finishRecharge(@Url String url, @Field("recharge_no") String rechargeNo);

    /**
     * Both values are Strings in the form body.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> finishProductOrder(@Url String url, @Field("product_order_no") String productOrderNo,
            @Field("receipts") String receipts);

    /**
     * Posts one code String.
     */
    @FormUrlEncoded
    @POST
    retrofit2.Call<BaseBean<Object>> checkUrlCode(@Url String url, @Field("code") String code);
}
