/*
 * Shows a bottom sheet with the details of one ring or token item, and lets the viewer buy, use,
 * wear or unload it. The companion show2 builds the popup, stores the data through setData and
 * hands it to XPopup. onCreate then binds the views, and fillViews fills them, works out who the
 * viewer is and picks between the buy-other text and the action button. Clicks arrive in accept,
 * which sends purchases to ShopGoodsPresenter and wear or unload requests to
 * WearRingTokenPresenter. Their results come back through the View2 callbacks, which close the
 * loading indicator, update goods, post EventBus events and dismiss.
 */
package app.dialog2

import android.content.Context
import android.text.TextUtils
import android.view.View
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.shop.bean.DressUpMallBean
import com.brarito.guigui.shop.bean.ShopGoodsClassificationInfoBeanListBean
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import com.brarito.guigui.userCenter.bean.GoodsNumInfoBean
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean
import com.hjq.toast.Toaster
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import app.binding.DialogRingTokenDetailBinding
import app.contract2.FourIntContract
import app.event.BalanceChangedEvent
import app.event.GoodsStateEvent
import app.event.NullableIntPair
import app.event.NullableIntPairHolder
import app.manager2.LabelManager
import app.manager2.PackageManager2
import app.manager2.UserRelationManager
import app.network2.UrlManager
import app.presenter5.WearRingTokenPresenter
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.ClickUtils
import app.util.EventBusUtils
import app.util.ImageUtil
import app.util.LogUtils2
import app.util.TimeUtils
import dialog.LoadingDialog
import lordetra.ShopDressUpContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presenter.ShopGoodsPresenter
import resource.WalletManager
import io.reactivex.functions.Consumer
import dialog.ConfirmDialog2

/**
 * Serves as its own click Consumer and as the view for both presenters, so every result callback
 * from either presenter lands on this instance.
 */
class RingTokenDetailDialog(context: Context) : BottomPopupView(context),Consumer<View>, ShopDressUpContract.View2,FourIntContract.View2 {
    private var goods : UserTokenRingListBean? = null
    private var baseUserInfo: BaseUserInfo? =null
    private var contractInfo: UserContractInfoBean? =null
    private lateinit var binding:DialogRingTokenDetailBinding;
    private var ringPresenter:ShopGoodsPresenter?= null
    private var operatePresenter:WearRingTokenPresenter ? = null
    /**
     * type holds one of these three values; fillViews sets it, and it decides both the layout
     * branch and whose user id wear, unload and use act on.
     */
    private val TYPE_USER_WEAR=1
    private val TYPE_VISITOR_WEAR=2
    private val TYPE_NON_CP=0
    var type =0;
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_ring_token_detail
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before fillViews runs, and fillViews reads goods, baseUserInfo
        // and contractInfo, so setData has to be called before the popup is created.
        binding = DialogRingTokenDetailBinding.bind(popupImplView)

