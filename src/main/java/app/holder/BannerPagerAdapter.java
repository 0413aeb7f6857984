package app.holder;

import android.content.Context;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * Pager adapter over two lists that are filled together by addPage.
 */
public class BannerPagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    /**
     * views and titles must stay the same length, because position indexes both.
     */
    public List<View> views = new ArrayList<>();
    public List<String> titles = new ArrayList<>();
    public Context context;

    public BannerPagerAdapter(Context context) {
        this.context = context;
    }

    public void attachTo(ViewPager viewPager) {
        viewPager.setAdapter(this);
    }

    @Override
    public int getCount() {
        return views.size();
    }

    /**
     * 返回当前view与object是不是同一个对象
     *
     * @param view   视图
     * @param o 对象
     * @return boolean
     */
    @Override
    public boolean isViewFromObject(View view, Object o) {
        // j returns the page view itself, so a page matches its key only by identity.
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = views.get(position);
        // Adds the view to the container each time the page is created; b removes it again when
        // the page is dropped.
        container.addView(view);
        return view;
    }

    /**
     * 删除一个页卡（当前位置 ，要删除的对象）
     *
     * @param container 容器
     * @param position 删除位置
     * @param object 对象
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * 返回页卡的标题
     *
     * @param position 位置
     * @return 页卡标题
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Pages added without a title return an empty string here, never null.
        return titles.get(position);
    }

    /**
     * 添加页卡
     *
     * @param view 布局
     */
    public void addPage(View view) {
        addPage(view, "");
    }

    /**
     * 添加页卡
     *
     * @param view 布局
     * @param title 页卡标题
     */
    public void addPage(View view, String title) {
        // Adds to both lists in the same order to keep views and titles aligned.
        views.add(view);
        titles.add(title);
    }

    /**
     * 保存伴随UI状态(在这里不需要)
     * @return 空
     */
    @Nullable
    @Override
    public Parcelable saveState() {
        // Returns null, so no page state is saved or restored.
        return null;
    }
}
