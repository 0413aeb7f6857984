/*
 * Provides the shared base for screens built on a view binding. onCreate inflates the binding
 * through createBinding, applies a status-bar style, and either registers a double-press exit
 * handler or loads the theme's close animations. It then calls initViews and initToolBar and, when
 * enabled, attaches a draggable floating room bubble that roomListener keeps in step with
 * RoomManager events. Touches outside a focused EditText hide the soft keyboard, and a global
 * layout listener posts keyboard show and hide events on EventBus. The is...Enabled hooks are read
 * during onCreate, so subclasses must return fixed answers by then.
 */
package com.brarito.guigui.base.activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.login.bean.UserInfo;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.MicInfo;
import com.brarito.guigui.lantaren.bean.RoomInfo;
import com.brarito.guigui.lantaren.view.WaveView;
import com.hjq.toast.Toaster;
import com.umeng.analytics.MobclickAgent;

import androidx.activity.OnBackPressedCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import app.manager2.RoomManager;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.CommonUtils;
import app.util.DensityUtils;
import app.util.DisplayUtil;
import app.util.EventBusUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import util.StatusBarUtils;
import app.event2.ConnectionStatus;
import app.session.UserSession;
import app.network2.UrlManager;
import app.im.RongYunManager;
import androidx.viewbinding.ViewBinding;
import activity.ActivityStack;
import app.keyboard.KeyboardHeightEvent;
import app.keyboard.KeyboardHideEvent;
import notification.ChatTipManager;
import notification.TopBannerManager;
import overlay.DragView;
import lantaren.nav.RoomHistoryCache;
import tip.TopTipView;
import dialog.LoadingDialog;
import app.base.BasePresenter;
import app.base.BaseView;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

