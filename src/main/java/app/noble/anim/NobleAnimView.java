/*
 * Shows a level-up overlay for a ChatLevelMessage. Wealth (1) and charm (2) levels get a fading
 * banner with two-colour text and an icon file from the level directory. Noble level (3) plays an
 * upgrade animation file with a description. Playback ends when fadeOutAnim finishes: its listener
 * removes the view from the WindowManager and then opens the reward dialog with the message stored
 * by show and the title set by the branch. Missing resources instead remove the view and post a
 * DismissEvent on the default EventBus.
 */
package app.noble.anim;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.chat.ChatLevelMessage;

import java.io.File;

import app.charm.CharmLevel;
import app.binding.SelfLevelAnimBinding;
import event.DismissEvent;
import androidx.annotation.NonNull;
import level.LevelCache;
import noble.NobleRewardDialog;
import app.profileres.LevelResource;
import app.util.ImageUtil;
import app.util.PagHelper;
import app.util.PathUtils;
import app.level.LevelInfo;
import io.reactivex.functions.Consumer;

import static app.network2.UrlManager.getNavUrl;
import static app.util.AppCommonUtils.getColorValue;
import static app.util.AppCommonUtils.getString2;
import static app.util.AppNavigator.openWebView;
import static app.util.ClickUtils.clicks;
import static app.util.LogUtils2.warn;

public class NobleAnimView extends FrameLayout implements Consumer<View> {
    public static final String TAG = "SelfNobleAnimView_";
    /**
     * Used by both fades; with the 4000 ms delay in showBanner a banner runs about 4600 ms from
     * fade-in start to removal, since fade-out starts at 4000 and lasts 600.
     */
    public static final int ANIM_DURATION_MS = 600;

    private SelfLevelAnimBinding binding;
    /**
     * Set by each show branch and used as the reward dialog heading.
     */
    private String title;
    private ChatLevelMessage message;

    private AlphaAnimation fadeInAnim;
    /**
     * Shared by the banner and noble paths; its end, not a timer, drives removal and the reward
     * step.
     */
    private AlphaAnimation fadeOutAnim;

    public NobleAnimView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    private void initAnimations() {
        fadeInAnim = new AlphaAnimation(0f, 1f);
        fadeInAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeInAnim.setDuration(ANIM_DURATION_MS);

        fadeOutAnim = new AlphaAnimation(1f, 0f);
        fadeOutAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        fadeOutAnim.setDuration(ANIM_DURATION_MS);
        fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Removal comes before the reward dialog, the same order as a confirm click, so
                // the flow continues without user input.
                removeFromWindow();
                openReward();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initView(Context context) {
        binding = SelfLevelAnimBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        // Both buttons send their clicks to accept.
        clicks(binding.confirm, this);
        clicks(binding.tvSee, this);

        // Built before any show call, since showBanner and showNobleLevel start these animations.
        initAnimations();

        PagHelper.setupView(binding.pagView,1);
    }

    @Override
    public void accept(View view) throws Exception {
        // Confirm runs the same removal and reward step as the fade-out end; the see id opens the
        // nobility page and keeps the overlay.
        switch (view.getId()) {
            case com.brarito.guigui.R.id.tv_confirm:
                removeFromWindow();
                openReward();
                break;
            case com.brarito.guigui.R.id.tv_see:
                openWebView(getContext(), getNavUrl("nobility"));
                break;
        }
    }

    public void removeFromWindow() {
        // Only detaches the view, without freeing the animation or hiding the root as
        // LevelAnimView.dismiss does; exceptions from removing a detached view are swallowed.
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.removeViewImmediate(this);
        } catch (Exception e) {
        }
    }

    private void openReward() {
        // With no stored message there is no reward list, so only DismissEvent is posted.
        if (message != null) {
            new NobleRewardDialog(getContext()).showRewards(title, this.message.userLevelRewardInfoList);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
        }
    }

    public void show(ChatLevelMessage message) {
        this.message = message;
        // There is no type 9 branch here; unmatched types show nothing and stay attached.
        switch (message.levelType) {
            case 1: {   // 财富等级
                showWealthLevel(message);
                break;
            }
            case 2: {   // 魅力等级
                showCharmLevel(message);
                break;
            }
            case 3: {   // 贵族等级
                showNobleLevel(message);
                break;
            }
        }
    }

    private void showCharmLevel(ChatLevelMessage message) {
        CharmLevel senderCharmInfo = LevelCache.getInstance().getCharmItem(message.level);
        // Only the icon name is checked here; the resulting file goes to ImageUtil with no exists
        // check.
        if (TextUtils.isEmpty(senderCharmInfo.getIconUrl())) {
            removeFromWindow();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "魅力等级资源为空");
            return;
        }
        title = getString2(com.brarito.guigui.R.string.text_attractiveness_rating);

