/*
 * Shows level-change banners in a room one at a time from a first-in, first-out queue of
 * LevelChangeMessage. enqueue appends a message and calls showNext, which takes the head only
 * while the animating flag is false and routes it by levelType and state to a wealth, charm or
 * noble display. The wealth, charm and noble-nameplate displays fade in, hold until 4000 ms and
 * fade out; the fade-out listener then hides the overlay, clears the flag and calls showNext. The
 * noble upgrade plays a PAG file instead, and its end listener does the same. A message whose
 * resource is missing clears the flag and moves on at once.
 */
package com.brarito.guigui.level.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.login.bean.UserInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import chat.message.LevelChangeMessage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import app.binding.RoomLevelAnimBinding;

import app.charm.CharmLevel;
import app.level.LevelInfo;
import app.profileres.LevelResource;
import level.LevelCache;

import app.util.AppCommonUtils;
import app.util.ImageUtil;
import app.util.PagHelper;
import app.util.PathUtils;

import app.network2.UrlManager;

public class RoomLevelAnimView extends FrameLayout {

    public RoomLevelAnimBinding binding;
    /**
     * Length in ms of both the fade-in and the fade-out.
     */
    public static final int ANIM_DURATION = 600;
    /**
     * Both animations are created once and shared by every panel. The fade-out listener is what
     * ends a wealth, charm or nameplate message and starts the next one.
     */
    public AlphaAnimation fadeInAnim;
    public AlphaAnimation fadeOutAnim;

    // 动画消息队列
    public List<LevelChangeMessage> messageQueue = new ArrayList<>();

    /**
     * True from the moment a message is taken until its end listener or a skip path clears it.
     * While it is true, showNext returns without touching the queue.
     */
    public boolean animating;

    public RoomLevelAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public RoomLevelAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * 入队进入动画队列排队，按顺序播放动画
     * @param data 动画消息
     */
    public void enqueue(LevelChangeMessage data){
        // If a message is already playing, showNext returns at once and this one waits until an
        // end listener calls showNext.
        messageQueue.add(data);
        showNext();
    }

    /**
     * 初始化进入/退出动画
     */
    public final void initAnimations() {

        fadeInAnim = new AlphaAnimation(0f, 1.0f);
        fadeInAnim.setInterpolator(new AccelerateDecelerateInterpolator());//参数的插值器的作用是对传入的参数进行插值处理，最后把处理后的参数返回给系统；
        fadeInAnim.setDuration(ANIM_DURATION);

        fadeOutAnim = new AlphaAnimation(1.0f, 0f);
        fadeOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());

        fadeOutAnim.setDuration(ANIM_DURATION);
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Stops the nameplate PAG on every fade-out, including after a wealth or charm
                // message, then hides the overlay and the noble panel before advancing the queue.
                PagHelper.stopAndFree(binding.pagProtectedNameplate);
                binding.flRoomLevelChangeAnim.setVisibility(View.INVISIBLE);
                binding.rlNobleProtected.setVisibility(View.INVISIBLE);
                animating = false;
                showNext();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public final void initView(Context context) {
        // The layout is inflated without attaching and then added, so the binding root becomes a
        // child of this layout.
        binding = RoomLevelAnimBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());

        PagHelper.setupView(binding.pagView, 1);
        PagHelper.setupView(binding.pagProtectedNameplate, -1);

        // Covers the start and end of the noble upgrade PAG. The overlay and upgrade frame appear
        // when playback starts; on end the view is freed, the overlay, frame and description are
        // hidden, and the queue advances.
        binding.pagView.addListener(new PAGView.PAGViewListener() {
                    @Override
                    public void onAnimationStart(PAGView pagView) {
                        binding.flRoomLevelChangeAnim.setVisibility(View.VISIBLE);
                        binding.flUpgrade.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(PAGView pagView) {
                        PagHelper.stopAndFree(pagView);

                        binding.flRoomLevelChangeAnim.setVisibility(View.INVISIBLE);
                        binding.flUpgrade.setVisibility(View.INVISIBLE);
                        binding.tvUpgradeDesc.setVisibility(View.INVISIBLE);
                        animating = false;
                        showNext();
                    }

                    @Override
                    public void onAnimationCancel(PAGView pagView) {
                    }

                    @Override
                    public void onAnimationRepeat(PAGView pagView) {
                    }

                    @Override
                    public void onAnimationUpdate(PAGView pagView) {
                    }
                });

        initAnimations();
    }


