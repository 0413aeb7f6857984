/*
 * Renders one chat-room message as a text bubble inside a FrameLayout, with an optional bubble
 * skin taken from a goods item. setData is the entry point. When the message names a bubble id
 * whose goods item has an animation resource, it loads the skin's background bitmap and text
 * colour through RxUtils.subscribeAsync and the shared BubbleCache, and fills four corner views
 * from files in the goods directory. Otherwise it falls back to setText followed by updateStyle.
 * The fields bubbleFlag and textColor carry state from setData into the asynchronous callback and
 * from there into setText.
 */
package com.brarito.guigui.userCenter.view.chatbubble;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.request.exception.ApiException;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.lantaren.bean.AtUser;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.ObservableEmitter;

import app.manager2.BubbleCache;
import app.manager2.GoodsManager;

import app.chat.ChatMessage;

import app.net.ApiSubscriber;

import app.binding.RoomChatMessageBinding;

import app.util.PathUtils;
import app.util.ImageUtil;
import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.RxUtils;
import app.util.DensityUtils;

/**
 * The bubble style is read from XML in init and picks one of three built-in backgrounds in
 * updateStyle; a skin applied by setData replaces that background and text colour instead.
 */
public class ChatBubbleView extends FrameLayout {

    /**
     * These are the values of bubbleStyle: STYLE_DEFAULT makes setText tint @-mentions, and any
     * other value makes it parse HTML links.
     */
    public static final short STYLE_DEFAULT = 0;
    public static final short STYLE_SELF = 1;
    public static final short STYLE_OTHER = 2;

    /**
     * Inflated and attached in init, which every constructor calls, so the other methods use it
     * without checking; only the runnable posted from setText checks it for null.
     */
    public RoomChatMessageBinding binding;

    /**
     * Set only from XML in init, so a view built in code without attrs keeps 0, which is
     * STYLE_DEFAULT.
     */
    public int bubbleStyle;

    /**
     * Copied from the message in setData and read when the async skin result arrives; a result
     * keyed by a different flag finds nothing and is ignored.
     */
    public int bubbleFlag;

    /**
     * Colour of the @-mention spans in the default style; setData resets it and the skin callback
     * may replace it before the text is applied.
     */
    public int textColor = AppCommonUtils.getColorValue(R.color.c_room_text);

