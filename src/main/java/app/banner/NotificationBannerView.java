/*
 * Shows one top-of-screen banner for a pushed system message: showBanner sorts the message by type
 * and command id into a show* method, which builds a colored SpannableStringBuilder and puts it in
 * tvGlobalDesc, some paths also swapping the llGarriRa background. Each text joins plain segments
 * in white with emphasized segments (nicknames, levels, goods or achievement names) in a highlight
 * color, and span offsets are running sums of the segment lengths. The banner slides in on its
 * first measure pass after being added, and setPlaying removes it from the WindowManager, either
 * at once or after a slide-out. The slideInStarted flag ties these together: onMeasure sets it,
 * and each removal clears it so the next add slides in again.
 */
package app.banner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.system.SystemAchievementComplete;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.bussinessModel.api.message.system.SystemLevelMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import app.binding.ViewGarriRaLowerBinding;

import app.manager2.GoodsManager;

import app.util.AppCommonUtils;
import app.util.DensityUtils;

import notification.TopBannerManager;

import app.thread.MainHandler;

import androidx.annotation.NonNull;

import level.LevelCache;

public class NotificationBannerView extends BaseTopBannerView implements TopBannerManager.BannerListener {
    /**
     * Shared by the slide-in, the slide-out and the delay before removal after a slide-out, so the
     * view is removed just as the slide-out animation ends.
     */
    public static final long ANIMATION_DURATION = 500;
    /**
     * Set once in the constructor through initView, so every show* and build* method can use it
     * without a null check.
     */
    public ViewGarriRaLowerBinding binding;
    /**
     * True from the first onMeasure after the view is added until it is removed; it keeps later
     * measure passes from restarting the slide-in.
     */
    private boolean slideInStarted;

    public NotificationBannerView(@NonNull Context context) {
        // initView must run here so the inflated layout exists before the manager calls
        // showBanner.
        super(context);
        initView(context);
    }

