/*
 * Renders a global notification as a top banner and handles how it slides in and is torn down.
 * showBanner casts the message to SystemGlobalNotificationMessage and passes it to
 * dispatchMessage, which picks one of three fill methods by commandId. Each fill method makes one
 * of three containers visible (llGarriRa for goods, clGarriRa for relations, clUseRingToken for
 * ring or keepsake use) and hides the other two. The result tells the caller whether content was
 * filled. The entrance animation starts on the first measure pass and is guarded by
 * entranceStarted. setPlaying ends the banner, either at once or after a slide-out, and stops any
 * PAG animation the relation layout started.
 */
package app.banner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import notification.TopBannerManager.BannerListener;

import app.thread.MainHandler;

import androidx.annotation.NonNull;

import app.binding.GarriRaHighBinding2;
import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.AppCommonUtils;
import app.util.DensityUtils;
import app.util.ImageUtil;
import app.util.PagHelper;

/**
 * 全服通知
 */
public class BannerNotifyView extends BaseTopBannerView implements BannerListener {


    /**
     * Inflated once in the constructor and read by every fill method and animation, so it is
     * non-null for the whole life of the view.
     */
    public GarriRaHighBinding2 binding;

    public BannerNotifyView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    @Override
    public boolean isDismissible() {
        return true;
    }

    private void initView(Context context) {
        // Inflated with attachToRoot false and then added by hand, so the layout root becomes the
        // single child of this banner.
        binding = GarriRaHighBinding2.inflate(LayoutInflater.from(context), this, false);
        this.addView(binding.getRoot());
    }

    /**
     * Equal to the 500 ms slide-out in setPlaying(false), so the view is removed from the window
     * only after the exit animation has finished.
     */
    public static final long DISMISS_DELAY_MS = 500L;

    /**
     * False until the first onMeasure. It is never reset, so each instance plays its entrance
     * animation at most once.
     */
    private boolean entranceStarted;

