/*
 * Shows a popup that pairs a megaphone list page with a message list page, in a ViewPager2 under
 * tabs. Callers go through the companion show. It returns early when PermissionVerifier.isAllowed
 * rejects "IM_MESSAGE_PAGE"; otherwise it builds the dialog on the main dispatcher, stores the
 * requested first tab through setData, and shows the dialog with XPopup. initView then finds the
 * views and runs setupTabs, which builds both fragments and fills fragments and tabTitles in
 * matching order. Only the megaphone page is added when "IM_MESSAGE_PAGE" is restricted; otherwise
 * both pages are added, ordered by tabOrder. The adapter and the mediator both read those two
 * lists by index.
 */
package app.dialog3

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import ui.base.ViewBindingFragment
import app.chat2.MegaphoneListFragment
import app.chat2.MessageListFragment
import com.brarito.guigui.R
import com.brarito.guigui.permission.verify.PermissionVerifier
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import popup.BasePopupDialog
import app.util.AppCommonUtils

/**
 * 消息弹窗 + 扬声器消息
 */
@SuppressLint("ViewConstructor")
class SpeakersAndMessagesDialog(context: Context) : BasePopupDialog(context) {


    private var tabLayout: TabLayout? = null
    private var viewPager2: ViewPager2? = null
    private lateinit var roomConversationListFragment: MessageListFragment
    private lateinit var megaphoneListFragment: MegaphoneListFragment
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val fragments = mutableListOf<ViewBindingFragment<*>>()
    private val tabTitles = mutableListOf<String>()
    /**
     * Defaults to ORDER_MESSAGE_FIRST. Any value other than ORDER_MEGAPHONE_FIRST gives the
     * message-first order.
     */
    private var tabOrder: Int = 2

    /**
     * Must run before initView, because setupTabs reads tabOrder only once; show calls it right
     * after construction.
     */
    private fun setData(selectFirstTab: Int) {
        //设置首次呈现的tab
        tabOrder = selectFirstTab
    }

    private fun setupTabs() {
        // Both fragments are always created, even when only the megaphone page is added, so the
        // lateinit message fragment is set before onDestroy and onViewRelease use it.
        megaphoneListFragment = MegaphoneListFragment.companion.createInstance()
        // Lets the megaphone page close the whole dialog.
        megaphoneListFragment.setDismissListener(object : MegaphoneListFragment.DismissListener {
            override fun onDismiss() {
                dismiss()
            }
        })
        roomConversationListFragment = MessageListFragment.newInstance()

        // When restricted, the dialog has a single megaphone tab and tabOrder is ignored.
        if (PermissionVerifier.isRestricted("IM_MESSAGE_PAGE")) {
            fragments.add(megaphoneListFragment)
            tabTitles.add(AppCommonUtils.getString2(R.string.text_megaphone))
        } else {
            // Example: ORDER_MEGAPHONE_FIRST (1) gives the order [megaphone, message]; 2, or any
            // other value, gives [message, megaphone]. Titles are added in the same order as the
            // fragments.
            if (tabOrder == ORDER_MEGAPHONE_FIRST) {
                fragments.add(megaphoneListFragment)
                fragments.add(roomConversationListFragment)
                tabTitles.add(AppCommonUtils.getString2(R.string.text_megaphone))
                tabTitles.add(AppCommonUtils.getString2(R.string.message))
            } else {
                fragments.add(roomConversationListFragment)
                fragments.add(megaphoneListFragment)
                tabTitles.add(AppCommonUtils.getString2(R.string.message))
                tabTitles.add(AppCommonUtils.getString2(R.string.text_megaphone))
            }
        }
        // The cast requires the dialog's context to be a FragmentActivity.
        val adapter = SpeakersPagerAdapter(context as FragmentActivity)
        viewPager2?.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
        viewPager2?.adapter = adapter
        // The flags are autoRefresh and smoothScroll. The !! throws if initView did not find the
        // views.
        tabLayoutMediator = TabLayoutMediator(
            tabLayout!!, viewPager2!!, true, true
        ) { tab: TabLayout.Tab, position: Int -> bindTab(tab, position) }
        tabLayoutMediator?.attach()
    }

    private fun bindTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabTitles[position]
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_speaker_and_messages
    }

    override fun onDestroy() {
        super.onDestroy()
        // The message fragment's onDestroy is called directly from here and also from
        // onViewRelease.
        roomConversationListFragment.onDestroy()
    }

    override fun initView() {
        super.initView()
        tabLayout = findViewById(R.id.tabLayout)
        viewPager2 = findViewById(R.id.viewPager2)
        setupTabs()
    }

    override fun onViewRelease() {
        super.onViewRelease()
        tabLayoutMediator?.detach()
        roomConversationListFragment.onDestroy()
    }


    inner class SpeakersPagerAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {

        /**
         * Returns the prebuilt instance from setupTabs.
         */
        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        /**
         * tabTitles always has the same size as fragments: one entry when restricted, two
         * otherwise.
         */
        override fun getItemCount(): Int {
            return tabTitles.size
        }
    }

    companion object {
        const val ORDER_MEGAPHONE_FIRST = 1
        const val ORDER_MESSAGE_FIRST = 2
        /**
         * selectFirstTab is expected to be ORDER_MEGAPHONE_FIRST or ORDER_MESSAGE_FIRST. The
         * permission check runs on the calling thread, before the coroutine starts.
         */
        fun show(context: Context, selectFirstTab: Int) {
            if (!PermissionVerifier.isAllowed(context, "IM_MESSAGE_PAGE")) {
                return
            }
            GlobalScope.launch(Dispatchers.Main) {
                val dialog = SpeakersAndMessagesDialog(context)
                dialog.setData(selectFirstTab)

                // Outside touches do not dismiss the dialog, and it is destroyed on dismiss, so
                // each show call builds a fresh dialog.
                val builder = XPopup.Builder(context)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .asCustom(dialog)

                builder.show()
            }
        }
    }

}
