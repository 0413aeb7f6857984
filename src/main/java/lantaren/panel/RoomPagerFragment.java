/*
 * Shows a three-page ViewPager inside a Slice, with a left, a center and a right fragment, and
 * starts on the center page. Each page change is posted to the default EventBus as a
 * PositionUpdateEvent. An incoming PositionEvent moves the pager, and an OpenStateEvent locks or
 * unlocks swiping. The adapter reads the shared fragments array, which initView fills before it
 * sets the adapter. onDestroy removes those fragments from the activity's fragment manager.
 */
package lantaren.panel;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.RoomPagerBinding;
import app.chat2.ManagerSliceProvider;
import app.chat2.RoomSimpleSliceFragment;
import app.chat2.RoomSliceLayoutFragment;
import app.lantaren.event.OpenStateEvent;
import app.lantaren.event.PositionEvent;
import app.lantaren.event.PositionUpdateEvent;

import com.brarito.guigui.lantaren.activity.RoomActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.slice.Slice;

public class RoomPagerFragment extends Slice<RoomActivity, RoomPagerBinding> {
    public static final int PAGE_LEFT = 0;
	public static final int PAGE_CENTER = 1;
	public static final int PAGE_RIGHT = 2;
	
    public int getCurrentTabIndex() {
        // Before the binding exists, this returns 1, the same index as PAGE_CENTER, so callers see
        // the starting page.
        if (binding == null || binding.viewPager == null) return 1;
        else return binding.viewPager.getCurrentItem();
    }

    @Override
    public RoomPagerBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        return RoomPagerBinding.inflate(inflater, container, false);
    }

    @Override
    public void initView() {
        registerEventBus();

        RoomSliceLayoutFragment centerFragment = new RoomSliceLayoutFragment();
        // Array order sets the page index: 0 left, 1 center, 2 right, matching the PAGE_
        // constants. The array must be filled before the adapter is attached, because getItem and
        // getCount read it.
        fragments = new Fragment[]{new ManagerSliceProvider(), centerFragment, new RoomSimpleSliceFragment()};
		
        // The pages are added to the activity's fragment manager, not a child manager, so
        // onDestroy removes them from that same manager.
        pagerAdapter = new RoomPagerAdapter(getActivity().getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setCurrentItem(PAGE_CENTER);
        // With three pages, a limit of 3 keeps every page attached whichever page is showing.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setNoScroll(false);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int i) {
                // Subscribers receive the selected index, 0 to 2.
                EventBus.getDefault().post(new PositionUpdateEvent(i));
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    @Override
    public void applyConstraints(ConstraintSet cs, int id) {
        super.applyConstraints(cs, id);
        cs.connect(id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
    }

    public Fragment[] fragments;
	
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionEvent event) {
        // event.position is used directly as a page index, so it is expected to be one of the
        // PAGE_ values.
        binding.viewPager.setCurrentItem(event.position);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The guard covers a destroy that happens before initView has built the array.
        if (fragments != null && fragments.length > 0) {
            FragmentManager fm = getActivity().getSupportFragmentManager();
            for (Fragment fragment : fragments) {
                // Each page fragment is removed from the manager it was attached to, which then
                // ends its lifecycle.
                if (fragment.isAdded()) fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenStateEvent event) {
        // While open, swiping is blocked and the pager is forced back to the center. Closing only
        // unblocks swiping and leaves the current page as it is.
        if (event.isOpen) {
            binding.viewPager.setNoScroll(true);
            binding.viewPager.setCurrentItem(PAGE_CENTER);
        } else {
            binding.viewPager.setNoScroll(false);
        }
    }

    public RoomPagerAdapter pagerAdapter;

    public class RoomPagerAdapter extends FragmentPagerAdapter {

        public RoomPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int index) {
            return fragments[index];
        }

        @Override
        public int getCount() {
            return fragments.length;
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the pager saves no adapter state of its own.
            return null;
        }
    }
}
