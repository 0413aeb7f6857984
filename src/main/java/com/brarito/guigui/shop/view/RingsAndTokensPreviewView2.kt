/*
 * Shows a paged preview of a ring or token goods item. bindGoods fetches the item's display
 * entries through ContractUtils, sorts them by attrType and hands them to an inner ViewPager2
 * adapter; when there are none it shows the goods picture in dataError instead. The adapter uses
 * each entry's attrType as its view type, so types 9, 10, 11 and 12 get SimpleTextHolder,
 * CpPreviewHolder, UserPairHolder and SoftViewHolder4, and any other type falls back to
 * SimpleTextHolder. The holders fill their pages from the viewer's BaseUserInfo and from the
 * partner inside UserContractInfoBean, with default names and pictures when either is missing. A
 * page-change callback keeps the title and both arrow buttons in step with the current page, and
 * releaseSoftHolder frees the PAG view of the animation holder the adapter created last.
 */
package com.brarito.guigui.shop.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.binding.ItemViewPagerRingsTokensPerview4Binding
import app.binding.RingsTokensBinding
import app.binding.RingsTokensPagerBinding
import app.binding.ViewPagerRingsTokensBinding
import app.binding.ViewPagerRingsTokensPreviewBinding
import app.manager.ContractUtils
import app.network2.UrlManager
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.DensityUtils
import app.util.ImageUtil
import app.util.NumberUtils
import app.util.PagHelper
import app.util.StringUtils
import app.util.TimeUtils
import com.brarito.guigui.R
import com.brarito.guigui.bussinessModel.api.bean.UserContractInfoBean
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.common.bean.GoodsShowInfoBean
import com.brarito.guigui.userCenter.bean.BaseUserInfo
import viewholder.BindableView
import kotlin.jvm.JvmOverloads
import kotlin.math.ceil

class RingsAndTokensPreviewView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BindableView<ViewPagerRingsTokensPreviewBinding> {

    /**
     * Assigned once in init and never cleared, yet every access goes through ?. so a missing view
     * in the layout only skips that step.
     */
    private var binding: ViewPagerRingsTokensPreviewBinding? = null
    /**
     * Inflates with attachToParent set to true; init passes this view as parent, so the preview
     * layout becomes this FrameLayout's child at once.
     */
    override fun create(context: Context?, parent: ViewGroup?): ViewPagerRingsTokensPreviewBinding {
        return ViewPagerRingsTokensPreviewBinding.inflate(
            LayoutInflater.from(context), parent, true
        )
    }

    /**
     * Assigned by setupAdapter during init, so it is ready before bindGoods or releaseSoftHolder
     * can run.
     */
    private lateinit var adapter: RingsAndTokensAdapter

    /**
     * Keeps the callback registered by the last bindGoods call, so the next call can remove it
     * before adding its own.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Order matters: setupAdapter reads binding.viewPager, so the layout must be inflated first or
     * the adapter would never reach the pager.
     */
    init {
        binding = create(context, this)
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = RingsAndTokensAdapter()
        binding?.viewPager?.adapter = adapter
    }

