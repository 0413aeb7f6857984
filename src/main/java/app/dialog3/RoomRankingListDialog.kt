/*
 * Shows a popup with tabs over a ViewPager2 of contribution ranking pages. During initView it
 * builds the tab list: tags 1 to 3 are added only when the current account's user info marks a
 * room admin, and tag 4 is always added. It then creates one RoomRankingListFragment per tab,
 * passing the tab tag and this dialog. The inner adapter serves those prebuilt fragments by
 * position and takes its count from the tab list, so the two lists must stay index-aligned.
 * TabLayoutMediator labels the tabs from the same list; it is attached in initView and detached in
 * onViewRelease.
 */
package app.dialog3

import account.AccountManager
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ui.base.LazyLoadFragment
import app.chat2.RoomRankingListFragment
import com.brarito.guigui.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import popup.BasePopupDialog
import app.util.AppCommonUtils

/**
 * 房间内贡献榜弹窗
 */
class RoomRankingListDialog(context: Context) : BasePopupDialog(context) {

    /**
     * Null until initView creates and attaches it; onViewRelease detaches it.
     */
    private var tabMediator: TabLayoutMediator? = null
    private var tabLayout: TabLayout? = null

    private var viewPager: ViewPager2? = null

    /**
     * Index-aligned with fragments: fragments[i] was built from list[i], and the adapter count
     * comes from list.size.
     */
    private val list = mutableListOf<TabItemBean>()
    private val fragments = mutableListOf<LazyLoadFragment<*>>()

    /**
     * Called by the mediator for each page; position runs from 0 until list.size.
     */
    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        tab.text = list[position].tabName
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_room_ranking_list
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tabLayout)
        viewPager = findViewById(R.id.viewpager2)

        // Admins get four tabs with tags 1, 2, 3 and 4, while other users get only the tag-4 tab,
        // so their pager has a single page.
        if (AccountManager.getInstance().userInfo.isRoomAdmin) {
            list.add(
                TabItemBean(
                    AppCommonUtils.getString2(R.string.text_Contribution_list),
                    1
                )
            )
            list.add(
                TabItemBean(
                    AppCommonUtils.getString2(R.string.text_Weekly_contribution_list),
                    2
                )
            )
            list.add(
                TabItemBean(
                    AppCommonUtils.getString2(R.string.text_Monthly_contribution_list),
                    3
                )
            )
        }
        list.add(
            TabItemBean(
                AppCommonUtils.getString2(R.string.text_Overall_list_of_contributions),
                4
            )
        )

        // Fragments are created eagerly here, in list order, so the adapter's positions match the
        // tab titles.
        list.forEach {
            fragments.add(RoomRankingListFragment.Companion.newInstance(it.tabTag, this))
        }

        // The cast requires the dialog's context to be a FragmentActivity; any other context
        // throws ClassCastException.
        val adapter = RankingPagerAdapter(context as FragmentActivity)
        viewPager?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager?.adapter = adapter
        // With the four-tab admin list, index 3 is the tag-4 tab, the last one.
        viewPager?.setCurrentItem(3, true)
        // The two true flags are autoRefresh and smoothScroll. The !! throws if either view is
        // missing from the layout.
        tabMediator = TabLayoutMediator(
            tabLayout!!, viewPager!!, true, true
        ) { tab: TabLayout.Tab, position: Int -> bindTab(tab, position) }
        tabMediator?.attach()
    }

    override fun onViewRelease() {
        super.onViewRelease()
        tabMediator?.detach()
    }


    inner class RankingPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        /**
         * Returns the instance built in initView rather than creating a new fragment.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return list.size
        }
    }

    /**
     * Pairs a tab title with the tag that is passed to RoomRankingListFragment.newInstance.
     */
    private data class TabItemBean(val tabName: String, val tabTag: Int)
}
