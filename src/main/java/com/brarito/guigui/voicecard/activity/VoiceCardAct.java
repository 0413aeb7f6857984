/*
 * Takes the user through three panels, shown one at a time by showStep: start, recording with a
 * ticking seconds counter, and recorded. ChatVoiceHelper records and plays the audio and calls
 * onRecordFinished with the file and its duration, which moves the page to the recorded panel.
 * upload sends the file and its seconds as a multipart form. On success it posts
 * VoiceCardChangedEvent, opens the play page and closes this one. onDestroy stops the ticker and
 * releases the helper.
 */
package com.brarito.guigui.voicecard.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.bean.BaseBean;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.login.bean.User;
import com.hjq.toast.Toaster;

import java.io.File;

import app.binding.VoiceCardBinding;
import app.chatcore.ChatVoiceHelper;
import app.net.ApiSubscriber;
import app.network2.ApiManager;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.MediaFileUtils;
import dialog.LoadingDialog;
import event.VoiceCardChangedEvent;
import kotlin.jvm.JvmStatic;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.EventBus;
import rx.scheduler.AsyncMainTransformer;

/**
 * 语音名片录制页：tap to record, tap to stop, listen or record again, then upload
 * (upload_audio_intro); the uploaded card opens in the play page.
 */
public final class VoiceCardAct extends BaseActivity<VoiceCardBinding> implements ChatVoiceHelper.VoiceListener {
    /**
     * The instance through which callers reach launch, as VoiceCardAct.Companion.launch(context).
     */
    public static final Companion Companion = new Companion();

    public final ChatVoiceHelper voice = new ChatVoiceHelper();
    /**
     * Bound to the main looper, so tick can update views directly.
     */
    public final Handler ticker = new Handler(Looper.getMainLooper());
    /**
     * Set only by onRecordFinished; play, re-record and upload all read it, so each of them needs
     * a finished recording first.
     */
    public String recordPath;
    public int recordSeconds;
    /**
     * Seconds shown while recording; reset to 0 at each start.
     */
    public int elapsed;

    public final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // The post-increment shows the current value and then advances it: the first run shows
            // 0, the next 1 a second later, and so on. Re-posting itself every 1000 ms keeps the
            // count going until removeCallbacks.
            binding.tvProgressRecordTime.setText(AppCommonUtils.getFormattedString(R.string.text_duration_s, elapsed++));
            ticker.postDelayed(this, 1000);
        }
    };

    @Override
    public VoiceCardBinding createBinding() {
        return VoiceCardBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Set before any click can start a recording, so onRecordFinished always has a receiver.
        voice.listener = this;
        // Expects a signed-in user; the name and avatar are read once, when the page is set up.
        User user = UserSession.getInstance().getUser();
        binding.tvUserName.setText(user.nickName);
        ImageUtil.loadDefault(binding.ivHeader, UrlManager.getThumbnailUrl(user.headPic), R.mipmap.ic_default_main);
        showStep(binding.llStartRecord);
        ClickUtils.clicks(binding.ibBack, view -> finish());
        ClickUtils.clicks(binding.ivStartRecord, view -> {
            voice.startRecord();
            elapsed = 0;
            // Running tick directly shows 0 at once and schedules the ticks that follow.
            tick.run();
            showStep(binding.llProgressRecord);
        });
        ClickUtils.clicks(binding.ivProgressRecord, view -> {
            // The counter stops first, so no tick writes to a panel that is about to be hidden.
            ticker.removeCallbacks(tick);
            // A recording under a second is dropped and the page starts over.
            showStep(binding.llStartRecord);
            voice.stopRecord(false);
        });
        ClickUtils.clicks(binding.ivPlay, view -> voice.loadFile(new File(recordPath), binding.ivPlay));
        ClickUtils.clicks(binding.ivReRecording, view -> {
            voice.stopPlay();
            // The file is deleted before the next take; recordPath still names it until a new
            // onRecordFinished replaces it.
            new File(recordPath).delete();
            showStep(binding.llStartRecord);
        });
        ClickUtils.clicks(binding.ivCompleted, view -> upload());
    }

    @Override
    public void onRecordFinished(String filePath, int duration) {
        recordPath = filePath;
        recordSeconds = duration;
        binding.tvCompletedRecordTime.setText(AppCommonUtils.getFormattedString(R.string.text_duration_s, duration));
        showStep(binding.clCompletedRecord);
    }

    /** Shows one of the three steps: start, recording, recorded. */
    private void showStep(View step) {
        binding.llStartRecord.setVisibility(step == binding.llStartRecord ? View.VISIBLE : View.GONE);
        binding.llProgressRecord.setVisibility(step == binding.llProgressRecord ? View.VISIBLE : View.GONE);
        binding.clCompletedRecord.setVisibility(step == binding.clCompletedRecord ? View.VISIBLE : View.GONE);
    }

    private void upload() {
        // Stops any playback before the upload begins.
        voice.stopPlay();
        File file = new File(recordPath);
        // The file name goes through escapeUnicode before it becomes the part's filename, and
        // audio_time carries the duration in whole seconds, for example "12" for a 12-second take.
        MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", MediaFileUtils.escapeUnicode(file.getName()),
                        RequestBody.create(MediaType.parse("audio/aac"), file))
                .addFormDataPart("audio_time", String.valueOf(recordSeconds))
                .build();
        LoadingDialog.showLoading(this);
        ApiManager.INSTANCE.getAccountApi().uploadAudio(UrlManager.getNavUrl("upload_audio_intro"), body)
                .compose(AsyncMainTransformer.getTransformer())
                .subscribe(new ApiSubscriber<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        LoadingDialog.dismissAll();
                        // A reply that arrives but reports failure is sent to onFailure, so both
                        // kinds of failure close the dialog and show the same error toast.
                        if (!bean.requestSuccess()) {
                            onFailure(new ApiException(bean.code, bean.tip));
                            return;
                        }
                        Toaster.show(R.string.text_Submitted_for_review);
                        // Posted before this page finishes, so other subscribers to the event can
                        // refresh the voice card.
                        EventBus.getDefault().post(new VoiceCardChangedEvent());
                        VoiceCardPlayAct.launch(VoiceCardAct.this);
                        finish();
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        LoadingDialog.dismissAll();
                        AppCommonUtils.showApiErrorToast(e);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the tick keeps it from firing on the views of a destroyed activity.
        ticker.removeCallbacks(tick);
        voice.release();
    }

    /**
     * 页面启动器。
     */
    public static final class Companion {
        public Companion() {
        }

        /** 启动语音名片录制页。 */
        @JvmStatic
        public final void launch(Context context) {
            // Starts the page with no extras; it reads the user from UserSession instead.
            context.startActivity(new Intent(context, VoiceCardAct.class));
        }
    }
}
