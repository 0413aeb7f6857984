/*
 * Defers a page's data load and lazy view setup until its view exists and the user can see it,
 * then runs them once per view. Visibility comes from three places: setUserVisibleHint,
 * onHiddenChanged, and, while no hint has been given, onViewCreated, onResume and onPause. Each of
 * these feeds tryLazyLoad, which loads only when viewCreated, visibleToUser and needLoad are all
 * true. onDestroyView resets the flags so a recreated view loads again, and markNeedLoad lets a
 * subclass ask for a reload at the next visible moment.
 */
package ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import me.jessyan.autosize.AutoSize;
import androidx.viewbinding.ViewBinding;
import dialog.LoadingDialog;
import app.util.EventBusUtils;

public abstract class LazyLoadFragment<T extends ViewBinding> extends Fragment {
    /**
     * Inflated once and kept after onDestroyView, so a recreated view returns the same root and
     * the same child views.
     */
    public T binding;
    public com.brarito.guigui.base.activity.ActivityHelper loadingDialog;
    /**
     * Stays true until a load runs; onDestroyView and markNeedLoad set it back to true.
     */
    public boolean needLoad = true;
    public boolean viewCreated = false;
    public boolean visibleToUser = false;
    /**
     * Once a hint arrives, lifecycle callbacks stop changing visibleToUser, so hint-driven hosts
     * are not overridden by onResume and onPause; cleared in onDestroyView.
     */
    public boolean hintSet = false;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);

    // 实质性加载
    public void loadLazyData() {
    }

    // 初始化视图
    public void initLazyViews() {
    }

    /**
     * 视图就绪时调用
     */
    public void onViewReady() {
    }

    /**
     * @return 与 needLoad 相反
     */
    public boolean needsLoad() {
        return !needLoad;
    }

    // ========== 生命周期 ==========

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = createBinding(inflater, container);
        }
        // A reused root can still sit in the previous container, and adding a view that has a
        // parent throws; this clears every child of that old parent, not only this root.
        if (binding.getRoot().getParent() != null) {
            ((ViewGroup) binding.getRoot().getParent()).removeAllViewsInLayout();
        }

        // Re-applies the AutoSize density conversion for the host activity, based on width with
        // 360 as the size, before the view is shown.
        AutoSize.autoConvertDensity(getActivity(), 360, true);

        if (loadingDialog == null) {
            loadingDialog = new com.brarito.guigui.base.activity.ActivityHelper((AppCompatActivity) getActivity());
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;

        onViewReady();

        if (!hintSet) {
            // With no hint, a freshly created view counts as visible, so plain hosts load at once.
            visibleToUser = true;
        }

        tryLazyLoad();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hintSet) {
            visibleToUser = true;
        }
        tryLazyLoad();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!hintSet) {
            visibleToUser = false;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Applied whether or not a hint was set, so show and hide through a fragment transaction
        // always count.
        visibleToUser = !hidden;
        tryLazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        hintSet = true;
        tryLazyLoad();
    }

    @Override
    public void onDestroy() {
        // The lazy pages register for events in initLazyViews; a destroyed page takes none.
        EventBusUtils.unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        viewCreated = false;
        // Only the load flags are reset; visibleToUser and binding survive, so a returning view
        // can load as soon as onViewCreated runs.
        needLoad = true;
        hintSet = false;
    }

    // ========== 懒加载逻辑 ==========

    public final void tryLazyLoad() {
        // Example: a pager calls setUserVisibleHint(true) before the view exists, so nothing
        // loads; later onViewCreated sets viewCreated, keeps the hinted visibility, and this check
        // passes.
        if (viewCreated && visibleToUser && needLoad) {
            // Cleared before lazyLoad so a visibility callback fired during the load cannot start
            // a second one.
            needLoad = false;
            lazyLoad();
        }
    }

    /**
     * 当前是否对用户可见
     */
    public boolean isVisibleToUser() {
        return visibleToUser;
    }

    /**
     * 标记需要重新加载
     */
    public void markNeedLoad() {
        // Does not load by itself; the next tryLazyLoad from a visibility or lifecycle callback
        // does.
        this.needLoad = true;
    }

    /**
     * 执行懒加载
     */
    public void lazyLoad() {
        // Data loading starts before the lazy views are initialised.
        loadLazyData();

        initLazyViews();
    }
}
