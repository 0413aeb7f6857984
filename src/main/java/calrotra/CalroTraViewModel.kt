/*
 * Loads the room-decoration shop and the user's owned decoration packages, and sends the wear and
 * exchange requests, each on an IO coroutine in the view model scope. Results and errors go out
 * through separate LiveData pairs via postValue. Shop goods and owned packages are enriched by
 * matching them against ResourceDataManager's item list on goodsId plus goodsType, and shop goods
 * also against hot level configs. Owned packages pass through parsePackageData, which flattens the
 * response map, and then buildPackageList, which rebuilds the shared CalroTraDataManager state and
 * the sectioned display list.
 */
package calrotra

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.common.bean.TallaFenItemBean
import com.brarito.guigui.gift.bean.PackageInfoBean
import com.brarito.guigui.shop.bean.DressUpMallBean
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean
import com.brarito.guigui.theme.room.bean.TallaFenInfo
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import app.http.codes.awaitData
import app.http.codes.wrapThrowable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch


import app.network2.ApiManager
import app.network2.UrlManager

import resource.ResourceDataManager

import ui.CalroTraDataManager

import app.util.AppCommonUtils
import app.util.Logger

/**
 * Coroutines started here run in viewModelScope, so they are cancelled when this view model is
 * cleared, and any LiveData post still pending is then dropped.
 */
class CalroTraViewModel : ViewModel() {

    /**
     * Each result LiveData has a matching error LiveData. Both are filled with postValue from IO
     * threads, so if several values are posted before the main thread dispatches, observers see
     * only the latest one.
     */
    val dressUpMallData = MutableLiveData<DressUpMallBean>()
    val mallError = MutableLiveData<ApiException>()
    val packageList = MutableLiveData<List<PackageInfoBean>>()
    val packageError = MutableLiveData<ApiException>()
    val tallaFenInfo = MutableLiveData<TallaFenInfo?>()
    val wearError = MutableLiveData<ApiException?>()
    val goodsNumList = MutableLiveData<List<GoodsNumInfoBean>>()
    val exchangeError = MutableLiveData<ApiException?>()

