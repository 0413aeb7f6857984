/*
 * Draws the room background as either a looping muted video or a static image, with a mask over it
 * whose opacity depends on the room mode. Room info, TallaFenManager style changes and
 * BackgroundUrlEvent all call applyBackground. It picks a branch from the URL and the static
 * background list, then calls playSvgaBackground or showImageBackground; both go through
 * resetBackground to swap the two views. currentUrl and firstLoad record the last applied URL and
 * whether any background was applied yet. Room top tips update the recommend info and may open a
 * tip dialog for the owner.
 */
package lantaren.panel;

import android.app.Activity;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.BackgroundItemBean;
import com.brarito.guigui.login.bean.User;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.brarito.guigui.lantaren.bean.RoomInfo;

import java.io.File;
import java.io.IOException;

import resource.StaticResourceManager;

import org.greenrobot.eventbus.ThreadMode;

import androidx.annotation.NonNull;

import org.greenrobot.eventbus.Subscribe;

import app.binding.SliceRoomBgBinding;
import app.dialog3.RechargeRulerDialog;
import app.dialog3.RoomTopTipsDialog;
import app.manager2.RoomManager;
import app.network2.UrlManager;
import app.tallafen.TallaFenManager;
import app.util.AppCommonUtils;
import app.util.EventBusUtils;
import app.util.FileUtils;
import app.util.ImageUtil;
import app.util.PathUtils;
import app.lantaren.event.BackgroundUrlEvent;
import app.lantaren.event.PositionUpdateEvent;
import app.lantaren.event.RoomJoinInfoEvent;
import app.lantaren.event.RoomTopTipsEvent;

import account.AccountManager;

import app.slice.Slice;

/**
 * describe: 房间背景
 */
public class RoomBackgroundFragment extends Slice<RoomActivity, SliceRoomBgBinding> implements TallaFenManager.Listener {
    /**
     * Mask opacity for room modes 0 and 2. Other modes use the user's configured mask alpha.
     */
    public static final float DEFAULT_ALPHA = 0.7f; // 默认透明度
    public Animation maskAnimation;
    public String currentUrl;
    /**
     * True until the first applyBackground finishes, so the first image appears without the mask
     * animation.
     */
    public boolean firstLoad = true;
    public String pendingUrl;
    public RechargeRulerDialog backgroundPlayer;
    /**
     * Set when a video start is attempted. resetBackground stops the video view only while this is
     * true, and onPause and onResume act only then.
     */
    public boolean svgaLoaded = false;
    /**
     * Last position from PositionUpdateEvent. It is -1 until one arrives, which selects the user's
     * configured alpha.
     */
    public int roomMode = -1;
    public User user;

    @Override
    public SliceRoomBgBinding createBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return SliceRoomBgBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView() {
        registerEventBus();
        TallaFenManager.INSTANCE.addListener(this);
        // Without room info, only the listeners are registered. maskAnimation then stays null, and
        // showImageBackground skips the animation.
        if (RoomManager.getInstance().getRoomInfoValue() == null) {
            return;
        }
        maskAnimation = AnimationUtils
                .loadAnimation(getActivity(), R.anim.anim_room_bg_mask_default);
        applyBackground(RoomManager.getInstance().getRoomInfoValue().getRoomBackground());
        showRecommendDialog();
    }

