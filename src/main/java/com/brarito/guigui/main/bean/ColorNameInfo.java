package com.brarito.guigui.main.bean;

import android.text.TextUtils;

import java.io.File;

import app.util.FileUtils;
import app.util.PathUtils;

/**
 * The files of a coloured-nickname goods: its resource zip (goodsResourceWap) is unpacked by
 * StaticResourceManager into goodsDir/&lt;zip name up to its first dot&gt;, and holds the scrolling
 * texture drawn into the name and the pictures laid under and over it. A file that is not there
 * (yet) simply does not exist; ColorNameView checks each one.
 */
public class ColorNameInfo {
    public static final Companion Companion = new Companion();

    private static final String SCROLL_FILE = "scroll.png";
    private static final String WEBP_BOTTOM_FILE = "bottom.webp";
    private static final String WEBP_TOP_FILE = "top.webp";

    private final File resourceDir;

    public ColorNameInfo(File resourceDir) {
        this.resourceDir = resourceDir;
    }

    public File getScrollFile() {
        return new File(resourceDir, SCROLL_FILE);
    }

    public File getWebpBottomFile() {
        return new File(resourceDir, WEBP_BOTTOM_FILE);
    }

    public File getWebpTopFile() {
        return new File(resourceDir, WEBP_TOP_FILE);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Null when the goods has no resource.
         */
        public ColorNameInfo create(String goodsResourceWap) {
            if (TextUtils.isEmpty(goodsResourceWap)) {
                return null;
            }
            String name = FileUtils.getNameFromPath(goodsResourceWap);
            int dot = name.indexOf('.');
            if (dot > 0) {
                name = name.substring(0, dot);
            }
            return new ColorNameInfo(new File(PathUtils.goodsDir(), name));
        }
    }
}