    /**
     * Each call rebuilds the pager for one goods item: the show-info list decides between the
     * pager group and the error image, and the user and contract are passed through the adapter to
     * every page.
     */
    fun bindGoods(
        goodsType: Int,
        goodsId: Int,
        goodsPic: String,
        userInfo: BaseUserInfo?,
        userContract: UserContractInfoBean?
    ) {
        val showInfoList = ContractUtils.INSTANCE.getGoodsShowInfoList(goodsId, goodsType)
        if (!showInfoList.isNullOrEmpty()) {
            binding?.dataError?.visibility = View.GONE
            binding?.group?.visibility = View.VISIBLE
            // sortedBy is stable, so pages run in ascending attrType and entries sharing a type
            // keep their source order; attrTypes [12, 9, 11] become pages [9, 11, 12].
            val list = showInfoList.sortedBy { it.attrType }
            adapter.setData(goodsType, goodsId, list, userInfo, userContract)

            // Without unregistering, each bindGoods call would add another callback, and older
            // ones would keep updating the title from a stale list and goodsId.
            pageCallback?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
            binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    updateTitle(goodsId, list.toMutableList(), position)

                    // INVISIBLE keeps the arrows' space so the layout does not shift. With three
                    // pages, page 0 hides the left arrow and page 2 hides the right one; with a
                    // single page both stay hidden.
                    if (position == 0) {
                        binding?.leftArrow?.visibility = View.INVISIBLE
                    } else {
                        binding?.leftArrow?.visibility = View.VISIBLE
                    }

                    if (position == showInfoList.size - 1) {
                        binding?.rightArrow?.visibility = View.INVISIBLE
                    } else {
                        binding?.rightArrow?.visibility = View.VISIBLE
                    }
                }
            }.also { pageCallback = it })

            // setOnClickListener replaces any earlier listener, so repeated bindGoods calls do not
            // stack listeners; the right arrow uses the list captured by this call for its bound.
            binding?.leftArrow?.setOnClickListener {
                goToPrevious()
            }
            binding?.rightArrow?.setOnClickListener {
                goToNext(showInfoList)
            }
        } else {
            // Reached when the lookup returns null or an empty list: the goods picture, requested
            // at size 200, replaces the whole pager group.
            ImageUtil.loadObject(
                binding?.dataError,
                UrlManager.buildImageUrl(goodsPic, 200)
            )
            binding?.dataError?.visibility = View.VISIBLE
            binding?.group?.visibility = View.GONE
        }
    }

    /**
     * Does nothing on the first page, so the index never drops below 0.
     */
    private fun goToPrevious() {
        binding?.viewPager?.let { viewPager ->
            val currentItem = viewPager.currentItem
            if (currentItem > 0) {
                viewPager.currentItem = currentItem - 1
            }
        }
    }

    /**
     * Stops at the last index of the given list; with three entries and currentItem 2, 2 < 2 is
     * false and the page stays put.
     */
    private fun goToNext(list: List<GoodsShowInfoBean>) {
        binding?.viewPager?.let { viewPager ->
            val currentItem = viewPager.currentItem
            if (currentItem < list.size - 1) {
                viewPager.currentItem = currentItem + 1
            }
        }
    }

    /**
     * Sets the heading for the entry at position, which must be a valid index because
     * list[position] throws otherwise. Type 9 picks one of two strings depending on goodsId, types
     * 10 to 12 each have a fixed string, and any other type leaves the previous heading in place.
     */
    fun updateTitle(goodsId: Int, list: List<GoodsShowInfoBean>, position: Int) {
        val item = list[position]
        when (item.attrType) {
            9 -> {
                if (goodsId == 35) {
                    binding?.goodsType?.text = AppCommonUtils.getString2(R.string.text_ring_action)
                } else {
                    binding?.goodsType?.text = AppCommonUtils.getString2(R.string.text_tokens_act)
                }
            }
            10 -> binding?.goodsType?.text = AppCommonUtils.getString2(R.string.text_relationship_bit_gorgeous_display)
            11 -> binding?.goodsType?.text = AppCommonUtils.getString2(R.string.text_show_it_on_the_mic)
            12 -> binding?.goodsType?.text = AppCommonUtils.getString2(R.string.text_there_s_a_mic_effect_in_the_room)
            else -> Unit
        }
    }

    /**
     * Reaches only the holder kept in adapter.softHolder, the type-12 holder created most
     * recently; when no such page has been created the safe call does nothing.
     */
    fun releaseSoftHolder() {
        adapter.softHolder?.release()
    }

    /**
     * Inner class, so it and its holders share the enclosing view; state passed in by setData is
     * read by onBindViewHolder for every page.
     */
    inner class RingsAndTokensAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private val items = mutableListOf<GoodsShowInfoBean>()
        /**
         * userInfo, contractInfo, goodsType and goodsId are shared by every page and replaced
         * together in setData.
         */
        var userInfo: BaseUserInfo? = null
        var contractInfo: UserContractInfoBean? = null
        var goodsType: Int = 0
        var goodsId: Int = 0
        /**
         * Overwritten each time a type-12 holder is created, so only the latest one is kept.
         */
        var softHolder: SoftViewHolder4? = null

        /**
         * attrType doubles as the view type, so onCreateViewHolder can switch on it directly.
         */
        override fun getItemViewType(position: Int): Int {
            return items[position].attrType
        }

        override fun getItemCount(): Int = items.size

        /**
         * Dispatches on the holder class that onCreateViewHolder produced for this view type, so
         * both methods must agree on the type-to-holder pairing.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder) {
                is SimpleTextHolder -> holder.bindText(items[position])
                is CpPreviewHolder -> holder.bind(items[position], goodsType, goodsId, contractInfo)
                is UserPairHolder -> holder.bind(items[position], userInfo, contractInfo, goodsType, goodsId)
                is SoftViewHolder4 -> holder.bind(items[position], userInfo, contractInfo, goodsType, goodsId)
            }
        }

        /**
         * Each layout is inflated without attaching, as RecyclerView adds the view to parent
         * itself; unknown types reuse the type-9 layout rather than failing.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return when (viewType) {
                9 -> {
                    val binding = ViewPagerRingsTokensBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SimpleTextHolder(binding)
                }
                10 -> {
                    val binding = RingsTokensBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    CpPreviewHolder(binding)
                }
                11 -> {
                    val binding = RingsTokensPagerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    UserPairHolder(binding)
                }
                12 -> {
                    val binding = ItemViewPagerRingsTokensPerview4Binding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    // Records the holder so releaseSoftHolder can reach its PAG view later.
                    SoftViewHolder4(binding).also { softHolder = it }
                }
                else -> {
                    val binding = ViewPagerRingsTokensBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                    SimpleTextHolder(binding)
                }
            }
        }

        /**
         * Copies the entries into the adapter's own list, so later changes to the caller's list do
         * not affect the pages; notifyDataSetChanged then rebinds every page against the new data.
         */
        fun setData(
            goodsType: Int,
            goodsId: Int,
            items: List<GoodsShowInfoBean>,
            userInfo: BaseUserInfo?,
            contractInfo: UserContractInfoBean?
        ) {
            this.items.clear()
            this.items.addAll(items)
            this.userInfo = userInfo
            this.contractInfo = contractInfo
            this.goodsType = goodsType
            this.goodsId = goodsId
            notifyDataSetChanged()
        }
    }

    /**
     * Type-9 page: shows the entry's attrValue as an animated image and ignores the user and
     * contract data.
     */
    inner class SimpleTextHolder(private val binding: ViewPagerRingsTokensBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindText(item: GoodsShowInfoBean) {
            ImageUtil.loadUrlAsGif(
                binding.ivGoodsIcon,
                UrlManager.getImageUrl(item.attrValue)
            )
        }
    }

    /**
     * Type-11 page: the first slot shows the viewer and the second shows the contract partner,
     * each falling back to the app name and the default mipmap avatar when its source is null.
     */
    inner class UserPairHolder(private val binding: RingsTokensPagerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: GoodsShowInfoBean,
            userInfo: BaseUserInfo?,
            userContract: UserContractInfoBean?,
            goodsType: Int,
            goodsId: Int
        ) {
            if (userInfo == null) {
                binding.tvname1.text = AppCommonUtils.getString2(R.string.text_app_name)
                binding.ivHeader1.setImageResource(R.mipmap.ic_ring_token_user_def)
            } else {
                binding.tvname1.text = userInfo.nickName
                ImageUtil.loadObject(
                    binding.ivHeader1,
                    UrlManager.buildImageUrl(userInfo.headPic, 200)
                )
            }

            // A contract without a user counts as missing, so both null cases get the same default
            // slot.
            if (userContract == null || userContract.user == null) {
                binding.tvname2.text = AppCommonUtils.getString2(R.string.text_app_name)
                binding.ivHeader2.setImageResource(R.mipmap.ic_ring_token_user_def)
            } else {
                val user = userContract.user
                binding.tvname2.text = user.nickName
                ImageUtil.loadObject(
                    binding.ivHeader2,
                    UrlManager.buildImageUrl(user.headPic, 200)
                )
            }

            ImageUtil.loadUrlAsGif(
                binding.ivGoodsIcon,
                UrlManager.getImageUrl(item.attrValue)
            )
        }
    }

    /**
     * Type-10 page with two layouts: cpLayout for the goodsId checked in bind, and keepsakeLayout
     * for every other goods item.
     */
    inner class CpPreviewHolder(private val binding: RingsTokensBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Public, so it repeats the null-user check itself and falls back to the default contract
         * card instead of dereferencing a missing user.
         */
        fun bindContract(userContract: UserContractInfoBean, contractItem: GoodsItemBean?) {
            val user = userContract.user
            if (user == null) {
                bindDefaultContract(contractItem)
                return
            }
            // contractType 7 and 8 get the c_ffef9a label color with their own label text, and
            // every other type gets white with the generic label. Color is set in every branch
            // because recycled holders would otherwise keep the color from an earlier bind.
            when (userContract.contractType) {
                7 -> {
                    binding.cpRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a))
                    binding.cpRelationName.text = AppCommonUtils.getString2(R.string.text_zacp)
                }
                8 -> {
                    binding.cpRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a))
                    binding.cpRelationName.text = AppCommonUtils.getString2(R.string.text_ydcp)
                }
                else -> {
                    binding.cpRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    binding.cpRelationName.text = AppCommonUtils.getString2(R.string.text_cp)
                }
            }
            ImageUtil.loadObject(
                binding.cpHeader,
                UrlManager.buildImageUrl(user.headPic, 200)
            )
            binding.cpName.text = user.nickName
            // Days since the contract was created, rounded up and at least 1
            val t = ceil((System.currentTimeMillis() - userContract.createTime).toDouble() / 86400000).toInt().let {
                // An elapsed time of 0 ms, or a createTime ahead of the device clock, gives 0 or
                // less and becomes 1; an elapsed 129600000 ms gives ceil(1.5) = 2.
                if (it <= 0) 1 else it
            }
            binding.cpDay.text = " $t "
            val dateTime = TimeUtils.formatDate(userContract.createTime, "yyyy.MM.dd")
            // The resource string acts as a format pattern whose placeholder takes the formatted
            // creation date.
            binding.cpTime.text = AppCommonUtils.getString2(R.string.text_Till_now).format(dateTime)
            // contractLevel 3 gives "LV.3".
            binding.cpGrade.text = "LV." + userContract.contractLevel
            val score = NumberUtils.formatScore(userContract.contractScore.toString(), false)
            binding.cpIntimacyNum.text = score

            // Every branch sets visibility both ways so a recycled page does not keep the goods
            // name or icon from an earlier bind. INVISIBLE keeps the space reserved, and the icon
            // appears only when goodsAttrMap exists and has a non-empty goodsShowDynamicEffect.
            if (contractItem == null) {
                binding.cpGoodsName.visibility = View.INVISIBLE
                binding.cpGoodsIcon.visibility = View.INVISIBLE
            } else {
                binding.cpGoodsName.visibility = View.VISIBLE
                binding.cpGoodsName.text = contractItem.goodsName
                val shopItemAttr = contractItem.goodsAttrMap
                if (shopItemAttr != null && !TextUtils.isEmpty(shopItemAttr.goodsShowDynamicEffect)) {
                    binding.cpGoodsIcon.visibility = View.VISIBLE
                    ImageUtil.loadUrlAsGif(
                        binding.cpGoodsIcon,
                        UrlManager.getImageUrl(shopItemAttr.goodsShowDynamicEffect)
                    )
                } else {
                    binding.cpGoodsIcon.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Fills the keepsake layout from the partner in userContract, falling back to
         * bindDefaultRelation when there is no partner.
         */
        fun bindRelation(userContract: UserContractInfoBean, contractItem: GoodsItemBean?) {
            if (userContract.user == null) {
                bindDefaultRelation(contractItem)
                return
            }
            val user = userContract.user
            // Label color, label text, avatar border color and grade background all depend on
            // contractType. Types 2, 3, 4 and 5 use a white label, while 9, 10, 12 and 13 use
            // c_ffef9a and share their border and background with 2, 3, 4 and 5 in that order. Any
            // other type gets the generic label and the same border and background as type 4. Each
            // branch sets the border width to 1 dp.
            when (userContract.contractType) {
                2 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_jy)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)
                }
                3 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_jm)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_E6A0FF))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape)
                }
                4 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_sf)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape)
                }
                5 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_td)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_td_apply_shape)
                }
                9 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_conclude_cjjy)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)
                }
                10 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_cjjm)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_E6A0FF))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_jm_apply_shape)
                }
                12 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_zs)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape)
                }
                13 -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffef9a))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_at)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BDFFCC))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_td_apply_shape)
                }
                else -> {
                    binding.otherRelationName.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff))
                    binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_relation)
                    binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_BFA1FF))
                    binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
                    binding.otherGrade.setBackgroundResource(R.mipmap.text_sf_apply_shape)
                }
            }
            // The partner's avatar is requested at size 200, the same size used for every avatar
            // in this view.
            ImageUtil.loadObject(
                binding.otherHeader,
                UrlManager.buildImageUrl(user.headPic, 200)
            )
            binding.otherName.text = user.nickName

            // As in bindContract, both visibilities are set explicitly, so a recycled page never
            // keeps a stale icon.
            if (contractItem == null) {
                binding.otherGoodsIcon.visibility = View.INVISIBLE
            } else {
                val shopItemAttr = contractItem.goodsAttrMap
                if (shopItemAttr != null && !TextUtils.isEmpty(shopItemAttr.goodsShowDynamicEffect)) {
                    binding.otherGoodsIcon.visibility = View.VISIBLE
                    ImageUtil.loadUrlAsGif(
                        binding.otherGoodsIcon,
                        UrlManager.getImageUrl(shopItemAttr.goodsShowDynamicEffect)
                    )
                } else {
                    binding.otherGoodsIcon.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * Fills the card with fixed literal text and the default avatar instead of contract data;
         * the goods name and icon follow the same rules as bindContract.
         */
        private fun bindDefaultContract(contractItem: GoodsItemBean?) {
            binding.cpRelationName.text = AppCommonUtils.getString2(R.string.text_cp)
            UserSession.getInstance().user
            binding.cpHeader.setImageResource(R.mipmap.ic_ring_token_user_def)
            binding.cpName.text = AppCommonUtils.getString2(R.string.text_app_name)
            binding.cpTime.text = AppCommonUtils.getString2(R.string.text_Till_now).format("2021.05.20")
            binding.cpDay.text = " 520 "
            binding.cpIntimacyNum.text = "999.9w"
            binding.cpGrade.text = "Lv99"

            if (contractItem == null) {
                binding.cpGoodsName.visibility = View.INVISIBLE
                binding.cpGoodsIcon.visibility = View.INVISIBLE
            } else {
                binding.cpGoodsName.visibility = View.VISIBLE
                binding.cpGoodsName.text = contractItem.goodsName
                val shopItemAttr = contractItem.goodsAttrMap
                if (shopItemAttr != null && !TextUtils.isEmpty(shopItemAttr.goodsShowDynamicEffect)) {
                    binding.cpGoodsIcon.visibility = View.VISIBLE
                    ImageUtil.loadUrlAsGif(
                        binding.cpGoodsIcon,
                        UrlManager.getImageUrl(shopItemAttr.goodsShowDynamicEffect)
                    )
                } else {
                    binding.cpGoodsIcon.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * With no partner, the card shows the logged-in session user's avatar with the type-2
         * border and grade background, a fixed grade text and the generic label.
         */
        private fun bindDefaultRelation(contractItem: GoodsItemBean?) {
            binding.otherRelationName.text = AppCommonUtils.getString2(R.string.text_relation)
            val defaultUser = UserSession.getInstance().user
            ImageUtil.loadObject(
                binding.otherHeader,
                UrlManager.buildImageUrl(defaultUser.headPic, 200)
            )
            binding.otherGrade.text = "Lv99"
            binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff))
            binding.otherHeader.borderWidth = DensityUtils.dpToPx(1F)
            binding.otherGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)

            if (contractItem == null) {
                binding.otherGoodsIcon.visibility = View.INVISIBLE
            } else {
                val shopItemAttr = contractItem.goodsAttrMap
                if (shopItemAttr != null && !TextUtils.isEmpty(shopItemAttr.goodsShowDynamicEffect)) {
                    binding.otherGoodsIcon.visibility = View.VISIBLE
                    ImageUtil.loadUrlAsGif(
                        binding.otherGoodsIcon,
                        UrlManager.getImageUrl(shopItemAttr.goodsShowDynamicEffect)
                    )
                } else {
                    binding.otherGoodsIcon.visibility = View.INVISIBLE
                }
            }
        }

        /**
         * The goods entry comes from ContractUtils for this goods id and type and may be null. The
         * goodsId test picks which of the two layouts is visible, hides the other, and loads
         * attrValue as that layout's animated background before the contract or default card is
         * filled.
         */
        fun bind(item: GoodsShowInfoBean, goodsType: Int, goodsId: Int, userContract: UserContractInfoBean?) {
            val contractItem = ContractUtils.INSTANCE.getRingTokenGoods(goodsId, goodsType)
            if (goodsId == 35) {
                binding.cpLayout.visibility = View.VISIBLE
                binding.keepsakeLayout.visibility = View.GONE
                ImageUtil.loadUrlAsGif(
                    binding.cpBackground,
                    UrlManager.getImageUrl(item.attrValue)
                )
                if (userContract == null || userContract.user == null) {
                    bindDefaultContract(contractItem)
                } else {
                    bindContract(userContract, contractItem)
                }
            } else {
                binding.cpLayout.visibility = View.GONE
                binding.keepsakeLayout.visibility = View.VISIBLE
                ImageUtil.loadUrlAsGif(
                    binding.otherBackground,
                    UrlManager.getImageUrl(item.attrValue)
                )
                if (userContract == null || userContract.user == null) {
                    bindDefaultRelation(contractItem)
                } else {
                    bindRelation(userContract, contractItem)
                }
            }
        }
    }

    /**
     * Type-12 page: plays a PAG animation from attrValue, filling in names and avatars for the
     * viewer and the contract partner.
     */
    inner class SoftViewHolder4(private val binding: ItemViewPagerRingsTokensPerview4Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: GoodsShowInfoBean,
            userInfo: BaseUserInfo?,
            userContract: UserContractInfoBean?,
            goodsType: Int,
            goodsId: Int
        ) {
            // With an empty attrValue there is nothing to play, so the view is left as it was,
            // including anything from an earlier bind.
            if (TextUtils.isEmpty(item.attrValue)) {
                return
            }
            PagHelper.setupView(binding.pagView, -1)
            // textItems and imageItems are built in step: index 0 is the viewer and index 1 the
            // partner. Each branch appends one entry to both lists, using an empty image URL when
            // the user is missing, so both lists always end with two entries.
            val textItems = mutableListOf<PagHelper.TextItem>()
            val imageItems = mutableListOf<String>()
            val col_vip_name = R.color.c_vip_name
            var item1 = PagHelper.TextItem()
            if (userInfo == null) {
                item1.text = AppCommonUtils.getString2(R.string.text_app_name)
                item1.color = AppCommonUtils.getColorValue(R.color.c_ffffff)
                textItems.add(item1)
                imageItems.add("")
            } else {
                item1.text = StringUtils.INSTANCE.ellipsize(userInfo.nickName, 5)
                // isUseRedName switches the name to c_vip_name instead of white.
                item1.color = if (userInfo.isUseRedName) {
                    AppCommonUtils.getColorValue(R.color.c_vip_name)
                } else {
                    AppCommonUtils.getColorValue(R.color.c_ffffff)
                }
                textItems.add(item1)
                imageItems.add(UrlManager.buildImageUrl(userInfo.headPic, 200))
            }
            // A new TextItem is needed because the first one is already in textItems; reusing it
            // would overwrite the viewer's entry.
            item1 = PagHelper.TextItem()
            if (userContract == null || userContract.user == null) {
                item1.text = AppCommonUtils.getString2(R.string.text_app_name)
                item1.color = AppCommonUtils.getColorValue(R.color.c_ffffff)
                textItems.add(item1)
                imageItems.add("")
            } else {
                val user = userContract.user
                val nickName = user.nickName
                item1.text = StringUtils.INSTANCE.ellipsize(nickName, 5)
                item1.color = if (user.isUseRedName) {
                    AppCommonUtils.getColorValue(col_vip_name)
                } else {
                    AppCommonUtils.getColorValue(R.color.c_ffffff)
                }
                textItems.add(item1)
                imageItems.add(UrlManager.buildImageUrl(user.headPic, 200))
            }
            // Hands the animation path, the two avatar URLs and the two text items to PagHelper,
            // along with the default avatar resource.
            PagHelper.playWithUserPics(
                binding.pagView,
                item.attrValue,
                imageItems,
                textItems,
                R.mipmap.ic_ring_token_user_def
            )
        }

        /**
         * Detaches the composition, frees the PAG view's cached resources and flushes it; called
         * through releaseSoftHolder.
         */
        fun release() {
            binding.pagView.composition = null
            binding.pagView.freeCache()
            binding.pagView.flush()
        }
    }
}
