/*
 * Shows the signed-in user's voice card and lets them play, re-record or delete it. On creation it
 * asks the view model for the card under a loading dialog, and the observed result fills in the
 * audio URL, play count, review badge and duration. Tapping play checks the network and hands a
 * network source to the player, whose state callbacks drive the play button, its label, the
 * loading dialog and an animated wave. The more button opens a manager dialog leading either to
 * the recording page or to a delete confirmation, and a successful delete broadcasts a change
 * event and closes the page. Review status can also change later through bus events, and playback
 * stops in both onStop and onDestroy.
 */
package com.brarito.guigui.voicecard.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import app.audio.AudioPlayerManager;
import app.audio.PlaybackCallback;
import app.audio.AudioSource;
import app.audio.PlayerState;

import app.ui.dialog.AudioManagerDialog;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.voicecard.bean.UserAudioIntroBean;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.toast.Toaster;

import app.binding.ActVoiceCardPlayBinding;

import dialog.LoadingDialog;
import dialog.ThreeButtonDialog;

import event.AudioStatusEvent;
import event.VoiceCardChangedEvent;

import kotlin.ranges.RangesKt;

import org.greenrobot.eventbus.ThreadMode;

import app.session.UserSession;

import kotlin.jvm.JvmStatic;

import app.view2.ViewVisibilityUtils;

import app.network2.UrlManager;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CommonUtils;
import app.util.EventBusUtils;
import app.util.ImageUtil;

import kotlin.Lazy;
import kotlin.LazyKt;

import viewmodel.VoiceCardPlayViewModel;

/**
 * 语音名片播放页。
 */
public final class VoiceCardPlayAct extends BaseActivity<ActVoiceCardPlayBinding> {
    /**
     * The static launch method delegates to this instance, so both entry points start the page the
     * same way.
     */
    public static final Companion Companion = new Companion();
    /** 审核通过。 */
    private static final String REVIEW_PASS = "PASS";
    /** 待审核。 */
    private static final String REVIEW_WAITING = "WAITING";
    /** 审核失败。 */
    private static final String REVIEW_UNPASS = "UNPASS";
    /** 页面 ViewModel。 */
    public final Lazy<VoiceCardPlayViewModel> viewModelLazy = LazyKt.lazy(() -> new ViewModelProvider(this).get(VoiceCardPlayViewModel.class));
    /** 语音播放器。 */
    public AudioPlayerManager player;
    /** 当前播放的音频地址。 */
    public String audioUrl;
    /** 当前播放次数。 */
    public int playCount;
    public String cachedText = "";
    /** 是否已设置过波形资源。 */
    public boolean soundWaveStarted;
    /** 声波动画地址。 */
    public final String soundWaveUrl = "file:///android_asset/ic_audio_play_wave.webp";

    /**
     * The intro request is sent before its observers are attached; LiveData hands the latest value
     * to a newly active observer, so a result that arrives in between is still delivered.
     */
    @Override
    public void initViews(Bundle savedInstanceState) {
        // Needed for onEvent to receive review updates; onDestroy unregisters it.
        EventBusUtils.register(this);
        initPlayer();
        loadAudioIntro();
        observeViewModel();
        showUserInfo();
        bindClicks();
        // 初始隐藏波形。
        stopSoundWave();
    }

    /**
     * Stops any playback still running and closes a loading dialog that a request still in
     * progress may have left open.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        if (player != null) {
            player.stop();
        }
        dismissLoadingDialog();
        stopSoundWave();
    }

    /**
     * Leaving the page ends playback and hides the wave rather than pausing, so the user has to
     * press play again on return.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (player != null) {
            player.stop();
        }
        stopSoundWave();
    }

    /**
     * 页面入口。
     *
     * @param context 上下文。
     */
    @JvmStatic
    public static void launch(Context context) {
        Companion.launch(context);
    }

    @Override
    public ActVoiceCardPlayBinding createBinding() {
        return ActVoiceCardPlayBinding.inflate(getLayoutInflater());
    }