    private void setColorSpan(SpannableStringBuilder spannableStringBuilder, int firstIndex, int secondIndex, int color) {
        // SPAN_INCLUSIVE_EXCLUSIVE makes text inserted at a span's start take its color while text
        // inserted at its end does not; the span covers indices firstIndex up to but not including
        // secondIndex.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(color), firstIndex, secondIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    private SpannableStringBuilder buildRelationshipText(SystemGlobalNotificationMessage m) {
        // The text is five segments in order: greeting, first nickname, joining word, second
        // nickname, and a relationship suffix picked from contractType.
        String congratulations = AppCommonUtils.getString2(R.string.text_Congratulations_1);

        String yourNameStr = m.user.getNickName();
        String with = AppCommonUtils.getString2(R.string.text_with);
        String hisNameStr = m.toUser.getNickName();

        String nikeName;
        // Each known contractType sets its own llGarriRa background and suffix; 4 and 5 share one
        // pair. Any other value keeps the current background and reuses the suffix of case 1.
        switch (m.contractType) {
            case 1:
                binding.llGarriRa.setBackground(binding.llGarriRa.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_cp));
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_2);
                break;
            case 2:
                binding.llGarriRa.setBackground(binding.llGarriRa.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_gay));
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_3);
                break;
            case 3:
                binding.llGarriRa.setBackground(binding.llGarriRa.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_sisters));
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_4);
                break;
            case 4:
            case 5:
                binding.llGarriRa.setBackground(binding.llGarriRa.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_st));
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_5);
                break;
            case 6:
                binding.llGarriRa.setBackground(binding.llGarriRa.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_sh));
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_6);
                break;
            case 11:
                binding.llGarriRa.setBackground(binding.llGarriRa.getContext().getResources().getDrawable(R.mipmap.bg_home_global_notify_lug));
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_10);
                break;
            default:
                nikeName = AppCommonUtils.getString2(R.string.text_successful_conclusion_of_relationship_2);
                break;
        }
        // Segment offsets are running sums: with lengths 3, 4, 1, 5 and 6, the spans below cover
        // [0,3) white, [3,7) emphasis, [7,8) white, [8,13) emphasis and [13,19) white.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(congratulations + yourNameStr + with + hisNameStr + nikeName);
        int configure = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int emphasis = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), 0, congratulations.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), congratulations.length(), congratulations.length() + yourNameStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), congratulations.length() + yourNameStr.length(), congratulations.length() + yourNameStr.length() + with.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), congratulations.length() + yourNameStr.length() + with.length(), congratulations.length() + yourNameStr.length() + with.length() + hisNameStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), congratulations.length() + yourNameStr.length() + with.length() + hisNameStr.length(), congratulations.length() + yourNameStr.length() + with.length() + hisNameStr.length() + nikeName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    private SpannableStringBuilder buildGoodsText(SystemGlobalNotificationMessage m) {
        // Builds seven segments: greeting, nickname, joining word, second nickname, the use word,
        // the goods name and a type word; goodsType 35 picks text_ring and any other value
        // text_keepsake.
        String congratulations = AppCommonUtils.getString2(R.string.text_Congratulations_2);
        String yourNameStr = m.user.getNickName();
        String with = AppCommonUtils.getString2(R.string.text_with);
        String hisNameStr = m.toUser.getNickName();
        String use = AppCommonUtils.getString2(R.string.use);
        String goodsName = m.goodsName;
        String type = m.goodsType == 35 ? AppCommonUtils.getString2(R.string.text_ring) : AppCommonUtils.getString2(R.string.text_keepsake);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(congratulations + yourNameStr + with + hisNameStr + use + goodsName + type);

        int configure = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int emphasis = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);

        // preLength and nameLength leapfrog each other: each holds the end of the last segment
        // set, and the next span starts there. With lengths 2, 3, 1, 4, 2, 5 and 1 the spans are
        // [0,2), [2,5), [5,6), [6,10), [10,12), [12,17) and [17,18), alternating white and
        // emphasis.
        int preLength = congratulations.length();
        setColorSpan(spannableStringBuilder, 0, preLength, configure);

        int nameLength = preLength + yourNameStr.length();
        setColorSpan(spannableStringBuilder, preLength, nameLength, emphasis);

        preLength = nameLength + with.length();
        setColorSpan(spannableStringBuilder, nameLength, preLength, configure);
        nameLength = preLength + hisNameStr.length();
        setColorSpan(spannableStringBuilder, preLength, nameLength, emphasis);
        preLength = nameLength + use.length();
        setColorSpan(spannableStringBuilder, nameLength, preLength, configure);
        nameLength = preLength + goodsName.length();
        setColorSpan(spannableStringBuilder, preLength, nameLength, emphasis);
        setColorSpan(spannableStringBuilder, nameLength, nameLength + type.length(), configure);
        return spannableStringBuilder;
    }

    private void initView(Context context) {
        // Inflating against this view with attachToParent false gives the root layout params of
        // this parent's type, and the explicit addView then attaches it once.
        binding = ViewGarriRaLowerBinding.inflate(LayoutInflater.from(context), this, false);
        View view = binding.getRoot();
        addView(view);
    }

    /**
     * Levels 1 to 50 step backgrounds every ten levels and 51 to 100 every five; for example 57
     * falls in (55,60] and gets lv7. Levels at or below 0 and above 100 both reach the final else
     * and get lv15.
     */
    private void setBgColor(int level) {
        if (level >= 1 && level <= 10) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv1);
        } else if (level > 10 && level <= 20) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv2);
        } else if (level > 20 && level <= 30) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv3);
        } else if (level > 30 && level <= 40) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv4);
        } else if (level > 40 && level <= 50) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv5);
        } else if (level > 50 && level <= 55) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv6);
        } else if (level > 55 && level <= 60) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv7);
        } else if (level > 60 && level <= 65) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv8);
        } else if (level > 65 && level <= 70) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv9);
        } else if (level > 70 && level <= 75) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv10);
        } else if (level > 75 && level <= 80) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv11);
        } else if (level > 80 && level <= 85) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv12);
        } else if (level > 85 && level <= 90) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv13);
        } else if (level > 90 && level <= 95) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv14);
        } else if (level > 95 && level <= 100) {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        } else {
            binding.llGarriRa.setBackgroundResource(R.drawable.bg_total_achievement_lv15);
        }
    }

    /**
     * A click removes the banner at once, with no slide-out, through the isPlaying true path of
     * setPlaying.
     */
    @Override
    public void onClick(View view) {
        setPlaying(true);
    }

    @Override
    public void onTouch(View view, Boolean isTouch) {

    }

    /**
     * The banner can always be dismissed; no message type makes it sticky.
     */
    @Override
    public boolean isDismissible() {
        return true;
    }

    @Override
    public void setPlaying(boolean isPlaying) {
        // Nothing to remove or animate once the view has left the window, so both paths stop here.
        if (!isAttachedToWindow()) {
            return;
        }

        WindowManager windowManager = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE));
        // True removes the view immediately and clears slideInStarted; false plays a slide-out
        // first and removes later.
        if (isPlaying) {
            if (isAttachedToWindow()) {
                windowManager.removeViewImmediate(this);
                slideInStarted = false;
            }
        } else {
            // Clicks are turned off on the container so a tap during the slide-out cannot start
            // the immediate removal path as well.
            binding.flContainer.setClickable(false);
            // Starts from the 5dp overlap where the slide-in ended and moves up by one measured
            // height, so the banner leaves the screen from its resting position.
            ObjectAnimator gone = ObjectAnimator.ofFloat(binding.flContainer, "translationY", -DensityUtils.dp2px(5), -getMeasuredHeight());
            gone.setInterpolator(new AnticipateOvershootInterpolator());
            gone.setDuration(ANIMATION_DURATION);
            gone.start();
            // Removal waits one animation length so the slide-out is seen; the attached check is
            // repeated because the view may have been removed in the meantime, for example by a
            // click.
            MainHandler.INSTANCE.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAttachedToWindow()) {
                        windowManager.removeViewImmediate(NotificationBannerView.this);
                        // Clearing the flag lets the next add of this same view run the slide-in
                        // again in onMeasure.
                        slideInStarted = false;
                    }
                }
            }, ANIMATION_DURATION);
        }
    }

    @Override
    public boolean showBanner(BannerMessage message) {
        // Returns true once a message has been routed to a show* method and false for any other
        // type, leaving the view unchanged.
        if (message instanceof SystemGlobalNotificationMessage) {
            SystemGlobalNotificationMessage m = (SystemGlobalNotificationMessage) message;
            // Command id 50008 goes to the relationship text, 50011 to the goods text, and any
            // other id to the global notification builders.
            if (m.commandId == 50008) {
                showRelationship(m);
            } else if (m.commandId == 50011) {
                showGoods(m);
            } else {
                showGlobalNotification(m);
            }
            return true;
        } else if (message instanceof SystemLevelMessage) {
            showLevelMessage(((SystemLevelMessage) message));
            return true;
        } else if (message instanceof SystemAchievementComplete) {
            showAchievement((SystemAchievementComplete) message);
            return true;
        }
        return false;
    }

    public final SpannableStringBuilder buildAchievementText(SystemAchievementComplete m) {
        // Five segments: greeting, nickname, level label, the level number and a closing phrase,
        // with the nickname and number emphasized.
        String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
        String yourNameStr = m.user.getNickName();
        String with = AppCommonUtils.getString2(R.string.text_achievement_level);
        int progress = m.getLevel();
        String level = String.valueOf(progress);
        String achievementComplete = AppCommonUtils.getString2(R.string.text_envy_others);
        // Building the text also sets the llGarriRa background from the same level, so calling
        // this method changes the view.
        setBgColor(progress);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(congratulations + yourNameStr + with + level + achievementComplete);

        int configure = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int emphasis = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);

        int preLength = congratulations.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), 0, preLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int nameLength = preLength + yourNameStr.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), preLength, nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + with.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // nameLength is moved to the end of the level number and the number span is found by
        // subtracting its length; with lengths 2, 3 and 4 before it and a two-digit level, the
        // number covers [9,11).
        nameLength = nameLength + with.length() + level.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), nameLength - level.length(), nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + achievementComplete.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * A fixed play time of 3000 is returned for every message type.
     */
    @Override
    public long getPlayTime() {
        return 3000;
    }

    public final SpannableStringBuilder buildAchievementMessage(SystemAchievementComplete message) {
        // is130003 picks the level-based achievement text; otherwise the text names the main
        // achievement, built by buildMaxAchievementText.
        if (message.is130003()) {
            return buildAchievementText(message);
        } else {
            return buildMaxAchievementText(message);
        }
    }

    public final SpannableStringBuilder buildLevelText(SystemLevelMessage m) {
        String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
        String yourNameStr = m.user.getNickName();
        // state 1 picks the peerage wording and any other state the relegation wording; only state
        // 0 appends the success word, so for other states the last segment is empty and its span
        // has zero length.
        String with = m.state == 1 ? AppCommonUtils.getString2(R.string.text_peerage) : AppCommonUtils.getString2(R.string.text_relegation_aristocrat);
        // The level segment is the noble name looked up in LevelCache by m.level, not the number
        // itself.
        String level = LevelCache.getInstance().getNobleItem(m.level).getNobleName();
        String achievementComplete = m.state == 0 ? AppCommonUtils.getString2(R.string.text_success) : "";

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(congratulations + yourNameStr + with + level + achievementComplete);

        int configure = AppCommonUtils.getColorValue(R.color.c_ffffff);
        // Unlike the other builders this one emphasizes with c_bt_main_color.
        int emphasis = AppCommonUtils.getColorValue(R.color.c_bt_main_color);

        int preLength = congratulations.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), 0, preLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int nameLength = preLength + yourNameStr.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), preLength, nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + with.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nameLength = nameLength + with.length() + level.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), nameLength - level.length(), nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + achievementComplete.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    /**
     * 组合成就信息
     */
    public final SpannableStringBuilder buildMaxAchievementText(SystemAchievementComplete m) {
        // Same five-segment layout as buildAchievementText, but the emphasized middle part is the
        // main achievement name and the background comes from m.achiLevel.
        String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
        String yourNameStr = m.user.getNickName();
        String unlocked = AppCommonUtils.getString2(R.string.text_unlocked);
        String achiName = m.getMainAchiName();
        String achievementComplete = AppCommonUtils.getString2(R.string.text_achievement_max_level);
        // Sets the llGarriRa background as a side effect, like buildAchievementText.
        setBgColor(m.achiLevel);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(congratulations + yourNameStr + unlocked + achiName + achievementComplete);

        int configure = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int emphasis = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);

        int preLength = congratulations.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), 0, preLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int nameLength = preLength + yourNameStr.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), preLength, nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + unlocked.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        nameLength = nameLength + unlocked.length() + achiName.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), nameLength - achiName.length(), nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + achievementComplete.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public final SpannableStringBuilder buildVipText(SystemLevelMessage m) {
        // Only four segments: greeting, nickname, promotion phrase and the VIP label formatted
        // from m.level, so the last emphasis span ends exactly at the end of the text.
        String congratulations = AppCommonUtils.getString2(R.string.text_congratulations);
        String yourNameStr = m.user.getNickName();
        String to = AppCommonUtils.getString2(R.string.text_be_promoted_to);
        // m.level is formatted into the text_vip_d resource, so the label length depends on the
        // number of digits.
        String vip = String.format(AppCommonUtils.getString2(R.string.text_vip_d), m.level);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(congratulations + yourNameStr + to + vip);

        int configure = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int emphasis = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);

        int preLength = congratulations.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), 0, preLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        int nameLength = preLength + yourNameStr.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), preLength, nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(configure), nameLength, nameLength + to.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Moves nameLength to the end of the VIP label; the span start is recovered by subtracting
        // the label length.
        nameLength = nameLength + to.length() + vip.length();
        spannableStringBuilder.setSpan(new ForegroundColorSpan(emphasis), nameLength - vip.length(), nameLength, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    public final void showAchievement(SystemAchievementComplete m) {
        // The speaker icon is shown and the title hidden before the text is set; the relationship
        // and goods paths do the same.
        binding.ivSpeaker.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        SpannableStringBuilder stringBuilder = buildAchievementMessage(m);
        binding.tvGlobalDesc.setText(stringBuilder);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The slide-in runs only on the first measure pass after the banner is added, from one
        // measured height above down to a 5dp overlap. The start offset depends on
        // getMeasuredHeight, so it must run after super.onMeasure.
        if (slideInStarted) {
            return;
        }
        slideInStarted = true;
        // Animates from a full measured height above down to 5dp above the rest position, with an
        // overshoot at the end.
        ObjectAnimator gone = ObjectAnimator.ofFloat(binding.flContainer, "translationY", -getMeasuredHeight(), -DensityUtils.dp2px(5));
        gone.setInterpolator(new OvershootInterpolator());
        gone.setDuration(ANIMATION_DURATION);
        gone.start();
    }

    public final void showGlobalNotification(SystemGlobalNotificationMessage globalNotificationMessage) {
        SpannableStringBuilder stringBuilder;
        // globalSendType 1 builds its notice from the message alone; 2 and every other value first
        // need the goods item from the GoodsManager cache.
        switch (globalNotificationMessage.globalSendType) {
            case 1:
                stringBuilder = AppCommonUtils.buildHandPaintedGiftNotice(globalNotificationMessage);
                break;
            case 2:
                GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(globalNotificationMessage.goodsType, globalNotificationMessage.goodsId);
                // On a cache miss the method returns early, so tvGlobalDesc keeps whatever text it
                // held before.
                if (goodsItemBean == null) return;
                stringBuilder = AppCommonUtils.buildBagGiftNotice(globalNotificationMessage, goodsItemBean);
                break;
            default:
                GoodsItemBean goodsItemBean2 = GoodsManager.getInstance().getGoodsCached(globalNotificationMessage.goodsType, globalNotificationMessage.goodsId);
                if (goodsItemBean2 == null) return;
                stringBuilder = AppCommonUtils.buildContractNotice(globalNotificationMessage, goodsItemBean2);
                break;
        }
        // This path leaves the speaker icon and title visibility as they already are.
        binding.tvGlobalDesc.setText(stringBuilder);
    }

    public final void showLevelMessage(SystemLevelMessage m) {
        // levelType 6 takes the VIP promotion text; every other level type uses the noble-level
        // text from buildLevelText.
        if (m.levelType == 6) {
            SpannableStringBuilder vipText = buildVipText(m);
            binding.tvGlobalDesc.setText(vipText);
        } else {
            SpannableStringBuilder spannableStringBuilder = buildLevelText(m);
            binding.tvGlobalDesc.setText(spannableStringBuilder);
        }
    }

    public final void showRelationship(SystemGlobalNotificationMessage m) {
        binding.ivSpeaker.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        // buildRelationshipText may also replace the llGarriRa background, depending on
        // contractType.
        SpannableStringBuilder stringBuilder = buildRelationshipText(m);
        binding.tvGlobalDesc.setText(stringBuilder);
    }

    public final void showGoods(SystemGlobalNotificationMessage m) {
        binding.ivSpeaker.setVisibility(View.VISIBLE);
        binding.tvTitle.setVisibility(View.GONE);
        // The goods text never touches the background, so the one already set on llGarriRa stays
        // in place.
        SpannableStringBuilder stringBuilder = buildGoodsText(m);
        binding.tvGlobalDesc.setText(stringBuilder);
    }
}