    @Override
    public void setPlaying(boolean isPlaying) {
        // A banner that is not attached has nothing to animate or remove from the WindowManager,
        // so both branches are skipped.
        if (!isAttachedToWindow()) {
            return;
        }
        final WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        // true is the immediate path, also reached by a tap through onClick. The view leaves the
        // window at once with no exit animation.
        if (isPlaying) {
            if (isAttachedToWindow())
                windowManager.removeViewImmediate(this);
            // The PAG view is only made visible for contractType 8 in setRelationHighNotify. It is
            // stopped and freed so it does not keep playing after the banner is gone.
            if (binding.pagGarriRa.getVisibility() == View.VISIBLE) {
                PagHelper.stopAndFree(binding.pagGarriRa);
            }
        } else {
            // Clicks are turned off on the container so it takes no more taps while it slides out.
            binding.flContainer.setClickable(false);
            // Runs from the resting offset left by the entrance (-5 dp) to one full height above.
            // Example: with a measured height of 200 px at density 3, it runs from -15 px to -200
            // px.
            ObjectAnimator animHidden = ObjectAnimator.ofFloat(binding.flContainer, "translationY", -DensityUtils.dpToPx(5.0F), -getMeasuredHeight());
            animHidden.setInterpolator(new AnticipateOvershootInterpolator());
            animHidden.setDuration(500L);
            animHidden.start();

            // Removal is posted instead of done now, so the animation can play. Attachment is
            // checked again because the view may already have been removed in those 500 ms, for
            // example by a tap.
            MainHandler.INSTANCE.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isAttachedToWindow()) {
                        windowManager.removeViewImmediate(BannerNotifyView.this);
                    }
                }
            }, DISMISS_DELAY_MS);

            // The PAG resource is freed at once and does not wait for the slide-out to finish.
            if (binding.pagGarriRa.getVisibility() == View.VISIBLE) {
                PagHelper.stopAndFree(binding.pagGarriRa);
            }

        }
    }

    @Override
    public boolean showBanner(BannerMessage bannerMessage) {
        // The cast throws ClassCastException if any other BannerMessage type is passed in. The
        // boolean comes straight from dispatchMessage.
        return dispatchMessage((SystemGlobalNotificationMessage) bannerMessage);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super must run first so that getMeasuredHeight below returns this pass's height as the
        // animation's start offset.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (entranceStarted) {
            return;
        }
        entranceStarted = true;
        // Slides in from one full height above to 5 dp above rest. This runs only on the first
        // measure pass, so a re-layout does not replay it.
        ObjectAnimator animShow = ObjectAnimator.ofFloat(binding.flContainer, "translationY", -getMeasuredHeight(), -DensityUtils.dpToPx(5.0F));
        animShow.setInterpolator(new OvershootInterpolator());
        animShow.setDuration(500);
        animShow.start();
    }

    @Override
    public long getPlayTime() {
        // Fixed 5000 ms display time, no matter which of the three layouts was filled.
        return 5000L;
    }

    @Override
    public void onClick(View view) {
        // A tap takes the immediate-removal path of setPlaying, with no exit animation.
        setPlaying(true);
    }

    @Override
    public void onTouch(View view, Boolean touch) {
    }

    /**
     * Builds the relation sentence as congrats + sender + "with" + receiver + relation text. The
     * two nicknames are coloured c_hight_global_notify and the fixed words white. Example: if
     * congrats is 4 chars, the sender "Amy" and "with" 3 chars each, and the receiver "Bob", the
     * spans are 0–4 white, 4–7 highlight, 7–10 white, 10–13 highlight, and 13 to the end white.
     */
    public final SpannableStringBuilder buildRelationText(SystemGlobalNotificationMessage msg) {
        String congrats = AppCommonUtils.getString2(com.brarito.guigui.R.string.text_Congratulations_1);
        String name = msg.user.getNickName();
        String with = AppCommonUtils.getString2(com.brarito.guigui.R.string.text_with);
        String to = msg.toUser.getNickName();
        String cpText;
        // contractType 6, 7, 8, 9, 10, 12 and 13 each pick their own string, and anything else
        // gets the unknown-relation text. The resource suffixes do not follow the case numbers (10
        // uses _9, 13 uses _11, 9 uses _8, 8 uses _7), so edit by case and not by suffix.
        switch (msg.contractType) {
            case 7:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship);
                break;
            case 6:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship_1);
                break;
            case 10:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship_9);
                break;
            case 12:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship_12);
                break;
            case 13:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship_11);
                break;
            case 9:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship_8);
                break;
            case 8:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_successful_conclusion_of_relationship_7);
                break;
            default:
                cpText = getContext().getString(com.brarito.guigui.R.string.text_unknown_relation);
                break;
        }


        // The concatenation order must match the span offsets below. Reordering one without the
        // other shifts the colours onto the wrong words.
        String content = congrats + name + with + to + cpText;
        SpannableStringBuilder spannable = new SpannableStringBuilder(content);
        // 设置颜色
        spannable.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), 0, congrats.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Each offset is the sum of the lengths of the earlier parts. INCLUSIVE_EXCLUSIVE means
        // text typed at a span's start takes its colour, but text typed at its end does not.
        spannable.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_hight_global_notify)), congrats.length(), congrats.length() + name.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), congrats.length() + name.length(), congrats.length() + name.length() + with.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_hight_global_notify)), congrats.length() + name.length() + with.length(), congrats.length() + name.length() + with.length() + to.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(AppCommonUtils.getColorValue(com.brarito.guigui.R.color.c_ffffff)), congrats.length() + name.length() + with.length() + to.length(), congrats.length() + name.length() + with.length() + to.length() + cpText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * Colours the half-open range start to end, where start is included and end is not. Both
     * buildCongratulationText calls and callers outside depend on this.
     */
    public final void applyColorSpan(SpannableStringBuilder spannable, int start, int end, int color) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the ring or keepsake sentence from seven parts using a running index instead of
     * summed lengths. Nicknames and the gift name are highlighted and the connecting words white.
     * goodsType 35 gives the ring word, and any other value gives the keepsake word.
     */
    public final SpannableStringBuilder buildCongratulationText(SystemGlobalNotificationMessage msg) {
        String congrats = AppCommonUtils.getString2(R.string.text_Congratulations_2);
        String name = msg.user.getNickName();
        String with = AppCommonUtils.getString2(R.string.text_with);
        String to = msg.toUser.getNickName();
        String useText = AppCommonUtils.getString2(R.string.use);
        String giftName = msg.goodsName;
        // The same goodsType 35 test chooses the ring background in setCommand50011HighNotify, so
        // the text and the picture stay in step.
        String goods = msg.goodsType == 35 ? AppCommonUtils.getString2(R.string.text_ring) : AppCommonUtils.getString2(R.string.text_keepsake);
        String fullText = congrats + name + with + to + useText + giftName + goods;

        SpannableStringBuilder spannable = new SpannableStringBuilder(fullText);

        int whiteColor = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int goldColor = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);

        // index always holds the start of the next part. After each span it moves forward by that
        // part's length.
        int index = 0;
        applyColorSpan(spannable, index, index + congrats.length(), whiteColor);
        index += congrats.length();

        applyColorSpan(spannable, index, index + name.length(), goldColor);
        index += name.length();

        applyColorSpan(spannable, index, index + with.length(), whiteColor);
        index += with.length();

        applyColorSpan(spannable, index, index + to.length(), goldColor);
        index += to.length();

        applyColorSpan(spannable, index, index + useText.length(), whiteColor);
        index += useText.length();

        applyColorSpan(spannable, index, index + giftName.length(), goldColor);
        index += giftName.length();

        // The last span runs to fullText.length() and not to a length of its own, so it covers
        // exactly the goods word. Example: if index is 20 and the goods word is 2 chars, the span
        // is 20–22.
        applyColorSpan(spannable, index, fullText.length(), whiteColor);
        return spannable;
    }


    /**
     * Fills the ring or keepsake layout. It shows only clUseRingToken, chooses a ring or token
     * background by goodsType, and loads both avatars and the goods icon at size 200. It then sets
     * the goods name and the sentence from buildCongratulationText.
     */
    private void setCommand50011HighNotify(SystemGlobalNotificationMessage msg) {
        binding.clGarriRa.setVisibility(GONE);
        binding.llGarriRa.setVisibility(GONE);
        binding.clUseRingToken.setVisibility(VISIBLE);
        if (msg.goodsType == 35) {
            binding.ivBgRIngToken.setBackgroundResource(R.mipmap.bg_high_global_notify_ring);
        } else {
            binding.ivBgRIngToken.setBackgroundResource(R.mipmap.bg_high_global_notify_token);
        }

        app.util.ImageUtil.loadObject(binding.ivSenderRingTokenPic, UrlManager.buildImageUrl(msg.user.getHeadPic(), 200));
        app.util.ImageUtil.loadObject(binding.ivReceiverRingTokenPic, UrlManager.buildImageUrl(msg.toUser.getHeadPic(), 200));
        app.util.ImageUtil.loadObject(binding.ivRingTokenGoodsIcon, UrlManager.buildImageUrl(msg.goodsPic, 200));
        binding.tvRingTokenGoodsName.setText(msg.goodsName);
        SpannableStringBuilder builder1 = buildCongratulationText(msg);
        binding.tvGlobalRingTokenDesc.setText(builder1);
    }

    /**
     * Fills the relation layout with both avatars, a background chosen by contractType, and the
     * sentence from buildRelationText.
     */
    private void setRelationHighNotify(SystemGlobalNotificationMessage msg) {
        binding.clGarriRa.setVisibility(VISIBLE);
        binding.llGarriRa.setVisibility(GONE);
        binding.clUseRingToken.setVisibility(GONE);
        app.util.ImageUtil.loadObject(binding.ivSenderRelationPic, UrlManager.buildImageUrl(msg.user.getHeadPic(), 200));
        app.util.ImageUtil.loadObject(binding.ivReceiverRelationPic, UrlManager.buildImageUrl(msg.toUser.getHeadPic(), 200));

        // The static image is reset to visible and the PAG view to gone before the switch, because
        // only case 8 changes them. A reused view therefore never keeps the animation from an
        // earlier message.
        binding.ivGarriRa.setVisibility(VISIBLE);
        binding.pagGarriRa.setVisibility(GONE);
        switch (msg.contractType) {
            case 6:
                binding.ivGarriRa.setBackgroundResource(R.mipmap.bg_high_global_notify_sh);
                break;
            case 7:
                binding.ivGarriRa.setBackgroundResource(R.mipmap.bg_high_global_notify_zacp);
                break;
            case 13:
                binding.ivGarriRa.setBackgroundResource(R.mipmap.bg_high_global_notify_zs);
                break;
            case 8:
                binding.ivGarriRa.setVisibility(GONE);
                // Case 8 plays a PAG asset instead of a bitmap. setPlaying later frees it by
                // checking that it is visible.
                binding.pagGarriRa.setVisibility(VISIBLE);
                PagHelper.setupView(binding.pagGarriRa, Color.WHITE);
                PagHelper.playAsset(binding.pagGarriRa, "bg_global_notify_yd_cp.pag");
                break;
            case 9:
                binding.ivGarriRa.setBackgroundResource(R.mipmap.bg_high_global_notify_zy);
                break;
            case 10:
                binding.ivGarriRa.setBackgroundResource(R.mipmap.bg_high_global_notify_my);
                break;
            case 12:
                binding.ivGarriRa.setBackgroundResource(R.mipmap.bg_high_global_notify_at);
                break;
            default:
                // For any other contractType the relation container is hidden too, so all three
                // containers end up gone. The description text is still built and set.
                binding.clGarriRa.setVisibility(GONE);
                break;
        }
        SpannableStringBuilder builder2 = buildRelationText(msg);
        binding.tvGlobalRelationDesc.setText(builder2);
    }

    /**
     * Fills the goods layout. globalSendType 2 and any value other than 1 look up the goods in
     * GoodsManager's cache by (goodsType, goodsId) and use its icon. Type 1 uses the fixed
     * graffiti icon with no lookup. Returns true only once the text and both avatars are set.
     */
    public final boolean showGoodsNotify(SystemGlobalNotificationMessage msg) {
        binding.clGarriRa.setVisibility(GONE);
        binding.clUseRingToken.setVisibility(GONE);
        binding.llGarriRa.setVisibility(VISIBLE);

        SpannableStringBuilder builder;
        switch (msg.globalSendType) {
            case 2:
                GoodsItemBean bagRes = GoodsManager.getInstance().getGoodsCached(msg.goodsType, msg.goodsId);
                // On a cache miss it returns false before any text or avatars are set, but the
                // containers have already been switched to the goods layout.
                if (bagRes == null) return false;
                builder = AppCommonUtils.buildBagGiftNotice(msg, bagRes);
                app.util.ImageUtil.loadObject(binding.ivGiftPic, UrlManager.buildImageUrl(bagRes.getGoodsIoc(), 200));
                break;

            case 1:
                builder = AppCommonUtils.buildHandPaintedGiftNotice(msg);
                binding.ivGiftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                break;
            default:
                GoodsItemBean goodsInfo = GoodsManager.getInstance().getGoodsCached(msg.goodsType, msg.goodsId);
                if (goodsInfo == null) return false;
                builder = AppCommonUtils.buildContractNotice(msg, goodsInfo);
                app.util.ImageUtil.loadObject(binding.ivGiftPic, UrlManager.buildImageUrl(goodsInfo.getGoodsIoc(), 200));
                break;
        }

        binding.tvGlobalDesc.setText(builder);
        // 加载头像
        app.util.ImageUtil.loadObject(binding.ivSenderPic, UrlManager.buildImageUrl(msg.user.getHeadPic(), 200));
        app.util.ImageUtil.loadObject(binding.ivReceiverPic, UrlManager.buildImageUrl(msg.toUser.getHeadPic(), 200));

        return true;
    }

    /**
     * Returns whether the banner has content to show. Command 50008 returns false when
     * noticeType is not 5, since nothing is filled in.
     */
    public boolean dispatchMessage(SystemGlobalNotificationMessage sgn) {
        // 30002 returns whatever showGoodsNotify returns, which is false on a goods cache miss.
        if (sgn.commandId == 30002) {
            return showGoodsNotify(sgn);
        } else if (sgn.commandId == 50008) {
            if (sgn.noticeType != 5)
                return false;
            setRelationHighNotify(sgn);
            return true;
        } else if (sgn.commandId == 50011) {
            // 50011 always reports content, whatever its goodsType.
            setCommand50011HighNotify(sgn);
            return true;
        }
        // Any other commandId returns false and leaves the view untouched.
        return false;
    }

}
