/*
 * Shows a list of ImageInfo in a ViewPager, one full-screen BigImageView per page. start packs the
 * list and the options into intent extras, and initViews reads them back into images. initViews
 * then clamps the start position, may set FLAG_SECURE, and attaches PicAdapter and the "n/total"
 * counter. PicAdapter reads the shared images list directly, so the list is filled before the
 * adapter is set.
 */
package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.views.BigImageView;

import java.io.Serializable;
import java.util.ArrayList;

import app.binding.ActivityYonghuPicPreviewBinding;
import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * A user's photo wall full screen: swipe between the photos, "n/total" shows where, a tap closes.
 * Someone else's protected photo wall ("picProtection") cannot be captured while shown.
 */
public class UserPicListPreviewActivity extends BaseActivity<ActivityYonghuPicPreviewBinding> {

    /**
     * start writes these extra keys and initViews reads them back, so both sides must use these
     * same constants.
     */
    public static final String EXTRA_IMAGES = "DATA_IMAGES";
    public static final String EXTRA_POSITION = "DATA_POSITION";
    public static final String EXTRA_IS_SELF = "DATA_IS_SELF";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";
    public static final String EXTRA_PROTECTION = "DATA_PROTECTION";

    /**
     * One photo of the wall: its address and its place on the server.
     */
    public static class ImageInfo implements Serializable {
        public String url;
        public int serverIndex;
    }

    /**
     * Filled once in initViews and not changed afterwards; PicAdapter's page count and page
     * contents come straight from it.
     */
    public ArrayList<ImageInfo> images = new ArrayList<>();

    public static void start(Context context, ArrayList<ImageInfo> images, int position, boolean isSelf, int userId, boolean picProtection) {
        // With no context or no images it returns without launching, so the screen never opens
        // with zero pages.
        if (context == null || images == null || images.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, UserPicListPreviewActivity.class);
        intent.putExtra(EXTRA_IMAGES, images);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_IS_SELF, isSelf);
        intent.putExtra(EXTRA_USER_ID, userId);
        intent.putExtra(EXTRA_PROTECTION, picProtection);
        // A context that is not an Activity (the application, for example) can only start an
        // activity with FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public ActivityYonghuPicPreviewBinding createBinding() {
        return ActivityYonghuPicPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(0x6e);
        ArrayList<ImageInfo> list = (ArrayList<ImageInfo>) getIntent().getSerializableExtra(EXTRA_IMAGES);
        if (list != null) {
            images.addAll(list);
        }
        boolean isSelf = getIntent().getBooleanExtra(EXTRA_IS_SELF, false);
        // FLAG_SECURE blocks screenshots and recordings of this window only when someone else's
        // wall is shown and protection was requested; the user's own wall stays capturable.
        if (!isSelf && getIntent().getBooleanExtra(EXTRA_PROTECTION, false)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        // An out-of-range position is reset to 0: asking for 5 with 3 images shows the first page
        // and "1/3".
        if (position < 0 || position >= images.size()) {
            position = 0;
        }
        binding.viewPager.setAdapter(new PicAdapter());
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                showPosition(page);
            }
        });
        binding.viewPager.setCurrentItem(position, false);
        showPosition(position);
        binding.background.setOnClickListener(v -> finish());
    }

    public final void showPosition(int page) {
        // Pages are 0-based and the counter is 1-based: page 0 of 3 shows "1/3".
        binding.position.setText((page + 1) + "/" + images.size());
    }

    public class PicAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // The count follows images; because the list is fixed after initViews,
            // notifyDataSetChanged is never needed.
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is its view, the one instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            BigImageView view = new BigImageView(container.getContext());
            view.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String url = images.get(position).url;
            // Addresses starting with "http" (https included) are used as they are; any other
            // value goes through UrlManager.getImageUrl.
            ImageUtil.loadObject(view, url != null && url.startsWith("http") ? url : UrlManager.getImageUrl(url));
            // The image fills the whole page and covers the background, so the image gets its own
            // finish listener for taps.
            view.setOnClickListener(v -> finish());
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
