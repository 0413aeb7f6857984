package app.slice;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.viewbinding.ViewBinding;

import app.util.EventBusUtils;

import com.brarito.guigui.base.activity.SliceActivity;

import dialog.LoadingDialog;
import navigation.Navigator;

/**
 * 容器片段
 *
 * @param <T> Activity
 */
public abstract class Slice<T extends SliceActivity, T2 extends ViewBinding> {
    /**
     * 容器内view绑定
     */
    public T2 binding;
    /**
     * 容器activity
     */
    public T activity;
    /**
     * 加载对话框帮助类
     */
    public LoadingDialog helper;

    /**
     * 获取隐藏时播放的动画
     *
     * @return 动画
     */
    public Animation getShowAnimation() {
        return null;
    }

    /**
     * 可以隐藏
     *
     * @return true，可以隐藏
     */
    public boolean tryHide() {
        // Hides only when the subclass opts in through isHideable and the root is showing; false
        // means nothing was hidden.
        if (isHideable() && isVisible()) {
            hide();
            return true;
        }
        return false;
    }

    /**
     * 获取显示时播放的动画
     *
     * @return 动画
     */
    public Animation getHideAnimation() {
        return null;
    }

    /**
     * 是否可见
     */
    public boolean isVisible() {
        // Before createContentView, binding is null, which counts as not visible.
        return this.binding != null && this.binding.getRoot().getVisibility() == View.VISIBLE;
    }

    /**
     * 获取对话框帮助类
     *
     * @return 帮助类
     */
    public LoadingDialog getHelper() {
        return helper;
    }

    /**
     * 隐藏
     */
    public void hide() {
        hideView(true);
    }

    /**
     * 获取Activity
     *
     * @return Activity
     */
    public T getActivity() {
        return activity;
    }

    /**
     * 页面跳转
     */
    public Navigator getNavigator() {
        return new Navigator(getActivity());
    }

    public void hideView(boolean animOpen) {
        // Does nothing without a binding or when already GONE, so repeated calls do not restart
        // the animation.
        if (this.binding == null || this.binding.getRoot().getVisibility() == View.GONE) {
            return;
        }
        // The view stays visible while the animation from getHideAnimation plays and goes GONE in
        // onAnimationEnd. Without an animation, or with animOpen false, it goes GONE at once.
        // onHidden follows as soon as it is GONE.
        if (getHideAnimation() != null && animOpen) {
            Animation animation = getHideAnimation();
            this.binding.getRoot().startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    binding.getRoot().setVisibility(View.GONE);
                    onHidden();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        } else {
            this.binding.getRoot().setVisibility(View.GONE);
            onHidden();
        }

    }

    /**
     * 创建内容布局
     *
     * @return 根部局
     */
    public View createContentView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container) {
        binding = createBinding(inflater, container);
        // setActivity must be called first, or the dialog is built with a null activity.
        helper = new LoadingDialog(getActivity());
        return binding.getRoot();
    }

    /**
     * 应用布局约束
     *
     * @param set    ConstraintSet
     * @param viewId 内容视图id
     */
    public void applyConstraints(ConstraintSet set, int viewId) {
    }

    /**
     * 是否可被隐藏
     *
     * @return true，可被隐藏
     */
    public boolean isHideable() {
        return false;
    }

    /**
     * 是否一直存活
     *
     * @return true，一直存活
     */
    public boolean shouldKeepAlive() {
        return false;
    }

    /**
     * 获取根视图id
     *
     * @return 根视图id
     */
    public int getViewId() {
        // Valid only after createContentView; before that, binding is null and this throws.
        return binding.getRoot().getId();
    }

    /**
     * 绑定布局和视图
     */
    public abstract T2 createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup container);

    /**
     * 注册事件总线
     */
    public void registerEventBus() {
        EventBusUtils.register(this);
    }

    /**
     * 处理返回数据
     *
     * @param requestCode 请求类型
     * @param resultCode  返回状态
     * @param data        返回的数据
     */
    public void handleActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    /**
     * 显示事件
     */
    public void onShown() {
    }

    /**
     * 隐藏事件
     */
    public void onHidden() {
    }

    /**
     * 设置Activity
     *
     * @param activity Activity
     */
    public void setActivity(T activity) {
        this.activity = activity;
    }

    /**
     * 是否允许响应返回键
     *
     * @return true，可以响应
     */
    public boolean allowBackPress() {
        return true;
    }

    /**
     * 解注册事件总线
     */
    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    /**
     * 显示准备
     */
    public void onPrepare() {
    }


    /**
     * 初始化视图、绑定监听器
     */
    public void initView() {
    }

    /**
     * 视图加入容器后
     */
    public void onViewCreated(View view) {
        initView();
    }

    /**
     * 点击事件回调
     */
    public void onClick(View v) {
    }

    /**
     * 是否可用，不可用时不添加视图
     */
    public boolean canShow() {
        return true;
    }

    /**
     * 添加后是否先隐藏
     */
    public boolean isHiddenByDefault() {
        return false;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isGoneWhenHidden() {
        return false;
    }

    public boolean hasShade() {
        return false;
    }

    public boolean hasCustomConstraints() {
        return false;
    }

    /**
     * 返回键事件
     *
     * @return true，已处理
     */
    public boolean onBackPressed() {
        return false;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
        unregisterEventBus();
    }

    /**
     * 显示
     */
    public void show() {
        showView(true);
    }

    public void showView(boolean animOpen) {
        // Like hideView, returns early without a binding or when already visible. Visibility is
        // set before the animation from getShowAnimation starts, so the animation can be seen.
        if (this.binding == null || this.binding.getRoot().getVisibility() == View.VISIBLE) {
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        onShown();
        if (getShowAnimation() != null && animOpen) {
            binding.getRoot().startAnimation(getShowAnimation());
        }
    }
}
