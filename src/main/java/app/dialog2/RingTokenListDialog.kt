/*
 * Shows a bottom popup that lists the user's ring tokens and keeps that list in step with EventBus
 * events while it is open. showDialog builds and shows the popup on the main thread. show()
 * registers for events, and onCreate then binds the views, shows a loading indicator and asks
 * ContractRingTokenPresenter for the tokens. The presenter answers through showRingTokens, which
 * fills dataList, or through showRingCount. Each of the three onEvent handlers finds beans by
 * goodsId and goodsType, edits them in place and refreshes the adapter. onDismiss unregisters from
 * EventBus.
 */
package app.dialog2

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.DialogTokenRingListBinding
import app.contract2.RingTokenCallbacks
import app.event.GoodsStateEvent
import app.event.NullableIntPair
import app.event.NullableIntPairHolder
import app.presenter5.ContractRingTokenPresenter
import app.util.AppCommonUtils
import app.util.EventBusUtils
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean
import dialog.LoadingDialog
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RingTokenListDialog(
    context: Context,
    val baseUserInfo: BaseUserInfo,
    val contractInfo: UserContractInfoBean?
) : BottomPopupView(context), RingTokenCallbacks.View2{
    companion object{
        fun showDialog(
            context: Context,
            baseUserInfo: BaseUserInfo,
            bean: UserContractInfoBean?
        ){
            // Running on Dispatchers.Main lets a caller on any thread build and show the popup,
            // since views must be created on the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog2 = RingTokenListDialog(context, baseUserInfo, bean)
                com.lxj.xpopup.XPopup.Builder(context).isDestroyOnDismiss(true).dismissOnBackPressed(true)
                    .moveUpToKeyboard(true).hasStatusBarShadow(false).dismissOnTouchOutside(false)
                    .enableDrag(false).isViewMode(false).asCustom(dialog2).show()
            }

        }
    }
    private var adapter: RingTokenListAdapter? = null
    private lateinit var binding: DialogTokenRingListBinding
    private var presenter: ContractRingTokenPresenter? = null
    /**
     * The event handlers edit the beans held here and then call notifyDataSetChanged to redraw.
     */
    val dataList: ArrayList<UserTokenRingListBean> = arrayListOf()
    override fun show(): BasePopupView {
        // This registration pairs with the unregister in onDismiss, so the subscriber methods only
        // get events between show and dismiss.
        EventBusUtils.register(this)
        val popupHandle = super.show()
        return popupHandle
    }
    override fun onCreate() {
        super.onCreate()
        binding = DialogTokenRingListBinding.bind(this.getPopupImplView())
        presenter = ContractRingTokenPresenter(this)
        binding.root.setOnClickListener(View.OnClickListener { this.onBackgroundClick(it) })
        binding.closeIcon.setOnClickListener(View.OnClickListener { this.onCloseClick(it) })
        binding.recycleView.setLayoutManager(LinearLayoutManager(getContext()))
        adapter = RingTokenListAdapter { this.onItemClick(it) }
        binding.recycleView.setAdapter(adapter)
        // The loading indicator stays up until the presenter answers; both showRingTokens and
        // showRingCount dismiss it.
        LoadingDialog.showLoading(this.getContext())
        val userId = baseUserInfo.getUserId()
        // With no contract info, or no user on it, 0 is passed as the second user id.
        val userId1 = contractInfo?.user?.userId ?: 0
        presenter?.requestRingToken(contractInfo, userId, userId1)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_token_ring_list
    }

    override fun onDismiss() {
        super.onDismiss()
        EventBusUtils.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(nullableIntPairHolder: NullableIntPairHolder?) {
        if (nullableIntPairHolder == null) {
            return
        }
        // The changed flag skips the redraw when no bean matches the event.
        var changed = false
        for (bean in dataList) {
            // startValue is compared with goodsId and endValue with goodsType; every match moves
            // to state 2 and takes the current time in milliseconds as createTime.
            if (bean.goodsId == nullableIntPairHolder.startValue && bean.goodsType == nullableIntPairHolder.endValue) {
                bean.state = 2
                bean.createTime = System.currentTimeMillis()
                changed = true
            }
        }
        if (changed) {
            adapter?.notifyDataSetChanged()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(nullableIntPair: NullableIntPair?) {
        if (nullableIntPair == null) {
            return
        }
        var changed = false
        for (bean in dataList) {
            // Here lowerBound is compared with goodsId and upperBound with goodsType.
            if (bean.goodsId == nullableIntPair.lowerBound && bean.goodsType == nullableIntPair.upperBound) {
                changed = true
                bean.goodsNum = 1
            }
        }
        if (changed) {
            adapter?.notifyDataSetChanged()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(stateEvent: GoodsStateEvent?) {
        if (stateEvent == null) {
            return
        }
        var changed = false
        for (bean in dataList) {
            if (bean.goodsId == stateEvent.goodsId && bean.goodsType == stateEvent.goodsType) {
                // Any event state other than 1 is stored as 2, so an event state of 0 or 3 both
                // give 2.
                bean.state = if (stateEvent.state == 1) 1 else 2
                changed = true
            }
        }

        if (changed) {
            // Only the goods named by the event may stay in state 1
            for (bean in dataList) {
                // For example, with A in state 1 and B in state 0, an event naming B with state 1
                // sets B to 1 in the first pass, and this pass then sets A to 2; an event with a
                // state other than 1 leaves other beans alone.
                if (stateEvent.state == 1 && bean.state == 1) {
                    if (bean.goodsId == stateEvent.goodsId && bean.goodsType == stateEvent.goodsType) {
                        continue
                    }
                    bean.state = 2
                }
            }
            adapter?.notifyDataSetChanged()
        }
    }
    override fun showRingTokens(list: MutableList<UserTokenRingListBean>) {
        LoadingDialog.dismissOnMain(getContext())
        // Clearing first makes each response replace the list instead of adding to it.
        dataList.clear()
        dataList.addAll(list)
        adapter?.updateList(dataList=dataList)
    }

    override fun showRingCount(count:Int) {
        LoadingDialog.dismissOnMain(getContext())
        // The count goes to the error toast helper unchanged, and the list is not touched.
        AppCommonUtils.showRequestErrorToast(count)
    }


    /**
     * Tapping the root view closes the popup, the same as the close icon.
     */
    private fun onBackgroundClick(view: View?) {
        this.dismiss()
    }

    private fun onCloseClick(view: View?) {
        this.dismiss()
    }

    private fun onItemClick(tokenRingListBean: UserTokenRingListBean) {
        // This opens the detail popup with the same user and contract info; the list popup is not
        // dismissed here.
        RingTokenDetailDialog.show2(this.getContext(), tokenRingListBean, baseUserInfo, contractInfo)
    }

}