    /**
     * All three constructors end in init, so the binding and XML attributes are set up however the
     * view is created.
     */
    public ChatBubbleView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public ChatBubbleView(@NonNull Context context,
                          @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ChatBubbleView(@NonNull Context context, @Nullable AttributeSet attrs,
                          int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Builds the displayed text in one of two ways chosen by bubbleStyle, then posts a layout pass
     * that picks the gravity from the final line count.
     */
    private void setText(ChatMessage message) {
        if (bubbleStyle == STYLE_DEFAULT) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
            spannableStringBuilder.append(message.getContent());
            if (message.getAtUserList() != null) {
                for (AtUser atUser : message.getAtUserList()) {
                    // Mention ranges are clamped into the content: for "hi @bob" (length 7),
                    // position 5 with len 10 gives start 5 and end 7, while position 9 gives start
                    // 7 and end 7 and is skipped below.
                    int start = atUser.position > message.getContent().length() ? message.getContent().length() : atUser.position;
                    if (start < 0) {
                        start = 0;
                    }
                    int end = (atUser.position + atUser.len) > message.getContent().length() ? message.getContent().length() : (atUser.position + atUser.len);
                    if (end < 0) {
                        end = 0;
                    }
                    // Empty or reversed ranges, including ones that began at a negative position,
                    // are skipped because setSpan would throw on them.
                    if (start >= end) {
                        continue;
                    }
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(textColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            binding.content.setText(spannableStringBuilder);
        } else {
            if (!TextUtils.isEmpty(message.getContent())) {
                // Only content containing both '<' and '>' goes through Html.fromHtml; anything
                // else, including text with a single bracket, is shown literally.
                if (message.getContent().contains("<") && message.getContent().contains(">")) {
                    Spanned spanned = Html.fromHtml(message.getContent());
                    URLSpan[] urls = spanned.getSpans(0, spanned.length(), URLSpan.class);
                    // The copy keeps the parsed text, but clearSpans removes every span, so the
                    // bubble only shows the link spans re-added in the loop.
                    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spanned);
                    spannableStringBuilder.clearSpans();
                    // Start and end offsets are taken from the original spanned text, and they
                    // still fit the builder because it holds the same characters.
                    for (URLSpan span : urls) {
                        spannableStringBuilder.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                // The tap hands the link's URL to the app's deep-link router
                                // rather than opening a browser directly.
                                AppNavigator.handleDeepLink(getContext(), span.getURL());
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setColor(AppCommonUtils.getColorValue(R.color.c_0091ff));
                                ds.setUnderlineText(true);
                            }
                        }, spanned.getSpanStart(span), spanned.getSpanEnd(span),
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // Without LinkMovementMethod the TextView never routes taps to
                    // ClickableSpan.onClick, so the links would be drawn but would not respond.
                    binding.content.setMovementMethod(LinkMovementMethod.getInstance());
                    binding.content.setText(spannableStringBuilder);
                } else {
                    binding.content.setText(message.getContent());
                }
            }else {
                // Null or empty content clears any text left from an earlier message.
                binding.content.setText("");
            }
        }

        //设置居中与位置
        binding.content.post(new Runnable() {
            @Override
            public void run() {
                // The runnable fires after a later layout pass, so it checks the binding before
                // using it.
                if (binding == null){
                    return;
                }
                // getLineCount is only valid after layout, which is why this runs in post; one
                // line is centred in the bubble and longer text starts at the leading edge.
                int lineCount = binding.content.getLineCount();
                ViewGroup.LayoutParams layoutParams = binding.content.getLayoutParams();
                if (lineCount == 1) {
                    binding.content.setGravity(Gravity.CENTER);
                    binding.content.getTextSize();
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                } else {
                    binding.content.setGravity(Gravity.START);
                    layoutParams.height = LayoutParams.WRAP_CONTENT;
                }
                binding.content.setLayoutParams(layoutParams);
            }
        });
    }

    /**
     * Appends to the current text as it is, without resetting the style or the existing spans.
     */
    public void appendText(SpannableStringBuilder builder) {
        binding.content.append(builder);
    }

    /**
     * Inflates the layout into this view and then, only when attrs are given, applies the XML
     * style, text size and maximum width.
     */
    public final void init(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
        binding = RoomChatMessageBinding.inflate(LayoutInflater.from(context), this, true);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.ChatBubbleView);
            // The styleable indices are used as they stand: index 1 is read as the style, index 2
            // as the text size and index 0 as the maximum width.
            bubbleStyle = typedArray.getInt(1, STYLE_DEFAULT);
            // The 13dp default is converted to pixels here, and setTextSize below uses
            // COMPLEX_UNIT_PX, so the size is not scaled a second time.
            float textSize = typedArray.getDimension(2, DensityUtils.dpToPx(13));
            float maxWidth = typedArray.getDimension(0, 0);
            // A missing or zero width leaves the TextView's own maximum width in place.
            if (maxWidth > 0) {
                binding.content.setMaxWidth((int) maxWidth);
            }
            binding.content.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            typedArray.recycle();
        }
    }


    /**
     * Applies the built-in background and text colour for bubbleStyle and clears any skin
     * decorations.
     */
    public void updateStyle() {
        if (bubbleStyle == STYLE_SELF) {
            binding.content.setBackgroundResource(R.drawable.bg_chat_self_bubble);
            binding.content.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
        } else if (bubbleStyle == STYLE_OTHER) {
            binding.content.setBackgroundResource(R.drawable.bg_chat_other_bubble);
            binding.content.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        } else {
            binding.content.setBackgroundResource(R.drawable.bg_1affffff_r8);
            binding.content.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
        }
        // All four corner views are hidden and emptied, so decorations from an earlier skinned
        // message do not stay on a plain bubble.
        binding.animViewLeftTop.setVisibility(INVISIBLE);
        binding.animViewLeftTop.removeAllViews();
        binding.animViewLeftBottom.setVisibility(INVISIBLE);
        binding.animViewLeftBottom.removeAllViews();
        binding.animViewRightBottom.setVisibility(INVISIBLE);
        binding.animViewRightBottom.removeAllViews();
        binding.animViewRightTop.setVisibility(INVISIBLE);
        binding.animViewRightTop.removeAllViews();
    }


