/*
 * Shows one chat image that is revealed only while a finger stays on the screen. The launchers
 * record the tapped view's on-screen rect and the image URL. Once the image loads, it grows from
 * that rect to full size. Pressing down marks the window secure, swaps the two visible layers and
 * starts a one-second ticker on a single-thread executor, which passes each tick to
 * countdownHandler to update the counter. Lifting the finger, cancelling, pressing back or
 * reaching zero all go through finishWithResult, which asks the presenter to delete the image only
 * when isOther is set and then returns RESULT_OK.
 */
package com.brarito.guigui.chat.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.contract6.FlashContract;
import app.imageloader.ImageLoader;
import app.network2.UrlManager;
import app.presenter.FlashMessagePresenter;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.LogUtils2;

import app.binding.FlashBinding;

import com.bumptech.glide.load.engine.GlideException;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.chat.bean.DelFlashBean;
import com.brarito.guigui.common.views.BigImageView;

import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import app.thread.SafeHandler;

import com.bumptech.glide.load.DataSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Timer;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

//打开闪图
public class ViewFlashActivity extends BaseActivity<FlashBinding> implements FlashContract.FlashView {

    /**
     * The what value of the countdown tick message; onDestroy removes pending ticks by it.
     */
    public static final int MSG_TICK = 1;
    @SuppressLint("HandlerLeak")
    public Handler countdownHandler = new SafeHandler() {
        // Starts at 5; each tick shows the current value and then decrements, so ticks at 0 s
        // through 5 s show 5 down to 0.
        public int remainingSeconds = COUNTDOWN_SECONDS;

        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == MSG_TICK) {
                binding.tvTime.setText(String.valueOf(remainingSeconds));
                // At zero the ticker executor is shut down and the screen finishes with its
                // result.
                if (remainingSeconds == 0) {
                    countdownExecutor.shutdown();
                    finishWithResult();
                }
                remainingSeconds -= 1;
            }
        }
    };


    public static final long ANIMATION_DURATION_MS = 300L;

    /**
     * A compile-time constant, so the handler's initializer above can use it even though it is
     * declared later.
     */
    public static final int COUNTDOWN_SECONDS = 5;
    public static final String EXTRA_IMAGE_URL = "DATA_IMAGE_URL";
    public static final String EXTRA_RECT = "DATA_RECT";
    public static final String EXTRA_SEND_USER_ID = "SEND_USER_ID";
    public static final String EXTRA_MESSAGE_ID = "MESSAGE_ID";
    public static final String EXTRA_IS_OTHER = "IS_OTHER";
    public final String TAG = "ViewFlashActivity";

    /**
     * Created in initViews with one thread; the touch handler, the tick handler and onDestroy all
     * shut it down.
     */
    public ScheduledExecutorService countdownExecutor;
    public Timer timer;

    //闪图信息
    public String imageUrl;
    /**
     * Start geometry of the opening animation, set in onResourceReady.
     */
    public RectF startRect;
    public Matrix startMatrix;
    public FlashMessagePresenter presenter;
    public int sendUserId;//闪图发送方
    public int messageId;//闪图的消息Id
    /**
     * Set by the caller; when true, finishWithResult calls presenter.deleteFlash with the sender
     * and message ids.
     */
    public boolean isOther;

    /**
     * Stores the tapped view's window-visible rect for the opening animation, the URL as returned
     * by UrlManager.getImageUrl, and the sender and message ids needed for deletion; the result
     * returns to the activity under requestCode.
     */
    public static void launchMessageView(Activity activity, View view, String url, int sendUserId, int messageId, int requestCode, boolean isOther) {
        Intent intent = new Intent(activity, ViewFlashActivity.class);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        intent.putExtra(EXTRA_RECT, rect);
        intent.putExtra(EXTRA_IMAGE_URL, UrlManager.getImageUrl(url));
        intent.putExtra(EXTRA_SEND_USER_ID, sendUserId);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        intent.putExtra(EXTRA_IS_OTHER, isOther);

        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Same as launchMessageView without sender and message ids, so initViews reads -1 for both.
     */
    public static void launchSimpleView(Activity activity, View view, String url, int requestCode, boolean isOther) {
        Intent intent = new Intent(activity, ViewFlashActivity.class);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        intent.putExtra(EXTRA_RECT, rect);
        intent.putExtra(EXTRA_IMAGE_URL, UrlManager.getImageUrl(url));
        intent.putExtra(EXTRA_IS_OTHER, isOther);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of launchMessageView: the result is delivered to the fragment.
     */
    static public void launchMessageViewFromFragment(Fragment fragment, View view, String url, int sendUserId, int messageId, int requestCode, boolean isOther) {
        Intent intent = new Intent(fragment.getActivity(), ViewFlashActivity.class);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        intent.putExtra(EXTRA_RECT, rect);
        intent.putExtra(EXTRA_IMAGE_URL, UrlManager.getImageUrl(url));
        intent.putExtra(EXTRA_SEND_USER_ID, sendUserId);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        intent.putExtra(EXTRA_IS_OTHER, isOther);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Fragment variant of launchSimpleView; the ids are again left out and read as -1.
     */
    public static void launchSimpleViewFromFragment(Fragment fragment, View view, String url, int requestCode, boolean isOther) {
        Intent intent = new Intent(fragment.getActivity(), ViewFlashActivity.class);
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);
        intent.putExtra(EXTRA_RECT, rect);
        intent.putExtra(EXTRA_IMAGE_URL, UrlManager.getImageUrl(url));
        intent.putExtra(EXTRA_IS_OTHER, isOther);
        fragment.startActivityForResult(intent, requestCode);
    }


    @Override
    public void onFlashDeleted(DelFlashBean delFlashBean) {
        // The delete outcome is only logged, for success and for failure alike.
        LogUtils2.info(TAG, "success");

    }

    @Override
    public void onFlashDeleteFailed(int errCode) {
        LogUtils2.info(TAG, errCode);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        presenter = new FlashMessagePresenter(this);
        applyStatusBarStyle(0x6e);
        countdownExecutor = new ScheduledThreadPoolExecutor(1);

        // Starts with the artwork layer shown and the prompt layer hidden; pressing down swaps
        // them.
        binding.clArtwork.setVisibility(View.VISIBLE);
        binding.clPrompt.setVisibility(View.INVISIBLE);


        imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        // -1 marks an absent id, as the simple launchers produce.
        sendUserId = getIntent().getIntExtra(EXTRA_SEND_USER_ID, -1);
        messageId = getIntent().getIntExtra(EXTRA_MESSAGE_ID, -1);
        isOther = getIntent().getBooleanExtra(EXTRA_IS_OTHER, false);
        if (isOther && AppCommonUtils.getChannelName().contains("oppo") || AppCommonUtils.getChannelName().contains("honor")) {
            binding.tvTitle.setVisibility(View.VISIBLE);
            binding.tvContent.setVisibility(View.VISIBLE);
        } else {
            binding.tvTitle.setVisibility(View.GONE);
            binding.tvContent.setVisibility(View.GONE);
        }
        // With no URL no image is loaded, but touch handling is still set up.
        if (!TextUtils.isEmpty(imageUrl)) {
            loadImage(imageUrl);
        }


        // Returning true for down, up and cancel keeps the later events of the gesture coming to
        // this listener; other actions return false.
        binding.getRoot().setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP: {
                    // Lifting or cancelling ends viewing at once, even before the countdown
                    // reaches zero.
                    countdownExecutor.shutdown();
                    finishWithResult();
                    break;
                }
                case MotionEvent.ACTION_DOWN: {
                    // FLAG_SECURE keeps the window out of screenshots and non-secure displays from
                    // this press on.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

                    binding.clArtwork.setVisibility(View.INVISIBLE);
                    binding.clPrompt.setVisibility(View.VISIBLE);
                    startCountdown();
                    break;
                }
                default:
                    return false;
            }
            return true;
        });

    }

    @Override
    public FlashBinding createBinding() {
        return FlashBinding.inflate(getLayoutInflater());
    }

    /**
     * Runs on the executor thread; Message.obtain takes a message from the shared pool.
     */
    public final void sendTick() {
        Message message = Message.obtain();
        message.what = MSG_TICK;
        countdownHandler.sendMessage(message);
    }


    //动画放大
    public final void loadImage(Object model) {
        // Rect recorded by the launcher in window coordinates; below it is widened to match the
        // image's shape.
        Rect tempRect = getIntent().getParcelableExtra(EXTRA_RECT);
        ImageLoader.load(this, binding.ivOnePic, model, 0, new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                //计算动画起点的真实矩形框
                float intrinsicWidth = resource.getIntrinsicWidth();
                float intrinsicHeight = resource.getIntrinsicHeight();
                // scale is the image's height-to-width ratio, and scale2 is the screen's
                // width-to-height ratio.
                float scale = intrinsicHeight / intrinsicWidth;
                float dWidth = DensityUtils.getScreenWidth();
                float dHeight = DensityUtils.getScreenHeight();
                float scale2 = dWidth / dHeight;
                // Example: a 1000x2000 image on a 1080x2160 screen gives scale 2 > 0.5; scalH =
                // 1080/2000*1000 = 540, space = (2160-540)/2 = 810, and for a rect 300 pixels tall
                // diff = 810*300/1080 = 225, so left and right each move out by 225.
                if (scale > scale2) {//长图
                    float scalH = dWidth / intrinsicHeight * intrinsicWidth;
                    float space = (dHeight - scalH) / 2;
                    float diff = space * (Math.abs(tempRect.bottom - tempRect.top) / dWidth);
                    tempRect.left = (int) (tempRect.left - diff);
                    tempRect.right = (int) (tempRect.right + diff);
                } else if (scale < scale2) {//宽图
                    float scalW = scale * dHeight;
                    float space = (dWidth - scalW) / 2;
                    float diff = space * (Math.abs(tempRect.right - tempRect.left) / dHeight);
                    tempRect.top = (int) (tempRect.top - diff);
                    tempRect.bottom = (int) (tempRect.bottom + diff);
                }

                startRect = new RectF(tempRect);
                RectF fullRect = new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight());
                // Snaps the view to the start rect with zero duration, then animates it to the
                // full view bounds over 300 ms.
                binding.ivOnePic.animateToRect(startRect, 0L);
                binding.ivOnePic.animateToRect(fullRect, ANIMATION_DURATION_MS);

                RectF startTemp = new RectF();
                RectF startSrc = new RectF(tempRect);
                RectF startDest = new RectF(0, 0, binding.ivOnePic.getWidth(), binding.ivOnePic.getHeight());
                ImageView.ScaleType startScaleType = ImageView.ScaleType.CENTER_CROP;
                // Both rects are fitted with CENTER_CROP at scale 1, and the transform computed
                // between them becomes the start matrix.
                BigImageView.MatrixHelper.computeScaleRect(startSrc, 1.0f, 1.0f, startScaleType, startTemp);
                RectF endTemp = new RectF();
                BigImageView.MatrixHelper.computeScaleRect(startDest, 1.0f, 1.0f, startScaleType, endTemp);
                startMatrix = new Matrix();
                BigImageView.MatrixHelper.computeTransform(endTemp, startTemp, startMatrix);
                // The view jumps to the start matrix, then animates back to the identity matrix
                // over the same 300 ms.
                binding.ivOnePic.animateToMatrix(startMatrix, 0L);
                binding.ivOnePic.animateToMatrix(new Matrix(), ANIMATION_DURATION_MS);
                // Returning false lets Glide still place the drawable into the view.
                return false;
            }
        });

    }

    /**
     * Single exit path for every way of leaving; RESULT_OK is set whether or not a delete was
     * requested.
     */
    public final void finishWithResult() {

        if (isOther) {  //是对方的才调删除接口
            //删除闪图消息
            presenter.deleteFlash(sendUserId, messageId);
            LogUtils2.debug(TAG, "接收方");
        } else {
            LogUtils2.debug(TAG, "发送方");
        }

        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onBackPressed() {

        // Back goes through finishWithResult, so a back press counts the same as lifting the
        // finger.
        finishWithResult();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticker and drops ticks already queued, so no queued tick reaches the views
        // after destruction.
        countdownExecutor.shutdown();
        countdownHandler.removeMessages(MSG_TICK);

    }

    public final void startCountdown() {
        // The first tick fires at once and the next ones follow each second; every press down
        // schedules on the same executor.
        countdownExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                sendTick();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }


}