    /**
     * The first call builds the ViewModel scoped to this activity, and later calls return that
     * same instance.
     */
    public final VoiceCardPlayViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    private void initPlayer() {
        // State changes go to updateForPlayerState, and buffering percentages go to
        // onPlayPosition.
        player = new AudioPlayerManager(this, new PlaybackCallback() {
            @Override
            public void onStateChanged(PlayerState state) {
                updateForPlayerState(state);
            }

            @Override
            public void onProgress(int current, int duration) {
            }

            @Override
            public void onBufferingUpdate(int percent) {
                onPlayPosition(percent);
            }
        });
    }

    /**
     * The loading dialog shown here is closed by whichever of the data or error observers fires
     * first.
     */
    private void loadAudioIntro() {
        showLoadingDialog();
        getViewModel().requestAudioIntro();
    }

    private void observeViewModel() {
        // A null bean means there is nothing to play, so the page shows a data error and closes.
        // Otherwise the duration is formatted from the bean; for example, an audioTime of 15 is
        // passed as "15" into the duration string.
        getViewModel().getAudioIntroLiveData().observe(this, bean -> {
            dismissLoadingDialog();
            if (bean == null) {
                Toaster.show(AppCommonUtils.getString2(R.string.data_error));
                finish();
                return;
            }
            audioUrl = bean.getAudioUrl();
            playCount = bean.getPlayCount();
            updateReviewStatus(bean);
            binding.tvCompletedRecordTime.setText(AppCommonUtils.getFormattedString(R.string.text_duration_s, String.valueOf(bean.getAudioTime())));
        });
        getViewModel().getAudioIntroErrorLiveData().observe(this, error -> {
            dismissLoadingDialog();
            AppCommonUtils.showApiErrorToast(error);
        });
        // Posting VoiceCardChangedEvent lets any subscriber learn that the card is gone before
        // this page finishes.
        getViewModel().getDeleteLiveData().observe(this, ignored -> {
            dismissLoadingDialog();
            org.greenrobot.eventbus.EventBus.getDefault().post(new VoiceCardChangedEvent());
            Toaster.show(AppCommonUtils.getString2(R.string.text_deleted_successfully));
            finish();
        });
        getViewModel().getDeleteErrorLiveData().observe(this, error -> {
            dismissLoadingDialog();
            AppCommonUtils.showApiErrorToast(error);
        });
    }

    /**
     * Compares against the constants with equals, so a null status falls into the last branch.
     * PASS shows the bean's play count, WAITING shows pending review, and any other value is shown
     * as failed.
     */
    public final void updateReviewStatus(UserAudioIntroBean bean) {
        String status = bean.getStatus();
        if (REVIEW_PASS.equals(status)) {
            ViewVisibilityUtils.hide(binding.tvReviewStatus);
            ViewVisibilityUtils.show(binding.tvPlayNum);
            binding.tvPlayNum.setText(String.valueOf(bean.getPlayCount()));
        } else if (REVIEW_WAITING.equals(status)) {
            ViewVisibilityUtils.show(binding.tvReviewStatus);
            ViewVisibilityUtils.hide(binding.tvPlayNum);
            binding.tvReviewStatus.setText(AppCommonUtils.getString2(R.string.text_pending_review));
        } else {
            // 其他状态按审核失败处理
            ViewVisibilityUtils.show(binding.tvReviewStatus);
            ViewVisibilityUtils.hide(binding.tvPlayNum);
            binding.tvReviewStatus.setText(AppCommonUtils.getString2(R.string.text_failed));
        }
    }

    /**
     * If the session has no user, the name and avatar views are left unchanged.
     */
    private void showUserInfo() {
        User user = UserSession.getInstance().getUser();
        if (user != null) {
            binding.tvUserName.setText(user.nickName);
            ImageUtil.loadDefault(binding.ivHeader, UrlManager.getThumbnailUrl(user.headPic), R.mipmap.ic_default_main);
        }
    }

