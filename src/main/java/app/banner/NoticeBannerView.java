/*
 * Shows a top banner for a global gift or goods notification and animates its parts in and out.
 * showBanner casts the message and passes it to bindNotification, which starts a PAG background,
 * sets the description from one of three span builders, loads the gift picture and count, and
 * fills both users' avatars and names. A positive roomId adds a go-see icon that fades in after
 * one second and joins that room on click. The first onMeasure pass starts staggered fade-ins and
 * posts a fade-out at 11000 ms; getPlayTime reports 12000 ms, the end of that fade-out.
 */
package app.banner;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.brarito.guigui.R;
import com.brarito.guigui.bussinessModel.api.message.system.SystemGlobalNotificationMessage;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.push.banner.view.BaseTopBannerView;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.PagHelper;
import app.network2.UrlManager;
import app.manager2.GoodsManager;
import app.binding.ViewGarriRaSuperBinding;

import app.thread.MainHandler;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

import notification.TopBannerManager.BannerListener;

public class NoticeBannerView extends BaseTopBannerView implements BannerListener {

    /**
     * Fade-in start offsets in milliseconds, counted from the first measure pass: description at
     * 1000, sender and receiver at 3000, gift info at 4000.
     */
    public static final short FIRST_FADE_OFFSET_MS = 1000;
    public static final short SECOND_FADE_OFFSET_MS = 3000;
    public static final short THIRD_FADE_OFFSET_MS = 4000;
    /**
     * The fade-out is posted 11000 ms after the first measure pass; short holds it because 11000
     * is below 32767.
     */
    public static final short FADE_OUT_DELAY_MS = 11000;
    /**
     * Length of every fade, in and out; getPlayTime adds it to FADE_OUT_DELAY_MS.
     */
    public static final long FADE_IN_MS = 1000L;

    /**
     * Inflated layout binding, set once in initView; every child view this class touches is
     * reached through it.
     */
    public ViewGarriRaSuperBinding binding;

    /**
     * Set on the first onMeasure pass and never cleared, so one instance runs its animation
     * timeline at most once.
     */
    private boolean fadeStarted;

    /**
     * Builds the view hierarchy right away, so binding is non-null before any other method can
     * run.
     */
    public NoticeBannerView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    /**
     * Colors the range [start, end) with a new span; INCLUSIVE_EXCLUSIVE means text later inserted
     * at start takes the color and text inserted at end does not.
     */
    private void setColorSpan(SpannableStringBuilder spannable, int start, int end, int color) {
        spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Builds the goods message from seven joined pieces, colored alternately white and highlight
     * so both nicknames and the goods name stand out. Each span starts where the previous one
     * ended: with pieces of length 4, 3 and 2, the spans cover [0,4), [4,7) and [7,9). Both
     * nicknames and goodsName must be non-null, because their lengths are read to place the spans.
     */
    private SpannableStringBuilder buildGoodsMessage(SystemGlobalNotificationMessage notificationMsg) {
        String congratulations = AppCommonUtils.getString2(R.string.text_Congratulations_2);
        String sendNickname = notificationMsg.user.getNickName();
        String with = AppCommonUtils.getString2(R.string.text_with);
        String receiverNickname = notificationMsg.toUser.getNickName();
        String use = AppCommonUtils.getString2(R.string.use);
        String goodsName = notificationMsg.goodsName;
        // goodsType 35 picks the ring suffix; every other type gets the keepsake suffix.
        String giftSubfix = notificationMsg.goodsType == 35 ? AppCommonUtils.getString2(R.string.text_ring) : AppCommonUtils.getString2(R.string.text_keepsake);

        String text = congratulations + sendNickname + with + receiverNickname + use + goodsName + giftSubfix;


        SpannableStringBuilder spannable = new SpannableStringBuilder(text);

        int color1 = AppCommonUtils.getColorValue(R.color.c_ffffff);
        int color2 = AppCommonUtils.getColorValue(R.color.c_hight_global_notify);

        // start and end move forward together; end always equals the summed length of the pieces
        // colored so far, so the last span ends at text.length().
        int start = 0;
        int end = congratulations.length();
        setColorSpan(spannable, start, end, color1);

        start = end;
        end += sendNickname.length();
        setColorSpan(spannable, start, end, color2);

        start = end;
        end += with.length();
        setColorSpan(spannable, start, end, color1);


        start = end;
        end += receiverNickname.length();
        setColorSpan(spannable, start, end, color2);

        start = end;
        end += use.length();
        setColorSpan(spannable, start, end, color1);

        start = end;
        end += goodsName.length();
        setColorSpan(spannable, start, end, color2);

        start = end;
        end += giftSubfix.length();
        setColorSpan(spannable, start, end, color1);

        return spannable;
    }

    /**
     * Inflates with attachToRoot false and then adds the root by hand, which makes the inflated
     * layout a child of this view.
     */
    private void initView(Context context) {
        binding = ViewGarriRaSuperBinding.inflate(LayoutInflater.from(context), this, false);
        addView(binding.getRoot());
        PagHelper.setupView(binding.pagView, -1);
    }


    @Override
    public boolean isDismissible() {
        return true;
    }


    /**
     * Both branches detach the banner from the window; the false branch also stops the container
     * from taking clicks first. Returning early while detached avoids calling removeViewImmediate
     * on a view the window manager does not hold, which throws.
     */
    @Override
    public void setPlaying(boolean isPlaying) {
        if (!isAttachedToWindow()) {
            return;
        }
        WindowManager windowMgr = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowMgr == null) return;
        if (isPlaying) {
            if (isAttachedToWindow()) windowMgr.removeViewImmediate(NoticeBannerView.this);
        } else {
            binding.container.setClickable(false);
            windowMgr.removeViewImmediate(NoticeBannerView.this);
        }
    }

