/*
 * Shows prize previews as four tabbed pages, each page holding a ShopListFragment built with its
 * own arguments. The adapter keeps a fixed array of fragments and a matching array of titles, and
 * TabLayout takes its labels from getPageTitle.
 */
package com.brarito.guigui.shop.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.backpack.ShopListFragment;
import app.binding.RollPrizePreviewBinding;
import ui.base.ViewBindingFragment;
import app.util.AppCommonUtils;

public class RollPrizePreviewActivity extends BaseActivity<RollPrizePreviewBinding> {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        PrizePagerAdapter adapter = new PrizePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(adapter);
        // A limit of 10 is above the page count of 4, so every page stays alive once it has been
        // created.
        binding.viewPager.setOffscreenPageLimit(10);

        // The tabs take their labels from the adapter's getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public RollPrizePreviewBinding createBinding() {
        return RollPrizePreviewBinding.inflate(getLayoutInflater());
    }

    public class PrizePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

        /**
         * Created once with the adapter and returned as is by getItem().
         */
        public final ViewBindingFragment[] fragments = {
                ShopListFragment.newInstance(2, 3),
                ShopListFragment.newInstance(2, 6),
                ShopListFragment.newInstance(2, 7),
                ShopListFragment.newInstance(2, 4),
        };

        /**
         * Matched to fragments by index; getPageTitle reads this array at the same position that
         * getItem reads fragments.
         */
        public final String[] titles = {
                AppCommonUtils.getString2(R.string.pic_headgear),
                AppCommonUtils.getString2(R.string.chat_bubble),
                AppCommonUtils.getString2(R.string.nick_tag),
                AppCommonUtils.getString2(R.string.room_door),
        };

        public PrizePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The page count comes from fragments alone, so both arrays have to keep the same
            // length.
            return fragments.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments[position];
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // No adapter state is saved.
            return null;
        }
    }
}
