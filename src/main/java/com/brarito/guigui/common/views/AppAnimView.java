/*
 * Shows one media item at a time inside this frame, choosing a player from the resource's file
 * extension: images through ImageUtil, SVGA through SVGAImageView, Lottie JSON through
 * LottieAnimationView, PAG through PAGView and MP4 through AnimView. Entry points such as
 * showGoods, playGoods and the achievement methods clear the current child, look for a cached file
 * by name in a local directory, play it if it exists, and otherwise download it with DownloadUtil
 * and play the result. The single listener field is shared by every player and download callback.
 * It reports start and finish for finite loops and finish on download failure. A loop count above
 * zero plays that many times; zero or below loops forever for Lottie and PAG, and those players
 * then get no finish listener.
 */
package com.brarito.guigui.common.views;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.AchievementInfoBeanList;
import com.brarito.guigui.common.bean.AchievementLevelInfoBeanList;
import com.brarito.guigui.common.bean.GoodsItemBean;
import com.brarito.guigui.common.bean.SubAchievementInfoList;
import com.brarito.guigui.gift.bean.ContractInfo;
import com.opensource.svgaplayer.SVGAImageView;
import com.tencent.qgame.animplayer.AnimConfig;
import com.tencent.qgame.animplayer.AnimView;
import com.tencent.qgame.animplayer.inter.IAnimListener;
import com.tencent.qgame.animplayer.util.ScaleType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

import app.manager2.GiftPanelManager;
import app.manager2.GoodsManager;

import com.opensource.svgaplayer.SVGACallback;

import app.network2.UrlManager;

import app.util.PathUtils;
import app.util.FileUtils;
import app.util.ImageUtil;
import app.util.LogUtils2;
import app.util.SvgaLoader;
import app.util.DownloadUtil;
import app.util.PagHelper;

/**
 * App 内部统一的根据用途选择播放类型的自定义控件
 */
public class AppAnimView extends FrameLayout {

    /**
     * Tag passed to LogUtils2 for download failures and for the resource name logged in playGoods.
     */
    public final String logTag = "AppAnimView_";
    /**
     * Extension constants are compared against lower-cased names, so ".PNG" or ".Svga" match as
     * well.
     */
    public final String pngSuffix = ".png";
    public final String jpgSuffix = ".jpg";
    public final String gifSuffix = ".gif";
    public final String jpegSuffix = ".jpeg";
    public final String webpSuffix = ".webp";
    public final String svgaSuffix = ".svga";
    public final String pagSuffix = ".pag";
    public final String jsonSuffix = ".json";
    public final String mp4Suffix = ".mp4";

    /**
     * Shared by every player this view creates and is read when a callback fires, so replacing it
     * also redirects callbacks from downloads and animations already in flight; every use
     * null-checks it.
     */
    public AnimPlayListener listener;

    /**
     * onStart comes from finite-loop Lottie and PAG players and from video; SVGA only reports
     * finish. onFinish also stands in for failed downloads and for a goods item that cannot be
     * loaded.
     */
    public interface AnimPlayListener {
        void onStart();

        void onFinish();
    }

    /**
     * 播放 PAG 资产相关
     */
    public void playPagAsset(String asset, int loopCount) {
        // Clears the old child before the empty check, so an empty asset leaves the view blank
        // without notifying the listener.
        removeAllViews();
        if (TextUtils.isEmpty(asset)) return;

        // createPagView adds the view to this layout itself, so no addView follows here.
        PAGView pagView = createPagView(loopCount);
        PagHelper.playAsset(pagView, asset);
    }


    /**
     * 播放 svga 相关
     */

    public void playSvgaGoods(GoodsItemBean goodsItemBean, int loopCount) {
        removeAllViews();
        if (goodsItemBean == null) return;
        SVGAImageView svgaImageView = createSvgaView(loopCount);

        // If SvgaLoader reports failure, the view is never added and onFinish is sent so a caller
        // waiting on the animation can move on.
        boolean success = SvgaLoader.loadGoods(svgaImageView, goodsItemBean);

        if (success) {
            addView(svgaImageView);
        } else {
            if (listener != null) listener.onFinish();
        }
    }

