/*
 * Loads an image into an ImageView after UrlManager.buildImageUrl combines the URL and width. A
 * placeholder of 0 means no placeholder and goes through loadOriginal; any other value goes
 * through loadDefault. The Defaults variants follow Kotlin's default-argument bridge pattern and
 * ignore marker.
 */
package ext;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.network2.UrlManager;

import app.util.ImageUtil;

public final class ImageViewExtKt {
    public static final void loadImage(@NotNull ImageView $this$loadImage, @Nullable String url, int width) {
        Intrinsics.checkNotNullParameter($this$loadImage, "<this>");
        loadImageWith($this$loadImage, url, width, 0);
    }

    public static final void loadImageWith(@NotNull ImageView $this$loadImageWith, @Nullable String url, int width, int placeHolder) {
        Intrinsics.checkNotNullParameter($this$loadImageWith, "<this>");
        String imageUrl = UrlManager.buildImageUrl(url, width);
        // 0 is the "no placeholder" value.
        if (placeHolder == 0) {
            ImageUtil.loadOriginal($this$loadImageWith, imageUrl);
        } else {
            ImageUtil.loadDefault($this$loadImageWith, imageUrl, placeHolder);
        }

    }

    // 默认参数：mask 第 2 位置位时宽度取 200
    public static void loadImageDefaults(ImageView $this$loadImageWith, String url, int width, int placeHolder, int mask, Object marker) {
        // Only bit 2 is tested. A mask of 6 gives 6 & 2 = 2, so the width becomes 200; a mask of 1
        // keeps the given width.
        loadImageWith($this$loadImageWith, url, (mask & 2) != 0 ? 200 : width, placeHolder);
    }

    // 默认参数：mask 第 2 位置位时宽度取 200
    public static void loadImageDefaultSize(ImageView $this$loadImage, String url, int width, int mask, Object marker) {
        loadImage($this$loadImage, url, (mask & 2) != 0 ? 200 : width);
    }
}
