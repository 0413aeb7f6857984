/*
 * Loads activity status and claims rewards for the account-safety screen, and publishes the
 * results through LiveData pairs that observers watch. Each request runs in viewModelScope on the
 * IO dispatcher and gets its endpoint from UrlManager by a navigation key. It then awaits the call
 * and routes success or failure to the LiveData matching the activity key. Because results arrive
 * off the main thread, every update uses postValue. Status results get each reward's goodsIcon
 * filled from GoodsManager's cache before they are posted.
 */
package app.accountsafe

import app.http.codes.awaitData
import app.http.codes.wrapThrowable
import app.manager2.GoodsManager
import app.net2.ApiClient
import app.network2.UrlManager
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.userCenter.bean.AuthenticationStatusRewardBean
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountSafeViewModel : ViewModel() {

    /**
     *  手机绑定状态
     */
    val phoneBindStatus = MutableLiveData<AuthenticationStatusRewardBean>()

    /**
     * Receives failures of the status fetch only when the key is PHONE_BIND.
     */
    val phoneBindError = MutableLiveData<ApiException>()

    /**
     * 实名认证状态
     */
    val realNameStatus = MutableLiveData<AuthenticationStatusRewardBean>()

    val realNameError = MutableLiveData<ApiException>()

    /**
     * Carries back the activityKey that was claimed rather than any server payload, so observers
     * know which reward succeeded.
     */
    val activityRewardResult = MutableLiveData<String>()

    val activityRewardError = MutableLiveData<ApiException>()

    fun getActivityReward(activityKey: String){
        viewModelScope.launch(Dispatchers.IO) {
            val url = UrlManager.getNavUrl("simple_activity_receive");
            val data = ApiClient.INSTANCE.getApiService().receiveActivityReward(url,  activityKey).awaitData()
            data.onSuccess {
                activityRewardResult.postValue(activityKey)
            }
            data.onFailure {  error ->
                activityRewardError.postValue(error.wrapThrowable())
            }
        }
    }

    /**
     * 获取各项状态和奖励内容
     */
    fun getAuthenticationStatusReward(activityKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val url = UrlManager.getNavUrl("simple_activity_info");
            val data = ApiClient.INSTANCE.getApiService().getActivityInfo(url,  activityKey).awaitData()
            data.onSuccess {
                // A null success payload posts nothing, so neither status LiveData changes.
                it?.apply {
                    // The icon becomes null for any reward whose goods are not in the cache.
                    rewardInfoList?.forEach { rewardBean ->
                       rewardBean.goodsIcon = GoodsManager.getInstance().getGoodsCached(rewardBean.goodsType,rewardBean.goodsId)?.goodsIoc
                    }

                    // Keys other than the two BindType values are fetched, but their results reach
                    // no LiveData, on success or failure.
                    if (activityKey == BindType.PHONE_BIND){
                        phoneBindStatus.postValue(this)
                    }else if (activityKey == BindType.REAL_NAME){
                        realNameStatus.postValue(this)
                    }
                }
            }

            data.onFailure {  error ->
                if (activityKey == BindType.PHONE_BIND){
                    phoneBindError.postValue(error.wrapThrowable())
                }else if (activityKey == BindType.REAL_NAME){
                    realNameError.postValue(error.wrapThrowable())
                }
            }
        }
    }

    /**
     * 活动 key
     */
   object BindType{
        /**
         * Each value is both the key sent to the server and the selector for which LiveData
         * receives the result.
         */
        const val PHONE_BIND = "phone_bind"
        const val REAL_NAME = "real_name"
    }
}
