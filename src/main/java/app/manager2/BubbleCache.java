/*
 * Builds relative paths to a resource's bubble files (PNG, JSON and PAG files for each of the four
 * corners, a background PNG and a color text file) and keeps decoded bubbles in a memory-bounded
 * cache keyed by integer id. Every path getter joins the base name StaticResourceManager gives for
 * the resource string, File.separator and a fixed file name. Only readColorText resolves its path
 * against PathUtils.goodsDir() and reads the file. The cache lives in one shared instance from
 * getInstance; putBubble never overwrites an entry, so replacing one needs removeBubble first.
 */
package app.manager2;

import android.graphics.Bitmap;
import android.util.LruCache;

import app.util.PathUtils;
import resource.StaticResourceManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class BubbleCache {
    public static final String LEFT_TOP_JSON = "left_top.json";
    public static final String MES_BG_FILE = "mes_bg.png";
    public static final String LEFT_TOP_PNG = "left_top.png";
    public static final String LEFT_TOP_PAG = "left_top.pag";
    public static final String LEFT_BOTTOM_JSON = "left_bottom.json";
    public static final String LEFT_BOTTOM_PNG = "left_bottom.png";
    public static final String LEFT_BOTTOM_PAG = "left_bottom.pag";
    public static final String RIGHT_TOP_JSON = "right_top.json";
    public static final String RIGHT_TOP_PNG = "right_top.png";
    public static final String RIGHT_TOP_PAG = "right_top.pag";
    public static final String RIGHT_BOTTOM_JSON = "right_bottom.json";
    public static final String RIGHT_BOTTOM_PNG = "right_bottom.png";
    public static final String RIGHT_BOTTOM_PAG = "right_bottom.pag";
    public static final String COLOR_FILE = "color.txt";

    /**
     * Created by the first getInstance call; later calls return the same object.
     */
    public static BubbleCache instance;

    /**
     * The limit is 1024 * 1024 in byteSize units, so about 1 MiB. A 256x256 bitmap at 4 bytes per
     * pixel counts 262,144, so four of them fill the cache exactly and a fifth evicts the least
     * recently used entry.
     */
    public LruCache<Integer, CachedBubble> bubbleCache = new LruCache<Integer, CachedBubble>(1024 * 1024) {
        @Override
        public int sizeOf(Integer key, CachedBubble value) {
            // LruCache recomputes this size when it removes an entry, so a cached bubble's bitmap
            // and extraId should stay unchanged while it is stored, or the running total drifts.
            return value.byteSize();
        }
    };

    public static BubbleCache getInstance() {
        if (instance == null) {
            instance = new BubbleCache();
        }
        return instance;
    }


    public static class CachedBubble {
        public Bitmap bitmap;
        public int extraId;

        /**
         * Adds the bitmap's byte count to the length of extraId's decimal text. For example,
         * extraId 1234 adds 4 and -5 adds 2, while 0 adds nothing.
         */
        public int byteSize() {
            int size = 0;
            if (bitmap != null) {
                size += bitmap.getByteCount();
            }

            if (extraId != 0) {
                size += String.valueOf(extraId).getBytes().length;
            }

            return size;
        }

    }

    /**
     * Returns a path relative to the resource base, not an absolute file. For example, base "abc"
     * gives "abc/mes_bg.png" on Android.
     */
    public String getMesBgPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + MES_BG_FILE;
    }

    public CachedBubble getBubble(int resourceId) {
        return bubbleCache.get(resourceId);
    }

    public String readColorText(String goodsResourceAnim) {
        String path = StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + COLOR_FILE;
        File file = new File(PathUtils.goodsDir(), path);

        // The buffer is sized from the file length. A missing file has length 0, so the
        // FileInputStream constructor then throws and the method returns null.
        byte[] buffer = new byte[(int) file.length()];
        FileInputStream f = null;
        try {
            f = new FileInputStream(file);
            f.read(buffer);
            f.close();

            // The text comes back exactly as stored, including any trailing newline, so callers
            // parsing a color must trim it themselves.
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            // A failed open or read returns null after closing any opened stream.
            if (f != null) {
                try {
                    f.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public String getLeftBottomPngPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + LEFT_BOTTOM_PNG;
    }

    // 左上角的
    public String getLeftTopPngPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + LEFT_TOP_PNG;
    }

    // 右下角Png
    public String getRightBottomPngPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + RIGHT_BOTTOM_PNG;
    }

    // 右上角
    public String getRightTopPngPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + RIGHT_TOP_PNG;
    }

    // 左下角Json
    public String getLeftBottomJsonPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + LEFT_BOTTOM_JSON;
    }

    public String getLeftTopJsonPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + LEFT_TOP_JSON;
    }

    // 右下角的Json
    public String getRightBottomJsonPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + RIGHT_BOTTOM_JSON;
    }

    public String getRightTopJsonPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + RIGHT_TOP_JSON;
    }

    //获取左下角pag路径
    public String getLeftBottomPagPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + LEFT_BOTTOM_PAG;
    }

    //获取左上角pag路径
    public String getLeftTopPagPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + LEFT_TOP_PAG;

    }

    //获取右下角pag路径
    public String getRightBottomPagPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + RIGHT_BOTTOM_PAG;
    }

    //获取右上角pag路径
    public String getRightTopPagPath(String goodsResourceAnim) {
        return StaticResourceManager.getInstance().getResourceBaseName(goodsResourceAnim) + File.separator + RIGHT_TOP_PAG;
    }

    /**
     * The lookup also marks an existing entry as recently used. A second put for the same key is
     * ignored and the first bubble is kept.
     */
    public void putBubble(Integer type, CachedBubble cacheBean) {
        CachedBubble cachedBubble = bubbleCache.get(type);
        if (cachedBubble == null) {
            bubbleCache.put(type, cacheBean);
        }
    }

    public void removeBubble(Integer type) {
        bubbleCache.remove(type);
    }
}
