/*
 * Shows a paged preview of how a goods item with a given category and sub-category will look.
 * showGoods fetches the item's show-info list from ContractUtils, sorts it by attrType and hands
 * it to PreviewAdapter, which picks a page layout from each entry's attrType. It also wires the
 * page title and the left and right arrows to the pager's position. If the list is empty, a single
 * fallback image is shown instead. The inner holders fill their pages from the current UserSession
 * user, and releaseAnimation frees the PAG animation page when the host is done with it.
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
import app.manager.ContractUtils
import app.network2.UrlManager
import app.session.UserSession
import app.util.AppCommonUtils
import app.util.AppCommonUtils.getString2 as RString
import app.util.DensityUtils
import app.util.ImageUtil
import app.util.PagHelper
import app.util.StringUtils
import app.binding.ItemViewPagerRingsTokensPerview4Binding
import app.binding.RingsTokensBinding
import app.binding.RingsTokensPagerBinding
import app.binding.ViewPagerRingsTokensBinding
import app.binding.ViewPagerRingsTokensPreviewBinding
import com.brarito.guigui.R
import com.brarito.guigui.common.bean.GoodsItemBean
import com.brarito.guigui.common.bean.GoodsShowInfoBean
import viewholder.BindableView

/**
 * The layout is inflated and the adapter attached in init, so showGoods can be called right after
 * construction.
 */
class RingsAndTokensPreviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), BindableView<ViewPagerRingsTokensPreviewBinding> {

    /**
     * Nullable but set in init, so the ?. calls below only guard against a null that init never
     * leaves.
     */
    private var binding: ViewPagerRingsTokensPreviewBinding? = null
    /**
     * Assigned in setupAdapter during init, so it is initialised before any public method can run.
     */
    private lateinit var adapter: PreviewAdapter
    /**
     * Holds the callback registered by the latest showGoods call so the next call can unregister
     * it.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null

    init {
        // Must run before setupAdapter, because setupAdapter reaches the ViewPager through this
        // binding.
        binding = create(context, this)
        setupAdapter()
    }

    private fun setupAdapter() {
        adapter = PreviewAdapter()
        binding?.viewPager?.adapter = adapter
    }

    /**
     * attachToRoot is true, so the inflated layout is added straight into this FrameLayout.
     */
    override fun create(context: Context?, group: ViewGroup?): ViewPagerRingsTokensPreviewBinding {
        return ViewPagerRingsTokensPreviewBinding.inflate(
            LayoutInflater.from(context),
            group,
            true
        )
    }

