/*
 * A home banner that stacks three full-size children (a rounded image, a Lottie view and an SVGA
 * view) and shows exactly one of them. setResource resolves a goods id to its animation resource
 * through a shared LRU cache backed by GoodsManager, and hides the whole view when there is none.
 * setResourceUrl chooses the child by URL suffix and hides and stops the others. Load failures and
 * exceptions fall back to showStaticImage.
 */
package com.brarito.guigui.lantaren.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.LruCache;
import android.widget.RelativeLayout;

import app.manager2.GoodsManager;
import app.network2.UrlManager;

import org.jetbrains.annotations.NotNull;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.views.NiceImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAImageView;

import com.airbnb.lottie.LottieListener;

import com.opensource.svgaplayer.SVGADrawable;

import app.util.ImageUtil;
import app.util.LogUtils2;
import java.net.URL;
import app.util.SvgaLoader;

/**
 * @Description: 首页广告位整体布局
 */
public class HomeBannerActivityView extends RelativeLayout {

    public static String TAG = "com.brarito.guigui.lantaren.view,HomeBannerActivityView";

    public NiceImageView imageView;
    public LottieAnimationView lottieView;
    public SVGAImageView svgaView;

    /**
     * Static, so it is shared by every banner instance. It holds at most 15 goods, since the
     * default LruCache size counts entries. Only successful lookups are stored, so a missing id is
     * queried again on each call.
     */
    public static LruCache<String, GoodsItemBean> cache = new LruCache<>(15);

    public HomeBannerActivityView(Context context) {
        this(context, null);
    }

    public HomeBannerActivityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBannerActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * 初始化view
     */
    public final void initViews() {
        setVisibility(VISIBLE);

        // One LayoutParams instance serves all three children; they overlap and fill the parent,
        // with later children drawn on top.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageView = new NiceImageView(getContext());
        // 设置有弧度的矩阵
        imageView.setCornerRadius(16);
        imageView.setLayoutParams(layoutParams);
        addView(imageView);

        lottieView = new LottieAnimationView(getContext());
        lottieView.setLayoutParams(layoutParams);
        // Lottie looks for the animation's image assets in this assets folder.
        lottieView.setImageAssetsFolder("images");
        lottieView.loop(true);
        addView(lottieView);

        svgaView = new SVGAImageView(getContext());
        svgaView.setLayoutParams(layoutParams);
        addView(svgaView);
    }

    public void setResource(int goodsId) {
        String id = goodsId + "";
        GoodsItemBean model = cache.get(id);

        if (model == null) { //缓存中 如果查询不到
            // Any Throwable from the lookup is swallowed; model then stays null and the banner is
            // set to GONE.
            try {
                // 从商品库查询
                GoodsItemBean tmp = GoodsManager.getInstance().getGoodsOfType7(goodsId);
                if (tmp != null) {
                    cache.put(id, tmp);
                    model = tmp;
                }
            } catch (Throwable e) {
            }
        }

        if (model != null && !TextUtils.isEmpty(model.getGoodsResourceAnimation())) {
            setVisibility(VISIBLE);
            setResourceUrl(model.getGoodsResourceAnimation());
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * 设置资源包地址
     *
     * @param url 资源包地址
     */
    public void setResourceUrl(String url) {
        // The suffix test runs on the resolved URL and is case-sensitive: ".../a.json" goes to
        // Lottie, ".../a.svga" goes to SVGA, and anything else goes to the static image.
        String state = UrlManager.getImageUrl(url);
        try {
            if (state.endsWith("json")) {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();

                imageView.setVisibility(GONE);
                lottieView.setVisibility(VISIBLE);

                lottieView.setAnimationFromUrl(state);
                // The failure listener falls back to the static image if the Lottie file can't be
                // loaded.
                lottieView.setFailureListener(new LottieListener<Throwable>() {
                    @Override
                    public void onResult(Throwable result) {
                        showStaticImage();
                    }
                });
                lottieView.playAnimation();

            } else if (state.endsWith("svga")) {
                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();
                imageView.setVisibility(GONE);

                svgaView.setVisibility(VISIBLE);
                // SvgaLoader.load is called, and the file is also decoded with SVGAParser below.
                // On success, the decoded drawable replaces the image and the animation starts.
                SvgaLoader.load(svgaView, state);
                try {
                    SVGAParser parse = new SVGAParser(svgaView.getContext());

                    parse.decodeFromURL(new URL(state), new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(@NotNull SVGAVideoEntity videoItem) {
                            LogUtils2.info(TAG, "HTTP_SVGA_SUCCESS");
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaView.setImageDrawable(drawable);
                            svgaView.startAnimation();
                        }

                        @Override
                        public void onError() {
                            LogUtils2.info(TAG, "HTTP_SVGA加载失败");
                            showStaticImage();
                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                    showStaticImage();
                }
            } else {
                svgaView.setVisibility(GONE);
                svgaView.stopAnimation();

                lottieView.setVisibility(GONE);
                lottieView.cancelAnimation();

                imageView.setVisibility(VISIBLE);
                ImageUtil.loadObject(imageView, state);
            }
        } catch (Throwable e) {
            showStaticImage();
        }
    }

    /**
     * Hides and stops both animated views, shows the image view, and passes an empty string to
     * ImageUtil.loadObject.
     */
    public final void showStaticImage() {
        lottieView.setVisibility(GONE);
        svgaView.setVisibility(GONE);
        svgaView.stopAnimation();
        lottieView.cancelAnimation();
        imageView.setVisibility(VISIBLE);
        ImageUtil.loadObject(imageView, "");
    }

}
