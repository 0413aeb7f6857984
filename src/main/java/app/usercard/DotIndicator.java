/*
 * Draws one dot per page into the given LinearLayout and, as a page-change listener, moves the
 * highlight when the pager reports a new page. The constructor builds the dots with the first one
 * selected, and onPageSelected repaints every dot on each change.
 */
package app.usercard;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager 的圆点指示器
 */
public class DotIndicator implements ViewPager.OnPageChangeListener {
    public List<ImageView> dotViews;
    public int pageCount;
    public int selectedResId, unselectedResId;

    /**
     * imgSize sets both width and height of a dot. interval is applied on the left and on the
     * right, so neighbouring dots sit 2 × interval apart. A totalPage of zero adds no dots.
     */
    public DotIndicator(Context context, LinearLayout llIndicatorContainer, int totalPage, int imgSize, int interval) {
        pageCount = totalPage;
        dotViews = new ArrayList<>();
        selectedResId = R.drawable.dot_select;
        unselectedResId = R.drawable.dot_unselect;
        for (int i = 0; i < pageCount; i++) {
            final ImageView view = new ImageView(context);
            // The WRAP_CONTENT sizes are overwritten just below by imgSize.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            layoutParams.leftMargin = interval;
            layoutParams.rightMargin = interval;
            layoutParams.height = imgSize;
            layoutParams.width = imgSize;
            if (i == 0) {
                view.setBackgroundResource(selectedResId);
            } else {
                view.setBackgroundResource(unselectedResId);
            }
            llIndicatorContainer.addView(view, layoutParams);
            dotViews.add(view);
        }
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < pageCount; i++) {
            // The modulo maps positions past the last page back onto the dots. For example, with 3
            // dots, position 4 selects dot 1. When pageCount is 0 the loop never runs, so the
            // modulo never divides by zero.
            if (position % pageCount == i) {
                dotViews.get(i).setBackgroundResource(selectedResId);
            } else {
                dotViews.get(i).setBackgroundResource(unselectedResId);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