    /**
     * Reads the resource tables before sending the request, so a failure there is caught below and
     * reported as code -9, just like a network failure.
     */
    fun loadCalroTraMall(vipLevel: Int) {
        val exchangeUrl = UrlManager.getNavUrl("goods_shop_list")
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val resourceData = ResourceDataManager.getTallaFenItems()
                val levelResourceData = ResourceDataManager.getHotLevelConfigs()
                val res = ApiManager.INSTANCE.commonApi.getDressUpMall(exchangeUrl, vipLevel).awaitData()
                if (res.isSuccess) {
                    val mallBean = res.getOrNull()
                    // The flags are cleared only on a successful response, and before the walk, so
                    // checkConsumeGoods rebuilds them from this response alone.
                    CalroTraDataManager.shownFlags.clear()
                    if (mallBean != null) {
                        mallBean.shopGoodsClassificationInfoBeanList?.forEach { classification ->
                            classification.shopGoodsInfoList?.forEach { goods ->
                                checkConsumeGoods(goods)
                                // The first resource item matching both goodsId and goodsType
                                // wins; goods with no match keep whatever tallaFenItemBean they
                                // already had.
                                val match = resourceData.firstOrNull {
                                    it.goodsId == goods.goodsId && it.goodsType == goods.goodsType
                                }
                                if (match != null) {
                                    goods.tallaFenItemBean = match
                                }
                                // Matches on the room hot level the goods require; goods with no
                                // matching level keep their previous config.
                                val hotMatch = levelResourceData.firstOrNull {
                                    it.level == goods.requireRoomHotLevel
                                }
                                if (hotMatch != null) {
                                    goods.voiceHotLevelConfigItemBean = hotMatch
                                }
                            }
                        }
                    }
                    // Posted even when mallBean is null, so observers must handle a null bean.
                    dressUpMallData.postValue(mallBean)
                }
                // Checked separately from isSuccess, so a failed result reports only its exception
                // and never posts mall data.
                res.exceptionOrNull()?.let {
                    mallError.postValue(it.wrapThrowable())
                }
            } catch (e: Exception) {
                mallError.postValue(ApiException(-9, System.currentTimeMillis(), e.toString()))
            }
        }
    }

    // Placeholder entry standing for the default room decoration
    fun createDefaultPackage(): PackageInfoBean {
        val tallaFenItemBean = TallaFenItemBean()
        tallaFenItemBean.tallaFenPackageId = 0
        return PackageInfoBean().apply {
            goodsId = -11111
            goodsName = AppCommonUtils.getString2(R.string.text_default)
            goodsDesc = AppCommonUtils.getString2(R.string.text_default_room_decoration)
            goodsState = 1
            // Uses the same goods type that loadMyCalroTraData requests, and state 1 places it
            // with the in-use group that follows the first header.
            goodsType = 124
            goodsIoc = ""
            setItemSelect(false)
            expireTime = 0L
            userGoodsId = 0
            setTallaFenItemBean(tallaFenItemBean)
        }
    }

    fun loadMyCalroTraData() {
        val exchangeUrl = UrlManager.getNavUrl("goods_types")
        viewModelScope.launch(Dispatchers.IO) {
            // Unlike loadCalroTraMall there is no try/catch here; errors only surface through the
            // result's exception or through parsePackageData.
            val res = ApiManager.INSTANCE.commonApi.getMyDressList(exchangeUrl, "124", 0, false).awaitData()
            if (res.isSuccess) {
                val data = res.getOrNull()
                // Parsing and list building run on this IO thread, which is why buildPackageList
                // posts instead of setting values.
                parsePackageData(data)
            }
            res.exceptionOrNull()?.let {
                packageError.postValue(it.wrapThrowable())
                Logger.INSTANCE.debug("CalroTraMallActivity", "load package data error${it.wrapThrowable().tip}")
            }
        }
    }

    /**
     * A null map still builds a list, containing just the in-use header and the default entry.
     * Keys are ignored, and values are concatenated in the map's insertion order, so {a:[p1,p2],
     * b:null, c:[p3]} yields [p1,p2,p3].
     */
    fun parsePackageData(data: LinkedHashMap<Any?, Any?>?) {
        if (data == null) {
            buildPackageList(ArrayList())
            return
        }
        try {
            val allPackages = ArrayList<PackageInfoBean>()
            for (key in data.keys) {
                val value = data[key]
                if (value == null) continue
                val gson = Gson()
                // Each value is untyped, so it is serialized back to JSON and then parsed as a
                // typed list. If any value fails to parse, the whole batch is abandoned and no
                // list is posted.
                val list = gson.fromJson<List<PackageInfoBean>>(
                    gson.toJson(value),
                    object : TypeToken<List<PackageInfoBean>>() {}.type,
                )
                allPackages.addAll(list)
            }
            // Exceptions thrown while building the list also fall into the catch below, by which
            // point the shared maps may already be partly rebuilt.
            buildPackageList(allPackages)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = ApiException(-9, System.currentTimeMillis(), e.toString())
            packageError.postValue(exception)
            Logger.INSTANCE.debug("CalroTraMallActivity", "load package data error${exception.wrapThrowable().tip}")
        }
    }

    private fun buildPackageList(allPackages: List<PackageInfoBean>) {
        val resList = ResourceDataManager.getTallaFenItems()
        val inUsePackages = ArrayList<PackageInfoBean>()
        val expiredPackages = ArrayList<PackageInfoBean>()
        // Both shared maps are rebuilt from scratch on every load.
        CalroTraDataManager.packageMap.clear()
        CalroTraDataManager.goodsPackageMap.clear()
        for (pkg in allPackages) {
            val match = resList.firstOrNull {
                it.goodsId == pkg.goodsId && it.goodsType == pkg.goodsType
            }
            if (match != null) {
                pkg.setTallaFenItemBean(match)
            }
            // Only packages without an expiry go into the maps. For example, state 3 with
            // expireTime 0 goes into both maps, state 2 with expireTime 0 goes only into
            // packageMap, and state 1 with expireTime 5000 goes into neither.
            if (pkg.expireTime == 0L) {
                CalroTraDataManager.INSTANCE.putPackage(pkg)
            }
            if (pkg.goodsState != 2 && pkg.expireTime == 0L) {
                CalroTraDataManager.INSTANCE.putGoodsPackage(pkg)
            }
            // States other than 1, 2 and 3 can still enter the maps, but they are left out of the
            // displayed list.
            when (pkg.goodsState) {
                1,
                3,
                -> inUsePackages.add(pkg)
                2 -> expiredPackages.add(pkg)
            }
        }
        // The result is laid out as the in-use header, the default entry, the in-use packages, and
        // then the expired header with its packages. The expired header is added only if there are
        // expired packages, so the list always holds at least two rows.
        val finalList = ArrayList<PackageInfoBean>()
        val inUseHeader = PackageInfoBean()
        inUseHeader.setHeaderTitle(true)
        inUseHeader.setComparatorid(1)
        finalList.add(inUseHeader)
        finalList.add(createDefaultPackage())
        if (inUsePackages.isNotEmpty()) {
            finalList.addAll(inUsePackages)
        }
        if (expiredPackages.isNotEmpty()) {
            val expiredHeader = PackageInfoBean()
            expiredHeader.setHeaderTitle(true)
            expiredHeader.setComparatorid(2)
            finalList.add(expiredHeader)
            finalList.addAll(expiredPackages)
        }
        // The shared manager is updated before observers are notified.
        CalroTraDataManager.INSTANCE.setPackages(finalList)
        packageList.postValue(finalList)
        Logger.INSTANCE.debug("CalroTraMallActivity", "load package data success" + finalList.size)
    }

    /**
     * Marks a goods id when its first sub-entry consumes zero goods. Goods with an empty sub-list
     * or a nonzero count stay unmarked, because the map was cleared earlier.
     */
    private fun checkConsumeGoods(goods: ShopGoodsInfoListBean) {
        val shopGoodsInfoBeanList = goods.shopGoodsInfoBeanList
        val firstGoods = shopGoodsInfoBeanList.firstOrNull()
        if (firstGoods != null && firstGoods.consumeGoodsNum == 0) {
            CalroTraDataManager.shownFlags[goods.goodsId] = true
        }
    }

    fun wearTheRoomSuit(tallaFenId: Int, packageId: Int, roomId: Int) {
        val exchangeUrl = UrlManager.getNavUrl("use_room_style_package")
        viewModelScope.launch(Dispatchers.IO) {
            val res = ApiManager.INSTANCE.commonApi.useTallaFenPackage(exchangeUrl, tallaFenId, packageId, roomId).awaitData()
            if (res.isSuccess) {
                tallaFenInfo.postValue(res.getOrNull())
            }
            res.exceptionOrNull()?.let {
                wearError.postValue(it.wrapThrowable())
            }
        }
    }

    /**
     * Any vipLevel above zero selects the VIP endpoint, so 3 picks vip_goods_exchange, while 0 or
     * a negative value picks goods_exchange.
     */
    fun exchangeShopGoods(goodsId: Int, goodsNum: Int, vipLevel: Int) {
        val exchangeUrl = if (vipLevel > 0) {
            UrlManager.getNavUrl("vip_goods_exchange")
        } else {
            UrlManager.getNavUrl("goods_exchange")
        }
        viewModelScope.launch(Dispatchers.IO) {
            val res = ApiManager.INSTANCE.commonApi.exchangeGoods(exchangeUrl, goodsId, goodsNum).awaitData()
            if (res.isSuccess) {
                goodsNumList.postValue(res.getOrNull())
            }
            res.exceptionOrNull()?.let {
                exchangeError.postValue(it.wrapThrowable())
            }
        }
    }

}
