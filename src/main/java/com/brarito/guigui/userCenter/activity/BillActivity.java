/*
 * Hosts seven bill tabs in a ViewPager linked to a TabLayout, and opens on the tab index passed in
 * the DATA_SELECT_POSITION extra. The pager adapter builds all fragments and titles once and
 * serves them by position.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import ui.base.ViewBindingFragment;

import app.profile.BillDealingsFragment;
import app.profile.BillFragment;
import app.profile.BillFragment2;
import app.profile.BillRecordFragment;
import app.profile.RevenueBillFragment;

import androidx.annotation.Nullable;

import app.binding.BillBinding;

import app.util.AppCommonUtils;

public class BillActivity extends BaseActivity<BillBinding> {
   /**
    * Read as an int; if the extras or this entry are missing, selectPosition stays 0, the first
    * tab.
    */
   public static final String EXTRA_SELECT_POSITION = "DATA_SELECT_POSITION";

   public int selectPosition;

   public BillActivity.BillPagerAdapter pagerAdapter;

   @Override
   public BillBinding createBinding() {
      return BillBinding.inflate(getLayoutInflater());
   }

   @Override
   public void initViews(@Nullable Bundle savedInstanceState) {
      pagerAdapter = new BillActivity.BillPagerAdapter(getSupportFragmentManager());
      binding.viewPager.setAdapter(pagerAdapter);
      binding.tabLayout.setupWithViewPager(binding.viewPager);
      if (lifecycleHelper.getExtras() != null) {
         selectPosition = lifecycleHelper.getExtras().getInt(EXTRA_SELECT_POSITION, 0);
      }
      // Keeps up to four pages alive on each side of the current one; for example, from tab 3 all
      // seven pages stay created.
      binding.viewPager.setOffscreenPageLimit(4);
      // ViewPager clamps an index past the last tab to the last page.
      binding.viewPager.setCurrentItem(selectPosition);

   }


   public class BillPagerAdapter extends FragmentStatePagerAdapter {
      /**
       * Array order must match titles: the fragment at index i is shown under titles[i], for
       * example index 3 under room_bonus_detail.
       */
      public final ViewBindingFragment[] fragments = new ViewBindingFragment[]{
              BillFragment.newInstance(0),
              BillFragment.newInstance(1),
              BillFragment.newInstance(2),
              RevenueBillFragment.newInstance(),
              BillDealingsFragment.newInstance(),
              BillRecordFragment.newInstance(),
              BillFragment2.newInstance()
      };
      public final String[] titles = new String[]{
              AppCommonUtils.getString2(R.string.text_recharge_detail),
              AppCommonUtils.getString2(R.string.text_send_detail),
              AppCommonUtils.getString2(R.string.text_receive_detail),
              AppCommonUtils.getString2(R.string.room_bonus_detail),
              AppCommonUtils.getString2(R.string.dealings_detail),
              AppCommonUtils.getString2(R.string.shop_detail),
              AppCommonUtils.getString2(R.string.shop_props)
      };

      public BillPagerAdapter(FragmentManager fm) {
         super(fm);
      }


      @Override
      public Fragment getItem(int position) {
         return fragments[position];
      }

      @Override
      public int getCount() {
         return fragments.length;
      }

      @Nullable
      @Override
      public CharSequence getPageTitle(int position) {
         return titles[position];
      }

      @Nullable
      @Override
      public Parcelable saveState() {
         // Returning null means the adapter adds no saved fragment state for the ViewPager to
         // restore.
         return null;
      }
   }
}
