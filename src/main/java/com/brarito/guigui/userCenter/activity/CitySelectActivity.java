/*
 * Runs a two-page province-then-city picker in a ViewPager: page 0 holds a CitySelectFragment
 * given this activity, and page 1 holds a CityChooseFragment. showCities loads a province's cities
 * into page 1, switches to it and shows the province name in the toolbar. Back on page 1 returns
 * to page 0 and restores the province title instead of leaving the activity.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.userCenter.bean.ProvinceItemBean;

import app.binding.CitySelectActivityBinding;

import app.profile.CityChooseFragment;
import app.profile.CitySelectFragment;
import app.util.AppCommonUtils;

import ui.base.ViewBindingFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CitySelectActivity extends BaseActivity<CitySelectActivityBinding> {

    public static final String EXTRA_CITY_NAME = "DATA_CITY_NAME";

    public CityPagerAdapter pagerAdapter;
    public ViewBindingFragment[] fragments = new ViewBindingFragment[2];

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // The fragments are created once and held in this array, and the adapter stores the
        // instances it actually shows back into it. That is what lets showCities cast
        // fragments[1] and update it directly.
        fragments[0] = CitySelectFragment.newInstance(this);
        fragments[1] = CityChooseFragment.newInstance();
        pagerAdapter = new CityPagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);

    }

    @Override
    public CitySelectActivityBinding createBinding() {
        return CitySelectActivityBinding.inflate(getLayoutInflater());
    }

    /**
     * Relies on fragments[1] being a CityChooseFragment, which initViews guarantees and
     * instantiateItem keeps for position 1.
     */
    public void showCities(ProvinceItemBean item) {
        ((CityChooseFragment) fragments[1]).updateCityList(item.cityList);
        binding.viewPager.setCurrentItem(1);
        binding.toolbar.setTitle(item.getName());
    }

    @Override
    public void onBackPressed() {
        // On page 1, back only steps back a page. Only on page 0 does it close the activity.
        if (binding.viewPager.getCurrentItem() == 1) {
            binding.toolbar.setTitle(AppCommonUtils.getString2(R.string.province));
            binding.viewPager.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Serves the two prebuilt fragments by position. It is an inner class because it reads and
     * writes the activity's fragments array.
     */
    public class CityPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
        public CityPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Nullable
        @Override
        public Parcelable saveState() {
            // Returning null means the adapter saves no state.
            return null;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // The fragment manager can hand back a fragment already attached for this position
            // instead of calling getItem. Storing the result keeps the array pointing at the
            // instance on screen.
            ViewBindingFragment fragment = (ViewBindingFragment) super.instantiateItem(container, position);
            fragments[position] = fragment;
            return fragment;
        }

        @NonNull
        @Override
        public ViewBindingFragment getItem(int position) {
            return fragments[position];
        }

        @Override
        public int getCount() {
            // Always 2, the fixed length of the fragments array.
            return fragments.length;
        }
    }
}
