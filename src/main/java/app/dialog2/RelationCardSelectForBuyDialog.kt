/*
 * Shows a bottom popup that lists shop goods for a ring-token id pair and lets the user buy the
 * selected item when none is held, or use it when some are held. showDialog stores the ids and
 * listener and shows the popup. XPopup then calls onCreate, which binds the views, creates three
 * presenters and requests the goods list. The adapter's select callback records selectedGoods and
 * selectedPosition and switches between the Buy and Use buttons. Buying goes through
 * exchangePresenter, and using goes through checkContractThenUse and usePresenter; results come
 * back through the View2 callbacks, which update the wallet and outfit counts and post
 * BalanceChangedEvent.
 */
package app.dialog2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.brarito.guigui.R
import com.brarito.guigui.base.request.exception.ApiException
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.login.bean.UserInfo
import com.brarito.guigui.shop.bean.ShopGoodsInfoListBean
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean
import com.hjq.toast.Toaster
import app.relation.ShopGoodsAdapter
import app.contract2.GoodsOrderCallbacks
import app.contract2.ShopGoodsCallbacks
import com.lxj.xpopup.core.BottomPopupView
import dialog.LoadingDialog
import app.api.LantaRenApi
import app.presenter5.ShopGoodsPresenter
import app.presenter5.RelationCardPresenter
import app.manager2.GoodsManager
import app.manager2.UserRelationManager
import app.manager2.OutfitManager
import app.manager2.PackageManager2
import app.manager.ContractGoodsManager
import resource.WalletManager
import presenter.GoodsNumPresenter
import lordetra.GoodsNumContract
import userCenter.relation.RelationHelper
import app.event.BalanceChangedEvent
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.NumberUtils
import app.binding.RelationCardSelectBuyBinding
import org.greenrobot.eventbus.EventBus
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RelationCardSelectForBuyDialog(context: Context) : BottomPopupView(context), Consumer<View>,
    GoodsNumContract.View2, GoodsOrderCallbacks.View2, ShopGoodsCallbacks.View2 {

    private lateinit var binding: RelationCardSelectBuyBinding
    private lateinit var exchangePresenter: GoodsNumPresenter
    private lateinit var usePresenter: RelationCardPresenter
    private lateinit var shopInfoByRingTokenPresenter: ShopGoodsPresenter
    private lateinit var adapter: ShopGoodsAdapter

    /**
     * Set only by the adapter's select callback; while it is null, both Buy and Use show a
     * data-error toast and send no request.
     */
    private var selectedGoods: ShopGoodsInfoListBean? = null
    /**
     * Index into goodsList of the selected row; showGoodsNumList writes the new count at this
     * index and refreshes that row.
     */
    private var selectedPosition: Int = 0
    /**
     * Both ring-token ids must be nonzero, or loadShopInfo closes the popup without requesting
     * anything.
     */
    private var ringTokenId: Int = 0
    private var ringTokenSubId: Int = 0
    /**
     * Used to look up both the regular and the special contract, and sent as a string with every
     * use order.
     */
    private var contractId: Int = 0
    private var useSuccessCallBack: OnUseSuccessListener? = null
    /**
     * Backing list handed to the adapter; showShopGoods clears and refills it on each reply.
     */
    private val goodsList: MutableList<ShopGoodsInfoListBean> = mutableListOf()

    override fun getImplLayoutId(): Int = R.layout.dialog_relation_card_select_buy

    override fun onCreate() {
        super.onCreate()
        // popupImplView is the layout inflated from getImplLayoutId, so binding can only happen
        // after super.onCreate().
        binding = RelationCardSelectBuyBinding.bind(popupImplView)
        // Each presenter is given this popup as its view and reports back through the View2
        // callbacks implemented below.
        exchangePresenter = GoodsNumPresenter(this)
        usePresenter = RelationCardPresenter(this)
        shopInfoByRingTokenPresenter = ShopGoodsPresenter(this)

        // All three buttons feed accept through the Consumer interface.
        ClickUtils.clicks(binding.tvCancel, this)
        ClickUtils.clicks(binding.tvBuy, this)
        ClickUtils.clicks(binding.tvUse, this)

        // The adapter must exist before the goods request, because showShopGoods calls
        // adapter.setGoods.
        initRecyclerView()
        loadShopInfo()
    }

    private fun initRecyclerView() {
        adapter = ShopGoodsAdapter()
        binding.rlCard.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.rlCard.adapter = adapter

        adapter.setSelectCallBack(object : ShopGoodsAdapter.SelectCallBack {
            // Runs on every selection; the stored bean and position drive both the button state
            // and the later buy, use and count updates.
            override fun onSelect(bean: ShopGoodsInfoListBean?, lastPosition: Int, position: Int) {
                selectedGoods = bean
                selectedPosition = position
                val num1 = bean?.goodsNum
                // Posted so the view changes run on the UI thread after the adapter's own
                // handling.
                binding.root.post {
                    // A nonzero or unknown count selects use mode and a count of exactly 0 selects
                    // buy mode. For example, goodsNum 2 shows the held text with 2 and the Use
                    // button. goodsNum 0 with consumeGoodsNum 500 shows the price
                    // NumberUtils.formatNumber(500, 0) and the Buy button.
                    if (num1 == null || num1 != 0) {
                        binding.imageIcon.visibility = View.GONE
                        binding.tvPriceNum.visibility = View.GONE
                        binding.tvGoodNUm.visibility = View.VISIBLE
                        binding.tvGoodNUm.text =
                            String.format(AppCommonUtils.getString2(R.string.text_have_d), num1)
                        binding.tvUse.visibility = View.VISIBLE
                        binding.tvBuy.visibility = View.GONE
                    } else {
                        binding.imageIcon.visibility = View.VISIBLE
                        binding.tvPriceNum.visibility = View.VISIBLE
                        binding.tvPriceNum.text = bean?.consumeGoodsNum?.let {
                            NumberUtils.formatNumber(
                                it, 0
                            )
                        }
                        binding.tvGoodNUm.visibility = View.GONE
                        binding.tvBuy.visibility = View.VISIBLE
                        binding.tvUse.visibility = View.GONE
                    }
                    // Missing type or id is looked up as 0. INVISIBLE rather than GONE keeps the
                    // description's space in the layout.
                    val goods = GoodsManager.getInstance()
                        .getGoodsCached(bean?.goodsType ?: 0, bean?.goodsId ?: 0)
                    if (goods != null && !goods.goodsDesc.isNullOrEmpty()) {
                        binding.tvGoodDesc.visibility = View.VISIBLE
                        binding.tvGoodDesc.text = goods.goodsDesc
                    } else {
                        binding.tvGoodDesc.visibility = View.INVISIBLE
                    }
                }
            }
        })
    }

    private fun loadShopInfo() {
        // setRingTokenInfo has to be called before the popup is created, since this runs from
        // onCreate.
        if (ringTokenId == 0 || ringTokenSubId == 0) {
            dismiss()
            return
        }
        shopInfoByRingTokenPresenter.requestShopGoods(ringTokenId, ringTokenSubId)
    }

    interface OnUseSuccessListener {
        fun onUseSuccess()
    }

    fun setRingTokenInfo(ringTokenId: Int, ringTokenSubId: Int, contractId: Int) {
        this.ringTokenId = ringTokenId
        this.ringTokenSubId = ringTokenSubId
        this.contractId = contractId
    }

    fun setUseSuccessCallBack(useSuccessCallBack: OnUseSuccessListener) {
        this.useSuccessCallBack = useSuccessCallBack
    }

    /**
     * Dispatches on the clicked view's id; any id other than the three buttons closes the popup.
     */
    override fun accept(view: View?) {
        when (view?.id) {
            R.id.tv_cancel -> dismiss()

            R.id.tv_buy -> {
                selectedGoods?.let { goods ->
                    val balance = WalletManager.getInstance().balance
                    if (balance < goods.consumeGoodsNum) {
                        AppCommonUtils.showRechargeDialogVerified(context)
                        return
                    }
                    LoadingDialog.showLoading(context)
                    // Orders one unit of the selected shop entry, passing the item's vipLock value
                    // through unchanged.
                    exchangePresenter.updateGoodsNum(
                        goods.goodsShopId,
                        1,
                        goods.vipLock()
                    )
                } ?: Toaster.show(AppCommonUtils.getString2(R.string.text_data_error))
            }

            R.id.tv_use -> {
                if (selectedGoods != null) {
                    checkContractThenUse()
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_data_error))
                }
            }

            else -> dismiss()
        }
    }

    /**
     * Treated as a failed goods request: it shows the error toast for the given code, then closes
     * the popup.
     */
    override fun showShopCount(shopCount: Int) {
        AppCommonUtils.showRequestErrorToast(shopCount)
        dismiss()
    }

    override fun showShopGoods(data: List<ShopGoodsInfoListBean>) {
        // Only a null or empty reply leaves the popup with nothing to show, so it closes.
        val filtered = filterGoodsWithNum(data)
        if (filtered.isEmpty()) {
            dismiss()
            return
        }
        goodsList.clear()
        goodsList.addAll(filtered)
        adapter.setGoods(goodsList)
    }

    /**
     * Removes no items. It overwrites each item's goodsNum with the count held by OutfitManager
     * and returns the same list, so the counts shown reflect local inventory.
     */
    private fun filterGoodsWithNum(data: List<ShopGoodsInfoListBean>?): List<ShopGoodsInfoListBean> {
        if (data.isNullOrEmpty()) return emptyList()
        for (item in data) {
            item.goodsNum = OutfitManager.getInstance().getGoodsNum2(item.goodsId)
        }
        return data
    }

    /**
     * A failed order clears the loading indicator, reports the error through RelationHelper and
     * closes the popup.
     */
    override fun showOrderError(e: ApiException?, msgNo: Int) {
        LoadingDialog.dismissAll()
        RelationHelper.INSTANCE.showApiError(e, msgNo)
        dismiss()
    }

    /**
     * Non-success purchase path. 60003 opens the recharge dialog, 60020 and 60024 show their
     * specific toasts, and any other code shows the generic request-error toast. The popup closes
     * in every case.
     */
    override fun showGoodsNumStatus(statusCode: Int) {
        LoadingDialog.dismissAll()
        when (statusCode) {
            60003 -> {
                AppCommonUtils.showRechargeDialogVerified(context)
            }

            60020 -> {
                Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist))
            }

            60024 -> {
                Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever))
            }

            else -> {
                AppCommonUtils.showRequestErrorToast(statusCode)
            }
        }
        dismiss()
    }

    /**
     * Purchase result. Each entry updates the wallet count for its type. Goods type 113 also
     * updates OutfitManager, reloads packages and sets the selected row's count, so the popup
     * stays open and the refreshed row can then be used.
     */
    override fun showGoodsNumList(goodsNumList: MutableList<GoodsNumInfoBean>?) {
        LoadingDialog.dismissAll()
        goodsNumList?.forEach { goodsInfo ->
            WalletManager.getInstance().setGoodsNum(goodsInfo.goodsType, goodsInfo.goodsNum)
            if (goodsInfo.goodsType == 113) {
                OutfitManager.getInstance().putGoodsNum(goodsInfo.goodsId, goodsInfo.goodsNum)
                PackageManager2.getInstance().loadPackages(false)
                if (goodsList.isNotEmpty()) {
                    goodsList[selectedPosition].goodsNum = goodsInfo.goodsNum
                }
            }
        }
        EventBus.getDefault().post(BalanceChangedEvent())
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase))
        adapter.notifyItemChanged(selectedPosition)
    }

    /**
     * Sends the same order as useGoods, but reads the fields of the given dialog. It closes the
     * contract dialog whether or not a request was sent.
     */
    private fun requestUseAndDismiss(
        dialog: RelationCardSelectForBuyDialog,
        contractDialog: ContractRelationDialog
    ) {
        dialog.selectedGoods?.let { goods ->
            LoadingDialog.showLoading(dialog.context)
            dialog.usePresenter.requestGoodsOrder(
                dialog.contractId.toString(),
                goods.goodsId,
                1,
                2,
                1,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf())
            )
        } ?: Toaster.show(AppCommonUtils.getString2(R.string.data_error))
        contractDialog.dismiss()
    }

    /**
     * Uses the item directly unless a contract relevant to its type exists with a different type,
     * in which case the contract selection dialog is shown. For example, if only a regular
     * contract of type 5 exists: goods type 5 is used directly, type 7 opens selection for that
     * contract, and type 11 is used directly. If both contracts are missing, the item is always
     * used directly.
     */
    private fun checkContractThenUse() {
        val contract = UserRelationManager.getInstance().getContract(contractId)
        val special = UserRelationManager.getInstance().getSpecialContract(contractId)
        val goodsType =
            ContractGoodsManager.getInstance().findContractType(selectedGoods?.goodsId ?: 0)

        // Type 11 is checked against the special contract, other types against the regular one
        if (contract == null && special == null) {
            useGoods()
            return
        }
        if (special == null) {
            if (goodsType == 11) {
                useGoods()
                return
            }
            if (contract!!.contractType == goodsType) {
                useGoods()
            } else {
                showContractSelect(contract, goodsType)
            }
            return
        }
        if (contract == null) {
            if (goodsType != 11) {
                useGoods()
                return
            }
            if (special.contractType == goodsType) {
                useGoods()
            } else {
                showContractSelect(special, goodsType)
            }
            return
        }
        // With both contracts present, a match on either one is enough. Otherwise the contract
        // offered for selection depends on whether goodsType is 11.
        if (contract.contractType == goodsType || special.contractType == goodsType) {
            useGoods()
        } else {
            if (goodsType == 11) {
                showContractSelect(special, goodsType)
            } else {
                showContractSelect(contract, goodsType)
            }
        }
    }

    private fun useGoods() {
        // The order carries contractId as a string, the goods id, the fixed values 1, 2 and 1, and
        // the current user's info as JSON.
        selectedGoods?.let { goods ->
            LoadingDialog.showLoading(context)
            usePresenter.requestGoodsOrder(
                contractId.toString(),
                goods.goodsId,
                1,
                2,
                1,
                LantaRenApi.userInfoToJsonString(UserInfo.buildSelf())
            )
        } ?: Toaster.show(AppCommonUtils.getString2(R.string.data_error))
    }

    /**
     * Use result. For goods type 113 it refreshes packages and the outfit count, then updates the
     * wallet and posts the balance event.
     */
    override fun showGoodsNum(goodsInfo: GoodsNumInfoBean?) {
        LoadingDialog.dismissAll()
        goodsInfo?.let {
            if (goodsInfo.goodsType == 113) {
                PackageManager2.getInstance().loadPackages(false)
                OutfitManager.getInstance().putGoodsNum(goodsInfo.goodsId, goodsInfo.goodsNum)
            }
            WalletManager.getInstance().setGoodsNum(goodsInfo.goodsType, goodsInfo.goodsNum)
            EventBus.getDefault().post(BalanceChangedEvent())
        }
        Toaster.show(AppCommonUtils.getString2(R.string.text_relation_apply_success))
        // The optional listener fires before the popup closes.
        useSuccessCallBack?.onUseSuccess()
        dismiss()
    }

    /**
     * Confirming in ContractRelationDialog routes to requestUseAndDismiss, which sends the order
     * and closes that dialog. This popup stays open until the order result arrives.
     */
    private fun showContractSelect(contract: UserContractInfoBean?, goodsType: Int) {
        val dialog = ContractRelationDialog(context)
        dialog.show()
        dialog.bindContractInfo(contract, goodsType)
        dialog.setOnUseCallback { requestUseAndDismiss(this, dialog) }
    }

    companion object {
        /**
         * Entry point: every show builds a fresh instance that already carries the ids and the
         * listener before XPopup creates its views.
         */
        fun showDialog(
            context: Context,
            ringTokenId: Int,
            ringTokenSubId: Int,
            contractId: Int,
            useSuccessCallBack: OnUseSuccessListener
        ) {
            // Launched on the main dispatcher, so the popup is built and shown on the UI thread
            // whichever thread calls this.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = RelationCardSelectForBuyDialog(context).apply {
                    setRingTokenInfo(ringTokenId, ringTokenSubId, contractId)
                    setUseSuccessCallBack(useSuccessCallBack)
                }
                // Destroy-on-dismiss frees the popup each time it closes. Back press closes it,
                // while outside touches and drag do not.
                com.lxj.xpopup.XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .moveUpToKeyboard(true)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(dialog)
                    .show()
            }
        }
    }
}
