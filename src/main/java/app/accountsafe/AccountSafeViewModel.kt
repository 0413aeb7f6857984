package app.accountsafe

import app.http.codes.awaitData
import app.http.codes.wrapThrowable
import app.manager2.GoodsManager
import app.net2.ApiClient
import app.network2.UrlManager
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.userCenter.bean.AuthenticationStatusRewardBean
import e3.g1_2
import e3.h1_2
import e3.o0_2
import r30.i1_2
import r30.i_2

class AccountSafeViewModel : g1_2() {

    /**
     *  手机绑定状态
     */
    val phoneBindStatus = o0_2<AuthenticationStatusRewardBean>()

    val phoneBindError = o0_2<ApiException>()

    /**
     * 实名认证状态
     */
    val realNameStatus = o0_2<AuthenticationStatusRewardBean>()

    val realNameError = o0_2<ApiException>()

    val activityRewardResult = o0_2<String>()

    val activityRewardError = o0_2<ApiException>()

    fun getActivityReward(activityKey: String){
        i_2.e(h1_2.a(this), i1_2.c(), null
        ) {
            val url = UrlManager.getNavUrl("simple_activity_receive");
            // Runs inside the coroutine launched on this view model's scope, so it is dropped when
            // the view model is cleared.
            val data = ApiClient.getServiceA().receiveActivityReward(url,  activityKey).awaitData()
            data.onSuccess {
                // On success the key is echoed back so observers can tell which activity was
                // rewarded.
                activityRewardResult.o(activityKey)
            }
            data.onFailure {  error ->
                activityRewardError.o(error.wrapThrowable())
            }
        }
    }

    /**
     * 获取各项状态和奖励内容
     */
    fun getAuthenticationStatusReward(activityKey: String) {
        i_2.e(h1_2.a(this), i1_2.c(), null
        ) {
            val url = UrlManager.getNavUrl("simple_activity_info");
            val data = ApiClient.getServiceA().getActivityInfo(url,  activityKey).awaitData()
            data.onSuccess {
                it.apply {
                    // Icons come only from the goods cache; an entry not yet cached leaves
                    // goodsIcon null.
                    rewardInfoList?.forEach { rewardBean ->
                       rewardBean.goodsIcon = GoodsManager.getInstance().getGoodsCached(rewardBean.goodsType,rewardBean.goodsId)?.goodsIoc
                    }

                    // Only the two BindType keys are routed; any other key's result and error are
                    // silently discarded.
                    if (activityKey == BindType.PHONE_BIND){
                        phoneBindStatus.o(this)
                    }else if (activityKey == BindType.REAL_NAME){
                        realNameStatus.o(this)
                    }
                }
            }

            data.onFailure {  error ->
                if (activityKey == BindType.PHONE_BIND){
                    phoneBindError.o(error.wrapThrowable())
                }else if (activityKey == BindType.REAL_NAME){
                    realNameError.o(error.wrapThrowable())
                }
            }
        }
    }

    /**
     * 活动 key
     */
   object BindType{
        const val PHONE_BIND = "phone_bind"
        const val REAL_NAME = "real_name"
    }
}
