/*
 * Asks the user to confirm using an item with a related user, and submits that use through
 * ActiveRingTokenPresenter. showDialog stores the goods, the contract relation and an optional
 * user, then shows a centered XPopup. onCreate binds the layout, creates the presenter with this
 * dialog as its result view, and fills the texts. Tapping OK shows a loading dialog and calls
 * submitIntTriple. The answer returns through onTripleResult or onPairResult, each of which closes
 * the loading dialog, shows a toast and dismisses. When the optional user is given, it takes
 * precedence over the contract's user for both the shown name and the submitted id.
 */
package app.dialog2

import android.content.Context
import android.view.View
import app.binding.DialogUseRingTokenConfirmBinding
import app.contract2.TripleIntContract
import app.manager2.GoodsManager
import app.network2.UrlManager
import app.presenter5.ActiveRingTokenPresenter
import app.util.AppCommonUtils
import app.util.ImageUtil
import app.util.ClickUtils
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.shop.bean.SendGoodInfoNew
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import com.hjq.toast.Toaster
import dialog.LoadingDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import userCenter.relation.RelationHelper
import io.reactivex.functions.Consumer

class UseRingTokenConfirmDialog(context: Context): CenterPopupView(context),
    Consumer<View>, TripleIntContract.View2 {

    companion object {

        /**
         * Passes a null user, so the name and id both come from the contract's user.
         */
        fun show(context: Context, goodsInfo: SendGoodInfoNew, userRelation: UserContractInfoBean) {
            showDialog(context, goodsInfo, userRelation, null)
        }

        fun showDialog(context: Context, goodsInfo: SendGoodInfoNew, userRelation: UserContractInfoBean, info: BaseUserInfo?) {
            // Build and show the popup on the main thread
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = UseRingTokenConfirmDialog(context)
                dialog.setData(goodsInfo, userRelation, info)
                // The popup is destroyed on dismiss and cannot be dragged or closed by tapping
                // outside; it closes through back, cancel or a presenter result.
                XPopup.Builder(context)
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

    lateinit var binding: DialogUseRingTokenConfirmBinding
    /**
     * Created in onCreate with this dialog as its View2, and accept depends on it having been
     * created.
     */
    lateinit var activeRingTokenPresenter: ActiveRingTokenPresenter

    private var goodsInfo: SendGoodInfoNew? = null
    private var contractInfo: UserContractInfoBean? = null
    /**
     * Optional. When it is non-null it replaces the contract user entirely in getUserId and
     * getUserName, even if its own fields are null.
     */
    private var userInfo: BaseUserInfo? = null

    private fun updateViews() {

        // The relation name is looked up from the contract type, which may be null when
        // contractInfo is, and then formatted into the first line.
        val relationName: String = RelationHelper.INSTANCE.getRelationName(contractInfo?.contractType)

        val fm = AppCommonUtils.getString2(R.string.text_confirm_with_you)
        binding.textFirst.text = String.format(fm, relationName)

        // Spaces pad both values. Through Kotlin string concatenation, a null goods name shows as
        // the word null in the title.
        binding.tvUserName.text = " " + this.getUserName()
        binding.tvTitleGoodsName.text = " " + goodsInfo?.sendGoodsName + " "

        binding.tvGoodsName.text = goodsInfo?.sendGoodsName
        // Type 35 selects one pair of strings and every other type selects the other pair;
        // onTripleResult branches on the same value.
        if (goodsInfo?.sendGoodsType == 35) {
            binding.textSecond.text = AppCommonUtils.getString2(R.string.text_love_is_sweeter)
            binding.tvGoodsTypeName.text = AppCommonUtils.getString2(R.string.text_ring)
        } else {
            binding.textSecond.text = AppCommonUtils.getString2(R.string.text_one_step_closer)
            binding.tvGoodsTypeName.text = AppCommonUtils.getString2(R.string.text_keepsake)
        }


        ImageUtil.loadObject(binding.ivGoodsIcon, UrlManager.buildImageUrl(goodsInfo?.sendGoodsPic, 200))


        // Missing type or id fall back to 0. A cache miss makes the intimacy line INVISIBLE,
        // keeping its space; a hit shows goodsWorth in text_use_add_intimacy.
        val bean = GoodsManager.getInstance()
            .getGoodsCached(
                goodsInfo?.sendGoodsType ?: 0, goodsInfo?.sendGoodsId ?: 0
            )


        if (bean != null) {
            binding.tvIntimacy.visibility = View.VISIBLE
            val goodsWorth = bean.goodsWorth
            binding.tvIntimacy.text = String.format(
                AppCommonUtils.getString2(R.string.text_use_add_intimacy),
                goodsWorth.toString()
            )
        } else {
            binding.tvIntimacy.visibility = View.INVISIBLE
        }

    }

    open override fun getImplLayoutId(): Int = R.layout.dialog_use_ring_token_confirm

    override fun onCreate() {
        super.onCreate()
        binding = DialogUseRingTokenConfirmBinding.bind(getPopupImplView())
        // The presenter needs this dialog as its View2 so that results arrive in onPairResult or
        // onTripleResult.
        activeRingTokenPresenter = ActiveRingTokenPresenter( this)

        ClickUtils.clicks(binding.tvCancel, this)
        ClickUtils.clicks(binding.tvOk, this)
        // Runs after binding, because updateViews writes to the lateinit binding.
        updateViews()
    }

    override fun accept(view: View?) {
        when (view?.id) {
            R.id.tvCancel -> dismiss()
            R.id.tvOk -> {
                // Local copies allow smart casts in the null checks below.
                val contract = contractInfo;
                val goods = goodsInfo;

                val info = contract?.user;
                // Submitting needs both the goods and a contract user; if either is missing, a
                // data_error toast appears and the dialog stays open. The id actually sent comes
                // from getUserId, so with userInfo set, the id sent is userInfo's even though the
                // check is on the contract user.
                if (goods != null) {
                    if (info != null) {
                        LoadingDialog.showLoading(context)
                        activeRingTokenPresenter.submitIntTriple(goods.sendGoodsId, goods.sendGoodsType, this.getUserId())
                    } else {
                        Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                    }
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                }
            }
        }
    }

    /**
     * Ignores both codes: it always shows the same success string and closes.
     */
    override fun onPairResult(code: Int, subCode: Int) {
        LoadingDialog.dismissAll()
        Toaster.show(AppCommonUtils.getString2(R.string.gift_wall_remove_head_success));
        dismiss()
    }

    /**
     * Three codes get their own messages, and any other code goes to showRequestErrorToast. For
     * example, code 130039 with goodsType 35 formats text_have_used_this with text_ring, and with
     * any other type it uses text_keepsake.
     */
    override fun onTripleResult(code: Int, subCode: Int, goodsType: Int) {
        LoadingDialog.dismissAll()

        when (code) {
            60003 -> Toaster.show(AppCommonUtils.getString2(R.string.text_package_limit))
            130028 -> {
                if (goodsType == 35) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_not_yet_cp))
                } else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_unowned_relationship))
                }
            }
            130039 -> {
                if (goodsType == 35) {
                    Toaster.show(
                        String.format(
                            AppCommonUtils.getString2(R.string.text_have_used_this),
                            AppCommonUtils.getString2(R.string.text_ring)
                        )
                    )
                } else {
                    Toaster.show(
                        String.format(
                            AppCommonUtils.getString2(R.string.text_have_used_this),
                            AppCommonUtils.getString2(R.string.text_keepsake)
                        )
                    )
                }
            }

            else -> AppCommonUtils.showRequestErrorToast(code)
        }

        // The dialog dismisses after every outcome, so a failed use cannot be retried from this
        // popup.
        dismiss()
    }

    fun setData(goodsInfo: SendGoodInfoNew, userRelation: UserContractInfoBean, userInfo: BaseUserInfo?) {
        this.goodsInfo = goodsInfo
        this.contractInfo = userRelation
        this.userInfo = userInfo
    }

    /**
     * If userInfo exists but its userId is null, the result is 0 and the contract user is never
     * consulted.
     */
    fun getUserId(): Int {
        if (userInfo != null) {
            return userInfo?.userId ?: 0;

        }
        return contractInfo?.user?.userId ?: 0;

    }

    /**
     * Same precedence as getUserId: a userInfo with a null nickName gives an empty name rather
     * than the contract user's name.
     */
    fun getUserName(): String {
        if (userInfo != null) {
            return if (userInfo?.nickName != null) userInfo?.nickName!! else "";
        }
        return if (contractInfo?.user?.nickName != null) contractInfo?.user?.nickName!! else "";
    }

}