        ClickUtils.clicks(binding.closeIcon,this)
        fillViews();

    }

    private fun fillViews(){
        ringPresenter = ShopGoodsPresenter(this)
        operatePresenter = WearRingTokenPresenter(this)
        // The formatted grade text is used as the lookup key for the label; if goodsGrade is null,
        // String.format prints "null" into the key.
        val targetStr = String.format(AppCommonUtils.getString2(R.string.text_grade_d) ,goods?.goodsGrade) // 目标字符串
        LogUtils2.log("grade",targetStr)
        val labelBean = LabelManager.getInstance().getLabelByDesc(targetStr)
        if (labelBean == null){
            binding.labelTagIcon.visibility = View.GONE
        }else{
            val icon = labelBean.labelIcon
            if (TextUtils.isEmpty(icon)){
                binding.labelTagIcon.visibility = View.GONE
            }else{
                binding.labelTagIcon.visibility = View.VISIBLE
                ImageUtil.loadOriginal(binding.labelTagIcon,UrlManager.getImageUrl(icon))
            }
        }
        binding.titleView.text = goods?.goodsName
        binding.goodsNameText.text = goods?.goodsName
        binding.descriptionText.text = goods?.goodsDesc
        var desc_collection_num = String.format(AppCommonUtils.getString2(R.string.text_collection_point),goods?.goodsCollectionPoint)
        binding.collectNumText.text = desc_collection_num
        var desc_bind_td = String.format(AppCommonUtils.getString2(R.string.text_ring_token_bind_time),
        TimeUtils.formatDate(goods?.createTime ?: 0L))
        binding.bindTimeText.text = desc_bind_td

        // Example: with a session user id of 7 and baseUserInfo.userId 7, type is TYPE_USER_WEAR;
        // if baseUserInfo is 9 and the contract user is 7, it is TYPE_VISITOR_WEAR; any other
        // combination, including null ids, gives TYPE_NON_CP.
        if (baseUserInfo?.userId == UserSession.getInstance().user.userId){
            type = TYPE_USER_WEAR
        }else if (contractInfo?.user?.userId == UserSession.getInstance().user.userId){
            type = TYPE_VISITOR_WEAR
        }else{
            type = TYPE_NON_CP
        }
        //获取预览
        binding.goodsPreview.bindGoods(goods?.goodsType?:35,goods?.goodsId?:0,
            goods?.goodsIoc?:"",
            baseUserInfo,contractInfo)
        // Viewers who are neither owner nor contract partner only see the buy-other text; it
        // offers a purchase only when shopGoodsState is 0, and accept checks the same value before
        // opening the confirm.
        if (type == TYPE_NON_CP){
            binding.buyOtherText.visibility = View.VISIBLE
            binding.buyButton.visibility = View.GONE
            // goodsType 35 selects the ring wording and any other type the token wording.
            if (goods?.shopGoodsState == 0){
                val stringId = if (goods?.goodsType ==35) R.string.text_i_buy_this_ring_too else
                    R.string.text_i_buy_this_token_too
                binding.buyOtherText.text = AppCommonUtils.getString2(stringId)
            }else{
                binding.buyOtherText.text = AppCommonUtils.getString2(R.string.text_please_look_forward_to)
            }
        }else{
            binding.buyOtherText.visibility = View.GONE
            binding.buyButton.visibility = View.VISIBLE
            updateActionButton();
        }
        ClickUtils.clicks(binding.buyOtherText,this);
        ClickUtils.clicks(binding.buyButton,this);



    }

    override fun show(): BasePopupView {
        // Registration happens before super.show() so events that arrive while the dialog opens are
        // not lost. vc unregisters, and the two must stay paired to avoid keeping the dialog
        // alive.
        EventBusUtils.register(this);
        return super.show()
    }
    override fun onDismiss() {
        super.onDismiss()
        EventBusUtils.unregister(this)
    }
    override fun accept(t: View?) {
        // Routes clicks by view id; an id matching none of the three branches is ignored.
        when(t?.id){
            R.id.ivClose ->{
                dismiss();
            }
            R.id.tvBuyOther ->{
                if (goods?.shopGoodsState == 0){
                    showBuyConfirm()
                }
            }
            R.id.tvBuy->{
                // State 1 leads to unload and state 2 to wear; state 0 with at least one goodsNum
                // opens the use dialog, and everything else goes to purchase. updateActionButton
                // labels the button with the same mapping, so the two must be changed together.
                if (goods?.state ==1){
                    unloadGoods();
                }else if (goods?.state ==2){
                    wearGoods();
                }else{
                    if (goods?.state ==0 && (goods?.goodsNum ?: 0) >0){
                        showUseDialog()
                    }else{
                        showBuyConfirm()
                    }
                }
            }
        }
    }

    fun showBuyConfirm() {
        val desc = if (goods?.goodsType ==35)
            AppCommonUtils.getString2(R.string.text_ring) else AppCommonUtils.getString2(R.string.text_keepsake)


            // The cancel button carries the price and is what starts the purchase, while onConfirm
            // does nothing.
            ConfirmDialog2(context)
            .setCancelText(if (goods!=null) goods!!.goodsPrice.toString() else "")
                .setContent(AppCommonUtils.getString2(R.string.text_determine_buy))
                .setSubDesc(AppCommonUtils.getString2(R.string.text_buy))
                .setSpannableContent(AppCommonUtils.highlightKeyword(AppCommonUtils.getColorValue(
                    R.color.c_bt_main_color),String.format(AppCommonUtils.getString2(R.string.text_empty_question),
                goods?.goodsName?:""
                ,desc),
                    goods?.goodsName?:""
            )!!)
                .setConfirmText(AppCommonUtils.getString2(R.string.text_determine))
                .setListener(object : ConfirmDialog2.ConfirmListener {
                    override fun onConfirm() {
                    }

                    override fun onCancel() {
                        // A null price counts as 0, so the balance check passes and the purchase
                        // request is still sent.
                        if (WalletManager.getInstance().getBalance() < (goods?.goodsPrice ?:0) ){
                            AppCommonUtils.showRechargeDialogWithPage(getContext());
                            return;
                        }
                        LoadingDialog.showLoading(getContext());
                        // The loading indicator opened here is closed in showPurchaseStatus or
                        // showOwnedGoods.
                        ringPresenter?.purchaseGoods(goods?.sendGoodShopId ?:0,1,goods?.vipLevel?:0)
                    }
                })
                .show()
    }

    /**
     * This callback and the next two are empty because the interface requires them but this dialog
     * never shows classified goods, counts or the mall.
     */
    public  override fun showClassifiedGoods(
        list: MutableList<ShopGoodsClassificationInfoBeanListBean>?,
        list1: MutableList<ShopGoodsClassificationInfoBeanListBean>?,
        list2: MutableList<ShopGoodsClassificationInfoBeanListBean>?
    ) {
    }

    override fun showGoodsCount(num: Int) {
    }

    override fun showDressUpMall(type: Int, bean: DressUpMallBean?) {
    }

    override fun showPurchaseStatus(status: Int) {
        LoadingDialog.dismissAll()
        // Two status codes get their own messages, and any other status falls through to the
        // generic request-error toast.
        if (status == 60020){
            Toaster.show(AppCommonUtils.getString2(R.string.text_Item_does_not_exist))
        }else if (status == 60024){
            Toaster.show(AppCommonUtils.getString2(R.string.text_keep_the_item_forever))
        }else{
            AppCommonUtils.showRequestErrorToast(status)
        }
    }

    override fun showOwnedGoods(goodsInfoList: MutableList<GoodsNumInfoBean>?) {
        //显示成功购买
        LoadingDialog.dismissAll()
        Toaster.show(AppCommonUtils.getString2(R.string.text_successful_purchase))
        // Each returned entry updates the wallet count for its goods type; only the four listed
        // types also reload the package list, which is done with loadPackages(false).
        for (info in goodsInfoList!!) {
            WalletManager.getInstance().updateGoods(info.goodsType, info.goodsNum)
            if (info.goodsType == 113 || info.goodsType == 26 ||
                    info.goodsType == 35 || info.goodsType == 36){
                //更新包裹
                PackageManager2.getInstance().loadPackages(false)
            }
        }
        EventBus.getDefault().post(BalanceChangedEvent());
        // The pair carries goodsId in lowerBound and goodsType in upperBound for subscribers to
        // identify the bought item.
        var goodsPair = NullableIntPair();
        goodsPair.lowerBound = goods?.goodsId
        goodsPair.upperBound = goods?.goodsType

        EventBus.getDefault().post(goodsPair);
        // After a purchase by the owner or partner, goodsNum becomes 1, so the shared goods object
        // now reads as owned and unused (state 0 with goodsNum above 0).
        if (type !=TYPE_NON_CP)
            goods?.goodsNum = 1;
        dismiss()
    }

    /**
     * Only stores references; nothing is rendered until onCreate calls fillViews.
     */
    fun setData(data: UserTokenRingListBean, baseUserInfo: BaseUserInfo,contractInfoBean: UserContractInfoBean?){
        this.goods = data
        this.baseUserInfo = baseUserInfo;
        this.contractInfo = contractInfoBean
    }

    fun showUseDialog() {
            var dressUpUser: BaseUserInfo? = null // 被戴的人
            // Without a contract there is no partner to act on, so the use dialog is not shown at
            // all.
            if (goods == null || contractInfo == null) return;
            // A visitor puts the item on the page owner (baseUserInfo) and the owner puts it on
            // the contract partner; for TYPE_NON_CP dressUpUser stays null.
            if (type == TYPE_VISITOR_WEAR) {
                dressUpUser = baseUserInfo;
            } else if (type == TYPE_USER_WEAR && contractInfo != null) {
                dressUpUser = contractInfo!!.user;
            }
        UseRingTokenConfirmDialog.showDialog(
            context,
            goods!!,
            contractInfo!!,
            dressUpUser
        );
    }

    fun wearGoods() {
        // Example: a visitor viewing user 12 sends targetId 12; an owner whose partner is 30 sends
        // 30; a missing id leaves 0, and no request is made.
        var targetId = 0;
        if (type ==TYPE_VISITOR_WEAR){
            targetId = baseUserInfo?.userId ?: 0
        }else if (type == TYPE_USER_WEAR){
            targetId = contractInfo?.user?.userId ?: 0
        }
        if (targetId !=0){
            LoadingDialog.showLoading(getContext());
            // The last argument is 1 for wear, while unloadGoods sends 2 through the same
            // presenter call.
            operatePresenter?.submitFourInts(goods?.goodsId ?:0,goods?.goodsType ?:0,targetId,1);
        }
    }

    fun unloadGoods() {
        var targetId = 0;
        if (type ==TYPE_VISITOR_WEAR){
            targetId = baseUserInfo?.userId ?: 0
        }else if (type == TYPE_USER_WEAR){
            targetId = contractInfo?.user?.userId ?: 0
        }
        if (targetId !=0){
            LoadingDialog.showLoading(getContext());
            operatePresenter?.submitFourInts(goods?.goodsId ?:0,goods?.goodsType ?:0,targetId,2);
        }
    }
    /**
     * Only runs for owner and partner viewers; in the use and buy cases the bind time is hidden
     * because the item is not yet bound.
     */
    fun updateActionButton() {
        if (goods?.state ==1){
            binding.buyButton.setText(AppCommonUtils.getString2(R.string.text_unload));
        } else if (goods?.state ==2){
            binding.buyButton.setText(AppCommonUtils.getString2(R.string.medal_wear));
        } else{
            if (goods?.state ==0 && (goods?.goodsNum ?: 0) >0){
                binding.bindTimeText.visibility = View.GONE;
                binding.buyButton.setText(AppCommonUtils.getString2(R.string.use));
            }else{
                binding.buyButton.setText(AppCommonUtils.getString2(R.string.text_buy));
                binding.bindTimeText.visibility = View.GONE;
            }


        }
    }

    /**
     * resultId 1 marks the item as state 1, whose button offers unload; any other result marks
     * state 2, which offers wear again.
     */
    override fun onTripleResult(targetUId: Int, goodsId: Int, resultId: Int) {
        LoadingDialog.dismissAll()
        if (resultId ==1){
            goods?.state = 1
            Toaster.show(R.string.medal_wear_success);
        }else{
            goods?.state = 2
            Toaster.show(R.string.text_unload_success);
        }
        // Contracts are reloaded and GoodsStateEvent posted so other screens can refresh before
        // this dialog closes.
        UserRelationManager.getInstance().loadContracts();
        EventBus.getDefault().post(GoodsStateEvent(resultId,targetUId,goodsId));
        dismiss()
    }

    override fun showEquipResult(resultId: Int) {
    }

    /**
     * Two failure codes have dedicated messages, and all others use the generic request-error
     * toast.
     */
    override fun onIdResult(code: Int) {
        LoadingDialog.dismissAll()
        if (code == 130028){
            Toaster.show(AppCommonUtils.getString2(R.string.code_fail_130028))
        }else if (code == 130029){
            Toaster.show(AppCommonUtils.getString2(R.string.code_fail_130029))
        }else{
            AppCommonUtils.showRequestErrorToast(code);
        }
    }
    /**
     * Runs on the main thread because it touches views. Any non-null holder sets the item to state
     * 2, stamps the current time as the bind time and closes the dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)

    fun onEvent(pair: NullableIntPairHolder?) {
        if (pair == null) return;
        goods?.state =2
        goods?.createTime= System.currentTimeMillis()
        binding.bindTimeText.visibility = View.VISIBLE
        binding.bindTimeText.text = String.format(AppCommonUtils.getString2(R.string.text_ring_token_bind_time),
            TimeUtils.formatDate(goods?.createTime ?: 0L))
        dismiss()
    }
    companion object{
        /**
         * Launching on Dispatchers.Main lets callers invoke this from any thread. The popup is
         * destroyed on dismiss, can be closed with back but not by touching outside, and cannot be
         * dragged.
         */
        fun show2(context: Context,data: UserTokenRingListBean,baseUserInfo: BaseUserInfo,contractData: UserContractInfoBean?){
            GlobalScope.launch(Dispatchers.Main){
                val popup = RingTokenDetailDialog(context);
                popup.setData(data,baseUserInfo,contractData);
                com.lxj.xpopup.XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnBackPressed(true)
                    .moveUpToKeyboard(true)
                    .hasStatusBarShadow(false)
                    .dismissOnTouchOutside(false)
                    .enableDrag(false)
                    .isViewMode(false)
                    .asCustom(popup)
                    .show()
            }
        }
    }
}