    /**
     * Unlike updateReviewStatus, this handles UNPASS explicitly and hides both views for an
     * unknown status. For PASS it shows the playCount cached from the last loaded bean, because
     * the event carries only a status.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(AudioStatusEvent event) {
        if (event == null) {
            return;
        }
        String audioStatus = event.getData().getAudioStatus();
        ShapeTextView statusView = binding.tvReviewStatus;
        ShapeTextView playNumView = binding.tvPlayNum;
        switch (audioStatus) {
            case REVIEW_PASS:
                ViewVisibilityUtils.hide(statusView);
                ViewVisibilityUtils.show(playNumView);
                playNumView.setText(String.valueOf(playCount));
                break;
            case REVIEW_WAITING:
                ViewVisibilityUtils.show(statusView);
                ViewVisibilityUtils.hide(playNumView);
                statusView.setText(AppCommonUtils.getString2(R.string.text_pending_review));
                break;
            case REVIEW_UNPASS:
                ViewVisibilityUtils.show(statusView);
                ViewVisibilityUtils.hide(playNumView);
                statusView.setText(AppCommonUtils.getString2(R.string.text_failed));
                break;
            default:
                ViewVisibilityUtils.hide(statusView);
                ViewVisibilityUtils.hide(playNumView);
                break;
        }
    }

    /** 更多按钮。 */
    private void onMoreClick() {
        showManagerDialog();
    }

    /** 返回按钮。 */
    private void onBackClick() {
        finish();
    }

