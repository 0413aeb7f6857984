/*
 * A rounded, dark TextView that counts down the current user's private-chat ban and hides itself
 * when no ban is active. refreshBanState reads the ban end time from UserInfo.buildSelf(), shows
 * the view and starts a one-second countdown while the ban lasts, then copies its visibility onto
 * the views given to bindClickViews. The view refreshes again when the countdown ends and on each
 * RefreshEvent it receives. It subscribes through EventBusUtils only while attached to a window.
 */
package com.brarito.guigui.chat.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.ShapeBuilder;
import app.util.TimeUtils;

@SuppressLint("AppCompatCustomView")
public class ForbiddenWordsView extends TextView implements View.OnClickListener {
    public static String TAG = ForbiddenWordsView.class.getSimpleName();
    public ForbiddenWordsView(Context context) {
        super(context);
        applyTextStyle(context);
    }
    public List<View> clickViews = new ArrayList<>();
    public CountDownTimer countDownTimer;
    public BaseActivity activity;

    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyTextStyle(context);
    }

    public ForbiddenWordsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyTextStyle(context);
    }



    /**
     * Sets only a rounded background (radius 21, color c_4a4a4a); all three constructors call it.
     */
    public final void applyTextStyle(Context context) {
        ShapeBuilder.newInstance()
                .setRadius(21)
                .setBackgroundColor(R.color.c_4a4a4a)
                .buildAndApply(this);
    }

    public final void refreshBanState() {
        // Any Throwable raised inside is caught and ignored.
        try {
            // The end time is compared with System.currentTimeMillis: an end of 1,000,000 at now
            // 940,000 shows the view and counts down 60,000 ms.
            long banTimes = UserInfo.buildSelf().getPrivateChatBanTime();
            long currentTimeMillis = System.currentTimeMillis();
            if (banTimes > currentTimeMillis){
                this.setVisibility(View.VISIBLE);
                //开始倒计时
                startCountdown(banTimes - currentTimeMillis);
            }else {
                this.setVisibility(View.GONE);
            }
            // Runs in both branches, so the bound views always follow this view's new visibility.
            syncChildVisibility();
        }catch (Throwable t){

        }
    }


    public final void syncChildVisibility() {
        if (getVisibility() == View.VISIBLE){
            for (View view :clickViews) {
                view.setVisibility(View.VISIBLE);
            }
        }else {
            for (View view :clickViews) {
                view.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Adds to any views already bound. This view and every bound view share one listener whose
     * onClick does nothing, and the ban state is refreshed at once.
     */
    public void bindClickViews(View... clickViews){
        for (View view:clickViews) {
            this.clickViews.add(view);
        }
        setOnClickListener(this);
        for (View view:this.clickViews) {
            view.setOnClickListener(this);
        }
        refreshBanState();
    }

    public final void startCountdown(long total) {
        // Cancels an earlier timer first, so two countdowns never write the text at the same time.
        if (null != countDownTimer){
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimer(total,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Strips two localized unit strings from the formatted remaining time before
                // inserting it into the message.
                String s = TimeUtils.formatDuration(millisUntilFinished, 0, 4).replace(AppCommonUtils.getString2(R.string.text_small), "");
                s = s.replace(AppCommonUtils.getString2(R.string.text_the_clock),"");
                setText(String.format(AppCommonUtils.getString2(R.string.text_the_rest_of_the_gag_time),s));
            }

            @Override
            public void onFinish() {
                // When the ban end has passed, the refresh hides the view; if the end time was
                // extended, a new countdown starts.
                ForbiddenWordsView.refreshAfterCountdown(ForbiddenWordsView.this);//刷新禁言状态
            }
        };
        countDownTimer.start();
    }



    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBusUtils.register(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unregistering and cancelling the timer stop events and ticks from updating a detached
        // view.
        EventBusUtils.unregister(this);
        if (null != countDownTimer){
            countDownTimer.cancel();
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ForbiddenWordsView.RefreshEvent refreshEvent){
        refreshBanState();
    }
    //刷新的事件
    public static class RefreshEvent{}
    public static void refreshAfterCountdown(ForbiddenWordsView _this){
        _this.refreshBanState();
    }

    //刷新状态
    public static void postRefreshEvent(){
        // Posts on the default EventBus; subscribed views refresh on the main thread.
        EventBus.getDefault().post(new ForbiddenWordsView.RefreshEvent());
    }

}