/**
 * T is the generated binding type; binding holds the instance from createBinding and is null until
 * onCreate reaches that step.
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    /**
     * Created in onCreate and dismissed in onDestroy.
     */
    public            ActivityHelper               lifecycleHelper;
    /**
     * The android.R.id.content frame; the keyboard listener measures against its root view.
     */
    public            ViewGroup                    contentView;
    public            T                            binding;
    /**
     * Created lazily by updateLoadingView, and only the first time the network is found
     * disconnected.
     */
    public            TopTipView                   loadingView;
    /**
     * 退出时动画
     */
    public            int                          enterAnim;
    /**
     * Both animation ids are filled by loadWindowAnimations and passed to
     * overridePendingTransition in finish; they stay 0 when isBackDispatcherEnabled is true,
     * because loadWindowAnimations is then skipped.
     */
    public            int                          exitAnim;
    /**
     * Checked on every ACTION_DOWN in dispatchTouchEvent; both setKeyboardHideEnabled and
     * setKeyboardHideFlag write it.
     */
    public            boolean                      keyboardHideEnabled = true;
    //反射创建的Presenter缓存一下，以便于复用
    public            Map<Class, BasePresenter>    presenters          = new HashMap<>();
    /**
     * keyboardShown flips only when the measured gap crosses 30% of the root height;
     * keyboardHeight keeps the last gap seen without a show transition and serves as the baseline
     * subtracted when the keyboard appears.
     */
    public            boolean                      keyboardShown       = false;
    public            int                          keyboardHeight;
    /**
     * Time of the last back press that showed the exit toast; a second press within 2000 ms exits
     * the app.
     */
    public            long                         lastBackPressTime   = 0;
    /**
     * Stays null when isFloatingEnabled returns false; roomListener is registered only in that
     * case.
     */
    public BaseActivity<T>.FloatingRoomView floatingRoomView;
    /**
     * Registered with RoomManager in onCreate, it drives the bubble: it shows on room entry, hides
     * on mic state change, mic flag or leave, and animates the wave while a mic is speaking.
     */
    public            RoomManager.RoomListener     roomListener        = new RoomManager.RoomListener() {
        @Override
        public void onMicSpeaking(int micId, boolean isSpeaking) {
            MicInfo micInfo = RoomManager.getInstance().getMicById(micId);
            if (micInfo == null) {
                return;
            }
            //如果是自己的麦位 并且处于申请状态 则不显示说话动画
            if (micId == RoomManager.getInstance().getMicIdInUse() && (RoomManager.getInstance().isMicPending() || micInfo.getMicState() == 3)) {
                floatingRoomView.waveView.stopWave();
            } else {
                if (isSpeaking) {
                    floatingRoomView.waveView.startWave();
                } else {
                    floatingRoomView.waveView.stopWave();
                }
            }

        }

        @Override
        public void onKicked() {

        }

        @Override
        public void onTimeTick(long count) {

        }

        @Override
        public void onRoomEntered(RoomInfo roomInfo) {
            if (floatingRoomView == null) return;
            // Starts empty and is replaced only when the room has an owner with a non-empty
            // picture.
            String headPic = "";
            if (roomInfo != null) {
                UserInfo userInfo = roomInfo.getOwner();
                if (userInfo != null && !TextUtils.isEmpty(userInfo.getHeadPic()))
                    headPic = userInfo.getHeadPic();
            }
            floatingRoomView.loadHeadPic(headPic);
            // Dragging the bubble closed exits the room.
            floatingRoomView.show(new DragView.DragListener() {
                @Override
                public void onClose() {
                    RoomManager.getInstance().exitRoom();
                }
            });
        }

        @Override
        public void onUserChanged(UserInfo userInfo, RoomInfo curRoomInfo) {

        }

        @Override
        public void onMicUpdated(MicInfo micInfo, int audioVolume, int videoVolume) {

        }

        @Override
        public void onMicRelease(int oldIndex) {

        }

        @Override
        public void onMicStateChanged() {
            floatingRoomView.hide();
        }

        @Override
        public void onMicFlagged() {
            floatingRoomView.hide();
        }

        @Override
        public void onRoomRefresh() {

        }

        @Override
        public void onLeave(boolean isFinish) {
            floatingRoomView.hide();
        }
    };

    /**
     * Keeps one presenter per class, created by reflection through the no-arg constructor on the
     * first request. Every call reattaches the given view, so the most recent caller's view is the
     * one attached. All cached presenters are unregistered from EventBus in onDestroy.
     */
    public <T extends BasePresenter> T getPresenter(Class cls, BaseView view) {
        BasePresenter presenter = presenters.get(cls);
        if (presenter == null) {
            try {
                presenter = (BasePresenter) cls.newInstance();
                presenters.put(cls, presenter);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        presenter.attachView(view);
        return (T) presenter;
    }

    /**
     * 初始化动画效果
     */
    public void loadWindowAnimations() {
        // The first lookup reads the theme's windowAnimationStyle resource id. The second reads
        // the close enter and exit animations from that style, each falling back to 0 when absent.
        // Each TypedArray is recycled before the next one is obtained.
        TypedArray a  = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int        id = a.getResourceId(0, 0);
        a.recycle();
        a = getTheme().obtainStyledAttributes(id, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        enterAnim = a.getResourceId(0, 0);
        exitAnim = a.getResourceId(1, 0);
        a.recycle();
    }

    /**
     * Does nothing when loading is disabled. When connected, it hides an existing bar. Otherwise
     * it adds the bar once over the content (24 dp high, 21 dp from the top) and shows it.
     * onResume and each ConnectionStatus event call it again.
     */
    public final void updateLoadingView() {
        if (!isLoadingEnabled()) {
            return;
        }
        if (CommonUtils.isNetworkConnected()) {
            if (loadingView != null) {
                loadingView.setVisibility(View.GONE);
            }
            return;
        }
        if (loadingView == null) {
            loadingView = new TopTipView(this);
            FrameLayout.LayoutParams layoutParams = new FrameLayout
                    .LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(24.0F));
            layoutParams.topMargin = DensityUtils.dp2px(21.0F);
            addContentView(loadingView, layoutParams);
        }
        loadingView.setVisibility(View.VISIBLE);
    }


    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isFloatingEnabled() {
        return true;
    }

    public boolean isLoadingEnabled() {
        return true;
    }

    /**
     * When true, onCreate registers the double-press exit handler instead of loading close
     * animations, so finish then runs with 0 animation ids.
     */
    public boolean isBackDispatcherEnabled() {
        return false;
    }

    /**
     * Returning false makes onSaveInstanceState clear the bundle, so nothing is restored after
     * recreation.
     */
    public boolean isStateSaveEnabled() {
        return true;
    }

    public final void registerBackPressHandler() {
        getOnBackPressedDispatcher().addCallback(
                this, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        // Example: a press at t=10000 shows the toast and stores 10000; a press at
                        // 11500 passes 10000+2000>11500 and exits; a press at 12500 instead shows
                        // the toast again and stores 12500.
                        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
                            if (RoomManager.getInstance().isInRoom())
                                RoomManager.getInstance().exitRoom();
                            // Leaves any room first, then disconnects the IM connection, then
                            // finishes every activity through ActivityStack.
                            RongYunManager.getInstance().disconnect2();
                            ActivityStack.getInstance().exitApp();
                        } else {
                            Toaster.show(R.string.quit_app_agin_desc);
                            lastBackPressTime = System.currentTimeMillis();
                        }
                    }
                });
    }

    /**
     * 锁定竖屏方向，8.0设备上不做设置
     */
    public final void lockOrientation() {
        // On API 26 the orientation request is skipped; onCreate also special-cases API 26 for
        // translucent or floating windows.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            return;
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }

    public void setKeyboardHideEnabled(boolean allow) {
        keyboardHideEnabled = allow;
    }

    /**
     * Maps style codes to immersive mode, status-bar color or alpha, and dark icons; any other
     * code leaves the status bar unchanged. onCreate applies 105 when isStatusBarEnabled is true.
     */
    public void applyStatusBarStyle(int style) {
        switch (style) {
            case 105:
                StatusBarUtils.setImmersive(this, true);
                StatusBarUtils.setStatusBarAlpha(this, 0);
                StatusBarUtils.setDarkMode(this, false);
                break;
            case 104:
                StatusBarUtils.setImmersive(this, true);
                StatusBarUtils.setStatusBarAlpha(this, 0);
                StatusBarUtils.setDarkMode(this, true);
                break;
            case 102:
                StatusBarUtils.setImmersive(this, false);
                break;
            case 106:
                StatusBarUtils.setImmersive(this, true);
                StatusBarUtils.setStatusBarColor(this, AppCommonUtils.getColorValue(R.color.c_f8f8f8));
                StatusBarUtils.setDarkMode(this, true);
                break;
            case 103:
                StatusBarUtils.setImmersive(this, true);
                StatusBarUtils.setStatusBarColor(this, AppCommonUtils.getColorValue(R.color.c_text_main_color));
                StatusBarUtils.setDarkMode(this, true);
                break;
            case 110:
                StatusBarUtils.setImmersive(this, true);
                StatusBarUtils.setStatusBarColor(this, AppCommonUtils.getColorValue(R.color.c_000000));
                StatusBarUtils.setDarkMode(this, false);
                break;
            case 108:
                StatusBarUtils.setImmersive(this, true);
                StatusBarUtils.setStatusBarColor(this, AppCommonUtils.getColorValue(R.color.web_toolbar_bg));
                StatusBarUtils.setDarkMode(this, false);
                break;
        }
    }

    /**
     * Called once from onCreate after the binding, status bar and back handling are set up, and
     * before the toolbar and floating bubble.
     */
    public abstract void initViews(@Nullable Bundle savedInstanceState);

    /**
     * If this or setContentView throws, onCreate shows an error toast, finishes and returns before
     * any other setup.
     */
    public abstract T createBinding();

    public void initToolBar(BaseToolBar toolBar) {
    }

    @Override
    public void attachBaseContext(Context newBase) {
        Log.i(activityName, "getResources");
        // fontScale is already 1.0 here because field initializers run in the constructor, before
        // the base context is attached.
        super.attachBaseContext(DisplayUtil.changeContextFontScale(newBase, fontScale));
    }

    public void setKeyboardHideFlag(boolean b) {
        keyboardHideEnabled = b;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        try {
            // On ACTION_DOWN with hiding enabled, the keyboard is hidden when the touch falls
            // outside the focused EditText, and the event is still dispatched normally.
            if (ev.getAction() == MotionEvent.ACTION_DOWN && keyboardHideEnabled) {
                View v = this.getCurrentFocus();
                if (isTouchOutsideEditText(v, ev)) {
                    //获取InputMethodManager，隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
                return super.dispatchTouchEvent(ev);
            }
            //必不可少，否则所有的组件都不会有TouchEvent了
            if (getWindow().superDispatchTouchEvent(ev)) {
                return true;
            }
        } catch (Exception e) {

        }
        return onTouchEvent(ev);
    }

    /**
     * Returns false for any view that is not an EditText, null included. Window location is
     * compared with raw screen coordinates using strict bounds. Example: an EditText at (0,100)
     * sized 300x50 gives false for a touch at (150,120) and true for one at (150,200) or exactly
     * on an edge.
     */
    public boolean isTouchOutsideEditText(View v, MotionEvent ev) {
        if (v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int     left   = leftTop[0];
            int     top    = leftTop[1];
            int     bottom = top + v.getHeight();
            int     right  = left + v.getWidth();
            boolean result = true;
            if (ev.getRawX() > left && ev.getRawX() < right && ev.getRawY() > top && ev.getRawY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                result = false;
            }
            return result;
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Must come after super.finish so the theme's close animations replace the default
        // transition.
        overridePendingTransition(enterAnim, exitAnim);
    }

    public float fontScale = 1.0f;

    //禁止App字体大小跟随系统设置改变
    @Override
    public Resources getResources() {
        Log.i(activityName, "getResources");
        // Applies fontScale on every call, so app text keeps a fixed size whatever the system font
        // setting.
        return DisplayUtil.changeResourcesFontScale(this, super.getResources(), fontScale);
    }

    /**
     * Static and shared by all instances; each onCreate overwrites it with its local class name,
     * so it holds the name of the most recently created activity.
     */
    public static String activityName = "BaseActivity__";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        String startTime = "onCreate start:" + System.currentTimeMillis();
        LogUtils2.info(activityName, startTime);
        // On API 26 the translucent or floating window fix must run before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (DensityUtils.isTranslucentOrFloating(this)) {
                DensityUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        contentView = findViewById(android.R.id.content);
        activityName = getLocalClassName();
        // Sets the global context only if nothing has set it yet.
        if (App.appContext == null)
            App.appContext = getApplicationContext();
        // 注册 EventBus
        EventBusUtils.register(this);
        lifecycleHelper = new ActivityHelper(this);
        try {
            binding = createBinding();
            setContentView(binding.getRoot());
        } catch (Exception e) {
            Toaster.show(R.string.text_error_common_tip);
            finish();
            return;
        }
        if (isStatusBarEnabled()) {
            applyStatusBarStyle(105);
        }
        if (isBackDispatcherEnabled()) {
            registerBackPressHandler();
        } else {
            loadWindowAnimations();
        }
        initViews(savedInstanceState);
        // initToolBar runs only when the layout has a view with the toolbar id.
        if (findViewById(R.id.toolbar) != null) {
            initToolBar(findViewById(R.id.toolbar));
        }
        updateLoadingView();
        if (isFloatingEnabled()) {
            RoomManager.getInstance().addListener(roomListener);
            floatingRoomView = new FloatingRoomView();
            floatingRoomView.setMainClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AppNavigator.joinRoom(BaseActivity.this, RoomManager.getInstance().getRoomIdValue(), RoomManager.getInstance().getRoomType2(), "");
                }
            });
            floatingRoomView.setCloseClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                    // The owner, a missing room info, or an already followed room exits at once;
                    // otherwise a follow dialog is shown and the room history cache is reset.
                    if (RoomManager.getInstance().isRoomOwnerSelf() || roomInfo == null || roomInfo.isFollow()) {
                        RoomManager.getInstance().exitRoom();
                    } else {
                        AppCommonUtils.showFollowRoomDialog(roomInfo);
                        RoomHistoryCache.INSTANCE.resetCache();
                    }
                }
            });
            // A room entered before this screen opened gets the bubble right away, provided the
            // room has an owner.
            if (RoomManager.getInstance().isInRoom()) {
                RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
                if (roomInfo != null && roomInfo.getOwner() != null) {
                    floatingRoomView.loadHeadPic(roomInfo.getOwner().getHeadPic());
                    floatingRoomView.show(new DragView.DragListener() {
                        @Override
                        public void onClose() {
                            RoomManager.getInstance().exitRoom();
                        }
                    });
                }
            }
        }

        // Reused on every layout pass to receive the visible window frame.
        final Rect rootBound = new Rect();
        // 根据可见区域高度判断软键盘的显示与隐藏
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                contentView.getWindowVisibleDisplayFrame(rootBound);
                int rootHeight = contentView.getRootView().getHeight();
                // The local shadows the field. Example: a root of 2000 and a visible frame of 1100
                // give 900, above 600, so the keyboard counts as shown and the event carries 900
                // minus the stored baseline (say 80, giving 820). A later gap of 80 is below 600,
                // so it counts as hidden and the baseline becomes 80.
                int keyboardHeight = rootHeight - (rootBound.bottom - rootBound.top);
                if (!keyboardShown && keyboardHeight > 0.3 * contentView.getRootView().getHeight()) {
                    keyboardShown = true;
                    EventBus.getDefault().post(new KeyboardHeightEvent(BaseActivity.this, keyboardHeight - BaseActivity.this.keyboardHeight));
                } else if (keyboardShown && keyboardHeight < 0.3 * contentView.getRootView().getHeight()) {
                    keyboardShown = false;
                    BaseActivity.this.keyboardHeight = keyboardHeight;
                    EventBus.getDefault().post(new KeyboardHideEvent(BaseActivity.this));
                } else {
                    BaseActivity.this.keyboardHeight = keyboardHeight;
                }
            }
        });
        String endTime = "onCreate end:" + System.currentTimeMillis();
        LogUtils2.info(activityName, endTime);
    }

    @Override
    public void onDestroy() {
        if (lifecycleHelper != null) {
            lifecycleHelper.dismiss();
        }
        ChatTipManager.getInstance().dismiss(true);
        TopBannerManager.getInstance().dismiss(true);
        // 注销 EventBus
        EventBusUtils.unregister(this);
        // RoomActivity keeps its listener registered past its own destruction.
        if (!(this instanceof RoomActivity)) {
            RoomManager.getInstance().removeListener(roomListener);
        }
        // Presenters created through getPresenter are unregistered from EventBus here.
        Iterator<BasePresenter> iterator = presenters.values().iterator();
        while (iterator.hasNext()) {
            BasePresenter presenter = iterator.next();
            EventBusUtils.unregister(presenter);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConnectionStatus connectionStatus) {
        updateLoadingView();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateLoadingView();
        // When a room is active, the bubble returns to its saved position, and a room owner sees
        // their own picture.
        if (isFloatingEnabled() && RoomManager.getInstance().isInRoom()) {
            floatingRoomView.restorePosition();
            if (RoomManager.getInstance().isRoomOwnerSelf()) {
                floatingRoomView.loadSelfHeadPic();
            }
        }
        MobclickAgent.onResume(this);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (!isStateSaveEnabled()) {
            outState.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Inner class tied to this activity. It inflates the floating layout under the key
     * "audio_room_view" with 280 dp and 348 dp size values. Both click listeners are invoked
     * without null checks, so they must be set before the user can tap.
     */
    public class FloatingRoomView extends DragView {
        public ImageView      headImage;
        public ImageView      closeButton;
        public WaveView       waveView;
        public View.OnClickListener mainClickListener;
        public View.OnClickListener closeClickListener;

        public FloatingRoomView() {
            super(BaseActivity.this, R.layout.view_room_floating, "audio_room_view", DensityUtils.dp2px(280.0F)
                    , DensityUtils.dp2px(348.0F));
            headImage = (ImageView) floatView.findViewById(R.id.id_iv_head);
            closeButton = (ImageView) floatView.findViewById(R.id.id_iv_close);
            waveView = (WaveView) floatView.findViewById(R.id.id_wave_view);
            ClickUtils.clicks(closeButton, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    closeClickListener.onClick(view);
                }
            });
        }

        @Override
        public void onDragClick() {
            mainClickListener.onClick(floatView);
        }

        public void setMainClickListener(View.OnClickListener listener) {
            mainClickListener = listener;
        }

        public void setCloseClickListener(View.OnClickListener listener) {
            closeClickListener = listener;
        }

        public void loadHeadPic(String headPic) {
            ImageUtil.loadUrl(headImage,
                    UrlManager.buildImageUrl(headPic, 200)
                    , R.mipmap.ic_default_main_oval);
        }

        public void loadSelfHeadPic() {
            // Takes the picture from the currently logged-in session user.
            User userInfo = UserSession.getInstance().getUser();
            loadHeadPic(userInfo.getHeadPic());
        }
    }


}
