/*
 * Renders one level-change banner as a window view, using either the noble layout or the wealth
 * layout according to levelType for its whole life. As a TopBannerManager.BannerListener,
 * showBanner fills the text and background from LevelCache resources and returns false when
 * nothing can be shown. setPlaying removes the view either at once or after a 400 ms exit
 * animation. The entrance animation starts on the first onMeasure, when the measured height used
 * as the slide distance is known, and getPlayTime reports 5000 ms.
 */
package app.noble.anim;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import java.io.File;

import notification.TopBannerManager;
import app.banner.BannerMessage;
import app.binding.ViewLevelUpgradeBannerBinding;
import app.thread.MainHandler;
import level.LevelCache;
import chat.message.LevelChangeMessage;
import app.profileres.LevelResource;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.PagHelper;
import app.util.PathUtils;
import app.level.LevelInfo;

public class NobleBannerView extends BaseTopBannerView implements TopBannerManager.BannerListener {

    /**
     * The entrance, the exit and the delayed removal all use this duration, so the removal lands
     * as the exit animation ends.
     */
    public static final long ANIM_DURATION = 400L;
    /**
     * Set once in the constructor. A value of 3 picks the noble layout and any other value picks
     * the wealth layout, but showMessage only handles 1 and 3.
     */
    public int levelType;
    public ViewLevelUpgradeBannerBinding binding;
    /**
     * onMeasure can run on every layout pass; this flag limits the entrance animation to the first
     * pass.
     */
    private boolean entranceStarted;

    public NobleBannerView(@NonNull Context context, int levelType) {
        super(context);
        this.levelType = levelType;
        initView(context);
    }

