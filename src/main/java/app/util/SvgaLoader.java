/*
 * Each entry point ends in a single SVGAParser decode call whose completion comes from playOn,
 * which sets the parsed entity on the view and starts it. load chooses between URL and asset by
 * the address prefix. The goods methods map a goods item to a downloaded file in goodsDir or to a
 * network address. Errors opening a source are caught and logged through LogUtils2; parse errors
 * are logged with the source.
 */
package app.util;

import android.text.TextUtils;

import com.brarito.guigui.common.bean.GoodsItemBean;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;
import java.net.URL;

import app.manager2.GoodsManager;
import app.network2.UrlManager;

/**
 * SVGA 动画加载：网络地址、本地文件、assets 与商品动画资源，解析完成后设到 SVGAImageView 上并播放。
 * 商品动画已下载到 goodsDir（文件名取资源路径最后一段）时用本地文件，否则从网络地址解析。
 */
public final class SvgaLoader {

    private static final String TAG = "SvgaLoader";

    private SvgaLoader() {
    }

    /** 解析完成后设到 view 上并播放；解析失败只记日志。 */
    private static SVGAParser.ParseCompletion playOn(final SVGAImageView view, final Object source) {
        // The completion holds the view and the source, so both stay referenced until the parser
        // calls back.
        return new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                view.setVideoItem(videoItem);
                view.startAnimation();
            }

            @Override
            public void onError() {
                LogUtils2.e(TAG, "SVGA解析失败：" + source);
            }
        };
    }

    public static void loadUrl(SVGAImageView view, String url) {
        try {
            // A malformed address makes new URL throw. The exception is caught and logged, and no
            // animation plays.
            new SVGAParser(view.getContext()).decodeFromURL(new URL(url), playOn(view, url));
        } catch (Exception e) {
            LogUtils2.e(TAG, e);
        }
    }

    public static void loadFile(SVGAImageView view, File file) {
        try {
            // The file path serves as the parser's cache key, and the final true tells the parser
            // to close the stream. A missing file throws FileNotFoundException, which is caught
            // below.
            new SVGAParser(view.getContext()).decodeFromInputStream(new FileInputStream(file), file.getAbsolutePath(),
                    playOn(view, file), true);
        } catch (Exception e) {
            LogUtils2.e(TAG, e);
        }
    }

    public static void loadFromFile(SVGAImageView view, File file) { loadFile(view, file); }
    public static void loadFromPath(SVGAImageView view, String path) { loadFile(view, new File(path)); }

    /** assets 中的动画；loop 为 false 时只播一遍。 */
    public static void loadAsset(SVGAImageView view, String assetName, boolean loop) {
        // In SVGAImageView, 0 loops means repeat forever and 1 plays once. The value is set before
        // decoding so it is in place when playback starts.
        view.setLoops(loop ? 0 : 1);
        new SVGAParser(view.getContext()).decodeFromAssets(assetName, playOn(view, assetName));
    }

    /** 循环播放 assets 中的动画。 */
    public static void play(SVGAImageView view, String assetName) { loadAsset(view, assetName, true); }

    /** 网络地址或 assets 名。 */
    public static void load(SVGAImageView view, String source) {
        // null and any string without an http or https prefix are treated as an asset name.
        if (source != null && (source.startsWith("http://") || source.startsWith("https://"))) {
            loadUrl(view, source);
        } else {
            play(view, source);
        }
    }

    /** 商品动画；没有动画资源时返回 false。 */
    public static boolean loadGoods(SVGAImageView view, GoodsItemBean goods) {
        if (goods == null || TextUtils.isEmpty(goods.goodsResourceAnimation)) {
            return false;
        }
        // The downloaded copy is looked up in goodsDir under the name FileUtils derives from the
        // resource path. The network address is used only when no such file exists.
        File file = new File(PathUtils.goodsDir(), FileUtils.getNameFromPath(goods.goodsResourceAnimation));
        if (file.exists()) {
            loadFile(view, file);
        } else {
            loadUrl(view, UrlManager.getImageUrl(goods.goodsResourceAnimation));
        }
        // true only means a load was started. Decoding errors surface later, and only in the log.
        return true;
    }

    public static boolean loadSvga(SVGAImageView view, GoodsItemBean goods) { return loadGoods(view, goods); }

    /** 按商品类型与 id 取商品后播放其动画。 */
    public static boolean loadGoodsAnimation(SVGAImageView view, int goodsType, int goodsId) {
        // If the cache lookup returns null, loadGoods returns false.
        return loadGoods(view, GoodsManager.getInstance().getGoodsCached(goodsType, goodsId));
    }

    public static boolean playGiftAnim(SVGAImageView view, int goodsType, int goodsId) {
        return loadGoodsAnimation(view, goodsType, goodsId);
    }
}
