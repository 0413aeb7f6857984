/*
 * Loads a user's detail, has the gift-wall adapter assemble its goods into gift-wall entries, and
 * then, off the main thread, sorts those entries into a backpack list and a gift-panel list that
 * the view receives under keys 1 and 2. showGiftCount chains three asynchronous steps:
 * fetchUserDetail, then saveGiftWall, then showGiftWall, which runs groupGiftWall inside an
 * Observable. Every failure reports only an integer code to the view through dispatchToView: -9
 * for a null user bean, and -12 for an empty list or an error thrown while grouping. showGiftPanel
 * is a separate path that builds one send request per selected gift and passes the batch result
 * back to the view.
 */
package app.presenter5

import android.util.SparseArray
import app.api2.BatchGoodsSender
import app.api2.GiftWallAdapter
import app.api2.UserDetailAdapter
import app.base.BasePresenter
import app.contract2.BatchGoodsSendCallbacks
import app.manager2.GiftPanelManager
import app.manager2.GoodsManager
import app.manager2.PackageManager2
import app.net.ApiSubscriber
import app.net2.ApiCallback
import app.util.AppCommonUtils
import app.util.LogUtils2
import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.gift.bean.BaseGiftPanelBean
import com.brarito.guigui.gift.bean.GiftInfo
import com.brarito.guigui.gift.bean.PackageInfoBean
import com.brarito.guigui.userCenter.bean.GiftWallInfo
import com.brarito.guigui.userCenter.bean.UserDetailBean
import com.brarito.guigui.userCenter.bean.request.BatchGoodsSendReq
import com.brarito.guigui.userCenter.bean.resp.BatchGoodsSendResp
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import resource.StaticResourceManager

/**
 * 礼物墙送礼 presenter
 */