    /**
     * Inflates the layout without attaching it and adds the root by hand. It then shows only the
     * container for levelType and prepares that container's animation view, while the other
     * container is set to GONE so it takes no space.
     */
    public final void initView(Context context) {
        binding = ViewLevelUpgradeBannerBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        if (levelType == NOBLE_TYPE) {
            PagHelper.setupView(binding.nobleBanner, -1);
            binding.wealthContainer.setVisibility(GONE);
            binding.nobleContainer.setVisibility(VISIBLE);
        } else {
            PagHelper.setupView(binding.wealthBg, -1);
            binding.wealthContainer.setVisibility(VISIBLE);
            binding.nobleContainer.setVisibility(GONE);
        }
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    /**
     * A tap removes the banner at once, with no exit animation.
     */
    @Override
    public void onClick(View v) {
        setPlaying(true);
    }

    @Override
    public void onTouch(View view, Boolean touch) {
    }

    /**
     * Passing true removes the view immediately. Passing false slides the active container up by
     * the measured height while fading it out, and removes the view ANIM_DURATION later. Removal
     * errors, such as the view not being attached, are swallowed.
     */
    @Override
    public void setPlaying(boolean removeNow) {
        WindowManager service = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (removeNow) {
            try {
                service.removeViewImmediate(this);
            } catch (Exception ignored) {

            }
        } else {
            // Stops the container from taking clicks while it animates out.
            binding.container.setClickable(false);
            ObjectAnimator animFinishY;
            if (levelType == NOBLE_TYPE) {
                // The exit starts at the -5 dp resting offset where the entrance ends. With a
                // measured height of 300 px and 5 dp equal to 15 px, the container moves from -15
                // to -300.
                animFinishY = ObjectAnimator.ofFloat(binding.nobleContainer, "translationY", -DensityUtils.dpToPx(5.0F), -getMeasuredHeight());
            } else {
                animFinishY = ObjectAnimator.ofFloat(binding.wealthContainer, "translationY", -DensityUtils.dpToPx(5.0F), -getMeasuredHeight());
            }
            animFinishY.setInterpolator(new AnticipateOvershootInterpolator());
            animFinishY.setDuration(ANIM_DURATION);

            ObjectAnimator animFinishAlpha = ObjectAnimator.ofFloat(binding.container, "alpha", 1, 0);
            animFinishAlpha.setDuration(ANIM_DURATION);
            animFinishY.start();
            animFinishAlpha.start();

            MainHandler.INSTANCE.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked at run time because setPlaying(true) may already have removed the
                    // view during these 400 ms.
                    if (isAttachedToWindow()) {
                        try {
                            service.removeViewImmediate(NobleBannerView.this);
                        } catch (Exception ignored) {

                        }
                    }
                }
            }, ANIM_DURATION);
        }
    }

    @Override
    public long getPlayTime() {
        return 5000L;
    }

    /**
     * Casts without a check, so any BannerMessage that is not a LevelChangeMessage throws
     * ClassCastException.
     */
    @Override
    public boolean showBanner(BannerMessage message) {
        return showMessage((LevelChangeMessage) message);
    }

    /**
     * Returns true only when content was filled in. For a levelType other than 1 or 3 it returns
     * false and leaves the view attached.
     */
    public boolean showMessage(LevelChangeMessage levelUpgradeInfo) {

        switch (levelType) {
            case WEALTH_LEVEL:
                return showWealthBanner(levelUpgradeInfo);
            case NOBLE_TYPE:
                return showNobleBanner(levelUpgradeInfo);
        }
        return false;
    }

    /**
     * These are declared after their use but are compile-time constants, so the switch above can
     * use them as case labels.
     */
    private static final int NOBLE_TYPE = 3;
    private static final int WEALTH_LEVEL = 1;

    /**
     * If the level has no noble name or the message has no user, the view removes itself and
     * returns false. State 1 gets the peerage text and any other state gets the relegation text.
     * For the background, the animation file under levelDir is preferred, with the PNG as a
     * fallback.
     */
    public final boolean showNobleBanner(LevelChangeMessage levelUpgradeInfo) {
        LevelResource nobleItem = LevelCache.getInstance().getNobleItem(levelUpgradeInfo.level);
        if (TextUtils.isEmpty(nobleItem.getNobleName()) || levelUpgradeInfo.user == null) {
            setPlaying(true);
            return false;
        } else {
            SpannableStringBuilder stringBuilder;
            if (levelUpgradeInfo.state == 1) {
                stringBuilder = buildPeerageText(levelUpgradeInfo, nobleItem);
            } else {
                stringBuilder = buildWealthText(levelUpgradeInfo, nobleItem);
            }

            binding.desc.setText(stringBuilder);

            File animFile = new File(PathUtils.levelDir(), nobleItem.getUpgradeBannerAnim());
            // isFile is false for a missing path or for a directory, and either case falls back to
            // the static image.
            if (animFile.isFile()) {
                binding.bannerBg.setVisibility(INVISIBLE);
                binding.nobleBanner.setVisibility(VISIBLE);
                PagHelper.playFromPath(binding.nobleBanner, animFile.getPath());
            } else {
                binding.bannerBg.setVisibility(VISIBLE);
                binding.nobleBanner.setVisibility(INVISIBLE);
                // Stops and releases the animation view, since this path shows only the image.
                PagHelper.stopAndFree(binding.nobleBanner);

                File imgFile = new File(PathUtils.levelDir(), nobleItem.getUpgradeBannerPng());
                // If the PNG is missing as well, bannerBg is made visible without loading a new
                // image.
                if (imgFile.exists()) {
                    ImageUtil.loadFile(binding.bannerBg, imgFile);
                }
            }
            return true;
        }
    }

    /**
     * Builds four runs, each appended and then coloured over its range: the greeting in room-text
     * colour, the space-padded nickname in white, the peerage phrase in room-text colour, and the
     * noble name in white. EXCLUSIVE_EXCLUSIVE keeps a span from growing over later appends. With
     * a 5-character greeting and the nickname Amy, the first two spans cover 0–5 and 5–10.
     */
    public final SpannableStringBuilder buildPeerageText(LevelChangeMessage levelUpgradeInfo, LevelResource nobleItem) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append(AppCommonUtils.getString2(R.string.text_congratulations));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
        stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = stringBuilder.length();
        stringBuilder.append(" ")
                .append(levelUpgradeInfo.user.getNickName()).append(" ");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff));
        stringBuilder.setSpan(colorSpan1, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = stringBuilder.length();
        stringBuilder.append(AppCommonUtils.getString2(R.string.text_peerage));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
        stringBuilder.setSpan(colorSpan2, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = stringBuilder.length();
        stringBuilder.append(" ").append(nobleItem.getNobleName());
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff));
        stringBuilder.setSpan(colorSpan3, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * Uses the same layout as buildPeerageText, with the relegation phrase in place of the peerage
     * phrase and a trailing success phrase in room-text colour, for five runs in all.
     * showNobleBanner uses it for every state other than 1.
     */
    public final SpannableStringBuilder buildWealthText(LevelChangeMessage levelUpgradeInfo, LevelResource nobleItem) {
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();

        stringBuilder.append(AppCommonUtils.getString2(R.string.text_congratulations));
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
        stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = stringBuilder.length();
        stringBuilder.append(" ")
                .append(levelUpgradeInfo.user.getNickName()).append(" ");
        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff));
        stringBuilder.setSpan(colorSpan1, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        start = stringBuilder.length();
        stringBuilder.append(AppCommonUtils.getString2(R.string.text_relegation_aristocrat));
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
        stringBuilder.setSpan(colorSpan2, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        start = stringBuilder.length();
        stringBuilder.append(" ").append(nobleItem.getNobleName());
        ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff));
        stringBuilder.setSpan(colorSpan3, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        start = stringBuilder.length();
        stringBuilder.append(AppCommonUtils.getString2(R.string.text_success));
        ForegroundColorSpan colorSpan4 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
        stringBuilder.setSpan(colorSpan4, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return stringBuilder;
    }

    /**
     * If the level has no wealth icon, the view removes itself and returns false. Otherwise it
     * plays the bundled background asset and sets two texts. The first is a white lead-in followed
     * by the nickname in room-text colour, and the second is the raised-to phrase followed by the
     * formatted level. It then loads the icon from levelDir.
     */
    public final boolean showWealthBanner(LevelChangeMessage info) {
        LevelInfo wealthItem = LevelCache.getInstance().getWealthItem(info.level);
        if (TextUtils.isEmpty(wealthItem.getWealthIcon())) {
            setPlaying(true);
            return false;
        } else {
            PagHelper.playAsset(binding.wealthBg, "bg_wealth_upgrade_banner.pag");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            stringBuilder.append(AppCommonUtils.getString2(R.string.text_too_trench));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff));
            stringBuilder.setSpan(colorSpan, 0, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int start = stringBuilder.length();
            stringBuilder.append(" ").append(info.user.getNickName());
            ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
            stringBuilder.setSpan(colorSpan2, start, stringBuilder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.wealthName.setText(stringBuilder);

            SpannableStringBuilder desc = new SpannableStringBuilder();
            desc.append(AppCommonUtils.getString2(R.string.text_the_wealth_level_was_raised_to));
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_ffffff));
            desc.setSpan(colorSpan1, 0, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            int start1 = desc.length();
            // level_d serves as a format string for info.level; for level 12, its placeholder is
            // filled with 12.
            desc.append(" ").append(String.format(AppCommonUtils.getString2(R.string.level_d), info.level));
            ForegroundColorSpan colorSpan3 = new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_room_text));
            desc.setSpan(colorSpan3, start1, desc.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            binding.wealthDesc.setText(desc);
            ImageUtil.loadOriginal(binding.wealthIcon, new File(PathUtils.levelDir(), wealthItem.getWealthIcon()));
            return true;
        }
    }

    /**
     * Once the first measure gives a height, starts the entrance. The container slides from minus
     * that height down to -5 dp with an overshoot while the view fades in.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (entranceStarted) {
            return;
        }
        entranceStarted = true;
        ObjectAnimator animStartY;
        if (levelType == NOBLE_TYPE) {
            animStartY = ObjectAnimator.ofFloat(binding.nobleContainer, "translationY", -getMeasuredHeight(), -DensityUtils.dpToPx(5.0F));
        } else {
            animStartY = ObjectAnimator.ofFloat(binding.wealthContainer, "translationY", -getMeasuredHeight(), -DensityUtils.dpToPx(5.0F));
        }
        animStartY.setInterpolator(new OvershootInterpolator());
        animStartY.setDuration(ANIM_DURATION);

        ObjectAnimator animStartAlpha = ObjectAnimator.ofFloat(binding.container, "alpha", 0, 1);
        animStartAlpha.setDuration(ANIM_DURATION);
        animStartY.start();
        animStartAlpha.start();
    }

}
