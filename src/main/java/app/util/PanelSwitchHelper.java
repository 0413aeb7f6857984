/*
 * Connects click and touch listeners that switch a bottom panel against the soft keyboard, shown
 * and hidden through the kpswitch KeyboardUtil helpers. The only state is panelLayout's
 * visibility: VISIBLE means the panel is showing. Switching back to the keyboard hides it with
 * INVISIBLE only in immersive layouts, while hidePanel uses GONE. In multi-panel use each
 * trigger's click decides between opening the panel, swapping the visible sub-panel, or returning
 * to the keyboard, and it reports true or false to an optional listener. panelLayout's context
 * must be an Activity, because every entry point casts it.
 */
package app.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 面板切换工具类：封装「键盘+底部面板」切换通用逻辑
 * 支持沉浸式/非沉浸式适配、多面板切换等效果
 */
public class PanelSwitchHelper {

    //========================= 核心API：极简使用入口 =========================//

    /**
     * 一键绑定单个面板切换（绑定[面板布局 + 切换按钮 + 焦点输入框]即可）
     * @param panelLayout      底部面板父布局（如包含表情/图片的完整面板）
     * @param switchPanelKeyboardBtn     触发面板显示/键盘的切换按钮（如表情按钮）
     * @param focusView        焦点输入框（如聊天输入框，用于弹出键盘）
     */
    public static void bindPanelSwitch(final View panelLayout, final View switchPanelKeyboardBtn,
                                       final View focusView) {
        bindPanelSwitchWithListener(panelLayout, switchPanelKeyboardBtn, focusView, null);
    }