    public void playSvgaFile(File svgaFile, int loop) {
        removeAllViews();
        // A null or missing file returns with no listener callback, leaving the view empty.
        if (svgaFile == null || !svgaFile.exists()) return;
        SVGAImageView svgaImageView = createSvgaView(loop);
        SvgaLoader.loadFile(svgaImageView, svgaFile);
        // The view is added after loading is started on it, so it appears as soon as SVGA frames
        // are ready.
        addView(svgaImageView);
    }

    /**
     * Unlike showImage, this skips CENTER_CROP and the default placeholder and loads the URL
     * through the GIF loader.
     */
    public void showImageUrl(String imageUrl) {
        removeAllViews();
        setVisibility(View.VISIBLE);
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        ImageUtil.loadUrlAsGif(imageView, UrlManager.getImageUrl(imageUrl));
        addView(imageView);
    }


    /**
     * Picks among four paths. A non-empty actionIcon ending in an image extension is shown as an
     * image. Any other actionIcon is played from actionIconDir if a file with its name is cached
     * there, or is downloaded by extension if not. An empty actionIcon falls back to the plain
     * icon. An actionIcon with none of the known extensions leaves the view cleared and visible.
     */
    public void showSubAchievement(SubAchievementInfoList bean, int loop) {
        removeAllViews();
        // A null bean hides the view without calling onFinish; showAchievementLevel differs in
        // this respect.
        if (bean == null) {
            this.hide();
            return;
        }


        if (bean.getActionIcon() != null && !"".equals(bean.getActionIcon())) {
            this.setVisibility(View.VISIBLE);

            if (bean.getActionIcon().toLowerCase().endsWith(pngSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(jpgSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(gifSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(jpegSuffix)) {
                showImage(UrlManager.getImageUrl(bean.getActionIcon()));
            } else {
                // The cache lookup uses only the name FileUtils.getNameFromPath takes from
                // actionIcon, placed under actionIconDir, so the same name from different remote
                // paths maps to one local file.
                File file = new File(PathUtils.actionIconDir() + "/" + FileUtils.getNameFromPath(bean.getActionIcon()));
                if (file.exists()) {
                    if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                        playSvgaFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                        playLottieFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                        playPagFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                        playVideoFile(file, loop);
                    }
                } else if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    loadSvgaUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    loadJsonUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    loadPagUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                    loadMp4Url(bean.getActionIcon(), loop);
                }
            }
        } else {
            // Uses buildImageUrl with 200 instead of getImageUrl, which the other achievement
            // methods use for their fallback icon.
            showImage(UrlManager.buildImageUrl(bean.getIcon(), 200));
            this.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Same dispatch as showSubAchievement, except that a null bean also sends onFinish and the
     * fallback icon goes through getImageUrl.
     */
    public void showAchievementLevel(AchievementLevelInfoBeanList bean, int loop) {
        removeAllViews();
        if (bean == null) {
            this.hide();
            if (listener != null) listener.onFinish();
            return;
        }


        if (bean.getActionIcon() != null && !"".equals(bean.getActionIcon())) {
            this.setVisibility(View.VISIBLE);

            if (bean.getActionIcon().toLowerCase().endsWith(pngSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(jpgSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(gifSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(jpegSuffix)) {
                showImage(UrlManager.getImageUrl(bean.getActionIcon()));
            } else {
                File file = new File(PathUtils.actionIconDir() + "/" + FileUtils.getNameFromPath(bean.getActionIcon()));
                if (file.exists()) {
                    if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                        playSvgaFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                        playLottieFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                        playPagFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                        playVideoFile(file, loop);
                    }
                } else if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    loadSvgaUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    loadJsonUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    loadPagUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                    loadMp4Url(bean.getActionIcon(), loop);
                }
            }
        } else {
            showImage(UrlManager.getImageUrl(bean.getIcon()));
            this.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Same dispatch as showSubAchievement. A null bean hides without notifying, and the fallback
     * icon goes through getImageUrl.
     */
    public void showAchievement(AchievementInfoBeanList bean, int loop) {
        removeAllViews();
        if (bean == null) {
            this.hide();
            return;
        }


        if (bean.getActionIcon() != null && !"".equals(bean.getActionIcon())) {
            this.setVisibility(View.VISIBLE);

            if (bean.getActionIcon().toLowerCase().endsWith(pngSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(jpgSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(gifSuffix) ||
                    bean.getActionIcon().toLowerCase().endsWith(jpegSuffix)) {
                showImage(UrlManager.getImageUrl(bean.getActionIcon()));
            } else {
                File file = new File(PathUtils.actionIconDir() + "/" + FileUtils.getNameFromPath(bean.getActionIcon()));
                if (file.exists()) {
                    if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                        playSvgaFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                        playLottieFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                        playPagFile(file, loop);
                    } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                        playVideoFile(file, loop);
                    }
                } else if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    loadSvgaUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    loadJsonUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    loadPagUrl(bean.getActionIcon(), loop);
                } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                    loadMp4Url(bean.getActionIcon(), loop);
                }
            }
        }else {
            showImage(UrlManager.getImageUrl(bean.getIcon()));
            this.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does not clear the current child, so whatever is shown stays until the download finishes and
     * playLottieFile replaces it. A later play call made before then is itself replaced when this
     * download completes.
     */
    public final void loadJsonUrl(String url, int loop) {
        String fullUrl = UrlManager.getImageUrl(url);

        DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File resourceFile, String url) {
                // The downloaded file, not the URL, drives playback, and the loop count captured
                // at call time is reused.
                playLottieFile(resourceFile, loop);
            }

            @Override
            public void onError(Throwable throwable) {
                // A failed download is reported to the listener as a finish so callers are not
                // left waiting.
                LogUtils2.log(logTag, "JSON网络文件下载失败：" + throwable.getLocalizedMessage());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }



    /**
     * Downloads the resolved URL and plays it as PAG. It follows the same rules as loadJsonUrl: no
     * clearing before completion, and onFinish on error.
     */
    public final void loadPagUrl(String url, int loop) {
        String fullUrl = UrlManager.getImageUrl(url);

        DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File resourceFile, String url) {
                playPagFile(resourceFile, loop);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils2.log(logTag, "PAG网络文件下载失败：" + throwable.getLocalizedMessage());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Plays a goods wap resource in a loop, with the player its file extension names; any other
     * extension is shown as an image.
     */
    public void playWap(String url) {
        // url must be non-null, since it is lower-cased at once. Visibility is set before any
        // download, so the view shows empty until content arrives.
        removeAllViews();
        setVisibility(View.VISIBLE);
        String lower = url.toLowerCase();
        if (lower.endsWith(svgaSuffix)) {
            // A loop of 0 means the Lottie, SVGA and PAG players get no finish listener, so
            // onFinish can only come from a failed download or from the video player.
            loadSvgaUrl(url, 0);
        } else if (lower.endsWith(pagSuffix)) {
            loadPagUrl(url, 0);
        } else if (lower.endsWith(jsonSuffix)) {
            loadJsonUrl(url, 0);
        } else if (lower.endsWith(mp4Suffix)) {
            loadMp4Url(url, 0);
        } else {
            // Any extension outside the four animated ones, images included, is shown as a static
            // image.
            showImage(UrlManager.getImageUrl(url));
        }
    }

    /**
     * Resolves the URL, downloads it and hands the file to playSvgaFile. The current child stays
     * until then.
     */
    public final void loadSvgaUrl(String url, int loop) {
        String fullUrl = UrlManager.getImageUrl(url);
        DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File svgaFile, String url) {
                playSvgaFile(svgaFile, loop);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils2.log(logTag, "SVGA网络文件下载失败：" + throwable.getLocalizedMessage());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }


    /**
     * Downloads the resolved URL and plays it through playVideoFile. On error it logs and reports
     * onFinish.
     */
    public final void loadMp4Url(String url, int loop) {
        String fullUrl = UrlManager.getImageUrl(url);
        DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File videoFile, String url) {
                playVideoFile(videoFile, loop);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils2.log(logTag, "MP4网络文件下载失败：" + throwable.getLocalizedMessage());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * bean must be non-null, since its goodsResourceAnimation is read before any check. The
     * download and playback follow loadMp4Url.
     */
    public final void loadMp4Goods(GoodsItemBean goodsItemBean, int loopCount) {
        String fullUrl = UrlManager.getImageUrl(goodsItemBean.goodsResourceAnimation);
        DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
            @Override
            public void onSuccess(File videoFile, String url) {
                playVideoFile(videoFile, loopCount);
            }

            @Override
            public void onError(Throwable throwable) {
                LogUtils2.log(logTag, "MP4网络文件下载失败：" + throwable.getLocalizedMessage());
                if (listener != null) {
                    listener.onFinish();
                }
            }
        });
    }

    /**
     * Builds the Lottie view without adding it; the caller adds it. Lottie counts repeats after
     * the first play, so loop 3 becomes repeatCount 2 for three plays, and loop 0 or below becomes
     * INFINITE.
     */
    @NonNull
    public final LottieAnimationView createLottieView(int loop) {
        LottieAnimationView lottieAnimationView = new LottieAnimationView(getContext());
        lottieAnimationView.setLayoutParams(getMatchLayoutParams());
        lottieAnimationView.setRepeatCount(loop > 0 ? loop - 1 : LottieDrawable.INFINITE);
        // The start and finish listener is attached only for finite loops, because an infinite
        // animation never ends.
        if (loop > 0) {
            lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    if (listener != null) listener.onStart();
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
        // Image assets referenced by the animation are looked up in the "images" folder of the app
        // assets.
        lottieAnimationView.setImageAssetsFolder("images");
        return lottieAnimationView;
    }

    /**
     * The loop count goes to setLoops unchanged, unlike the minus-one adjustment for Lottie. The
     * finish callback is attached only when loop is above zero. The view is returned unattached.
     */
    public final SVGAImageView createSvgaView(int loop) {
        SVGAImageView svgaImageView = new SVGAImageView(getContext());
        svgaImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        svgaImageView.setLayoutParams(getMatchLayoutParams());
        svgaImageView.setLoops(loop);
        if (loop > 0) {
            svgaImageView.setCallback(new SVGACallback() {
                @Override
                public void onPause() {

                }

                @Override
                public void onFinished() {
                    if (listener != null) {
                        listener.onFinish();
                    }
                }

                @Override
                public void onRepeat() {

                }

                @Override
                public void onStep(int i, double v) {

                }
            });
        }

        return svgaImageView;
    }

    /**
     * Collapses the view with GONE and drops its children. showGoods, playGoods and the
     * achievement methods make it VISIBLE again.
     */
    public void hide() {
        this.setVisibility(View.GONE);
        removeAllViews();
    }

    /**
     * The cache lookup takes type first and id second, the reverse of this method's parameters. A
     * goods item that is not cached arrives as null, and showGoods then hides the view.
     */
    public void showGoodsById(int actionId, int actionType, int loop) {
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(actionType, actionId);
        showGoods(goodsItemBean, loop);
    }

    /**
     * Prefers the animation, then goodsResource, then goodsIoc. For example, a bean with an empty
     * goodsResourceAnimation and a non-empty goodsResource shows that resource as an image.
     */
    public void showGoods(GoodsItemBean bean, int loop) {
        removeAllViews();
        if (bean == null) {
            this.hide();
            return;
        }

        this.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(bean.goodsResourceAnimation)) {
            playGoods(bean, loop);
        } else if (!TextUtils.isEmpty(bean.goodsResource)) {
            showImage(UrlManager.getImageUrl(bean.goodsResource));
        } else {
            showImage(UrlManager.getImageUrl(bean.goodsIoc));
        }

    }


    /**
     * Same cached lookup as showGoodsById, but it goes through playGoods, which notifies onFinish
     * when nothing can be played.
     */
    public void playGoodsById(int actionId, int actionType, int loop) {
        GoodsItemBean goodsItemBean = GoodsManager.getInstance().getGoodsCached(actionType, actionId);
        playGoods(goodsItemBean, loop);
    }

    /**
     * Unlike showGoods, there is no static fallback. A null bean or an empty animation field hides
     * the view and sends onFinish at once.
     */
    public void playGoods(GoodsItemBean bean, int loop) {
        removeAllViews();
        if (bean == null) {
            this.hide();
            if (listener != null) listener.onFinish();
            return;
        }

        if (TextUtils.isEmpty(bean.goodsResourceAnimation)) {
            this.hide();
            if (listener != null) listener.onFinish();
            return;
        }
        LogUtils2.log(logTag, bean.goodsResourceAnimation);
        this.setVisibility(View.VISIBLE);
        // Image-type animation fields are shown directly, with no cache lookup and no listener
        // callback.
        if (bean.goodsResourceAnimation.toLowerCase().endsWith(pngSuffix) ||
                bean.goodsResourceAnimation.toLowerCase().endsWith(jpgSuffix) ||
                bean.goodsResourceAnimation.toLowerCase().endsWith(gifSuffix) ||
                bean.goodsResourceAnimation.toLowerCase().endsWith(jpegSuffix)) {
        showImage(UrlManager.getImageUrl(bean.goodsResourceAnimation));
        } else {
            File file;
            // 类型 112 的资源文件名取自 ContractInfo
            if (bean.goodsType == 112) {
                // The cast requires GiftPanelManager.createGiftInfo to return a ContractInfo for
                // type 112. The local name comes from getApplyResource, not from
                // goodsResourceAnimation.
                ContractInfo contractInfo = (ContractInfo) GiftPanelManager.getInstance().createGiftInfo(bean, 0, 0, "");
                String name = contractInfo.getApplyResource();
                file = new File(PathUtils.goodsDir(), name);
            } else {
                file = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(bean.goodsResourceAnimation));
            }
            // With a cached file, the extension of the local name picks the player. An extension
            // outside the four known ones leaves the view cleared and visible.
            if (file.exists()) {
                if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    playSvgaFile(file, loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    playLottieFile(file, loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    playPagFile(file, loop);
                } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                    playVideoFile(file, loop);
                }
            } else {
                //网络文件相关处理 - 类型 3 先显示图片
                if (bean.goodsType == 3) {
                    // The icon shown here is a placeholder. playSvgaGoods and playJsonGoods clear
                    // it immediately, so it only stays visible for PAG and MP4 until their
                    // download finishes.
                    showImage(UrlManager.buildImageUrl(bean.goodsIoc, 200));
                }
                // For type 112 the extension comes from the ContractInfo name, but the called
                // methods rebuild their path and URL from goodsResourceAnimation.
                if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    playSvgaGoods(bean, loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    playJsonGoods(bean, loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    playPagGoods(bean, loop);
                } else if (file.getPath().toLowerCase().endsWith(mp4Suffix)) {
                    loadMp4Goods(bean, loop);
                }
            }
        }

    }

    /**
     * Variant of playGoods. An empty animation falls back to the goodsResource image instead of
     * hiding, type 112 and type 3 get no special handling, and MP4 is not played.
     */
    public void playGoodsResource(GoodsItemBean bean, int loop) {
        removeAllViews();
        if (bean == null) {
            this.hide();
            if (listener != null) listener.onFinish();
            return;
        }

        if (TextUtils.isEmpty(bean.goodsResourceAnimation)) {
            // showImageWithDefault sets the view visible itself, so returning here skips nothing
            // needed.
            showImageWithDefault(UrlManager.getImageUrl(bean.goodsResource), 0);
            return;
        }

        this.setVisibility(View.VISIBLE);
        if (bean.goodsResourceAnimation.toLowerCase().endsWith(pngSuffix) ||
                bean.goodsResourceAnimation.toLowerCase().endsWith(jpgSuffix) ||
                bean.goodsResourceAnimation.toLowerCase().endsWith(gifSuffix) ||
                bean.goodsResourceAnimation.toLowerCase().endsWith(jpegSuffix)) {
            showImageWithDefault(UrlManager.getImageUrl(bean.goodsResourceAnimation), 0);
        } else {
            File file = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(bean.goodsResourceAnimation));
            if (file.exists()) {
                if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    playSvgaFile(file, loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    playLottieFile(file, loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    playPagFile(file, loop);
                }
            } else {
                //网络文件相关处理
                if (file.getPath().toLowerCase().endsWith(svgaSuffix)) {
                    playSvgaGoods(bean, loop);
                } else if (file.getPath().toLowerCase().endsWith(jsonSuffix)) {
                    playJsonGoods(bean, loop);
                } else if (file.getPath().toLowerCase().endsWith(pagSuffix)) {
                    playPagGoods(bean, loop);
                }
            }
        }

    }

    /**
     * A loopCount of zero or below sets the view up through PagHelper's infinite setup. The start
     * and finish listener is added only for finite counts. Unlike the Lottie and SVGA factories,
     * this one adds the view to the layout itself.
     */
    public final PAGView createPagView(int loopCount) {
        // 创建动画控件
        PAGView pagView = new PAGView(getContext());
        if (loopCount <= 0) {
            PagHelper.setupInfiniteView(pagView);
        } else {
            PagHelper.setupView(pagView, loopCount);
        }

        // 监听动画
        if (loopCount > 0) {
            pagView.addListener(new PAGView.PAGViewListener() {
                @Override
                public void onAnimationStart(PAGView pagView) {
                    if (listener != null) listener.onStart();
                }

                @Override
                public void onAnimationEnd(PAGView pagView) {
                    if (listener != null) listener.onFinish();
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
        }

        // 添加控件
        pagView.setLayoutParams(getMatchLayoutParams());
        addView(pagView);

        return pagView;
    }

    /**
     * Drops children but keeps the current visibility, unlike hide.
     */
    public void clearViews() {
        removeAllViews();
    }

    public void setAnimPlayListener(AnimPlayListener listener) {
        this.listener = listener;
    }

    public AppAnimView(@NonNull Context context) {
        super(context);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AppAnimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }


    /**
     * 播放 image 相关
     */
    public void showImage(Object img) {
        // Passing 0 selects the app's default mipmap as the placeholder resource.
        showImageWithDefault(img, 0);
    }

    /**
     * A defaultResId of 0 is the marker for R.mipmap.ic_default_main. Any other id is passed
     * through to ImageUtil.loadDefault unchanged.
     */
    public void showImageWithDefault(Object img, int defaultResId) {
        removeAllViews();
        setVisibility(View.VISIBLE);

        // 创建图片控件
        ImageView imageView = new ImageView(getContext());
        imageView.setLayoutParams(getMatchLayoutParams());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (defaultResId == 0) {
            // 默认图
            ImageUtil.loadDefault(imageView, img, R.mipmap.ic_default_main);
        } else {
            ImageUtil.loadDefault(imageView, img, defaultResId);
        }

        // 添加控件
        addView(imageView);
    }


    /**
     * 播放 json 相关
     */
    public void playJsonGoods(GoodsItemBean bean, int loop) {
        // Clears first, then plays the cached file in goodsDir or downloads the animation URL. A
        // null bean returns silently with no listener call.
        removeAllViews();
        if (bean == null) return;
        File file = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(bean.goodsResourceAnimation));
        if (file.exists()) {
            playLottieFile(file, loop);
        } else {
            String fullUrl = UrlManager.getImageUrl(bean.goodsResourceAnimation);
            DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File file, String url) {
                    playLottieFile(file, loop);
                }

                @Override
                public void onError(Throwable throwable) {
                    // Download errors reach the listener as onFinish, like the other download
                    // paths.
                    LogUtils2.log(logTag, "json文件下载失败:" + throwable.getLocalizedMessage());
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            });
        }
    }

    /**
     * Clears the view first. A null or missing file leaves it empty and does not notify the
     * listener.
     */
    public void playLottieFile(File jsonFile, int loop) {
        removeAllViews();
        if (jsonFile == null || !jsonFile.exists()) return;

        LottieAnimationView lottieAnimationView = createLottieView(loop);
        FileInputStream fileInputStream = null;
        try {
            fileInputStream = new FileInputStream(jsonFile);
            lottieAnimationView.setVisibility(View.VISIBLE);
            // The file path serves as Lottie's cache key, so replaying the same path can reuse an
            // already parsed composition.
            lottieAnimationView.setAnimation(fileInputStream, jsonFile.getPath());
            lottieAnimationView.playAnimation();
        } catch (FileNotFoundException e) {
            // Covers a file that disappears between the exists check and opening. The invisible
            // view is still added below.
            lottieAnimationView.setVisibility(View.INVISIBLE);
            lottieAnimationView.clearAnimation();
        }
        addView(lottieAnimationView);
    }


    /**
     * 播放 video 相关
     */

    public final void playVideoFile(File mp4File, int loop) {
        // Clears the view, then returns silently if the file is null or missing. The video
        // listener is attached whatever the loop value, so videos report start and finish even
        // when looping is requested.
        removeAllViews();
        if (mp4File == null || !mp4File.exists()) return;

        String videoPath = mp4File.getAbsolutePath();

        AnimView animView = new AnimView(getContext());
        animView.setScaleType(ScaleType.CENTER_CROP);
        animView.startPlay(mp4File);
        animView.setLoop(loop);
        animView.setAnimListener(new IAnimListener() {

            @Override
            public boolean onVideoConfigReady(@NonNull AnimConfig animConfig) {
                return true;
            }

            @Override
            public void onVideoRender(int i, @Nullable AnimConfig animConfig) {

            }

            @Override
            public void onVideoStart() {
                if (listener != null) {
                    // post() runs the listener call on this view's UI-thread message queue rather
                    // than inside the player callback.
                    post(() -> notifyStart());
                }
            }

            @Override
            public void onVideoDestroy() {

            }

            @Override
            public void onVideoComplete() {
                if (listener != null) {
                    post(() -> notifyFinish());
                }
            }

            // listener is checked again when the posted task runs, since it may have been cleared
            // after posting.
            private void notifyFinish() {
                if (listener != null) listener.onFinish();
            }

            private void notifyStart() {
                if (listener != null) listener.onStart();
            }

            @Override
            public void onFailed(int errorType, @Nullable String errorMsg) {
                // A playback failure is reported as a finish, matching the download-error paths.
                if (listener != null) {
                    post(() -> notifyFinish());
                }
            }
        });
        // 添加控件
        animView.setLayoutParams(getMatchLayoutParams());
        addView(animView);

    }


    /**
     * 播放 pag 相关
     */
    public void playPagGoods(GoodsItemBean bean, int loop) {
        // bean must be non-null. Unlike playJsonGoods, nothing is cleared here, so the current
        // child (such as the type 3 placeholder) stays until playPagFile runs.
        File file = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(bean.goodsResourceAnimation));
        if (file.exists()) {
            playPagFile(file, loop);
        } else {
            String fullUrl = UrlManager.getImageUrl(bean.goodsResourceAnimation);
            DownloadUtil.getInstance().downloadResource(fullUrl, new DownloadUtil.DownloadCallback() {
                @Override
                public void onSuccess(File pagFile, String url) {
                    // On success the downloaded file is played with the loop count captured when
                    // the call was made.
                    LogUtils2.log(logTag, "PAG网络文件下载完成，开始播放");
                    playPagFile(pagFile, loop);
                }

                @Override
                public void onError(Throwable throwable) {
                    LogUtils2.log(logTag, "PAG网络文件下载失败");
                    if (listener != null) {
                        listener.onFinish();
                    }
                }
            });
        }
    }

    /**
     * Clears, checks the file, and then lets createPagView attach the view before PagHelper starts
     * playback from the path.
     */
    public void playPagFile(File pagFile, int loop) {
        removeAllViews();
        if (pagFile == null || !pagFile.exists()) return;

        PAGView pagView = createPagView(loop);
        // 指定路径
        PagHelper.playFromPath(pagView, pagFile.getPath());
    }


    /**
     * A new instance is built per call, since each child view gets its own LayoutParams object.
     */
    private ViewGroup.LayoutParams getMatchLayoutParams() {
        return new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