    /**
     * Each call replaces the adapter's pages, the page callback and both arrow click listeners.
     */
    fun showGoods(category:Int,subCategory: Int, goodsPic: String) {
        val list = ContractUtils.INSTANCE.getGoodsShowInfoList(subCategory, category)
        // The empty path loads goodsPic into dataError at size 200, hides the pager group and
        // returns before the adapter or the listeners are touched.
        if (list.isNullOrEmpty()) {
            ImageUtil.loadObject(binding?.dataError, UrlManager.buildImageUrl(goodsPic, 200))
            binding?.dataError?.visibility = VISIBLE
            binding?.group?.visibility = GONE
            return
        } else {
            binding?.dataError?.visibility = GONE
            binding?.group?.visibility = VISIBLE
        }
        // sortedBy is stable and returns a new list, so entries with equal attrType keep their
        // order. For example, types [11, 9, 12] become pages [9, 11, 12], and page 0 is titled
        // from type 9.
        val sortedList = list.sortedBy { it.attrType }
        adapter.setItems(category,subCategory,sortedList)
        // Without this, callbacks from earlier calls would stay registered and keep updating the
        // title from their own older lists.
        pageCallback?.let { binding?.viewPager?.unregisterOnPageChangeCallback(it) }
        val callback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
               updateTitle(subCategory,sortedList.toMutableList(),position)
                // The arrows hide at the ends. With 3 pages, the left arrow is invisible at
                // position 0 and the right arrow at position 2. With 1 page, both are invisible.
                if (position == 0) binding?.leftArrow?.visibility = View.INVISIBLE else binding?.leftArrow?.visibility = View.VISIBLE
                if (position == list.size - 1) binding?.rightArrow?.visibility = View.INVISIBLE else binding?.rightArrow?.visibility = View.VISIBLE
            }
        }
        pageCallback = callback
        binding?.viewPager?.registerOnPageChangeCallback(callback)
        binding?.leftArrow?.setOnClickListener {
            val index = binding?.viewPager?.getCurrentItem() ?: 0
            if (index > 0) {
                binding?.viewPager?.setCurrentItem(index - 1)
            }
        }
        binding?.rightArrow?.setOnClickListener {
            // The list.size fallback fails the check below, so nothing moves when the pager is
            // unavailable.
            var index = binding?.viewPager?.getCurrentItem() ?: list.size
            if (index < list.size - 1) {
                binding?.viewPager?.setCurrentItem(index + 1)
            }
        }
    }

    // attrType values are the same as the view types created by PreviewAdapter
    private fun updateTitle(subCategory:Int,list :List<GoodsShowInfoBean>,position: Int){
        // Only types 9 to 12 set a title. Any other type leaves whatever text goodsType already
        // holds.
        when (list[position].attrType) {
            9 -> {
                // sub-category 35 shows the ring action title
                if (subCategory == 35) {
                    binding?.goodsType?.setText(RString(R.string.text_ring_action))
                } else {
                    binding?.goodsType?.setText(RString(R.string.text_tokens_act))
                }
            }
            10 -> {
                binding?.goodsType?.setText(RString(R.string.text_relationship_bit_gorgeous_display))

            }
            11 -> {
                binding?.goodsType?.setText(RString(R.string.text_show_it_on_the_mic))
            }
            12 -> {
                binding?.goodsType?.setText(RString(R.string.text_there_s_a_mic_effect_in_the_room))
            }
        }
    }

    /**
     * Releases only the holder stored in softHolder. If no type-12 page was ever created, it is
     * null and nothing happens.
     */
    fun releaseAnimation() {
        adapter.softHolder?.release()
    }

    /**
     * View types are the raw attrType values, so onCreateViewHolder and updateTitle use the same
     * numbers.
     */
    inner class PreviewAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        var category = 0
        var subCategory = 0
        private val items = mutableListOf<GoodsShowInfoBean>()
        /**
         * Points at the most recently created type-12 holder and is overwritten each time one is
         * created.
         */
        var softHolder: SoftViewHolder4? = null
        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int {
            return items[position].attrType
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Types 9 and any unlisted type share the single-image layout. Types 10, 11 and 12
            // each get their own holder.
            return when (viewType) {
                9 -> {
                    SingleImageHolder(
                        ViewPagerRingsTokensBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                10 -> {
                    CoupleHolder(
                        RingsTokensBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                11 -> {
                    UserInfoHolder(
                        RingsTokensPagerBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
                12 -> {
                    val view = SoftViewHolder4(
                        ItemViewPagerRingsTokensPerview4Binding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                    softHolder = view
                    view
                }
                else -> {
                    SingleImageHolder(
                        ViewPagerRingsTokensBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                        )
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            // Dispatches by holder class. Only SingleImageHolder skips category and subCategory,
            // since it just draws the entry's attrValue.
            if (holder is SingleImageHolder) {
                holder.bind(items[position])
            } else if (holder is CoupleHolder) {
                holder.bind(items[position], category,subCategory)
            } else if (holder is UserInfoHolder) {
                holder.bind(items[position], category,subCategory)
            } else if (holder is SoftViewHolder4) {
                holder.bind(items[position], category,subCategory)
            }
        }


        /**
         * The items are copied into the adapter's own list, so later changes to the caller's list
         * do not reach the pages.
         */
        fun setItems(
            category: Int,
            subCategory: Int,
            newItems: List<GoodsShowInfoBean>
        ) {
            this.items.clear()
            this.items.addAll(newItems)
            this.category = category
            this.subCategory = subCategory
            // The whole data set is reported as changed, so every visible page rebinds with the
            // new category and sub-category.
            notifyDataSetChanged()
        }
    }


    inner class SingleImageHolder(private val binding: ViewPagerRingsTokensBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsShowInfoBean) {
            // attrValue is resolved through UrlManager.getImageUrl and loaded with the GIF loader
            // into the single icon.
            ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(item.attrValue))
        }
    }

    // Couple card for sub-category 35, relation card otherwise
    inner class CoupleHolder(private val binding: RingsTokensBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsShowInfoBean,category: Int,subCategory: Int) {
           // The goods bean comes from ContractUtils by sub-category and category, not from the
           // page entry. It may be null, and the bind methods below handle that.
           val bean = ContractUtils.INSTANCE.getRingTokenGoods(subCategory, category)
            // Only one of the two layouts is visible at a time. Each branch loads the entry's
            // attrValue as its own background.
            if (subCategory == 35) {
                binding.cpLayout.visibility = View.VISIBLE
                binding.keepsakeLayout.visibility = View.GONE
                ImageUtil.loadUrlAsGif(binding.cpBackground, UrlManager.getImageUrl(item.attrValue))
                bindCpInfo(bean)
            } else {
                binding.cpLayout.visibility = View.GONE
                binding.keepsakeLayout.visibility = View.VISIBLE
                ImageUtil.loadUrlAsGif(binding.otherBackground, UrlManager.getImageUrl(item.attrValue))
                bindRelationInfo(bean)
            }

        }

        private fun bindCpInfo(bean: GoodsItemBean?) {
            binding.cpRelationName.setText(RString(R.string.text_cp))
            // The header and name come from the session user. All other values set below are fixed
            // literals, so the card looks the same for every user.
            val user = UserSession.instance.user
            ImageUtil.loadObject(binding.cpHeader, UrlManager.buildImageUrl(user.headPic,200))
            binding.cpName.setText(user.nickName)
            binding.cpTime.setText(String.format(RString(R.string.text_Till_now),"2021.05.20"))
            binding.cpDay.setText(" 520 ")
            binding.cpIntimacyNum.setText("999.9w")
            binding.cpGrade.setText("Lv99")
            // INVISIBLE rather than GONE keeps the name and icon space, so the card layout does
            // not shift when the bean is missing.
            if (bean == null) {
                binding.cpGoodsName.visibility = View.INVISIBLE
                binding.cpGoodsIcon.visibility = View.INVISIBLE
            } else {
                binding.cpGoodsName.visibility = View.VISIBLE
                binding.cpGoodsName.setText(bean.goodsName)
                val attrsBean = bean.goodsAttrMap
                // The icon is shown only when goodsAttrMap exists and its goodsShowDynamicEffect
                // is non-empty. Otherwise it stays invisible.
                if (attrsBean != null && !TextUtils.isEmpty(attrsBean.goodsShowDynamicEffect)) {
                    binding.cpGoodsIcon.visibility = View.VISIBLE
                    ImageUtil.loadUrlAsGif(binding.cpGoodsIcon, UrlManager.getImageUrl(attrsBean.goodsShowDynamicEffect))
                } else {
                    binding.cpGoodsIcon.visibility = View.INVISIBLE
                }
            }
        }

        private fun bindRelationInfo(bean: GoodsItemBean?) {
            binding.otherRelationName.setText(RString(R.string.text_relation))
            val user = UserSession.instance.user
            ImageUtil.loadObject(binding.otherHeader, UrlManager.buildImageUrl(user.headPic,200))
            binding.otherName.setText(user.nickName)
            binding.otherGrade.setText("Lv99")
            // The border colour, border width and grade background are set on every bind, so a
            // recycled holder always ends up with the same styling.
            binding.otherHeader.setBorderColor(AppCommonUtils.getColorValue(R.color.c_80d1ff))
            binding.otherHeader.setBorderWidth( DensityUtils.dpToPx(1f))
            binding.otherGrade.setBackgroundResource(R.mipmap.text_gay_friend_apply_shape)
            if (bean == null) {
                binding.otherGoodsIcon.visibility = View.INVISIBLE
            } else {
                val attrsBean = bean.goodsAttrMap
                // Follows the same rule as the couple card: the icon needs a non-null goodsAttrMap
                // with a non-empty goodsShowDynamicEffect.
                if (attrsBean != null && !TextUtils.isEmpty(attrsBean.goodsShowDynamicEffect)) {
                    binding.otherGoodsIcon.visibility = View.VISIBLE
                    ImageUtil.loadUrlAsGif(binding.otherGoodsIcon, UrlManager.getImageUrl(attrsBean.goodsShowDynamicEffect))
                } else {
                    binding.otherGoodsIcon.visibility = View.INVISIBLE
                }
            }
        }
    }

    inner class UserInfoHolder(private val binding: RingsTokensPagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Pairs the current user's name and header with the app name and a bundled default avatar,
         * then loads the entry's attrValue as the goods GIF.
         */
        fun bind(item: GoodsShowInfoBean,category: Int,subCategory: Int) {
            val user = UserSession.instance.user
            binding.tvname1.setText(user.nickName)
            ImageUtil.loadObject(binding.ivHeader1, UrlManager.buildImageUrl(user.headPic,200))
            binding.tvname2.setText(RString(R.string.text_app_name))
            binding.ivHeader2.setImageResource(R.mipmap.ic_ring_token_user_def)
            ImageUtil.loadUrlAsGif(binding.ivGoodsIcon, UrlManager.getImageUrl(item.attrValue))
        }

    }

    inner class SoftViewHolder4(private val binding: ItemViewPagerRingsTokensPerview4Binding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: GoodsShowInfoBean,category: Int,subCategory: Int) {
            // With an empty attrValue there is no composition to play, so the PAG view is neither
            // set up nor started.
            if (TextUtils.isEmpty(item.attrValue)) return
            PagHelper.setupView(binding.pagView, -1)
            // texts and urls are filled in step, so index 0 holds the user's name and header and
            // index 1 holds the app-name text.
            val texts: MutableList<PagHelper.TextItem?> = ArrayList()
            val urls: MutableList<String?> = ArrayList()

            val user = UserSession.instance.user

            val nameItem = PagHelper.TextItem()
            // The nickname goes through StringUtils.ellipsize with a limit of 5. Its colour
            // depends on user.isUseRedName.
            nameItem.text= StringUtils.INSTANCE.ellipsize(user.nickName, 5)
            nameItem.color= AppCommonUtils.getColorValue(if (user.isUseRedName) R.color.c_vip_name else R.color.c_ffffff)
            texts.add(nameItem)
            urls.add(UrlManager.buildImageUrl(user.headPic,200))

            val appNameItem = PagHelper.TextItem()
            appNameItem.text=RString(R.string.text_app_name)
            appNameItem.color= AppCommonUtils.getColorValue(R.color.c_ffffff)
            texts.add(appNameItem)
            urls.add("")

            // Plays the composition named by attrValue, filling it with the two image URLs and two
            // text items, plus the default avatar resource.
            PagHelper.playWithUserPics(binding.pagView, item.attrValue,urls,texts, R.mipmap.ic_ring_token_user_def)
        }

        /**
         * Clears the composition and then frees and flushes the view. releaseAnimation calls this
         * through softHolder.
         */
        fun release() {
            binding.pagView.setComposition(null)
            binding.pagView.freeCache()
            binding.pagView.flush()
        }
    }
}