    /**
     * Shows a message with either its skin or the built-in style; any skin result arrives later
     * through the subscriber callbacks.
     */
    public void setData(ChatMessage message) {
        bubbleFlag = message.getBubbleFlag();
        int chatBubbleId = message.getChatBubbleId();
        // The reset comes before any branch, so a colour taken from an earlier skin cannot leak
        // into this message's mention spans.
        textColor = AppCommonUtils.getColorValue(R.color.c_room_text);
        // A bubble id of 0 means the message has no skin and takes the plain path at the end.
        if (chatBubbleId != 0) {
            GoodsItemBean itemBean = GoodsManager.getInstance().getGoodsOfType6(chatBubbleId);
            // A missing goods item or an empty animation resource also takes the plain path.
            if (itemBean != null && !TextUtils.isEmpty(itemBean.getGoodsResourceAnimation())) {
                // All corners are shown first, and each chain below hides its corner again when
                // none of the three files exist.
                binding.animViewLeftBottom.setVisibility(VISIBLE);
                binding.animViewLeftTop.setVisibility(VISIBLE);
                binding.animViewRightBottom.setVisibility(VISIBLE);
                binding.animViewRightTop.setVisibility(VISIBLE);
                // The emitter side runs loadBubbleResource, and its single SparseArray result is
                // handled by onSuccess or onFailure.
                RxUtils.subscribeAsync(new ApiSubscriber<SparseArray<BubbleCache.CachedBubble>>() {
                    @Override
                    public void onSuccess(SparseArray<BubbleCache.CachedBubble> data) {
                        // The result is keyed by the flag the message had when loading began and
                        // is looked up by the view's current flag, so a view rebound to another
                        // flag finds null here.
                        BubbleCache.CachedBubble bubble = data.get(getBubbleFlag(ChatBubbleView.this));
                        if (bubble == null){
                            return;
                        }
                        // A null bitmap means decoding failed, so the cached entry is dropped and
                        // the bubble falls back to the default background with the text applied.
                        if (bubble.bitmap == null) {
                            BubbleCache.getInstance().removeBubble(chatBubbleId);
                            onFailure(null);
                        }else {
                            BubbleCache.getInstance().putBubble(chatBubbleId, bubble);
                            // The nine-patch chunk is built from the bitmap itself, and the empty
                            // Rect gives the drawable zero padding.
                            NinePatchDrawable ninePatchDrawable = new NinePatchDrawable(getContext().getResources(), bubble.bitmap, ImageUtil.buildNinePatch(bubble.bitmap), new Rect(), null);
                            binding.content.setBackground(ninePatchDrawable);
                            // An extraId of 0 is treated as having no colour, and white is used.
                            if (bubble.extraId == 0) {
                                binding.content.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                            } else {
                                binding.content.setTextColor(bubble.extraId);
                                // The field is updated before applyMessage so the default style's
                                // mention spans are tinted with the skin colour too.
                                setTextColor(ChatBubbleView.this, bubble.extraId);
                            }
                            applyMessage(ChatBubbleView.this,message);
                        }
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // The text is applied first and the fallback background and white text
                        // colour are set afterwards.
                        applyMessage(ChatBubbleView.this,message);
                        binding.content.setBackgroundResource(R.drawable.bg_1affffff_r8);
                        binding.content.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
                    }
                }, emitter -> loadBubbleResource(chatBubbleId, itemBean, message, emitter));
                // Each corner tries a PNG image, then a JSON file played through playLottieFile,
                // then a PAG file, and is hidden if none exist; these checks run right after
                // subscribing and do not wait for the skin result.
                File animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getLeftTopPngPath(itemBean.getGoodsResourceAnimation()));
                if (animFile.exists()) {
                    binding.animViewLeftTop.showImage(animFile);
                } else {
                    animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getLeftTopJsonPath(itemBean.getGoodsResourceAnimation()));
                    if (animFile.exists()) {
                        binding.animViewLeftTop.playLottieFile(animFile,0);
                    } else {
                        animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getLeftTopPagPath(itemBean.getGoodsResourceAnimation()));
                        if (animFile.exists()) {
                            binding.animViewLeftTop.playPagFile(animFile,0);
                        } else {
                            binding.animViewLeftTop.setVisibility(INVISIBLE);
                        }
                    }
                }