    /**
     * 一键绑定单个面板切换 + 面板状态监听（适配图标状态切换）
     * @param panelLayout      底部面板父布局
     * @param switchPanelKeyboardBtn     触发面板显示/键盘的切换按钮（兼容下拉按钮/表情按钮）
     * @param focusView        焦点输入框（全局焦点，用于弹出键盘）
     * @param listener         面板内容状态监听回调（非空时回调）
     */
    public static void bindPanelSwitchWithListener(final View panelLayout, final View switchPanelKeyboardBtn,
                                                   final View focusView, final PanelStateListener listener) {
        // Throws ClassCastException if panelLayout's context is not an Activity.
        final Activity activity = (Activity) panelLayout.getContext();
        if (switchPanelKeyboardBtn != null) {
            switchPanelKeyboardBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // true means the panel was not VISIBLE and has just been opened; false means
                    // the keyboard was requested.
                    boolean isSee = togglePanel(panelLayout, focusView);

                    // 通知状态监听
                    if (listener != null) {
                        listener.onStateChanged(isSee);
                    }
                }
            });
        }
        // 沉浸式布局下，触摸输入框抬起时隐藏面板
        if (isImmersive(activity)) {
            // Whether the layout is immersive is checked once, at bind time. This replaces any
            // touch listener already on focusView, and returning false leaves the touch to the
            // view's own handling.
            focusView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        panelLayout.setVisibility(View.INVISIBLE);
                    }
                    return false;
                }
            });
        }
    }

    //========================= 进阶API：多面板切换（如底部多面板、切换图标）=========================//
    /**
     * 批量绑定多面板切换（如一个输入框绑定多个面板，切换时互斥显示）
     * @param panelLayout      底部面板父布局
     * @param focusView        焦点输入框（全局焦点，用于弹出键盘）
     * @param subPanelAndTriggers 多个[面板-切换按钮]键值对（如按钮1显示面板1，按钮2显示面板2）
     */
    public static void bindFocusPanels(final View panelLayout,
                                       final View focusView,
                                       final PanelStateListener listener,
                                       final PanelPair... subPanelAndTriggers) {
        final Activity activity = (Activity) panelLayout.getContext();
        // Each trigger gets the full array so its click can hide every sibling sub-panel.
        for (PanelPair panelPair : subPanelAndTriggers) {
            bindTriggerClick(panelPair, subPanelAndTriggers, focusView, panelLayout,listener);
        }
        // 触摸输入框抬起时通知面板已收起
        focusView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (isImmersive(activity)) {
                        panelLayout.setVisibility(View.INVISIBLE);
                    }
                    if (listener != null) {
                        listener.onStateChanged(false);
                    }
                }
                return false;
            }
        });
    }

    //========================= 简化API：不带状态监听 =========================//
    /**
     * 极简绑定：不带状态监听
     * @param panelLayout      底部面板父布局
     * @param focusView        焦点输入框（全局焦点，用于弹出键盘）
     * @param triggers         面板-触发器键值对数组
     */
    public static void bindFocusPanelsSimple(final View panelLayout,
                                             final View focusView,
                                             final PanelPair... triggers) {
        bindFocusPanels(panelLayout, focusView, null, triggers);
    }

    public static void bindTriggerClick(final PanelPair subPanelAndTrigger,
                                        final PanelPair[] subPanelAndTriggers,
                                        final View focusView, final View panelLayout,
                                        final PanelStateListener listener) {
        View trigger = subPanelAndTrigger.trigger;
        final View subPanel = subPanelAndTrigger.subPanel;
        trigger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean state = null;
                // Three cases. If the panel and this trigger's sub-panel are both visible, the
                // keyboard returns and the state is false. If the panel is visible but another
                // sub-panel shows, the sub-panels swap and the state is true. If the panel is
                // INVISIBLE or GONE, it is opened with this sub-panel and the state is true.
                if (panelLayout.getVisibility() == View.VISIBLE) {
                    // 1. 面板显示，且当前子面板已显示 → 弹出键盘并收起面板
                    if (subPanel.getVisibility() == View.VISIBLE) {
                        // Switches back to the keyboard; the sub-panel stays VISIBLE, so the next
                        // open of the panel shows it again.
                        closeKeyboardAndHide(panelLayout,focusView);
                        state=false;
                    }else {
                        // 当前子面板未显示 → 仅切面板（隐藏其他面板+显示目标面板）
                        showPanel(subPanel, subPanelAndTriggers);
                        state=true;
                    }
                } else {
                    // 2. 面板隐藏 → 显示面板并收起键盘，再显示目标子面板
                    openPanel(panelLayout);
                    state=true;
                    showPanel(subPanel, subPanelAndTriggers);

                }
                // 监听非空时才回调
                if (listener != null) {
                    listener.onStateChanged(state);
                }
            }
        });
    }

    /**
     * 强制隐藏面板并收起键盘（供外部手动调用）
     * @param panelLayout 底部面板父布局
     */
    public static void hidePanel(final View panelLayout) {
        // Uses GONE rather than INVISIBLE, so the panel also gives up its layout space.
        final Activity activity = (Activity) panelLayout.getContext();
        // 隐藏键盘：先收起软键盘，再清除焦点
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            // 强制收起软键盘：传入当前持有焦点的View
            cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
            currentFocus.clearFocus();
        }
        // 隐藏面板
        panelLayout.setVisibility(View.GONE);
    }


    //====================== 沉浸式适配工具方法 =======================//
    /**
     * 判断内容根布局是否设置了 fitsSystemWindows
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static boolean isContentFitsWindow(final Activity activity) {
        // Assumes the content view has at least one child; with none, getChildAt returns null and
        // the next call throws.
        ViewGroup contentView = ((ViewGroup) activity.findViewById(android.R.id.content));
        View rootView = contentView.getChildAt(0);
        return rootView.getFitsSystemWindows();
    }

    /**
     * 判断当前Activity是否为沉浸式布局
     * 条件：全屏或 透明状态栏+内容布局未设置 fitsSystemWindows
     */
    public static boolean isImmersive(final Activity activity) {
        boolean isFullScreen = cn.dreamtobe.kpswitch.util.ViewUtil.isFullScreen(activity);
        boolean isTranslucentStatus = cn.dreamtobe.kpswitch.util.ViewUtil.isTranslucentStatus(activity);
        return computeImmersiveLayout(isFullScreen, isTranslucentStatus, isContentFitsWindow(activity));
    }

    /**
     * 计算是否为沉浸式布局
     * @param isFullScreen 是否全屏（绝对沉浸式）
     * @param isTranslucentStatus 是否透明状态栏（半沉浸式）
     * @param isContentFitsWindow 内容布局是否设置了 fitsSystemWindows
     * @return true=沉浸式，false=非沉浸式
     */
    public static boolean computeImmersiveLayout(boolean isFullScreen, boolean isTranslucentStatus, boolean isContentFitsWindow) {
        // 沉浸式判定：全屏 或 透明状态栏+布局未设置 fitsSystemWindows
        return (isFullScreen || (isTranslucentStatus && !isContentFitsWindow));
    }

    /**
     * 显示面板并隐藏所有其他面板（同时只显示一个面板）
     * @param panel 要显示的面板
     */
    public static void showPanel(final View panel, final PanelPair[] allPairs) {
        showExclusive(panel, allPairs);
    }

    /**
     * 互斥显示面板（仅显示目标面板，隐藏其余所有面板）
     *
     * @param target   需要显示的目标面板
     * @param allPairs 面板-触发器键值对数组
     */
    public static void showExclusive(final View target, final PanelPair[] allPairs) {
        // 遍历原始数组，面板不相同 → 隐藏
        for (PanelPair pair : allPairs) {
            // Matches by reference. A target not in the array is still made VISIBLE after all
            // listed sub-panels are hidden.
            if (pair.subPanel != target) {
                pair.subPanel.setVisibility(View.GONE);
            }
        }
        // 显示目标面板
        target.setVisibility(View.VISIBLE);
    }

    public static void closeKeyboardAndHide(final View panelLayout,
                                            final View focusView) {
        // 弹出软键盘；沉浸式布局下同时隐藏面板
        Activity activity = (Activity) panelLayout.getContext();
        // In a non-immersive layout the panel's visibility is left as it is here.
        cn.dreamtobe.kpswitch.util.KeyboardUtil.showKeyboard(focusView);
        if (isImmersive(activity)) {
            panelLayout.setVisibility(View.INVISIBLE);
        }
    }

    public static void openPanel(final View panelLayout) {
        // 显示面板并收起软键盘
        Activity activity = (Activity) panelLayout.getContext();
        // The panel is made visible before the keyboard is hidden.
        panelLayout.setVisibility(View.VISIBLE);
        if (activity.getCurrentFocus() != null) {
            cn.dreamtobe.kpswitch.util.KeyboardUtil.hideKeyboard(activity.getCurrentFocus());
        }
    }

    public static boolean togglePanel(final View panelLayout, final View focusView) {
        boolean isVisibility=false;
        // isVisibility records whether the panel was not VISIBLE before this call, which is the
        // value returned.
        if (panelLayout.getVisibility() != View.VISIBLE) {
            isVisibility=true;
        }

        if (!isVisibility) {
            // 面板显示 → 弹出键盘（沉浸式下隐藏面板）
            closeKeyboardAndHide(panelLayout,focusView);

        } else {
            // 面板隐藏 → 显示面板并收起键盘
            openPanel(panelLayout);
        }

        return isVisibility;
    }

    /**
     * 键值对：面板 + 对应触发器（简化多面板绑定）
     */
    public static class PanelPair {
        public final View subPanel;  // 面板
        public final View trigger;   // 触发器

        public PanelPair(View subPanel, View trigger) {
            this.subPanel = subPanel;
            this.trigger = trigger;
        }
    }

    /**
     * 面板状态监听接口
     */
    public interface PanelStateListener {
        /**
         * true when panel content is being shown, false when input returns to the keyboard.
         */
        void onStateChanged(boolean state);
    }

}