    @Override
    public boolean showBanner(BannerMessage item) {
        return bindNotification((SystemGlobalNotificationMessage) item);
    }


    @Override
    public void onClick(View v) {
        // 点击后立即移除banner
        setPlaying(true);
    }

    @Override
    public void onTouch(View v, Boolean isTouch) {
    }


    /**
     * 11000 + 1000 = 12000 ms: the fade-out starts at FADE_OUT_DELAY_MS and lasts FADE_IN_MS.
     */
    @Override
    public long getPlayTime() {
        return FADE_OUT_DELAY_MS + FADE_IN_MS;
    }

    /**
     * Builds the gift message from six pieces: the fixed texts use the main text color, while both
     * nicknames and the cached goods name use the button color. Each span's bounds are running
     * sums of the piece lengths; with lengths 5, 3, 4, 2, 6 and 4, the last span covers [20,24),
     * ending at the text's length.
     */
    public final SpannableStringBuilder buildGiftMessage(SystemGlobalNotificationMessage notificationMsg, GoodsItemBean goodsItemBean) {
        String text_room = AppCommonUtils.getString2(R.string.text_atmosphere);
        String text_send_user = notificationMsg.user.getNickName();
        String text_annouce = AppCommonUtils.getString2(R.string.text_annoucement_send);
        String text_receive_use = notificationMsg.toUser.getNickName();
        String text_worth = AppCommonUtils.getString2(R.string.text_it_worth_a_fortune);

        String text_gift = goodsItemBean.getGoodsName();
        String autoNoticeStr = text_room +
                text_send_user +
                text_annouce +
                text_receive_use +
                text_worth + text_gift;
        SpannableStringBuilder stringSpannableStringBuilder = new SpannableStringBuilder(autoNoticeStr);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_text_main_color)),
                0, text_room.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                text_room.length(),
                text_room.length() + text_send_user.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_text_main_color)),
                text_room.length() + text_send_user.length(),
                text_room.length() + text_send_user.length() + text_annouce.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                text_room.length() + text_send_user.length() + text_annouce.length(),
                text_room.length() + text_send_user.length() + text_annouce.length() + text_receive_use.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_text_main_color)),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length(),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length() + text_worth.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length() + text_worth.length(),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length() + text_worth.length() + text_gift.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        return stringSpannableStringBuilder;
    }

    /**
     * Same six-piece layout and colors as buildGiftMessage, but the last highlighted piece is a
     * fixed hand-painted gift string instead of a goods name, so no goods lookup is needed.
     */
    public final SpannableStringBuilder buildHandPaintedMessage(SystemGlobalNotificationMessage notificationMsg) {
        String text_room = AppCommonUtils.getString2(R.string.text_atmosphere);
        String text_send_user = notificationMsg.user.getNickName();
        String text_annouce = AppCommonUtils.getString2(R.string.text_annoucement_send);
        String text_receive_use = notificationMsg.toUser.getNickName();
        String text_worth = AppCommonUtils.getString2(R.string.text_it_worth_a_fortune);

        String text_gift = AppCommonUtils.getString2(R.string.text_hand_painted_gift);
        String autoNoticeStr = text_room +
                text_send_user +
                text_annouce +
                text_receive_use +
                text_worth + text_gift;
        SpannableStringBuilder stringSpannableStringBuilder = new SpannableStringBuilder(autoNoticeStr);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_text_main_color)),
                0, text_room.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                text_room.length(),
                text_room.length() + text_send_user.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_text_main_color)),
                text_room.length() + text_send_user.length(),
                text_room.length() + text_send_user.length() + text_annouce.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                text_room.length() + text_send_user.length() + text_annouce.length(),
                text_room.length() + text_send_user.length() + text_annouce.length() + text_receive_use.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_text_main_color)),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length(),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length() + text_worth.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        stringSpannableStringBuilder.setSpan(
                new ForegroundColorSpan(AppCommonUtils.getColorValue(R.color.c_bt_main_color)),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length() + text_worth.length(),
                text_room.length() + text_send_user.length() + text_annouce.length()
                        + text_receive_use.length() + text_worth.length() + text_gift.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


        return stringSpannableStringBuilder;
    }

    /**
     * Fills the banner from the message and returns true, or returns false when a regular gift's
     * goods are not in GoodsManager's cache; by then only the background has started, and the
     * sender, receiver and go-see views are untouched. commandId 50011 takes the goods path;
     * otherwise globalSendType 1 takes the hand-painted path, and any other value takes the
     * cached-gift path.
     */
    public boolean bindNotification(SystemGlobalNotificationMessage notificationMsg) {
        if(notificationMsg.commandId == 50011){
            if(notificationMsg.goodsType == 35){
                PagHelper.playAsset(binding.pagView, "bg_notice_super_ring.pag");
            }else {
                PagHelper.playAsset(binding.pagView, "bg_notice_super_ring.pag");
            }
            ImageUtil.loadObject(binding.giftPic, UrlManager.buildImageUrl(notificationMsg.goodsPic, 200));
            SpannableStringBuilder textStyle = buildGoodsMessage(notificationMsg);
            binding.globalDesc.setText(textStyle);
            // On the goods path, the count slot shows the goods name rather than a number.
            binding.giftNum.setText(notificationMsg.goodsName);
        }else {
            PagHelper.playAsset(binding.pagView, "bg_notice_super.pag");
            if (notificationMsg.globalSendType != 1) {
                // Looks the goods up by type and id in the cache only; a miss returns false before
                // any text or picture is set.
                GoodsItemBean mGiftItemBean = GoodsManager.getInstance().getGoodsCached(notificationMsg.goodsType, notificationMsg.goodsId);
                if (mGiftItemBean == null) {
                    return false;
                }
                SpannableStringBuilder textStyle = buildGiftMessage(notificationMsg, mGiftItemBean);
                binding.globalDesc.setText(textStyle);

                ImageUtil.loadObject(binding.giftPic, UrlManager.buildImageUrl(mGiftItemBean.getGoodsIoc(), 200));
                // A goodsNum of 3 shows as x3.
                binding.giftNum.setText("x" + notificationMsg.goodsNum);
            } else {
                SpannableStringBuilder textStyle = buildHandPaintedMessage(notificationMsg);
                binding.globalDesc.setText(textStyle);

                // Hand-painted gifts use a fixed local icon and a count of one.
                binding.giftPic.setImageResource(R.mipmap.ic_graffiti_notice);
                binding.giftNum.setText("x1");
            }
        }


        // Sender and receiver are filled the same way on every path, so user and toUser must be
        // non-null.
        binding.senderPic.setPicByHeadgear(notificationMsg.user.getHeadPic(),notificationMsg.user.getUserState(),notificationMsg.user.getHeadgearId(),notificationMsg.user.isNewUser());
        binding.senderName.setText(notificationMsg.user.getNickName());

        binding.receiverPic.setPicByHeadgear(notificationMsg.toUser.getHeadPic(),notificationMsg.toUser.getUserState(),notificationMsg.toUser.getHeadgearId(),notificationMsg.toUser.isNewUser());
        binding.receiverName.setText(notificationMsg.toUser.getNickName());

        // Only a positive roomId shows and wires the go-see icon; with a roomId of 0 or less,
        // neither the fade-in nor the click handler is set.
        if(notificationMsg.roomId > 0){
            // Fades the icon in 1000 ms after binding; the task is posted on the icon itself, so
            // it runs on the UI thread, and fill-after keeps the icon opaque when the animation
            // ends.
            binding.goSeeIcon.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if(binding ==null) return;
                    Animation alphaAnimation = new AlphaAnimation(0, 1);
                    alphaAnimation.setDuration( FADE_IN_MS );
                    alphaAnimation.setFillAfter(true);
                    binding.goSeeIcon.setVisibility(VISIBLE);
                    binding.goSeeIcon.startAnimation(alphaAnimation);
                }
            },FIRST_FADE_OFFSET_MS);

            // The click joins notificationMsg.roomId, captured from this call.
            ClickUtils.clicks(binding.goSeeIcon, new Consumer<View>() {
                @Override
                public void accept(View view) throws Exception {
                    AppNavigator.joinRoomWithExtra(getContext(), notificationMsg.roomId, 0, "", 5, "");
                }
            });

        }



        return true;

    }

    /**
     * onMeasure can run more than once. Only the first pass starts the fade-ins and posts the
     * delayed fade-out.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (fadeStarted) return;
        fadeStarted = true;

        // Timeline from this pass: the description fades in over 1000–2000 ms, sender and receiver
        // over 3000–4000 ms, and gift info over 4000–5000 ms. Fill-after holds each part at full
        // opacity until the fade-out.
        Animation firstAnimation = new AlphaAnimation(0, 1);
        firstAnimation.setDuration( FADE_IN_MS );
        firstAnimation.setStartOffset( FIRST_FADE_OFFSET_MS );
        firstAnimation.setFillAfter(true);
        Animation secondAnimation = new AlphaAnimation(0, 1);
        secondAnimation.setDuration( FADE_IN_MS );
        secondAnimation.setStartOffset( SECOND_FADE_OFFSET_MS );
        secondAnimation.setFillAfter(true);
        Animation thirdAnimation = new AlphaAnimation(0, 1);
        thirdAnimation.setDuration( FADE_IN_MS );
        thirdAnimation.setStartOffset( THIRD_FADE_OFFSET_MS );
        thirdAnimation.setFillAfter(true);

        binding.globalDesc.startAnimation(firstAnimation);
        binding.senderContainer.startAnimation(secondAnimation);
        // Sender and receiver share secondAnimation, so both start at the same 3000 ms offset.
        binding.receiverContainer.startAnimation(secondAnimation);
        binding.giftInfoContainer.startAnimation(thirdAnimation);

        // Posted on MainHandler rather than on a view, so it runs after 11000 ms whether or not
        // the banner is still attached.
        MainHandler.INSTANCE.postDelayed(new Runnable() {
            @Override
            public void run() {
                // 延时后将各内容淡出为透明
                Animation alphaAnimation = new AlphaAnimation(1, 0);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setDuration(FADE_IN_MS);
                // The go-see icon fades out only if it was made visible, which bindNotification
                // does only for a positive roomId.
                if(binding.goSeeIcon.getVisibility() == VISIBLE){
                    binding.goSeeIcon.startAnimation(alphaAnimation);
                }
                binding.globalDesc.startAnimation(alphaAnimation);
                binding.senderContainer.startAnimation(alphaAnimation);
                binding.receiverContainer.startAnimation(alphaAnimation);
                binding.giftInfoContainer.startAnimation(alphaAnimation);

            }
        }, FADE_OUT_DELAY_MS);
    }
}
