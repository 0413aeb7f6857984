package service;

import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.shop.bean.DressUpMallBean;
import com.brarito.guigui.theme.room.bean.TallaFenInfo;
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean;
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean;
import com.brarito.guigui.voicecard.bean.UserAudioIntroBean;

import java.util.LinkedHashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Requests awaited from coroutines (awaitData), each against the nav URL the caller passes.
 */
public interface CommonApi {

    @GET
    Call<BaseBean<DressUpMallBean>> getDressUpMall(@Url String url, @Query("shop_type") int shopType);

    /**
     * The user's goods of the given types, grouped by type in the order the server sends them.
     */
    @GET
    Call<BaseBean<LinkedHashMap<Object, Object>>> getMyDressList(@Url String url, @Query("goods_types") String goodsTypes,
            @Query("decomposed") int decomposed, @Query("send") boolean send);

    /**
     * Puts a room style from the user's package on the room.
     */
    @FormUrlEncoded
    @POST
    Call<BaseBean<TallaFenInfo>> useTallaFenPackage(@Url String url, @Field("room_style_id") int roomStyleId,
            @Field("user_goods_id") int userGoodsId, @Field("room_id") int roomId);

    /**
     * Buys goods in the shop; the answer holds the user's new goods counts.
     */
    @FormUrlEncoded
    @POST
    Call<BaseBean<List<GoodsNumInfoBean>>> exchangeGoods(@Url String url, @Field("goods_shop_id") int goodsShopId,
            @Field("goods_exchange_num") int goodsExchangeNum);

    @GET
    Call<BaseBean<CollectionCardDetailBean>> getCollectionCardDetail(@Url String url, @Query("user_id") int userId,
            @Query("collect_card_id") int collectCardId);

    /**
     * The signed-in user's voice card.
     */
    @GET
    Call<BaseBean<UserAudioIntroBean>> getUserAudioIntro(@Url String url);

    /**
     * Deletes the signed-in user's voice card.
     */
    @POST
    Call<BaseBean<Object>> deleteAudioIntro(@Url String url);
}
