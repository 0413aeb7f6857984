/*
 * Draws one seat of a room's microphone row as a stack of overlaid layers whose visibility is
 * switched to show an empty, occupied or locked seat. bindMicInfo is the entry point: it either
 * uses the built-in drawables through bindMicInfoBasic or styles the seat from the active
 * TallaFenManager theme through bindMicInfoFromCache. The cached path falls back to the basic one
 * when the theme has no image for the seat. Every bind method rewrites the visibility of the
 * layers it touches, so the view can be rebound in place as the seat changes.
 */
package com.brarito.guigui.lantaren.view;

import app.tallafen.TallaFenManager;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.lantaren.bean.MicInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network2.UrlManager;

import app.room.TallaFenKeys;

import app.util.ImageUtil;
import app.util.Logger;

/**
 * Later addView calls draw on top of earlier ones, so the layer order set in initViews decides
 * what covers what.
 */
public class RoomMicStateView extends FrameLayout {

    public static final short STATE_OPEN = 1;
    public static final short STATE_LOCKED = 2;
    public static final short STATE_CLOSED = 3;

    public static final String LOG_TAG = "RoomMicStateView_";

    public OvalImageView avatarView;
    public ImageView coverImage;
    public ImageView lockIcon;
    public ImageView micIcon;
    public MicBgView micBgView;
    public ImageView ovalBgView;
    public ImageView micBgImage;
    public View defaultBgView;

    public RoomMicStateView(@NonNull Context context) {
        super(context);
        this.initViews(context, null);
    }