    public final void showNext() {
        if (animating)
            return;

        if (messageQueue.size() == 0) {
            return;
        }
        // The flag is set before dispatch. Any levelType other than 1, 2 or 3, or a type-3 state
        // other than 0 or 1, clears the flag and skips the message, so the queue keeps going.
        animating = true;
        //摘出第一条消息进行动画
        LevelChangeMessage data = messageQueue.remove(0);
        // On the skip paths, showNext calls itself, so the next message starts straight away; a
        // run of unplayable messages nests one call per message.
        switch (data.levelType) {
            //财富升级
            case 1:
                showWealthUpgrade(data);
                break;
            // 魅力升级
            case 2:
                showCharmUpgrade(data);
                break;
            //贵族升级
            case 3:
                if (data.state == 1) {
                    showNobleUpgradePag(data);
                } else if (data.state == 0) {
                    showNobleLevel(data);
                } else {
                    animating = false;
                    showNext();
                }
                break;
            default:
                animating = false;
                showNext();
                break;
        }
    }

    /**
     * 显示魅力升级动画
     *
     * @param data
     */
    public final void showCharmUpgrade(LevelChangeMessage data) {
        // An empty icon name skips the message. The flag is cleared before showNext so that the
        // next message can start.
        final CharmLevel charmLevel = LevelCache.getInstance().getCharmItem(data.level);
        if (TextUtils.isEmpty(charmLevel.getIconUrl())){
            animating = false;
            showNext();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppCommonUtils.getString2(R.string.text_charisma_level_increased_to));
        // The first span covers the prefix in white; pos then marks where the level text begins,
        // so only that part takes the room text color. Example: a 10-character prefix is white
        // over 0..10, and the room text color applies from 10 to the end.
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int pos = builder.length();
        builder.append(String.format(AppCommonUtils.getString2(R.string.level_d), data.level));
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text)), pos, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The icon name is treated as a file name inside the local level directory.
        File iconFile = new File(PathUtils.levelDir(), charmLevel.getIconUrl());

        showContent(R.mipmap.bg_charm_upgrade, data.user, builder, iconFile);
    }

    /**
     * 显示贵族升级 pag动画
     *
     * @param data
     */
    public final void showNobleUpgradePag(LevelChangeMessage data) {
        // Skips the message unless the upgrade animation exists as a regular file in the level
        // directory.
        LevelResource item = LevelCache.getInstance().getNobleItem(data.level);
        File pagAssets = new File(PathUtils.levelDir(), item.getUpgradeAnim());
        if (!pagAssets.isFile()) {
            animating = false;
            showNext();
            return;
        }

        // The overlay's visibility is left as it is here; the PAG start listener makes it visible
        // together with the upgrade frame.
        binding.rlNobleProtected.setVisibility(View.INVISIBLE);
        binding.flRoomLevelChangeAnim.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_b3000000));
        binding.llWealthCharmUpgrade.setVisibility(View.INVISIBLE);
        binding.flUpgrade.setVisibility(View.INVISIBLE);

        // This message ends through the PAG end listener, not through the fade-out animation.
        PagHelper.playFromPath(binding.pagView, pagAssets.getPath());

        // The description is set now but stays hidden until the delayed fade-in below; the PAG end
        // listener hides it again.
        String desc = String.format(AppCommonUtils.getString2(R.string.yonghu_noble_upgrade_desc), data.user.getNickName(), item.getNobleName());
        binding.tvUpgradeDesc.setText(desc);

        // 1.5秒后显示升级文案
        binding.pagView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null)
                    return;
                binding.tvUpgradeDesc.setVisibility(View.VISIBLE);
                binding.tvUpgradeDesc.startAnimation(fadeInAnim);
            }
        }, 1500);
    }

    /**
     * 播放动画,可能是魅力等级，财富等级
     */
    public final void showContent(int bgResult, UserInfo userInfo, SpannableStringBuilder spannableStringBuilder, File iconFile) {
        // Common display for wealth and charm: it hides the noble panels, shows the wealth/charm
        // panel over a dim overlay, and fills in the name, text, avatar and level icon.
        binding.flUpgrade.setVisibility(View.INVISIBLE);
        binding.rlNobleProtected.setVisibility(View.INVISIBLE);

        binding.llWealthCharmUpgrade.setVisibility(View.VISIBLE);
        binding.flRoomLevelChangeAnim.setVisibility(View.VISIBLE);
        binding.flRoomLevelChangeAnim.setBackgroundColor(AppCommonUtils.getColorValue(R.color.c_b3000000));

        binding.llWealthCharmUpgrade.setBackgroundResource(bgResult);
        //更改昵称颜色
        AppCommonUtils.setNameColor(binding.tvWealthCharmUpgradeName, userInfo.isUseRedName(),R.color.c_ffcc45);

        binding.tvWealthCharmUpgradeName.setText(userInfo.getNickName());
        binding.tvWealthCharmDesc.setText(spannableStringBuilder);
        ImageUtil.loadOriginal(binding.ivWealthCharmUpgradePic, UrlManager.getImageUrl(userInfo.getHeadPic()));

        ImageUtil.loadFile(binding.ivWealthCharmIcon, iconFile);

        // Timeline: the fade-in runs from 0 to 600 ms, and the fade-out starts at 4000 ms and ends
        // at 4600 ms, when its listener hides everything and calls showNext.
        binding.llWealthCharmUpgrade.startAnimation(fadeInAnim);
        binding.llWealthCharmUpgrade.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.llWealthCharmUpgrade == null)
                    return;
                binding.llWealthCharmUpgrade.startAnimation(fadeOutAnim);
            }
        }, 4000);
    }

    /**
     * 显示贵族信息
     *
     * @param data
     */
    public final void showNobleLevel(LevelChangeMessage data) {
        // An empty noble name skips the message.
        LevelResource nobleItem = LevelCache.getInstance().getNobleItem(data.level);

        if (TextUtils.isEmpty(nobleItem.getNobleName())){
            animating = false;
            showNext();
            return;
        }

        binding.flUpgrade.setVisibility(View.INVISIBLE);
        binding.rlNobleProtected.setVisibility(View.VISIBLE);

        binding.llWealthCharmUpgrade.setVisibility(View.INVISIBLE);
        binding.flRoomLevelChangeAnim.setVisibility(View.VISIBLE);
        // The nameplate display has no dim background, unlike the other displays.
        binding.flRoomLevelChangeAnim.setBackground(null);

        AppCommonUtils.setNameColor(binding.tvProtectedName, data.user.isUseRedName(),R.color.c_ffcc45);
        binding.tvProtectedName.setText(data.user.getNickName());
        binding.tvProtectedDesc.setText(String.format("%s ", nobleItem.getNobleName()));
        ImageUtil.loadOriginal(binding.ivProtectedPic, UrlManager.getImageUrl(data.user.getHeadPic()));

        File pagAsset = new File(PathUtils.levelDir(), nobleItem.getNameplateAnim());
        // The animated nameplate is preferred. Otherwise any leftover PAG is freed and the static
        // PNG is shown; it loads only if its file exists, so a missing PNG leaves whatever image
        // the view already held.
        if (pagAsset.isFile()) {
            // 有pag资源
            binding.ivProtectedNameplate.setVisibility(View.INVISIBLE);
            binding.pagProtectedNameplate.setVisibility(View.VISIBLE);
            PagHelper.playFromPath(binding.pagProtectedNameplate, pagAsset.getPath());
        } else {
            // 无pag资源
            binding.ivProtectedNameplate.setVisibility(View.VISIBLE);
            binding.pagProtectedNameplate.setVisibility(View.INVISIBLE);
            PagHelper.stopAndFree(binding.pagProtectedNameplate);

            File nameplateFile = new File(PathUtils.levelDir(), nobleItem.getNameplatePng());
            if (nameplateFile.exists()){
                ImageUtil.loadFile(binding.ivProtectedNameplate, nameplateFile);
            }
        }

        // Same cycle as showContent: a 600 ms fade-in, then the fade-out at 4000 ms. The fade-out
        // listener also stops the nameplate PAG.
        binding.rlNobleProtected.startAnimation(fadeInAnim);
        binding.rlNobleProtected.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding == null)
                    return;
                binding.rlNobleProtected.startAnimation(fadeOutAnim);
            }
        }, 4000);
    }

    /**
     * 显示财富升级信息
     *
     * @param data
     */
    public final void showWealthUpgrade(LevelChangeMessage data) {
        // Same flow as showCharmUpgrade, with the wealth strings, icon and background; an empty
        // icon name skips the message.
        LevelInfo wealthItem = LevelCache.getInstance().getWealthItem(data.level);

        if (TextUtils.isEmpty(wealthItem.getWealthIcon())) {
            animating = false;
            showNext();
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(AppCommonUtils.getString2(R.string.text_the_wealth_level_was_raised_to));
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff)), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int pos = builder.length();
        builder.append(String.format(AppCommonUtils.getString2(R.string.level_d), data.level));
        builder.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text)), pos, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        File iconFile = new File(PathUtils.levelDir(), wealthItem.getWealthIcon());
        showContent(R.mipmap.bg_wealth_upgrade, data.user, builder, iconFile);
    }
}
