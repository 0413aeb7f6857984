/*
 * RecyclerView adapter for the ring token list. The dialog passes a click handler at construction
 * and pushes data through updateList. Each row shows the goods name, with the goods image loaded
 * at size 200.
 */
package app.dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.network2.UrlManager
import app.util.ImageUtil
import app.binding.MarkRingTokenBinding
import com.brarito.guigui.userCenter.bean.UserTokenRingListBean

/**
 * Rows of RingTokenListDialog: each goods' picture and name; a tap hands the row to the dialog.
 */
class RingTokenListAdapter(private val onClick: (UserTokenRingListBean) -> Unit) :
    RecyclerView.Adapter<RingTokenListAdapter.Holder>() {
    private var items: List<UserTokenRingListBean> = emptyList()

    class Holder(val binding: MarkRingTokenBinding) : RecyclerView.ViewHolder(binding.root)

    fun updateList(dataList: List<UserTokenRingListBean>) {
        // Keeps the given list as is and redraws every row, with no diffing.
        items = dataList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(MarkRingTokenBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = items[position]
        holder.binding.tvName.text = bean.goodsName
        ImageUtil.loadObject(holder.binding.ivGoodsPic, UrlManager.buildImageUrl(bean.goodsIoc, 200))
        // The listener is set on each bind, so a recycled holder reports the bean of its current
        // position.
        holder.itemView.setOnClickListener { onClick(bean) }
    }
}
