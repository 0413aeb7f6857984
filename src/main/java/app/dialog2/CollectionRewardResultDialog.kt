/*
 * Shows a centered popup that lists the reward items passed to showDialog, one grid cell per item.
 * showDialog builds the dialog, stores the list with setData and only then shows it, because
 * onCreate reads the stored list to size the grid and fill RewardAdapter. RewardAdapter fills each
 * cell with the item name, a count or expiry line chosen by goodsType, and an icon or a default
 * image. The close button, outside touches and back presses all dismiss the popup, and
 * isDestroyOnDismiss means each call builds a new dialog.
 */
package app.dialog2

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.brarito.guigui.R
import com.brarito.guigui.userCenter.bean.CollectionRewardItemBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.binding.CollectionRewardResultBinding
import app.network2.UrlManager
import app.util.ImageUtil
import app.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import adapter.BaseQuickAdapter2

// 收集有礼的结果弹窗
class CollectionRewardResultDialog(context: Context) : CenterPopupView(context) {

    /**
     * Null until setData runs; if it is still null at onCreate, the list gets neither a layout
     * manager nor an adapter, so no cells appear.
     */
    private var rewardItems: ArrayList<CollectionRewardItemBean>? = null

    lateinit var binding: CollectionRewardResultBinding

    companion object {
        fun showDialog(context: Context,rewardGoodsList:ArrayList<CollectionRewardItemBean>) {
            // Posts the work to the main dispatcher, so the view is built there whatever thread
            // the caller is on.
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = CollectionRewardResultDialog(context)
                dialog.setData(rewardGoodsList)
                XPopup.Builder(context)
                    .isDestroyOnDismiss(true).dismissOnTouchOutside(true)
                    .dismissOnBackPressed(true)
                    .asCustom(dialog)
                    .show()
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_collection_reward_result
    }

    //设置数据
    fun setData(rewardItems: ArrayList<CollectionRewardItemBean>?) {
        this.rewardItems = rewardItems
    }


    override fun onCreate() {
        super.onCreate()
        // Binds to the inflated content view; this must come before any use of binding in this
        // class.
        binding = CollectionRewardResultBinding.bind(popupImplView)
        binding.closer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        val rewardAdapter = RewardAdapter()
        if (rewardItems != null) {
            // Each row holds as many columns as there are items, capped at 5. For example, 3 items
            // give 3 columns and 7 items give 5 columns in two rows. An empty list uses 1 span,
            // since GridLayoutManager rejects 0.
            if (rewardItems!!.size < 5) {
                binding.list.layoutManager = GridLayoutManager(context, rewardItems!!.size.coerceAtLeast(1))
            } else {
                binding.list.layoutManager = GridLayoutManager(context, 5)
            }
        }
        if (rewardItems != null) {
            // The adapter is attached first and then given the data, and both happen only when a
            // list was set.
            binding.list.adapter = rewardAdapter
            rewardAdapter.setNewData(rewardItems)
        }

    }

    inner class RewardAdapter : BaseQuickAdapter2<CollectionRewardItemBean, BaseViewHolder>(R.layout.item_collection_card_reward_data_dialog) {
        /**
         * The description is picked by goodsType. Types 2, 14, 15, 22, 26, 111 and 113 show the
         * count, so goodsNum 3 gives "x3". Types 3, 16, 20 and 25 show the formatted expireTime.
         * Any other type shows a single space.
         */
        override fun convert(holder: BaseViewHolder, item: CollectionRewardItemBean) {
            holder.getView<TextView>(R.id.tvName).text = item.goodsName
            when(item.goodsType){
                2 -> {
                    holder.getView<TextView>(R.id.tvDes).text = "x${item.goodsNum}"
                }
                3 , 20 -> {
                    holder.getView<TextView>(R.id.tvDes).text = TimeUtils.formatExpireTime(item.expireTime)
                }
                22 , 111 , 113 -> {
                    holder.getView<TextView>(R.id.tvDes).text = "x${item.goodsNum}"
                }
                25 -> {
                    holder.getView<TextView>(R.id.tvDes).text = TimeUtils.formatExpireTime(item.expireTime)
                }
                26 -> {
                    holder.getView<TextView>(R.id.tvDes).text = "x${item.goodsNum}"
                }
                14 , 15 -> {
                    holder.getView<TextView>(R.id.tvDes).text = "x${item.goodsNum}"
                }
                16 -> {
                    holder.getView<TextView>(R.id.tvDes).text = TimeUtils.formatExpireTime(item.expireTime)
                }
                else -> {
                    holder.getView<TextView>(R.id.tvDes).text = " "
                }
            }


            // With a non-empty goodsIoc, the icon is loaded from the URL that
            // UrlManager.buildImageUrl builds with the value 100. A null or empty goodsIoc falls
            // back to the bundled default image.
            val imageView = holder.getView<ImageView>(R.id.ivGift)
            if(!TextUtils.isEmpty(item.goodsIoc)){
                ImageUtil.loadObject(imageView, UrlManager.buildImageUrl(item.goodsIoc, 100))
            } else {
                imageView.setImageResource(R.mipmap.ic_default_main)
            }

        }
    }

}