        // The white span covers only the congratulation prefix, from 0 to its length.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString2(com.brarito.guigui.R.string.text_congratulations_charisma_level_increased_to));
        builder.setSpan(new ForegroundColorSpan(getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Example: a 20-character prefix gives start 20, so the level_d text formatted with
        // message.level gets c_room_text from 20 to the end.
        int start = builder.length();
        builder.append(String.format(getString2(com.brarito.guigui.R.string.level_d), message.level));
        builder.setSpan(new ForegroundColorSpan(getColorValue(com.brarito.guigui.R.color.c_room_text)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        showBanner(R.mipmap.bg_charm_upgrade, builder, new File(PathUtils.levelDir(), senderCharmInfo.getIconUrl()));
    }

    private void showWealthLevel(ChatLevelMessage message) {
        LevelInfo wealthItem = LevelCache.getInstance().getWealthItem(message.level);
        // The icon comes from the cached LevelInfo, while the level number in the text is
        // message.level.
        if (TextUtils.isEmpty(wealthItem.getWealthIcon())) {
            removeFromWindow();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "财富等级资源为空");
            return;
        }
        title = getString2(com.brarito.guigui.R.string.text_wealth_class);

        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(getString2(com.brarito.guigui.R.string.text_congratulations_the_wealth_level_was_raised_to));
        builder.setSpan(new ForegroundColorSpan(getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        int start = builder.length();
        builder.append(String.format(getString2(com.brarito.guigui.R.string.level_d), message.level));
        builder.setSpan(new ForegroundColorSpan(getColorValue(com.brarito.guigui.R.color.c_room_text)), start, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        showBanner(R.mipmap.bg_wealth_upgrade, builder, new File(PathUtils.levelDir(), wealthItem.getWealthIcon()));
    }

    /**
     * wealthCharmUpgrade is the banner background resource id; showing the banner hides the noble
     * container, the reverse of showNobleLevel.
     */
    public final void showBanner(int wealthCharmUpgrade, SpannableStringBuilder builder, File senderCharmFile) {
        binding.llWealthCharmUpgrade.setVisibility(VISIBLE);
        binding.flNobleContainer.setVisibility(GONE);
        binding.llWealthCharmUpgrade.setBackgroundResource(wealthCharmUpgrade);

        binding.tvWealthCharmDesc.setText(builder);
        ImageUtil.loadFile(binding.ivWealthCharmIcon, senderCharmFile);

        binding.llWealthCharmUpgrade.startAnimation(fadeInAnim);

        // After 4000 ms the fade-out starts and its end listener removes the view and opens
        // rewards; if binding is null the view is removed and DismissEvent posted directly.
        binding.llWealthCharmUpgrade.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(binding==null){
                    removeFromWindow();
                    org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
                }else {
                    binding.llWealthCharmUpgrade.startAnimation(fadeOutAnim);
                }
            }
        }, 4000);
    }

    public final void showNobleLevel(ChatLevelMessage message) {
        LevelResource nobleItem = LevelCache.getInstance().getNobleItem(message.level);
        // The noble name serves as the reward dialog title and as the argument of the description
        // format.
        if (TextUtils.isEmpty(nobleItem.getNobleName())) {
            removeFromWindow();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
            warn(TAG, "贵族等级资源为空");
            return;
        }
        title = nobleItem.getNobleName();
        binding.llWealthCharmUpgrade.setVisibility(GONE);
        binding.flNobleContainer.setVisibility(VISIBLE);
        // The animation name is joined to levelDir without its own check; the isFile test below
        // rejects a path that is missing or a directory.
        File pagFile = new File(PathUtils.levelDir(), nobleItem.getUpgradeAnim());
        // A missing upgrade animation file removes the view and posts a DismissEvent, like the
        // empty-name case.
        if (pagFile.isFile()) {
            PagHelper.playFromPath(binding.pagView, pagFile.getPath());
            binding.tvDesc.setText(String.format(getString2(com.brarito.guigui.R.string.self_noble_upgrade_desc), nobleItem.getNobleName()));

            // 1500 ms after playback starts, the noble text is shown and fades out over 600 ms,
            // whose end removes the view and opens rewards; if binding or llNobleContent is null
            // the view is only removed, with no DismissEvent.
            binding.pagView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(binding==null||binding.llNobleContent==null){
                        removeFromWindow();
                    }else {
                        binding.llNobleContent.setVisibility(VISIBLE);
                        binding.llNobleContent.startAnimation(fadeOutAnim);
                    }
                }
            }, 1500);
        } else {
            removeFromWindow();
            org.greenrobot.eventbus.EventBus.getDefault().post(new DismissEvent());
        }
    }
}
