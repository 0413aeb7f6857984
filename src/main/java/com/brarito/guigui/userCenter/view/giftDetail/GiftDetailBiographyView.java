/*
 * Shows a gift's biography levels as swipeable pages, with a dot indicator and a star row.
 * bindData either shows the empty state or fills the stars, dots and pager from the shared
 * GiftWallInfo. Every page gets the same wallInfo object. When a page unlocks a level, it writes
 * the new level back into that object, redraws the stars and posts a GiftWallUpdateEvent.
 */
package com.brarito.guigui.userCenter.view.giftDetail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ViewGiftInfoBiographyBinding;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import app.event.GiftWallUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import app.util.DensityUtils;

public class GiftDetailBiographyView extends FrameLayout {

    public ViewGiftInfoBiographyBinding binding;
    public GiftWallInfo wallInfo;
    public BiographyPagerAdapter pagerAdapter;
    public int currentPosition;
    public boolean isMaster;

    public GiftDetailBiographyView(@NonNull Context context) {
        // Here attrs is null, so no XML attributes apply to this path.
        super(context, null);
        initView(context);
    }

    public GiftDetailBiographyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    public GiftDetailBiographyView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public final void initView(Context context) {
        binding = ViewGiftInfoBiographyBinding.inflate(LayoutInflater.from(context), this, true);
        pagerAdapter = new BiographyPagerAdapter();
        binding.viewPagerBiography.setAdapter(pagerAdapter);
        binding.viewPagerBiography.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                binding.llIndicator.getChildAt(position).setSelected(true);
                binding.llIndicator.getChildAt(currentPosition).setSelected(false);
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


    public void bindData(GiftWallInfo userGiftInfo, boolean master) {
        isMaster = master;
        wallInfo = userGiftInfo;
        // A null or empty list shows the no-data layout and skips the pager, stars and dots
        // entirely.
        if (wallInfo.biographyList == null || wallInfo.biographyList.size() == 0) {
            binding.flBiographyNoData.setVisibility(VISIBLE);
            binding.llBiographyContainer.setVisibility(GONE);
            return;
        }
        binding.flBiographyNoData.setVisibility(GONE);
        binding.llBiographyContainer.setVisibility(VISIBLE);
        updateStars();
        // Existing dots are cleared first, so binding a second time leaves one full set of dots.
        binding.llIndicator.removeAllViews();
        addIndicators();

        // This makes the pager ask getCount again and rebuild its pages for the new wallInfo.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Adds one 6dp dot with 4dp side margins per biography entry, with the first one selected to
     * match page 0.
     */
    public void addIndicators()   {
        for (int i = 0; i < wallInfo.biographyList.size(); i++) {
            ImageView imageView = new ImageView(getContext());
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dpToPx(6), DensityUtils.dpToPx(6));
            layoutParams.leftMargin = DensityUtils.dpToPx(4);
            layoutParams.rightMargin = DensityUtils.dpToPx(4);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(R.drawable.selector_oval_ffffff_666666);
            if (i == 0) {
                imageView.setSelected(true);
            } else {
                imageView.setSelected(false);
            }
            binding.llIndicator.addView(imageView);
        }
    }

    public final void updateStars() {
        // The total is the number of biography entries and the number lit is the unlocked level.
        // For example, 4 entries at level 2 show two lit stars out of four.
        binding.viewStart.setStarCounts(wallInfo.biographyList.size(), wallInfo.goodsLockLevel);
        binding.viewStart.refreshStars();
    }

    public class BiographyPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // This returns 0 until bindData has stored a wallInfo with a list, so the pager shows
            // no pages before then.
            if (wallInfo == null || wallInfo.biographyList == null) {
                return 0;
            }
            return wallInfo.biographyList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BiographyItemView itemView = new BiographyItemView(getContext());
            itemView.setUnLockCallback(new BiographyItemView.UnLockCallback() {
                @Override
                public void onUnlock(int newLevel) {
                    // Every page shares this wallInfo, so after level 3 is unlocked, the level 4
                    // page's order check in accept already sees level 3.
                    wallInfo.goodsLockLevel = newLevel;
                    updateStars();
                    EventBus.getDefault().post(new GiftWallUpdateEvent(wallInfo));
                }
            });
            // If reading the entry or binding it throws, the page falls back to the no-biography
            // state instead of crashing the pager.
            try {
                itemView.bind(position, wallInfo.biographyList.get(position), wallInfo, isMaster);
            } catch (Exception e) {
                itemView.bind(position, null, wallInfo, isMaster);
            }
            container.addView(itemView);
            // The item view itself is the page key, which is why isViewFromObject compares by
            // identity.
            return itemView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }


}
