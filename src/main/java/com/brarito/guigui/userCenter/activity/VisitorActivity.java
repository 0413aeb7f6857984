/*
 * Shows two tabs, visitors and visit track, in a ViewPager linked to a TabLayout. initViews fills
 * the fragment list, sets an adapter that reads pages and titles by index from the two parallel
 * fields, and then links the tabs so they take their text from getPageTitle.
 */
package com.brarito.guigui.userCenter.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.google.android.material.tabs.TabLayout;

import app.profile.VisitorFragment;
import app.profile.VisitorTrackFragment;

import java.util.ArrayList;

import app.binding.ActivityVisitorBinding;

import app.util.AppCommonUtils;

public final class VisitorActivity extends BaseActivity<ActivityVisitorBinding> {
   /**
    * Index-aligned with fragments: getPageTitle reads titles[position] for each position below
    * fragments.size(), so both must keep the same order and length.
    */
   @NonNull
   public final String[] titles = {AppCommonUtils.getString2(R.string.text_membership_center_detail_1),
           AppCommonUtils.getString2(R.string.text_yonghu_visit_track)};
   @NonNull
   public final ArrayList<Fragment> fragments = new ArrayList<>();

   @Override
   @NonNull
   public ActivityVisitorBinding createBinding() {
      return ActivityVisitorBinding.inflate(this.getLayoutInflater());
   }

   // No toolbar setup on this screen
   @Override
   public void initToolBar(@NonNull BaseToolBar toolBar) {
   }

   @Override
   public void initViews(@Nullable Bundle savedInstanceState) {
      // Added in the same order as titles: visitors first, track second.
      this.fragments.add(VisitorFragment.factory.create());
      this.fragments.add(VisitorTrackFragment.factory.create());
      ActivityVisitorBinding pagerBinding = this.binding;
      if (pagerBinding != null) {
         ViewPager viewPager = pagerBinding.viewPager;
         if (viewPager != null) {
            FragmentManager fragmentManager = this.getSupportFragmentManager();
            // Behavior 1 is FragmentPagerAdapter's resume-only-current-fragment mode, so only the
            // visible tab reaches the resumed state.
            viewPager.setAdapter(new VisitorActivity.VisitorPagerAdapter(fragmentManager, 1));
         }
      }

      ActivityVisitorBinding tabBinding = this.binding;
      if (tabBinding != null) {
         TabLayout tabLayout = tabBinding.tabLayout;
         if (tabLayout != null) {
            // Linked after the adapter is set, so a tab is built for each page with text from
            // getPageTitle.
            tabLayout.setupWithViewPager(tabBinding.viewPager);
         }
      }

   }

   public final class VisitorPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
      public VisitorPagerAdapter(@NonNull FragmentManager fm, int behavior) {
         super(fm, behavior);
      }

      @Override
      public int getCount() {
         return VisitorActivity.this.fragments.size();
      }

      @Override
      @Nullable
      public CharSequence getPageTitle(int position) {
         return VisitorActivity.this.titles[position];
      }

      @Override
      @NonNull
      public Fragment getItem(int position) {
         return VisitorActivity.this.fragments.get(position);
      }
   }
}
