/*
 * Shows a user's medals in one of two modes chosen by the "type" argument: wall mode lists active
 * and unused medals in a two-column grid, and group mode builds one MedalItemsFragment page per
 * medal group in a ViewPager2 linked to a TabLayout. initViews reads the mode, picks which
 * container is visible, sets up the grid and calls loadMedals. loadMedals either fills the grid
 * from MedalManager or hands off to setupTabs. Each group tab carries a badge whose colour comes
 * from comparing the group's version with the one cached per user in MmkvCache, and selecting a
 * page stores that version.
 */
package app.profile;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.bean.MedalGroupInfo;
import com.brarito.guigui.bussinessModel.bean.MedalItem;
import com.brarito.guigui.bussinessModel.bean.UserMedalWithGroupInfoList;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.relation.MedalAdapter;
import app.relation.MedalPagerAdapter;

import app.manager2.MedalManager;

import app.session.UserSession;

import app.util.AppCommonUtils;
import app.util.MmkvCache;

import app.binding.FragmentMedalBinding;

import ui.base.ViewBindingFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 徽章Item页面
 */
public class MedalFragment extends ViewBindingFragment<FragmentMedalBinding> {
    /**
     * Mode values kept in type; only TYPE_MEDAL_WALL is tested explicitly, so any other value
     * takes the group path in both initViews and loadMedals.
     */
    public static final int TYPE_MEDAL_WALL = 2;
    public static final int TYPE_MEDAL_GROUP = 1;
    /**
     * Built in initViews in both modes, but in group mode listMedal is hidden and loadMedals never
     * fills it.
     */
    public MedalAdapter adapter;
    /**
     * Links tabLayout and unViewPager; each setupTabs call detaches the previous one before
     * replacing it, and onDestroy detaches the last one.
     */
    public TabLayoutMediator tabMediator;
    /**
     * Kept so a later setupTabs can unregister it before registering a new one, leaving a single
     * callback that writes cached versions.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    // 定义一个变量来存储当前的类型
    public int type;  // 用于区分是徽章墙还是徽章组
    /**
     * Read from UserSession in initViews and built into the MmkvCache keys, so badge state is
     * tracked per user.
     */
    public int userId;  //用户id

