/*
 * Dialog whose only content is a ViewPager backed by a list of detail pages built in advance.
 * showGifts releases the old pages, builds one page per gift, refreshes the pager and jumps to the
 * tapped gift. unregisterEvents releases and drops every page. The pager adapter reads the same
 * pages list directly, so each change to it must be followed by notifyDataSetChanged.
 */
package app.dialog2;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.userCenter.bean.GiftWallInfo;

import java.util.ArrayList;
import java.util.List;

import gift3.GiftWallDetailView;

/**
 * Gift wall browser: one GiftWallDetailView page for each gift of a section, opened on the gift
 * that was tapped. The pages stay registered on the event bus until unregisterEvents().
 */
public class GiftWallDialog2 extends Dialog {
    private final ViewPager viewPager;
    /**
     * Shared by showGifts, unregisterEvents and the pager adapter. Its order is the paging order.
     */
    private final List<GiftWallDetailView> pages = new ArrayList<>();

    public GiftWallDialog2(@NonNull Context context) {
        super(context);
        viewPager = new ViewPager(context);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Pages are never recycled. The pager is handed the prebuilt view at that position
                // and adds it to the container.
                GiftWallDetailView page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes the pager drop and re-add every page on each
                // notifyDataSetChanged, which is needed because the whole list is replaced.
                return POSITION_NONE;
            }
        });
        setContentView(viewPager);
    }

    /**
     * Shows the gifts of one section; isMaster is true on the user's own page.
     */
    public void showGifts(List<GiftWallInfo> gifts, GiftWallInfo current, boolean isMaster) {
        // The previous section's pages are released and cleared first, so pages from two sections
        // never sit in the list together.
        unregisterEvents();
        int currentIndex = 0;
        if (gifts != null) {
            for (GiftWallInfo gift : gifts) {
                GiftWallDetailView page = new GiftWallDetailView(getContext(), isMaster);
                page.setGiftData(gift);
                // Matching is by reference, not equals. If current is null or not in the list, the
                // pager opens on page 0. For example, with gifts [a, b, c] and current b, it opens
                // on index 1.
                if (gift == current) {
                    currentIndex = pages.size();
                }
                pages.add(page);
            }
        }
        viewPager.getAdapter().notifyDataSetChanged();
        // Passing false jumps straight to the tapped gift without a scroll animation.
        viewPager.setCurrentItem(currentIndex, false);
    }

    public void unregisterEvents() {
        for (GiftWallDetailView page : pages) {
            page.release();
        }
        pages.clear();
        // The adapter is set in the constructor, so this check only guards against a pager whose
        // adapter was removed.
        if (viewPager.getAdapter() != null) {
            viewPager.getAdapter().notifyDataSetChanged();
        }
    }
}