    public RoomMicStateView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context, attrs);
    }

    public RoomMicStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context, attrs);
    }

    public RoomMicStateView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initViews(context, attrs);
    }

    /**
     * Called once from every constructor. The attrs argument is accepted but not read.
     */
    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        this.defaultBgView = new View(context);
        this.micIcon = new ImageView(context);
        this.lockIcon = new ImageView(context);
        this.micBgImage = new ImageView(context);
        this.micBgView = new MicBgView(context);
        this.avatarView = new OvalImageView(context);
        this.ovalBgView = new ImageView(context);
        this.coverImage = new ImageView(context);
        // Every layer except lockIcon fills the whole seat. lockIcon keeps its own size and sits
        // centred on top.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        defaultBgView.setBackgroundResource(R.mipmap.bg_room_mic_default);
        ovalBgView.setBackgroundResource(R.drawable.bg_oval_80000000);
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        micIcon.setScaleType(ImageView.ScaleType.CENTER);
        micIcon.setImageResource(R.mipmap.ic_img_mic);
        micBgImage.setImageResource(R.drawable.bg_oval_80000000);
        micBgImage.setScaleType(ImageView.ScaleType.FIT_XY);
        lockIcon.setImageResource(R.mipmap.ic_room_mic_lock);
        FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params1.gravity = Gravity.CENTER;
        // Bottom to top: default background, avatar, dim oval behind the avatar, masked theme
        // background, theme cover, mic icon, dim overlay and lock icon.
        this.addView(defaultBgView, params);
        this.addView(avatarView, params);
        this.addView(ovalBgView, params);
        this.addView(micBgView, params);
        this.addView(coverImage, params);
        this.addView(micIcon, params);
        this.addView(micBgImage, params);
        this.addView(lockIcon, params1);
    }

    /**
     * Matches showOpenMicBg: both hand the raw avatar path and the theme mask path to
     * micBgView.loadBackgrounds without passing the avatar through UrlManager.
     */
    public final void showLockedMicBg(String imgUrl, String localPath) {
        micBgView.loadBackgrounds(imgUrl, localPath);
    }

    public final void showOpenMicBg(String imgUrl, String localPath) {
        micBgView.loadBackgrounds(imgUrl, localPath);
    }

    /**
     * Only the six layers listed here change. lockIcon and micBgImage keep whatever visibility an
     * earlier bind gave them.
     */
    public final void showDefaultState() {
        defaultBgView.setVisibility(VISIBLE);
        micBgView.setVisibility(GONE);
        coverImage.setVisibility(GONE);
        avatarView.setVisibility(GONE); //麦位头像
        ovalBgView.setVisibility(GONE); //麦上显示头像时，头像后的默认底色
        micIcon.setVisibility(VISIBLE);
    }

    /**
     * Draws the seat with bundled drawables only and always hides micBgView and coverImage, which
     * are used only for themed seats.
     */
    public final void bindMicInfoBasic(MicInfo micInfo) {
        defaultBgView.setVisibility(VISIBLE);
        micBgView.setVisibility(GONE);
        coverImage.setVisibility(GONE);
        // A mic state of 1 means locked. The lock and a dim oval overlay replace the avatar and
        // mic icon.
        if (micInfo.getMicState() == 1) {  // state1 上锁状态
            lockIcon.setVisibility(VISIBLE);
            micBgImage.setVisibility(VISIBLE);
            micBgImage.setImageResource(R.drawable.bg_oval_80000000);
            avatarView.setVisibility(GONE);
            ovalBgView.setVisibility(GONE);
            micIcon.setVisibility(GONE);
        } else {
            micIcon.setVisibility(VISIBLE);
            lockIcon.setVisibility(GONE);
            micBgImage.setVisibility(GONE);
            if (!TextUtils.isEmpty(micInfo.getMicPic())) {
                avatarView.setVisibility(VISIBLE); //头像
                ovalBgView.setVisibility(VISIBLE); //头像后小圆
                // A relative avatar path is resolved through UrlManager, and the placeholder
                // drawable shows until it loads.
                ImageUtil.loadUrl(avatarView, UrlManager.getImageUrl(micInfo.getMicPic()), R.mipmap.ic_default_send_pic);
            } else {
                avatarView.setVisibility(GONE);
                // Clearing the drawable keeps an earlier occupant's avatar from reappearing if the
                // layer is shown again.
                avatarView.setImageDrawable(null);
                ovalBgView.setVisibility(GONE);
            }
        }
    }

    /**
     * Each image is looked up by a theme key built from the seat index. There is a style image, a
     * shadow image for the locked overlay and a mask that frames the avatar.
     */
    public final void bindMicInfoFromCache(MicInfo micInfo) {
        int micIndex = micInfo.getMicId();
        // Seat id 0 shares the keys of seat 1. For example, id 0 gives index 1 and id 3 gives
        // index 3. The log line prints the raw id, not the adjusted index.
        if (micIndex == 0) {
            micIndex = 1;
        }
        Logger.INSTANCE.debug(LOG_TAG, "micIndex:" + micInfo.getMicId());
        TallaFenManager tallaFen = TallaFenManager.INSTANCE;
        String themeBgPath = tallaFen.getAttrValue(TallaFenKeys.micStyleKey(micIndex));
        // 所有皮肤都没有麦位图，显示默认的
        if (TextUtils.isEmpty(themeBgPath)) {
            bindMicInfoBasic(micInfo);
            return;
        }
        String micPic = micInfo.getMicPic();
        // A themed seat replaces the default background and the generic mic icon with theme
        // images.
        defaultBgView.setVisibility(GONE);
        micIcon.setVisibility(GONE);

        if (micInfo.getMicState() == 1) {  // 上锁状态
            lockIcon.setVisibility(VISIBLE);
            micBgImage.setVisibility(VISIBLE);
            coverImage.setVisibility(GONE);
            // For a locked seat the overlay shows the theme's shadow image instead of the plain
            // dim oval.
            tallaFen.loadStyleImage(micBgImage, TallaFenKeys.micShadowKey(micIndex));
            if (!TextUtils.isEmpty(micPic)) {
                String locBg = tallaFen.getAttrValue(TallaFenKeys.micMaskKey(micIndex));
                // With no mask in the theme, the avatar is drawn as a plain oval, the same way as
                // in bindMicInfoBasic.
                if (TextUtils.isEmpty(locBg)) {
                    avatarView.setVisibility(VISIBLE);
                    ovalBgView.setVisibility(VISIBLE);
                    micBgView.setVisibility(GONE);
                    ImageUtil.loadUrl(avatarView, UrlManager.getImageUrl(micPic), R.mipmap.ic_default_send_pic);
                } else {
                    micBgView.setVisibility(VISIBLE);
                    //延后到消息队列中设置图片
                    avatarView.setVisibility(GONE);
                    ovalBgView.setVisibility(GONE);
                    // The lambda captures micPic and locBg. Posted tasks run in order, so if the
                    // seat is rebound before this one runs, the newer load is queued after it and
                    // draws last.
                    micBgView.post(() -> this.showLockedMicBg(micPic, locBg));
                }
            } else {
                micBgView.setVisibility(GONE);
                avatarView.setVisibility(GONE);
                ovalBgView.setVisibility(GONE);
            }
        } else {
            lockIcon.setVisibility(GONE);
            micBgImage.setVisibility(GONE);
            // An open seat shows the theme's style image as a cover above the avatar layers, while
            // the lock layers stay hidden.
            coverImage.setVisibility(VISIBLE);
            tallaFen.loadStyleImage(coverImage, TallaFenKeys.micStyleKey(micIndex));
            if (!TextUtils.isEmpty(micPic)) {
                String locBg = tallaFen.getAttrValue(TallaFenKeys.micMaskKey(micIndex));
                if (TextUtils.isEmpty(locBg)) {
                    avatarView.setVisibility(VISIBLE);
                    ovalBgView.setVisibility(VISIBLE);
                    micBgView.setVisibility(GONE);
                    ImageUtil.loadUrl(avatarView, UrlManager.getImageUrl(micPic), R.mipmap.ic_default_send_pic);
                } else {
                    micBgView.setVisibility(VISIBLE);
                    //延后到消息队列中设置图片
                    avatarView.setVisibility(GONE);
                    ovalBgView.setVisibility(GONE);
                    // This is the same deferred masked load as in the locked branch, now with the
                    // cover image visible.
                    micBgView.post(() -> this.showOpenMicBg(micPic, locBg));
                }
            } else {
                micBgView.setVisibility(GONE);
                avatarView.setVisibility(GONE);
                ovalBgView.setVisibility(GONE);
            }
        }
    }

    /**
     * Style package id 0 selects the built-in look. Any other active package sends the seat
     * through the theme lookup, which may still fall back to the basic look.
     */
    public void bindMicInfo(MicInfo micInfo) {
        if (TallaFenManager.INSTANCE.isStylePackageId(0)) {
            this.bindMicInfoBasic(micInfo);
        } else {
            this.bindMicInfoFromCache(micInfo);
        }

    }
}
