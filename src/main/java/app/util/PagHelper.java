/*
 * Plays PAG animations in PAGView and PAGImageView widgets. The animation data comes from assets,
 * an HTTP URL, a local path or a download, and bitmaps and text can be swapped in before playback.
 * Raw bytes from assets and URLs share one LruCache keyed by asset name or URL, so a repeat play
 * skips the read or the request. Content replacement is positional: the i-th bitmap replaces image
 * layer i and the i-th TextItem replaces text layer i. loadPicsAndPlay and playWithUserPics first
 * gather one bitmap per URL, using a default for empty URLs, and only then load the animation and
 * apply them.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.LruCache;

import com.brarito.guigui.R;
import com.brarito.guigui.base.application.App;
import com.brarito.guigui.common.bean.GoodsItemBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.imageloader.ImageLoader;
import app.network2.UrlManager;
import util.PagFileLoader;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.libpag.PAGFile;
import org.libpag.PAGImage;
import org.libpag.PAGImageView;
import org.libpag.PAGText;
import org.libpag.PAGView;

public class PagHelper {

    /**
     * LruCache counts each entry as size 1 by default, so this holds at most 10 byte arrays of any
     * length and evicts the least recently used. Asset names and URLs share the same key space.
     */
    public static LruCache<String, byte[]> bytesCache = new LruCache<String, byte[]>(10);


    /**
     * On a cache miss, the asset is read whole in 1 KB chunks, cached under its asset name, then
     * played. Any read or play error is printed and nothing plays.
     */
    public static void loadAssetAndPlay(final PAGView pagView, String assetName, Bitmap[] bitmaps, List<TextItem> textItems) {
        byte[] buffer = getCache().get(assetName);
        if (buffer != null) {
            playBytesWithContent(pagView, buffer, bitmaps, textItems);
            return;
        }
        try {
            InputStream open = App.getInstance().getAssets().open(assetName);
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] b = new byte[1024];
            int len;
            while ((len = open.read(b)) != -1) {
                outputStream.write(b, 0, len);
            }
            open.close();
            outputStream.flush();
            byte[] bytes = outputStream.toByteArray();
            getCache().put(assetName, bytes);
            playBytesWithContent(pagView, bytes, bitmaps, textItems);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public static LruCache<String, byte[]> getCache() {
        return bytesCache;
    }

    /**
     * Passes null content, so the asset's own images and text are left untouched.
     */
    public static void playAsset(PAGView pagView, String filePath) {
        loadAssetAndPlay(pagView, filePath, null, null);
    }

    public static void playBytes(PAGView pagView, byte[] bytes) {
        playBytesWithContent(pagView, bytes, null, null);
    }

    /**
     * Stops and frees the view before loading so the previous composition is released. A null
     * bitmap array or text list skips that replacement step.
     */
    public static void playBytesWithContent(PAGView pagView, byte[] bytes, Bitmap[] bitmaps, List<TextItem> textItems) {
        stopAndFree(pagView);
        PAGFile pagFile = PAGFile.Load(bytes);
        if (bitmaps != null) {
            for (int i = 0; i < bitmaps.length; i++) {
                pagFile.replaceImage(i, PAGImage.FromBitmap(bitmaps[i]));
            }
        }
        if (textItems != null) {
            for (int i = 0; i < textItems.size(); i++) {
                PAGText text = new PAGText();
                text.text = textItems.get(i).text;
                text.fillColor = textItems.get(i).color;
                // Every replaced text gets justification 1, the same value that
                // setCompositionWithContent uses.
                text.justification = 1;
                pagFile.replaceText(i, text);
            }
        }
        pagView.setComposition(pagFile);
        // Exceptions from play are swallowed, which leaves the composition set but not playing.
        try {
            pagView.play();
        } catch (Exception e) {
        }
    }

    /**
     * Unlike playBytesWithContent, this does not stop or free the view first.
     */
    public static void setViewComposition(PAGView pagView, PAGFile pagFile) {
        pagView.setComposition(pagFile);
        try {
            pagView.play();
        } catch (Exception e) {
        }
    }

    /**
     * Same as setViewComposition, but for a PAGImageView.
     */
    public static void setImageComposition(PAGImageView pagView, PAGFile pagFile) {
        pagView.setComposition(pagFile);
        try {
            pagView.play();
        } catch (Exception e) {
        }
    }

    /**
     * 播放pag
     *
     * @param pagView 视图
     */
    public static void playImage(PAGImageView pagView) {
        try {
            pagView.play();
        } catch (Exception e) {
        }
    }


    /**
     * 停止播放并释放内存
     *
     * @param pagView 视图
     */
    public static void stopAndFree(PAGView pagView) {
        // Any Throwable from either call is swallowed, so a failing freeCache also skips stop.
        try {
            pagView.freeCache();
            pagView.stop();
        } catch (Throwable ignore) {
        }
    }


    /**
     * 播放pag
     *
     * @param pagView 视图view
     */
    public static void play(PAGView pagView) {
        try {
            pagView.play();
        } catch (Exception ignore) {
        }
    }

    /**
     * 设置缩放模式和播放次数
     *
     * @param pagView 视图
     * @param repeat  播放次数
     */
    public static void setupImageView(PAGImageView pagView, int repeat) {
        // Both setup methods apply scale mode 3. repeat is passed through unchanged, and the
        // infinite variants use -1.
        pagView.setScaleMode(3);
        pagView.setRepeatCount(repeat);
    }

    /**
     * 设置缩放模式和播放次数
     *
     * @param pagView 视图
     * @param repeat  播放次数
     */
    public static void setupView(PAGView pagView, int repeat) {
        pagView.setScaleMode(3);
        pagView.setRepeatCount(repeat);
    }

    /**
     * 设置为循环播放pag
     *
     * @param pagView 视图
     */
    public static void setupInfiniteImage(PAGImageView pagView) {
        setupImageView(pagView, -1);
    }

    /**
     * 设置为循环播放pag
     *
     * @param pagView 视图
     */
    public static void setupInfiniteView(PAGView pagView) {
        setupView(pagView, -1);
    }

    /**
     * 缓存所有帧并暂停
     *
     * @param pagView 视图
     */
    public static void pauseCached(PAGImageView pagView) {
        try {
            // Frames are cached before pausing; if caching throws, pause is skipped as well.
            pagView.cacheAllFramesInMemory();
            pagView.pause();
        } catch (Throwable ignore) {
        }
    }


    /**
     * 替换第一个文本后播放pag
     *
     * @param pagView  视图
     * @param filePath 本地文件路径
     * @param text     文字
     */
    public static void playWithText(PAGView pagView, String filePath, String text) {
        try {
            stopAndFree(pagView);
            PAGFile pagFile = PAGFile.Load(filePath);
            // Only text layer 0 changes. Its existing PAGText from the file is edited, so the
            // layer's other text settings are reused. Any error is printed and nothing plays.
            PAGText textData = pagFile.getTextData(0);
            textData.text = text;
            pagFile.replaceText(0, textData);
            pagView.setComposition(pagFile);
            pagView.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * A cached URL plays at once on the calling thread. Otherwise a new OkHttpClient fetches the
     * bytes asynchronously and caches them before playback.
     */
    public static void playFromUrl(PAGView pagView, String url) {
        byte[] cache = getCache().get(url);
        if (cache != null) {
            playBytes(pagView, cache);
            return;
        }
        Request request = new Request.Builder().get().url(url)
                .build();
        // The callback runs on an OkHttp worker thread, so playBytes is posted to the view's thread.
        // On failure nothing plays and nothing is logged.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // Only successful HTTP statuses are read. For any other status nothing plays,
                    // and the response is still closed in finally.
                    if (response != null && response.isSuccessful()) {
                        InputStream inputStream = response.body().byteStream();
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        byte[] buff = new byte[1024];
                        int len = 0;
                        while ((len = inputStream.read(buff)) != -1) {
                            baos.write(buff, 0, len);
                        }
                        inputStream.close();
                        baos.flush();
                        byte[] bytes = baos.toByteArray();
                        // The bytes are cached before playback is posted, so later calls with this
                        // URL skip the request.
                        getCache().put(url, bytes);
                        pagView.post(() -> playBytes(pagView, bytes));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                } finally {
                    response.close();
                }
            }
        });

    }


    /**
     * 加载资源pag并播放
     *
     * @param pagView        视图
     * @param fileUrl        assets中的pag文件路径
     * @param createBitmap   图像url集合
     * @param textItemsValue 文字集合
     */
    public static void loadPicsAndPlay(final PAGView pagView,
                                       final String fileUrl, List<String> createBitmap,
                                       List<TextItem> textItemsValue) {
        // Both lists must be non-empty; otherwise the method returns without loading or playing
        // anything.
        if (createBitmap == null || createBitmap.size() == 0 ||
                textItemsValue == null || textItemsValue.size() == 0) {
            return;
        }
        final Bitmap[] bitmaps = new Bitmap[createBitmap.size()];
        // loaded counts filled slots from both the synchronous defaults and the asynchronous image
        // callbacks. The callback whose increment reaches the list size starts playback. For
        // example, with three URLs where the first is empty, the count is 1 at once, and playback
        // starts when the second of the two downloads reports.
        final AtomicInteger loaded = new AtomicInteger();
        for (int i = 0; i < createBitmap.size(); i++) {
            final int finalI = i;
            String url = createBitmap.get(i);
            if (url.isEmpty()) {
                // An empty URL gets the default mipmap without a download and counts as loaded
                // immediately.
                bitmaps[finalI] = BitmapFactory.decodeResource(App.appContext.getResources(), R.mipmap.ic_default_main);
                if (loaded.incrementAndGet() >= createBitmap.size()) {
                    // fileUrl is passed as an asset name, so it is opened from the app's assets
                    // and not fetched from the network.
                    loadAssetAndPlay(pagView, fileUrl, bitmaps, textItemsValue);
                }
                continue;
            }

            ImageLoader.LoadListener iLoadListener = new ImageLoader.LoadListener() {
                @Override
                public void onFailed() {
                    // A failed download still fills its slot with the default mipmap, so one bad
                    // URL does not block playback.
                    bitmaps[finalI] = BitmapFactory.decodeResource(App.appContext.getResources(), R.mipmap.ic_default_main);
                    if (loaded.incrementAndGet() >= createBitmap.size()) {
                        loadAssetAndPlay(pagView, fileUrl, bitmaps, textItemsValue);
                    }
                }

                @Override
                public void onLoaded(Bitmap resource) {
                    bitmaps[finalI] = resource;
                    if (loaded.incrementAndGet() >= createBitmap.size()) {
                        loadAssetAndPlay(pagView, fileUrl, bitmaps, textItemsValue);
                    }
                }
            };
            ImageUtil.downloadUrl(pagView.getContext(), url, iLoadListener);

        }
    }

    /**
     * 加载pag并播放
     *
     * @param pagLoader 视图
     * @param fileUrl   文件地址
     */
    public static void loadAndPlay(final PAGImageView pagLoader, String fileUrl) {
        // The composition is set and played inside the loader callback, once the file is
        // available.
        PagFileLoader.loadFromPath(fileUrl, pagFile -> {
            pagLoader.setComposition(pagFile);
            playImage(pagLoader);
        });
    }

    /**
     * 替换文字和图像后播放pag
     *
     * @param pagLoader 视图
     * @param pagFile   pag文件
     * @param bitmaps   图像集合
     * @param textItems 文字集合
     */
    public static void setCompositionWithContent(PAGView pagLoader, PAGFile pagFile, Bitmap[] bitmaps, List<TextItem> textItems) {
        // Nothing happens unless the file and the view exist and the file has at least one image
        // layer. After that check, textItems and bitmaps must be non-null.
        if (pagFile != null && pagLoader != null && pagFile.numImages() > 0) {
            for (int i = 0; i < textItems.size(); i++) {
                PAGText text = new PAGText();
                text.text = textItems.get(i).text;
                text.fillColor = textItems.get(i).color;
                text.justification = 1;
                pagFile.replaceText(i, text);
            }
            for (int i = 0; i < bitmaps.length; i++) {
                pagFile.replaceImage(i, PAGImage.FromBitmap(bitmaps[i]));
            }
            pagLoader.setComposition(pagFile);
            // Progress is reset to 0 so the replaced content plays from the start.
            pagLoader.setProgress(0);
            pagLoader.play();
        }
    }


    /**
     * 加载资源pag并播放
     *
     * @param pagLoader   视图
     * @param gooRes      资源url
     * @param headBitmaps 头像url集合
     * @param assPath     文字集合
     * @param defRes      默认图片资源id
     */
    public static void playWithUserPics(final PAGView pagLoader,
                                        String gooRes, List<String> headBitmaps,
                                        List<TextItem> assPath, int defRes) {
        // Both lists must be non-empty or nothing is loaded.
        if (headBitmaps == null || headBitmaps.isEmpty() || assPath == null || assPath.isEmpty()) {
            return;
        }
        int loaderCount = headBitmaps.size();
        final Bitmap[] bitmapList = new Bitmap[loaderCount];
        for (int i = 0; i < headBitmaps.size(); i++) {
            String url = headBitmaps.get(i);
            // Empty or null URLs use defRes. Others are fetched by BitmapUtils.getBitmapFromUrl on
            // the calling thread, before the animation file is even looked up.
            if (TextUtils.isEmpty(url) || url.isEmpty()) {
                bitmapList[i] = BitmapUtils.decodeResource(App.appContext, defRes);
            } else {
                bitmapList[i] = BitmapUtils.getBitmapFromUrl(App.appContext, url);
            }

        }
        if (loaderCount < headBitmaps.size()) {
            return;
        }

        // The local copy is looked up under goodsDir by the file name taken from gooRes. When it
        // exists it is loaded directly and no download starts.
        File file1 = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(gooRes));
        if (file1.exists()) {
            PagFileLoader.loadFromPath(file1.getAbsolutePath(), pagFile -> {
                setCompositionWithContent(pagLoader, pagFile, bitmapList, assPath);
            });
            return;
        }

        // Otherwise the resource is downloaded and the same content replacement runs on the
        // returned file. Download errors are ignored, so nothing plays.
        DownloadUtil.getInstance().downloadResource(gooRes, new DownloadUtil.DownloadCallback() {
            @Override
            public void onError(Throwable throwable) {
            }

            @Override
            public void onSuccess(File response, String url) {
                PagFileLoader.loadFromPath(response.getAbsolutePath(), pagFile -> {
                    setCompositionWithContent(pagLoader, pagFile, bitmapList, assPath);
                });
            }
        });
    }


    /**
     * 播放商品动画
     * @param pagLoader pag view
     * @param item  商品
     */
    public static void loadGoodsAnimation(final PAGView pagLoader, final GoodsItemBean item) {
        // Uses the same goodsDir lookup as playWithUserPics, and the download below is given that
        // same file name.
        File file1 = new File(PathUtils.goodsDir() + "/" + FileUtils.getNameFromPath(item.goodsResourceAnimation));
        if (file1.exists()) {
            playFromPath(pagLoader,file1.getPath());
            return;
        }
        String imageUrl = UrlManager.getImageUrl(item.goodsResourceAnimation);
        // A missing file is fetched from the URL that UrlManager builds from the resource path, at
        // priority 100. Errors play nothing.
        DownloadUtil.getInstance().downloadWithPriority(imageUrl, FileUtils.getNameFromPath(item.goodsResourceAnimation), 100, new DownloadUtil.DownloadCallback() {
            @Override
            public void onError(Throwable throwable) {

            }

            @Override
            public void onSuccess(File downloadedFile, String url) {
                if (pagLoader != null) {
                    playFromPath(pagLoader, downloadedFile.getPath());
                }
            }
        });
    }

    /**
     * Unlike the byte-based methods, this neither stops the view first nor catches exceptions from
     * play. Progress 0 starts the new file from its beginning.
     */
    public static void playFromPath(PAGView pagLoader,String filePath) {
        pagLoader.setPath(filePath);
        pagLoader.setProgress(0.0);
        pagLoader.play();
    }


    /**
     * One replacement for a text layer: text becomes the layer's text and color becomes its
     * fillColor. The replacements are applied by index in playBytesWithContent and
     * setCompositionWithContent.
     */
    public static class TextItem {

        public String text;
        public int color;
    }

}