    /** 播放/暂停按钮。 */
    private void onPlayClick() {
        // Checks the network before anything else. audioUrl stays null until the intro has loaded,
        // so taps made earlier do nothing.
        if (!CommonUtils.isNetEnable()) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_network_unavailable));
            return;
        }
        if (audioUrl == null) {
            return;
        }
        // The stored path goes through UrlManager.getImageUrl before being wrapped as a network
        // source.
        String url = UrlManager.getImageUrl(audioUrl);
        if (player != null) {
            player.play(new AudioSource.NetworkSource(url));
        }
    }

    /**
     * PREPARING shows the loading dialog and hides the wave. PLAYING closes the dialog, switches
     * to the stop icon and pause label, and starts the wave. Every other state restores the play
     * icon and label and hides the wave. The dialog is also closed on STOPPED and ERROR, and ERROR
     * adds a load-failed toast.
     */
    private void updateForPlayerState(PlayerState state) {
        PlayerState s = state;
        switch (s) {
            case PREPARING:
                showLoadingDialog();
                binding.ivPlay.setEnabled(true);
                stopSoundWave();
                break;
            case PLAYING:
                dismissLoadingDialog();
                binding.ivPlay.setImageResource(R.mipmap.ic_sound_stop);
                binding.tvPlay.setText(AppCommonUtils.getString2(R.string.text_pause));
                binding.ivPlay.setEnabled(true);
                startSoundWave();
                break;
            case PAUSED:
                binding.ivPlay.setImageResource(R.mipmap.ic_sound_play);
                binding.tvPlay.setText(AppCommonUtils.getString2(R.string.text_play));
                binding.ivPlay.setEnabled(true);
                stopSoundWave();
                break;
            case COMPLETED:
                binding.ivPlay.setImageResource(R.mipmap.ic_sound_play);
                binding.tvPlay.setText(AppCommonUtils.getString2(R.string.text_play));
                binding.ivPlay.setEnabled(true);
                stopSoundWave();
                break;
            case STOPPED:
                dismissLoadingDialog();
                binding.ivPlay.setImageResource(R.mipmap.ic_sound_play);
                binding.tvPlay.setText(AppCommonUtils.getString2(R.string.text_play));
                binding.ivPlay.setEnabled(true);
                stopSoundWave();
                break;
            case ERROR:
                dismissLoadingDialog();
                binding.ivPlay.setImageResource(R.mipmap.ic_sound_play);
                binding.tvPlay.setText(AppCommonUtils.getString2(R.string.text_play));
                binding.ivPlay.setEnabled(true);
                Toaster.show(AppCommonUtils.getString2(R.string.text_audio_load_failed));
                stopSoundWave();
                break;
            case IDLE:
                binding.ivPlay.setImageResource(R.mipmap.ic_sound_play);
                binding.tvPlay.setText(AppCommonUtils.getString2(R.string.text_play));
                binding.ivPlay.setEnabled(true);
                stopSoundWave();
                break;
        }
    }

    /** 删除选项。 */
    private void onDeleteOption() {
        showDeleteDialog();
    }

    /** 显示加载提示。 */
    private void showLoadingDialog() {
        LoadingDialog.showLoading(this);
    }

    /**
     * Uses the static dismissAll, so the page never keeps a reference to the dialog it opened.
     */
    public final void dismissLoadingDialog() {
        LoadingDialog.dismissAll();
    }

    /** 播放进度回调。 */
    private void onPlayPosition(int percent) {
    }

    /**
     * Despite its name, totalSec is compared in the same unit as msec, and the difference is
     * divided by 1000. For example, msec 4200 and totalSec 15000 give 10800 / 1000 = 10 seconds.
     * An overshoot of 15000 against 13500 gives -1, which coerceAtLeast raises to 0. A totalSec of
     * zero or less leaves the text unchanged.
     */
    private void updateProgress(int msec, int totalSec) {
        if (totalSec > 0) {
            int remainSec = RangesKt.coerceAtLeast((totalSec - msec) / 1000, 0);
            binding.tvCompletedRecordTime.setText(AppCommonUtils.getFormattedString(R.string.text_duration_s, remainSec));
        }
    }

    /**
     * soundWaveStarted ensures the asset animation is loaded only once, and later calls just show
     * the view and restart it.
     */
    private void startSoundWave() {
        ImageView wave = binding.ivSoundWave;
        ViewVisibilityUtils.show(wave);
        // 首次显示时加载声波动画。
        if (!soundWaveStarted) {
            soundWaveStarted = true;
            ImageUtil.loadAssetGif(binding.ivSoundWave, soundWaveUrl);
        }
        // Starting is posted to a later main-thread pass, after the load call has had a chance to
        // set the drawable. If the drawable is not Animatable at that point, nothing starts.
        binding.ivSoundWave.post(() -> {
            Drawable drawable = binding.ivSoundWave.getDrawable();
            if (drawable instanceof Animatable) {
                ((Animatable) drawable).start();
            }
        });
    }

    /**
     * A null drawable fails the instanceof check, so calling this before any load only hides the
     * view.
     */
    private void stopSoundWave() {
        Drawable drawable = binding.ivSoundWave.getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        ViewVisibilityUtils.makeInvisible(binding.ivSoundWave);
    }

    /** 显示管理弹窗（删除/重录）。 */
    public final void showManagerDialog() {
        // The primary action stops playback, opens the recording page and finishes this one. The
        // secondary action moves on to the delete confirmation.
        AudioManagerDialog audioDialog = new AudioManagerDialog();
        audioDialog.setActionListener(new AudioManagerDialog.AudioManagerListener() {
            @Override
            public void onPrimary() {
                if (player != null) player.stop();
                VoiceCardAct.Companion.launch(VoiceCardPlayAct.this);
                finish();
            }

            @Override
            public void onSecondary() {
                onDeleteOption();
            }
        });
        audioDialog.showDialog(getSupportFragmentManager(), "AudioManagerDialog");
    }

    /** 显示删除确认弹窗。 */
    public final void showDeleteDialog() {
        // Only confirm starts the deletion. The loading dialog it shows is closed by the delete
        // success or error observers, and cancel or close just dismiss the dialog.
        ThreeButtonDialog deleteDialog = new ThreeButtonDialog(this);
        deleteDialog.setContent(AppCommonUtils.getString2(R.string.text_confirm_to_delete));
        deleteDialog.setTitleText(AppCommonUtils.getString2(R.string.text_confirm_to_delete_content));
        deleteDialog.setOnButtonClickListener(new ThreeButtonDialog.OnThreeButtonClickListener() {
            @Override
            public void onCancel() {
                deleteDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                showLoadingDialog();
                getViewModel().deleteAudioIntro();
                deleteDialog.dismiss();
            }

            @Override
            public void onClose() {
                deleteDialog.dismiss();
            }
        });
        deleteDialog.show();
    }

    /**
     * Binds the three toolbar and play buttons through ClickUtils rather than plain listeners.
     */
    private void bindClicks() {
        ClickUtils.clicks(binding.ivMore, view -> onMoreClick());
        ClickUtils.clicks(binding.ivBack, view -> onBackClick());
        ClickUtils.clicks(binding.ivPlay, view -> onPlayClick());
    }

    /**
     * 页面启动器。
     */
    public static final class Companion {
        public Companion() {
        }

        /** 启动语音名片播放页。 */
        @JvmStatic
        public final void launch(Context context) {
            // Passes no extras, because the page loads the card and the user itself.
            context.startActivity(new Intent(context, VoiceCardPlayAct.class));
        }
    }
}
