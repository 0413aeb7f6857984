/*
 * Fetches a collection card's detail from the network and flattens it into one list of typed rows
 * for display, published through LiveData. fetchCollectionCardDetail resolves the endpoint and
 * launches a coroutine on the main dispatcher. On success it hands the response to
 * buildDetailItems, which writes resultData; on failure errorData receives an ApiException. Each
 * condition category adds a header row followed by one row per item, and a single reward row
 * closes the list.
 */
package app.accountsafe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.http.codes.awaitData
import app.http.codes.wrapThrowable
import app.network2.ApiManager
import app.network2.UrlManager
import com.brarito.guigui.R
import com.brarito.guigui.base.application.App
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.userCenter.bean.CollectionCardDetailBean
import com.brarito.guigui.userCenter.bean.CollectionCardDetailItemBean
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CollectCardViewModel : ViewModel() {
    /**
     * Written only by buildDetailItems, always with the raw bean and its processed list, even when
     * the bean is null.
     */
    val resultData = MutableLiveData<CollectionCardResult>()
    val errorData = MutableLiveData<ApiException>()

    /**
     * Rows are built in a fixed order: gift, decorate, ring or token, car, medal, then reward. A
     * category whose list is null or empty adds nothing, not even its header, so a null bean
     * publishes an empty list.
     */
    private fun buildDetailItems(it: CollectionCardDetailBean?) {
        val list = mutableListOf<CollectionCardDetailItemBean>()
        // Type 0 marks header rows; the header object is created even when its category is skipped
        // and then discarded.
        val giftTitle = CollectionCardDetailItemBean(0)
        if (it?.giftConditions != null && !it.giftConditions.isNullOrEmpty()) {
            // Counts items with status above 1 as completed, so statuses 1, 2 and 3 give a title
            // ending in "2/3" after the localized label.
            val size = it.giftConditions?.filter { it.status > 1 }?.size ?: 0
            giftTitle.title =
                "${App.instance.getString(R.string.text_gift)} ${size}/${it.giftConditions.size}"
            list.add(giftTitle)
            // Each gift condition becomes a type 5 row holding its converted gift info.
            list.addAll(it.giftConditions.mapTo(mutableListOf()) { item ->
                CollectionCardDetailItemBean(5).apply {
                    gift = item.toGiftWallInfo()
                }
            })
        }
        val decorateTitle = CollectionCardDetailItemBean(0)
        if (it?.decorateConditions != null && !it.decorateConditions.isNullOrEmpty()) {
            val size = it.decorateConditions?.filter { it.status > 1 }?.size ?: 0
            decorateTitle.title =
                "${App.instance.getString(R.string.wear)} ${size}/${it.decorateConditions.size}"
            list.add(decorateTitle)
            list.addAll(it.decorateConditions.mapTo(mutableListOf()) { item ->
                CollectionCardDetailItemBean(6).apply {
                    val permanentDressBean = item.toPermanentDressBean()
                    // Copies the goods type description onto the dress bean so the row can show it
                    // without reaching into goodsInfoBean.
                    permanentDressBean.goodsTypeDes =
                        permanentDressBean.goodsInfoBean.typeDes
                    decorate = permanentDressBean
                }
            })
        }
        val ringTitle = CollectionCardDetailItemBean(0)
        if (it?.ringOrTokenConditions != null && !it.ringOrTokenConditions.isNullOrEmpty()) {
            val size = it.ringOrTokenConditions?.filter { it.status > 1 }?.size ?: 0
            ringTitle.title =
                "${App.instance.getString(R.string.text_ring_or_token)} ${size}/${it.ringOrTokenConditions.size}"
            list.add(ringTitle)
            // Ring or token rows and car rows both fill commonBean and differ only by their type
            // codes, 8 and 9.
            list.addAll(it.ringOrTokenConditions.mapTo(mutableListOf()) { item ->
                CollectionCardDetailItemBean(8).apply {
                    val permanentDressBean = item.toPermanentDressBean()
                    permanentDressBean.goodsTypeDes =
                        permanentDressBean.goodsInfoBean.typeDes
                    commonBean = permanentDressBean
                }
            })
        }
        val carTitle = CollectionCardDetailItemBean(0)
        if (it?.carConditions != null && !it.carConditions.isNullOrEmpty()) {
            val size = it.carConditions?.filter { it.status > 1 }?.size ?: 0
            carTitle.title =
                "${App.instance.getString(R.string.join_effect)} ${size}/${it.carConditions.size}"
            list.add(carTitle)
            list.addAll(it.carConditions.mapTo(mutableListOf()) { item ->
                CollectionCardDetailItemBean(9).apply {
                    val permanentDressBean = item.toPermanentDressBean()
                    permanentDressBean.goodsTypeDes =
                        permanentDressBean.goodsInfoBean.typeDes
                    commonBean = permanentDressBean
                }
            })
        }
        val medalTitle = CollectionCardDetailItemBean(0)
        if (it?.medalConditions != null && !it.medalConditions.isNullOrEmpty()) {
            val size = it.medalConditions?.filter { it.status > 1 }?.size ?: 0
            medalTitle.title = "${App.instance.getString(
                R.string.medal
            )} ${size}/${it.medalConditions.size}"
            list.add(medalTitle)
            // Medal rows use type 7 and hold the converted medal.
            list.addAll(it.medalConditions.mapTo(mutableListOf()) { item ->
                CollectionCardDetailItemBean(7).apply {
                    medal = item.toMedal()
                }
            })
        }

        if (it?.rewardGoodsList != null && !it.rewardGoodsList.isNullOrEmpty()) {
            it.rewardGoodsList.forEach { item ->
                item.goodsIoc
            }
            // All reward goods share one type 4 row at the end of the list rather than one row per
            // item.
            val rewardItem = CollectionCardDetailItemBean(4).apply {
                this.rewardGoodsList = it.rewardGoodsList
            }
            list.add(rewardItem)
        }
        // Assigned with value, not postValue, so this must run on the main thread, as it does
        // inside the Main coroutine.
        resultData.value = CollectionCardResult(it, list)
    }

    /**
     * pageNum and pageSize go straight into the request; each call starts a new request, and the
     * latest completion overwrites resultData or errorData.
     */
    fun fetchCollectionCardDetail(pageNum: Int, pageSize: Int) {
        val cardDetail = UrlManager.getNavUrl("collect_card_detail")
        // This assigns LiveData with value, not postValue, so it relies on the dispatcher being
        // Dispatchers.Main.
        viewModelScope.launch(Dispatchers.Main) {
            ApiManager.INSTANCE.commonApi.getCollectionCardDetail(cardDetail, pageNum, pageSize)
                .awaitData()
                .onSuccess {
                    buildDetailItems(it)
                }
                .onFailure {
                    // wrapThrowable turns the failure into the ApiException type that errorData
                    // holds.
                    errorData.setValue(it.wrapThrowable())
                }
        }
    }

    /**
     * Lets observers read the raw response alongside the flattened rows; originalData is null when
     * the response carried no data.
     */
    data class CollectionCardResult(
        val originalData: CollectionCardDetailBean?,
        val processedList: List<CollectionCardDetailItemBean>
    ) {

    }

}
