package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pager adapter for the user card: each page is one of the views handed in, shown at its index.
 */
public class UserCardPagerAdapter extends PagerAdapter {

    public Context context;
    public List<View> pages;

    public UserCardPagerAdapter(Context context, List<View> pages) {
        this.context = context;
        this.pages = pages;
    }

    /**
     * Tells the pager that the pages list may have changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages == null ? 0 : pages.size();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        int index = pages == null ? -1 : pages.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = pages.get(position);
        // A page view may still sit in a container from an earlier adapter over the same list.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
