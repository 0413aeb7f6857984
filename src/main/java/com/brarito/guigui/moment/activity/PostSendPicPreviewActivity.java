/*
 * Reads the photo list and start index from the extras, shows each photo as a full-size ViewPager
 * page, and keeps the toolbar title at current/total. Deleting removes the photo at the current
 * page from the list that both the adapter and the result read. finish is overridden so every exit
 * through it, including the one after the last delete, returns that list. Companion.start packs
 * the same extra keys that initViews reads.
 */
package com.brarito.guigui.moment.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.ActivityHelper;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.photos.album.entity.Photo;

import java.util.ArrayList;

import app.binding.PostSendPicPreviewBinding;
import app.util.AppCommonUtils;
import app.util.ImageUtil;

/**
 * Pages through the photos picked for a new post, starting at the tapped one; the delete menu
 * drops the photo on screen. Leaving hands the remaining list back as "DATA_RESULT_LIST" with
 * RESULT_OK, and the screen closes by itself when the last photo is deleted.
 */
public final class PostSendPicPreviewActivity extends BaseActivity<PostSendPicPreviewBinding> {
    public static final String EXTRA_PHOTOS = "DATA_PHOTOS";
    public static final String EXTRA_POSITION = "DATA_POSITION";
    public static final String RESULT_LIST = "DATA_RESULT_LIST";
    public static final Companion Companion = new Companion();

    /**
     * The activity's own list, filled from the extras; the adapter's count, its pages and the
     * returned result all come from it.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    public PhotoPagerAdapter pagerAdapter;

    @Override
    public PostSendPicPreviewBinding createBinding() {
        return PostSendPicPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        Bundle extras = lifecycleHelper.getExtras();
        int position = 0;
        // Without extras the list stays empty and the screen opens at index 0.
        if (extras != null) {
            ArrayList<Photo> list = extras.getParcelableArrayList(EXTRA_PHOTOS);
            if (list != null) {
                photos.addAll(list);
            }
            position = extras.getInt(EXTRA_POSITION, 0);
        }
        pagerAdapter = new PhotoPagerAdapter();
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                updateTitle();
            }
        });
        // The title is also set at the end, which covers a start index of 0, where the page does
        // not change.
        binding.viewPager.setCurrentItem(position, false);
        binding.toolbar.setRightMenu(AppCommonUtils.getString2(R.string.delete), view -> deleteCurrent());
        updateTitle();
    }

    private void updateTitle() {
        // Shows the 1-based page over the count, e.g. the third of five photos gives 3/5.
        binding.toolbar.setTitle((binding.viewPager.getCurrentItem() + 1) + "/" + photos.size());
    }

    private void deleteCurrent() {
        if (photos.isEmpty()) {
            return;
        }
        // The page index is the list index, since pages are built in list order.
        photos.remove(binding.viewPager.getCurrentItem());
        // Deleting the last photo closes the screen, and finish returns the now empty list.
        if (photos.isEmpty()) {
            finish();
            return;
        }
        // Rebuilds every page; if the last of three pages is deleted, ViewPager clamps the current
        // item to index 1 and the title reads 2/2.
        pagerAdapter.notifyDataSetChanged();
        updateTitle();
    }

    @Override
    public void finish() {
        // Any exit through finish, including the close after the last delete, reports RESULT_OK
        // with the remaining list.
        Intent data = new Intent();
        data.putParcelableArrayListExtra(RESULT_LIST, photos);
        setResult(RESULT_OK, data);
        super.finish();
    }

    public final class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a new ImageView added to the container and returned as its own key,
            // which isViewFromObject matches by identity.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageUtil.loadUrl(imageView, photos.get(position).getDisplayPath(), R.mipmap.ic_default_main);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        // Pages are rebuilt after a delete, so the photo after the deleted one moves into place.
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    public static final class Companion {
        /**
         * Packs the list and start index under the keys initViews reads and starts the screen for
         * a result under requestCode; the caller reads RESULT_LIST from the result.
         */
        public void start(ActivityHelper helper, ArrayList<Photo> photos, int position, int requestCode) {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList(EXTRA_PHOTOS, photos);
            bundle.putInt(EXTRA_POSITION, position);
            helper.startForResult(PostSendPicPreviewActivity.class, bundle, requestCode);
        }
    }
}