                // The same PNG, JSON, PAG order is used for the bottom-left corner and for both
                // right corners below.
                animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getLeftBottomPngPath(itemBean.getGoodsResourceAnimation()));
                if (animFile.exists()) {
                    binding.animViewLeftBottom.showImage(animFile);
                } else {
                    animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getLeftBottomJsonPath(itemBean.getGoodsResourceAnimation()));
                    if (animFile.exists()) {
                        binding.animViewLeftBottom.playLottieFile(animFile,0);
                    } else {
                        animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getLeftBottomPagPath(itemBean.getGoodsResourceAnimation()));
                        if (animFile.exists()) {
                            binding.animViewLeftBottom.playPagFile(animFile,0);
                        } else {
                            binding.animViewLeftBottom.setVisibility(INVISIBLE);
                        }
                    }
                }

                animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getRightTopPngPath(itemBean.getGoodsResourceAnimation()));
                if (animFile.exists()) {
                    binding.animViewRightTop.showImage(animFile);
                } else {
                    animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getRightTopJsonPath(itemBean.getGoodsResourceAnimation()));
                    if (animFile.exists()) {
                        binding.animViewRightTop.playLottieFile(animFile,0);
                    } else {
                        animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getRightTopPagPath(itemBean.getGoodsResourceAnimation()));
                        if (animFile.exists()) {
                            binding.animViewRightTop.playPagFile(animFile,0);
                        } else {
                            binding.animViewRightTop.setVisibility(INVISIBLE);
                        }
                    }
                }

                animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getRightBottomPngPath(itemBean.getGoodsResourceAnimation()));
                if (animFile.exists()) {
                    binding.animViewRightBottom.showImage(animFile);
                } else {
                    animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getRightBottomJsonPath(itemBean.getGoodsResourceAnimation()));
                    if (animFile.exists()) {
                        binding.animViewRightBottom.playLottieFile(animFile,0);
                    } else {
                        animFile = new File(PathUtils.goodsDir(), BubbleCache.getInstance().getRightBottomPagPath(itemBean.getGoodsResourceAnimation()));
                        if (animFile.exists()) {
                            binding.animViewRightBottom.playPagFile(animFile,0);
                        } else {
                            binding.animViewRightBottom.setVisibility(INVISIBLE);
                        }
                    }
                }
            } else {
                // The goods item has no animation resource, so the bubble is shown in its built-in
                // style.
                setText(message);
                updateStyle();
            }
        } else {
            // Text is set before updateStyle, and updateStyle only changes the background and
            // colour, so the order does not affect the text itself.
            setText(message);
            updateStyle();
        }
    }

    // Loads the bubble background bitmap and text colour (cached per bubble id) and emits them keyed by bubble flag.
    public static void loadBubbleResource(int chatBubbleId, GoodsItemBean itemBean, ChatMessage message, ObservableEmitter<SparseArray<BubbleCache.CachedBubble>> emitter) throws Exception {
        // The cache is keyed by chatBubbleId; an entry without a bitmap is treated as missing and
        // loaded again.
        BubbleCache.CachedBubble cachedBubble = BubbleCache.getInstance().getBubble(chatBubbleId);
        if (cachedBubble == null || cachedBubble.bitmap == null) {
            // BitmapFactory.decodeFile returns null when the file is absent or cannot be decoded;
            // that null is still cached here and removed again in onSuccess.
            Bitmap bitmap = BitmapFactory.decodeFile(new File(PathUtils.goodsDir(), BubbleCache.getInstance().getMesBgPath(itemBean.goodsResourceAnimation)).getPath());
            cachedBubble = new BubbleCache.CachedBubble();
            cachedBubble.bitmap = bitmap;
            String readColor = BubbleCache.getInstance().readColorText(itemBean.goodsResourceAnimation);
            // A missing or empty colour text falls back to white.
            if (TextUtils.isEmpty(readColor)) {
                cachedBubble.extraId = AppCommonUtils.getColorValue(R.color.c_ffffff);
            } else {
                try {
                    // Color.parseColor throws for strings it cannot read, such as a hex value of
                    // the wrong length, and that also falls back to white.
                    cachedBubble.extraId = Color.parseColor(readColor);
                } catch (Exception e) {
                    cachedBubble.extraId = AppCommonUtils.getColorValue(R.color.c_ffffff);
                }
            }
            BubbleCache.getInstance().putBubble(chatBubbleId, cachedBubble);
        }
        // A single-entry map keyed by the message's bubble flag lets the receiver check that the
        // result still matches what the view shows.
        SparseArray<BubbleCache.CachedBubble> map = new SparseArray<>();
        map.put(message.getBubbleFlag(), cachedBubble);
        emitter.onNext(map);
    }

    /**
     * Static bridge used by the anonymous subscriber to reach the private setText.
     */
    public static void applyMessage(ChatBubbleView chatBubbleView, ChatMessage message) {
        chatBubbleView.setText(message);
    }

    /**
     * Static setter for textColor, used by the skin callback before the text is applied.
     */
    public static void setTextColor(ChatBubbleView chatBubbleView, int textColor) {
        chatBubbleView.textColor = textColor;
    }

    /**
     * Static accessor for the view's binding.
     */
    public static RoomChatMessageBinding getBinding(ChatBubbleView chatBubbleView) {
        return chatBubbleView.binding;
    }

    /**
     * Static accessor for bubbleFlag, which onSuccess uses to look up its entry in the result map.
     */
    public static int getBubbleFlag(ChatBubbleView chatBubbleView) {
        return chatBubbleView.bubbleFlag;
    }


}
