/*
 * Shows a nickname pendant decoration for a goods id, using one of three stacked children chosen
 * by URL suffix: Lottie for "json", SVGA for "svga", and a static image for anything else.
 * setResource resolves the goods item through a shared LRU cache and then GoodsManager. It hides
 * the whole view when there is no animation resource and otherwise passes that resource to
 * setResourceUrl. SVGA parse callbacks hold a weak reference plus a generation number, and each
 * setResourceUrl call bumps the number so results from older requests are dropped. Load failures
 * fall back to showPlaceholder.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.lang.ref.WeakReference;

import com.airbnb.lottie.LottieListener;

import com.opensource.svgaplayer.SVGADrawable;

import app.manager2.GoodsManager;
import app.network2.UrlManager;
import app.util.ImageUtil;
import app.util.LogUtils2;
import java.net.URL;
import app.util.SvgaLoader;

/**
 * @Description: 昵称挂件，按资源类型以 Lottie、SVGA 或静态图片展示
 */
public class NickPendantView extends RelativeLayout {
    public static String TAG = "com.brarito.guigui.lantaren.view,NickPendantView";
    public ImageView imageView;
    public LottieAnimationView lottieView;
    public SVGAImageView svgaView;
    /**
     * Static, so every instance shares it. It is keyed by the id as a string and holds at most 15
     * entries. Only non-null items are stored, so a failed lookup is retried on the next call.
     */
    public static LruCache<String, GoodsItemBean> goodsCache = new LruCache<>(15);
    /**
     * Incremented by each setResourceUrl call. An SVGA result is applied only if its captured
     * value still matches.
     */
    private int svgaGeneration;

    public static class SvgaCallback implements SVGAParser.ParseCompletion {
        public final WeakReference<NickPendantView> viewRef;

        private final int generation;

        /**
         * Captures the generation at construction. setResourceUrl increments the counter before
         * creating the callback, so the captured value is that request's own.
         */
        public SvgaCallback(NickPendantView view) {
            viewRef = new WeakReference<>(view);
            generation = view.svgaGeneration;
        }

        @Override
        public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
            NickPendantView view = viewRef.get();
            // Skips the result if the view was garbage-collected or a newer request has started
            // since this parse began.
            if (view == null || view.svgaGeneration != generation) return;
            LogUtils2.info(TAG, "HTTP_SVGA_SUCCESS");
            SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
            getSvgaView(view).setImageDrawable(drawable);
            getSvgaView(view).startAnimation();
        }

        @Override
        public void onError() {
            NickPendantView view = viewRef.get();
            if (view == null || view.svgaGeneration != generation) return;
            LogUtils2.info(TAG, "HTTP_SVGA加载失败");
            resetViews(view);
        }
    }

    /**
     * Unlike SvgaCallback, this carries no generation. Any Lottie failure it receives while the
     * view is still referenced resets the view to the placeholder.
     */
    public static class ErrorListener implements LottieListener<Throwable> {
        public final WeakReference<NickPendantView> viewRef;

        public ErrorListener(NickPendantView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void onResult(Throwable result) {
            NickPendantView view = viewRef.get();
            if (view != null) resetViews(view);
        }
    }

    public NickPendantView(Context context) {
        this(context, null);
    }

    public NickPendantView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NickPendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * All three children share one LayoutParams instance and fill the parent. They are added as
     * image, Lottie, then SVGA, so later children draw over earlier ones. The Lottie view loops
     * and loads images from the "images" asset folder.
     */
    public final void initViews() {
        setVisibility(View.VISIBLE);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView = new ImageView(getContext());
        imageView.setLayoutParams(lp);
        addView(imageView);
        // 初始化 Lottie 视图
        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(lp);
        lottieView.setImageAssetsFolder("images");
        lottieView.loop(true);
        addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(lp);
        addView(svgaView);

    }

    public static void resetViews(NickPendantView view) {
        view.showPlaceholder();
    }

    /**
     * Stops and hides both animation views, then shows imageView with the source that
     * ImageUtil.loadObject is given.
     */
    public final void showPlaceholder() {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();
        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        ImageUtil.loadObject(imageView, "");
    }

    /**
     * Stops both animations so they do not keep running while the view is off screen.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieView != null) {
            lottieView.cancelAnimation();
        }
        if (svgaView != null) {
            svgaView.stopAnimation();
        }

    }

    /**
     * Any Throwable from GoodsManager is printed and swallowed. The item then stays null and the
     * view is set to GONE.
     */
    public void setResource(int svgId) {
        String cacheKey = svgId + "";
        GoodsItemBean item = goodsCache.get(cacheKey);
        if (item == null) {
            try {
                item = GoodsManager.getInstance().getGoodsOfType7(svgId);
                if (item != null) {
                    goodsCache.put(cacheKey, item);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }

        if (item == null || TextUtils.isEmpty(item.getGoodsResourceAnimation())) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            setResourceUrl(item.getGoodsResourceAnimation());
        }
    }

    /**
     * The suffix checks are case-sensitive and run on the URL returned by UrlManager.getImageUrl.
     * Any Throwable from these branches, such as a null URL, ends in the placeholder.
     */
    public void setResourceUrl(String url) {
        String fullUrl = UrlManager.getImageUrl(url);
        // Incremented before the branch is chosen, so a Lottie or static request also invalidates
        // any SVGA parse still pending.
        svgaGeneration++;
        try {
            if (fullUrl.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);
                lottieView.setAnimationFromUrl(fullUrl);
                lottieView.setFailureListener(new ErrorListener(this));
                lottieView.playAnimation();
            } else if (fullUrl.endsWith("svga")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);
                svgaView.setVisibility(VISIBLE);
                // For SVGA the URL goes both to SvgaLoader and to SVGAParser. SvgaCallback then
                // sets the parsed drawable and starts it.
                SvgaLoader.load(svgaView, fullUrl);
                try {
                    new SVGAParser(svgaView.getContext()).decodeFromURL(new URL(fullUrl),new SvgaCallback(this), null);
                } catch (Exception e) {
                    e.printStackTrace();
                    // Covers a malformed URL or a parser failure that is thrown immediately rather
                    // than reported through onError.
                    resetViews(this);
                }
            } else {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(VISIBLE);
                ImageUtil.loadObject(imageView, fullUrl);
            }
        } catch (Throwable t) {
            resetViews(this);
        }
    }

    public static SVGAImageView getSvgaView(NickPendantView view) {
        return view.svgaView;
    }

    public static String getTagName() {
        return TAG;
    }
}