    @Override
    public void onStyleChanged() {
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            applyBackground("");
            return;
        }
        applyBackground(roomInfo.getRoomBackground());
    }

    public final void applyBackground(String bgUrl) {
        BackgroundItemBean backgroundItemBean = StaticResourceManager.getInstance().queryBackground();
        // Sets the alpha instantly on every call. PositionUpdateEvent applies the same rule but
        // animates it.
        if (roomMode == 0 || roomMode == 2) {
            binding.viewRoomBgMask.setAlpha(DEFAULT_ALPHA);
        } else {
            binding.viewRoomBgMask.setAlpha(AccountManager.getInstance().getUserConfig().getMaskAlpha());
        }
        // An empty URL falls back to the first entry of the static background list. That gives a
        // dark solid color when the list or its first entry is missing, the match image when
        // isTypeNineRoom is true, the entry's video when it is active, and otherwise its icon,
        // loaded only while the activity is alive.
        if (TextUtils.isEmpty(bgUrl)) {
            resetBackground();
            if (backgroundItemBean == null
                    || backgroundItemBean.roomBgList == null
                    || backgroundItemBean.roomBgList.isEmpty()
                    || backgroundItemBean.roomBgList.get(0) == null) {
                binding.ivRoomBg.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_0e0e0e));
            } else {
                if (RoomManager.getInstance().isTypeNineRoom()) {
                    binding.ivRoomBg.setImageResource(R.mipmap.bg_match_room);
                } else {
                    BackgroundItemBean.BackgroundContentBean contentBean = backgroundItemBean.roomBgList.get(0);
                    if (contentBean.isActive()) {
                        playSvgaBackground(contentBean.backgroundSvga, contentBean.backgroundIcon);
                    } else {
                        Activity activity = this.getActivity();
                        if (activity != null && !activity.isDestroyed() && !activity.isFinishing()) {
                            ImageUtil.loadContextUrl(activity, binding.ivRoomBg, UrlManager.getImageUrl(contentBean.backgroundIcon), R.mipmap.bg_default);
                        }
                    }
                }
            }
        } else {
            if (RoomManager.getInstance().isTypeNineRoom()) {
                binding.ivRoomBg.setImageResource(R.mipmap.bg_match_room);
            } else {
                // A repeated URL stops here without touching currentUrl or firstLoad. Applying the
                // same URL twice therefore neither reloads the image nor replays the mask
                // animation; an empty URL never reaches this check.
                if (bgUrl.equals(currentUrl)) {
                    return;
                }
                if (backgroundItemBean == null
                        || backgroundItemBean.roomBgList == null
                        || backgroundItemBean.roomBgList.size() == 0
                        || backgroundItemBean.roomBgList.get(0) == null) {
                    showImageBackground(bgUrl);
                } else {
                    // Only an active list entry whose icon equals the URL switches to its video.
                    // Otherwise the URL is loaded as a plain image.
                    for (BackgroundItemBean.BackgroundContentBean backgroundContentBean : backgroundItemBean.roomBgList) {
                        if (bgUrl.equals(backgroundContentBean.backgroundIcon) && backgroundContentBean.isActive()) {
                            playSvgaBackground(backgroundContentBean.backgroundSvga, backgroundContentBean.backgroundIcon);
                            currentUrl = bgUrl;
                            firstLoad = false;
                            return;
                        }
                    }
                    showImageBackground(bgUrl);
                }
            }
        }
        currentUrl = bgUrl;
        firstLoad = false;
    }

    public final void showImageBackground(String bgUrl) {
        resetBackground();

        if (RoomManager.getInstance().isTypeNineRoom()) {
            binding.ivRoomBg.setImageResource(R.mipmap.bg_match_room);
        } else {
            ImageUtil.loadContextUrl(this.getActivity(), binding.ivRoomBg,
                    UrlManager.getImageUrl(bgUrl), R.drawable.bg_room);
        }
        // The mask animation plays only once a background has already been applied and initView
        // has loaded the animation.
        if (!firstLoad) {
            if (maskAnimation == null) {
                return;
            }
            binding.ivRoomBg.startAnimation(maskAnimation);
        }
    }

    /**
     * Opens only for the room owner and only when recommend info is set. The dialog cannot be
     * dragged and is destroyed on dismiss.
     */
    public final void showRecommendDialog() {
        // 是否是房主
        if (RoomManager.getInstance().isRoomOwnerSelf() && RoomManager.getInstance().getRoomInfoValue().getRecommendRoomInfo() != null) {
            new com.lxj.xpopup.XPopup.Builder(getActivity())
                    .enableDrag(false)
                    .isDestroyOnDismiss(true)
                    .isViewMode(false)
                    .asCustom(new RoomTopTipsDialog(getActivity())).show();
        }
    }

    /**
     * Plays a local file in the video view, looked up in the goods directory under the URL's file
     * name. The file is looped, muted and started once preparation completes. A missing file or an
     * IOException falls back to showImageBackground, whose resetBackground hides the video view
     * shown here.
     */
    public final void playSvgaBackground(String videoUrl, String bgUrl) {
        binding.ivRoomBg.setVisibility(View.GONE);
        binding.videoView.setVisibility(View.VISIBLE);
        try {
            // Set before the attempt so that resetBackground can later stop the view. Only the
            // IOException path clears it again.
            svgaLoaded = true;
            String videoName = FileUtils.getNameFromPath(videoUrl);
            File target = new File(PathUtils.goodsDir(), videoName);
            if (target.exists()) {
                binding.videoView.setDataSource(target.getPath());
                binding.videoView.setLooping(true);
                binding.videoView.setVolume(0F, 0F);
                binding.videoView.prepareAsync(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mediaPlayer) {
                        binding.videoView.start();
                    }
                });
            } else {
                showImageBackground(bgUrl);
            }

        } catch (IOException e) {
            svgaLoaded = false;
            e.printStackTrace();
            showImageBackground(bgUrl);
        }
    }

    /**
     * Any exception from stop is ignored, so the swap of views below always happens.
     */
    public final void resetBackground() {
        if (svgaLoaded) {
            try {
                binding.videoView.stop();
            } catch (Exception e) {

            }
        }
        binding.videoView.setVisibility(View.GONE);
        binding.ivRoomBg.setVisibility(View.VISIBLE);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the event bus, the mask animation and the TallaFenManager listener that
        // initView registered.
        EventBusUtils.unregister(this);
        binding.ivRoomBg.clearAnimation();
        if (maskAnimation != null) {
            maskAnimation.cancel();
        }
        TallaFenManager.INSTANCE.removeListener(this);
    }

    @Override
    public void onPause() {
        // Pauses only a visible, loaded video that is playing. onResume restarts under the same
        // visibility and flag checks, without checking whether it is playing.
        if (binding.videoView.getVisibility() == View.VISIBLE && svgaLoaded && binding.videoView.isPlaying()) {
            binding.videoView.pause();
        }
    }

    @Override
    public void onResume() {
        if (binding.videoView.getVisibility() == View.VISIBLE && svgaLoaded) {
            binding.videoView.start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomJoinInfoEvent e) {
        applyBackground(e.roomInfo.getRoomBackground());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomTopTipsEvent e) {
        // Builds recommend info from the tip event and stores it on the current room info, then
        // reuses showRecommendDialog. Without room info the event is dropped.
        RoomInfo.RecommendRoomInfo ri = new RoomInfo.RecommendRoomInfo();
        ri.startTime = e.roomTopTips.startTime;
        ri.endTime = e.roomTopTips.endTime;
        ri.recommendType = e.roomTopTips.recommendState;
        RoomInfo roomInfo = RoomManager.getInstance().getRoomInfoValue();
        if (roomInfo == null) {
            return;
        }
        roomInfo.setRecommendRoomInfo(ri);
        showRecommendDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BackgroundUrlEvent e) {
        applyBackground(e.bgUrl);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PositionUpdateEvent e) {
        // Stores the mode so that later applyBackground calls pick the same alpha, then fades the
        // mask to it over 300 ms.
        roomMode = e.position;
        if (e.position == 0
                || e.position == 2) {
            binding.viewRoomBgMask.animate().alpha(DEFAULT_ALPHA)
                    .setDuration(300L)
                    .start();
        } else {
            binding.viewRoomBgMask.animate().alpha(AccountManager.getInstance().getUserConfig().getMaskAlpha())
                    .setDuration(300L)
                    .start();
        }
    }
}
