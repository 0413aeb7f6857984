/*
 * Pages a fixed list of pre-built views in a ViewPager. instantiateItem adds the view at a
 * position to the container and returns it as the page key, and destroyItem removes that same
 * view. saveState returns null, so the adapter keeps no saved state.
 */
package chat.horn;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class PageViewAdapter extends PagerAdapter {


    public Context context;

    public List<String> titles;
    public List<View> views;

    public PageViewAdapter(Context context, List<View> views) {
        this.context = context;
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key is the view itself, so identity matches the object instantiateItem
        // returned.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View view = views.get(position);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }

    public void attachTo(ViewPager viewpager) {
        viewpager.setAdapter(this);
    }
}