class ClickStarGiftPresenter(view: BatchGoodsSendCallbacks.View2) :
    BasePresenter<BatchGoodsSendCallbacks.View2>(view), BatchGoodsSendCallbacks.Commands {

    private val giftModel = BatchGoodsSender()
    private val giftWallModel = GiftWallAdapter()
    private val userModel = UserDetailAdapter()

    /**
     * 获取用户的礼物墙数据
     */
    override fun showGiftCount(userId: Int) {
        LogUtils2.log("_CLICK_STAR_GIFT", "开始获取该用户的所有礼物墙数据，userId：$userId")
        userModel.fetchUserDetail(userId.toString(), object : ApiCallback<UserDetailBean>() {
            override fun onError(e: ApiException) {
                LogUtils2.log("_CLICK_STAR_GIFT", "请求用户信息失败，userId：$userId，code：${e.code}")
                dispatchToView { view -> view.showSendError(e.code) }
            }

            override fun onSuccess(bean: UserDetailBean?) {
                if (bean == null) {
                    // The exception is built only to carry the code -9, and its localized message
                    // never reaches the view.
                    val error = ApiException(-9, AppCommonUtils.getString2(R.string.data_error))
                    dispatchToView { view -> view.showSendError(error.code) }
                    return
                }
                LogUtils2.log("_CLICK_STAR_GIFT", "请求用户信息成功，开始根据礼物墙resource进行组装，userId：$userId")
                giftWallModel.saveGiftWall(bean.userRevenueGoodsList, object : ApiSubscriber<SparseArray<List<GiftWallInfo>>>() {
                    override fun onFailure(e: ApiException) {
                        LogUtils2.log("_CLICK_STAR_GIFT", "组装礼物墙数据失败，userId：$userId，code：${e.code}")
                        dispatchToView { view -> view.showSendError(e.code) }
                    }

                    override fun onSuccess(result: SparseArray<List<GiftWallInfo>>) {
                        LogUtils2.log("_CLICK_STAR_GIFT", "组装礼物墙数据成功")
                        // The assembled array is read at keys 2, 1 and 0 and joined in that order
                        // into a new list, so grouping receives a list it can change freely.
                        val panelList = result.get(2)
                        val packageList = result.get(1)
                        val otherList = result.get(0)
                        val packages = ArrayList(panelList!! + packageList!! + otherList!!)
                        showGiftWall(packages)
                    }
                })
            }
        })

    }

    /**
     * 对礼物墙数据进行分组
     */
    override fun showGiftWall(giftWallInfos: ArrayList<GiftWallInfo>?) {
        // A null or empty list ends here with code -12, and no Observable is started.
        if (!giftWallInfos.isNullOrEmpty()) {
            LogUtils2.log("_CLICK_STAR_GIFT", "开始对礼物墙数据进行背包/面板分组，总长度：${giftWallInfos.size}")
            // 开始分组
            val emitter = ObservableOnSubscribe<SparseArray<List<Any>>> { emitter ->
                groupGiftWall(giftWallInfos, emitter)
            }
            // Grouping runs on the scheduler passed to subscribeOn, and the result is handled on the
            // one passed to observeOn. Its emitter sends a single onNext and never calls onComplete.
            Observable.create(emitter).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe({ mapList -> onSplitSuccess(mapList) }, { e -> onSplitError(e) })
        } else {
            dispatchToView { view -> view.showSendError(-12) }
        }
    }

    // 分组成功
    private fun onSplitSuccess(mapList: SparseArray<List<Any>>) {
        LogUtils2.log("_CLICK_STAR_GIFT", "拆分成功")
        dispatchToView { view -> view.showGiftMap(mapList) }
    }

    // 分组失败
    private fun onSplitError(e: Throwable) {
        LogUtils2.log("_CLICK_STAR_GIFT", "拆分发生异常：${e.message}")
        dispatchToView { view -> view.showSendError(-12) }
    }

    /**
     * 批量赠送礼物
     */
    override fun showGiftPanel(targetId: Int, content: String?, sendBeans: List<BaseGiftPanelBean>) {
        // Without any beans no request is made, and the view gets -9 through showSendCount rather
        // than showSendError.
        if (sendBeans.isNullOrEmpty()) {
            dispatchToView { view -> view.showSendCount(-9) }
            return
        }
        val requests = ArrayList<BatchGoodsSendReq>()
        var isHaloGift = false
        for (bean in sendBeans) {
            // A bean with tabType 10021 is sent as goods type 2, and any other bean, including a
            // null one, as type 1. For example, tabTypes [10021, 5] give types [2, 1] and set
            // isHaloGift to true.
            val sendGoods = if (bean != null && bean.tabType == 10021) {
                2
            } else {
                1
            }
            val req = BatchGoodsSendReq()
            req.userId = targetId
            // A null bean still produces a request, with giftId 0.
            req.giftId = bean?.goodsSendId ?: 0
            // Every request sends a count of one, so choosing the same gift twice produces two
            // requests and not a count of two.
            req.giftNum = 1
            req.sendGoodsType = sendGoods
            req.goodsNoticeState = 0
            req.messageExtern = content
            requests.add(req)
            if (sendGoods == 2) {
                isHaloGift = true
            }
        }
        // The callback captures isHaloGift, which is true if any request in the batch used goods
        // type 2.
        giftModel.sendBatchGoods(requests, object : ApiSubscriber<ArrayList<BatchGoodsSendResp>>() {
            override fun onFailure(e: ApiException) {
                dispatchToView { view -> view.showSendCount(e.code) }
            }

            override fun onSuccess(result: ArrayList<BatchGoodsSendResp>) {
                dispatchToView { view ->
                    view.showSendResult(isHaloGift, result)
                }
            }
        })
    }


    /**
     * 拆分数据
     */
    private fun groupGiftWall(giftWallInfos: ArrayList<GiftWallInfo>,
                              emitter: ObservableEmitter<SparseArray<List<Any>>>) {
        // Keys 1 and 2 are set before the lists are filled, so adding to packages and
        // panelGiftInfos below also fills groups. No other key is ever put.
        val groups = SparseArray<List<Any>>()
        val packages = ArrayList<PackageInfoBean>()// 背包数据
        val panelGiftInfos = ArrayList<GiftInfo>()// 礼物面板数据
        groups.put(1, packages)
        groups.put(2, panelGiftInfos)

        LogUtils2.log("_CLICK_STAR_GIFT", "开始对礼物墙数据进行背包/面板分组")

        // 循环遍历，不合格的礼物过滤掉
        val staticResourceManager = StaticResourceManager.getInstance()
        val giftItems = staticResourceManager.queryGifts()
        // The loop walks from the last index down so that removeAt(i) only shifts entries that
        // have already been visited. Each entry is either dropped by a filter or moved into one of
        // the two lists, and in both cases it is removed from giftWallInfos.
        outer@ for (i in giftWallInfos.size - 1 downTo 0) {
            val info = giftWallInfos[i]
            // Only entries whose getNum is zero or below pass this check.
            if (info.getNum > 0) {
                giftWallInfos.removeAt(i)
                continue
            }
            // 只有可定制化的礼物可以显示
            if (info.customizableStatus != 1) {
                giftWallInfos.removeAt(i)
                continue
            }
            // 这些类型不能放到背包或者礼物面板中
            if (info.goodsType == 14 || info.goodsType == 15 || info.goodsType == 13 || info.goodsType == 23) {
                giftWallInfos.removeAt(i)
                continue
            }
            // 先从用户背包里获取一下礼物信息，找到则加入背包list中，否则尝试加入面板list中
            var packageInfoBean: PackageInfoBean? = null
            // The backpack is checked first. A match with goodsType 24 is dropped entirely, and
            // any other match is added to packages as it stands, so the panel search below is
            // skipped.
            val packageItemBean = PackageManager2.getInstance().findPackage(info.goodsId)
            if (packageItemBean != null) {
                if (packageItemBean.goodsType == 24) {
                    giftWallInfos.removeAt(i)
                    continue
                }
                packageInfoBean = packageItemBean
            }
            if (packageInfoBean != null) {
                packages.add(packageInfoBean)
                giftWallInfos.removeAt(i)
            } else {
                // 为了判断当前礼物是否在面板中存在，因此需要再次循环面板数据
                if (giftItems != null) {
                    // 这里需要循环去匹配
                    loop@ for (giftItemBean in giftItems) {
                        val goodsItems = giftItemBean?.goods
                        if (goodsItems == null || goodsItems.size <= 0) {
                            continue
                        }
                        for (goodsItem in goodsItems) {
                            if (goodsItem.goodsId == info.goodsId) {
                                val bean = GoodsManager.getInstance().getGoods(goodsItem.goodsId)
                                val sendId = goodsItem.goodsSendId

                                val giftInfo = GiftPanelManager.getInstance().createGiftInfo(bean, sendId, goodsItem.consumeGoodsNum, goodsItem.labelId)
                                if (giftInfo != null) {
                                    panelGiftInfos.add(giftInfo)
                                    giftWallInfos.removeAt(i)
                                    continue@outer
                                }
                                break@loop
                            }
                        }
                    }
                }
                // A placeholder with goodsNum 0 is filled from the wall entry. The count of 0
                // makes the sort below place it after every package that has a positive count.
                packageInfoBean = PackageInfoBean()
                packageInfoBean.setGoodsNum(0)
                packageInfoBean.setGoodsId(info.goodsId)
                packageInfoBean.setGoodsName(info.goodsName)
                packageInfoBean.setGoodsWorth(info.goodsPrice)
                packageInfoBean.setGoodsDesc(info.goodsDesc)
                packageInfoBean.setGoodsIoc(info.goodsPic)
                packages.add(packageInfoBean)
                giftWallInfos.removeAt(i)
            }
        }
        LogUtils2.log("_CLICK_STAR_GIFT", "数据组装完成，背包长度：${packages.size}，礼物面板长度：${panelGiftInfos.size}" +
                "，绝版并且用户背包没有的数量：${giftWallInfos.size}")

        // 排序：有数量的在前，其余按价值从高到低
        packages.sortWith(Comparator { o1, o2 ->
            val n1 = o1.getGoodsNum()
            val n2 = o2.getGoodsNum()
            // Items with a positive count come before items with none, and items inside each group
            // are ordered by worth from high to low. For example, (num 2, worth 10), (num 0, worth
            // 50) and (num 0, worth 30) keep that order, because the counted item leads despite
            // its lower worth.
            if (n1 > 0 && n2 <= 0) {
                return@Comparator -1
            } else if (n1 <= 0 && n2 > 0) {
                return@Comparator 1
            } else {
                return@Comparator o2.getGoodsWorth().compareTo(o1.getGoodsWorth())
            }
        })
        // Panel gifts are ordered by goodsPrice from high to low, and a null element is treated as
        // price 0.
        panelGiftInfos.sortWith(Comparator { o1, o2 ->
            return@Comparator (o2?.goodsPrice ?: 0).compareTo(o1?.goodsPrice ?: 0)
        })
        // 回调结果
        emitter.onNext(groups)
    }
}