    // 提供一个静态方法来创建各类Fragment，并传递类型参数
    public static MedalFragment newInstance(int type) {
        // The mode goes into the arguments Bundle under "type", where initViews reads it back, so
        // it survives the system recreating the fragment.
        Bundle args = new Bundle();
        args.putInt("type", type);
        MedalFragment fragment = new MedalFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews() {
        // 在这里从Bundle中获取类型参数
        if (getArguments() != null) {
            type = getArguments().getInt("type", TYPE_MEDAL_GROUP); // 类型未传递时设定默认值
        } else {
            type = TYPE_MEDAL_GROUP;
        }
        // Requires a logged-in user, because getUser() is dereferenced without a check.
        userId = UserSession.getInstance().getUser().userId;
        if (type == TYPE_MEDAL_WALL){
            binding.listMedal.setVisibility(View.VISIBLE);
            binding.llUnMedal.setVisibility(View.GONE);
        }else {
            binding.listMedal.setVisibility(View.GONE);
            binding.llUnMedal.setVisibility(View.VISIBLE);
        }
        adapter = new MedalAdapter(type);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
        // A row holds two cells; an entry whose adapter view type is 1 takes both. For example, a
        // type-1 entry at position 0 fills the first row alone, and the next two ordinary entries
        // share the second row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 视图类型为1的项占满两列
                if (1 == adapter.getItemViewType(position)) {
                    return 2;
                }
                return 1;
            }
        });
        binding.listMedal.setLayoutManager(gridLayoutManager);
        binding.listMedal.setAdapter(adapter);
        // Medals fetched before this page existed are shown now; later fetches come by refresh.
        loadMedals();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tabMediator != null) {
            tabMediator.detach();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("AsyncPag", "mType = " + type + " onPause");
        if (adapter != null) {
            // Playback stops while the page is paused and onResume turns it back on.
            adapter.setPlaying(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("AsyncPag", "mType = " + type + " onResume");
        if (adapter != null) {
            adapter.setPlaying(true);
        }
    }

    /**
     * Called at the end of initViews and again by MedalPagerAdapter.refresh once views exist.
     */
    public void loadMedals() {
        // Wall mode builds one flat list with a section title before each non-empty group. For
        // example, 3 active and 2 unused medals give 7 entries: title, 3 medals, title, 2 medals.
        if (type == TYPE_MEDAL_WALL) {
            List<MedalItem> temp = new ArrayList<>();
            List<MedalItem> medalGroupInfoList = MedalManager.INSTANCE.getActiveMedals();
            if (medalGroupInfoList != null && !medalGroupInfoList.isEmpty()) {
                temp.add(MedalItem.title(AppCommonUtils.getString2(R.string.medal_state_activited)));
                temp.addAll(medalGroupInfoList);
                // refreshSingle runs only over the active section, its title included, because
                // temp holds nothing else yet at this point.
                for (MedalItem item : temp) {
                    item.refreshSingle();
                }
            }

            medalGroupInfoList = MedalManager.INSTANCE.getUnUsedMedals();
            if (medalGroupInfoList != null && !medalGroupInfoList.isEmpty()) {
                temp.add(MedalItem.title(AppCommonUtils.getString2(R.string.medal_state_unuse)));
                temp.addAll(medalGroupInfoList);
            }

            // got() is then applied to every entry of both sections, titles included.
            for (MedalItem item : temp) {
                item.got();
            }

            adapter.setData(temp);
            // The empty text appears only when both sources are null or empty.
            if (temp.isEmpty()) {
                binding.emptyText.setVisibility(View.VISIBLE);
            } else {
                binding.emptyText.setVisibility(View.GONE);
            }
        } else {
            // Group mode rebuilds the whole pager and tab set from MedalManager on every call.
            setupTabs();
        }

    }

    @Override
    public FragmentMedalBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMedalBinding.inflate(inflater, container, false);
    }

    public final void setupTabs() {
        List<Fragment> fragments = new ArrayList<>();
        List<UserMedalWithGroupInfoList> medalGroupInfoList = MedalManager.INSTANCE.getGroupMedals();
        // Pages are built only when there is at least one group, which also keeps
        // setOffscreenPageLimit below from receiving 0, a value ViewPager2 rejects.
        if (medalGroupInfoList != null && medalGroupInfoList.size() > 0) {
            binding.emptyText.setVisibility(View.GONE);
            for (UserMedalWithGroupInfoList flag : medalGroupInfoList) {
                // Pages follow list order, so page i, tab i and medalGroupInfoList.get(i) all
                // refer to the same group, which both the tab texts and the page callback rely on.
                fragments.add(MedalItemsFragment.newInstance(flag.getUserMedalInfoList()));
            }
            MedalPagerAdapter adapter = new MedalPagerAdapter(this, fragments);
            binding.unViewPager.setAdapter(adapter);
            // A limit equal to the page count keeps every group page alive once it is created,
            // instead of recreating it on swipes.
            binding.unViewPager.setOffscreenPageLimit(fragments.size());

            // 关联 ViewPager2 和 TabLayout
            if (tabMediator != null) {
                // The old mediator must be detached first; otherwise it would keep listening to
                // the pager alongside the new one.
                tabMediator.detach();
            }
            // The two true flags make the tabs repopulate when the adapter's data changes and make
            // tab taps scroll smoothly.
            tabMediator = new TabLayoutMediator(binding.tabLayout, binding.unViewPager, true, true, new TabLayoutMediator.TabConfigurationStrategy() {
                @Override
                public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                    tab.setText(medalGroupInfoList.get(position).getMedalGroupInfo().getGroupName());
                }
            });
            // attach creates the tabs immediately, which is what lets the loop below fetch them
            // with getTabAt.
            tabMediator.attach();

            for (int i = 0; i < medalGroupInfoList.size(); i++) {
                MedalGroupInfo groupInfo = medalGroupInfoList.get(i).getMedalGroupInfo();
                // 获取当前标签
                TabLayout.Tab tab = binding.tabLayout.getTabAt(i);
                // The cached value is the version onPageSelected last stored for this user and
                // group. A match paints the badge transparent and any difference paints it
                // c_fa5959, so a group shows a dot until its page is opened after a version
                // change.
                String version = MmkvCache.INSTANCE.getString("KEY_MEDAL_VERSION" + userId + groupInfo.getGroupId());
                // 设置标签的红点显示与隐藏
                if (tab != null) {
                    if (version.equals(groupInfo.getVersion())) { // 判断是否显示红点
                        tab.getOrCreateBadge().setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent)); // 隐藏红点
                    } else {
                        tab.getOrCreateBadge().setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_fa5959)); // 显示红点
                    }
                }
            }

            if (pageChangeCallback != null) {
                binding.unViewPager.unregisterOnPageChangeCallback(pageChangeCallback);
            }
            // Opening a page clears its badge and stores the group's current version, so the next
            // setupTabs finds a match and keeps that badge transparent.
            pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    Log.d("onPageSelected", "下标" + position);
                    MedalGroupInfo groupInfo = medalGroupInfoList.get(position).getMedalGroupInfo();
                    // 获取当前标签
                    TabLayout.Tab tab = binding.tabLayout.getTabAt(position);
                    if (tab != null) {
                        tab.getOrCreateBadge().setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_transparent));
                    }
                    MmkvCache.INSTANCE.putValue("KEY_MEDAL_VERSION" + userId + groupInfo.getGroupId(), groupInfo.getVersion());
                }
            };
            binding.unViewPager.registerOnPageChangeCallback(pageChangeCallback);
        } else {
            binding.emptyText.setVisibility(View.VISIBLE);
            // Group mode sets the empty text's wording here, while the wall path only toggles its
            // visibility.
            binding.emptyText.setText(AppCommonUtils.getString2(R.string.medal_empty_01));
        }
    }
}
