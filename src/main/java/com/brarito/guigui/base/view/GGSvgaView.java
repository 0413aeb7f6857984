/*
 * An SVGA animation view that remembers its source as a path or a File and hands it to SvgaLoader.
 * setSourcePath loads at once, while setSourceFile defers its load with post. Each time the view
 * is attached to a window it loads again from whichever sources are set, so the animation comes
 * back after detach and reattach.
 */
package com.brarito.guigui.base.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.SvgaLoader;

public class GGSvgaView extends SVGAImageView {
    /**
     * Both fields are public and read by loadSource. Setting them directly stores a source without
     * loading it until loadSource runs or the view is attached.
     */
    public String sourcePath;
    public File sourceFile;

    public GGSvgaView(@NonNull Context context) {
        super(context);
    }

    public final void loadSource() {
        // A null or empty path is skipped here. A file, if set, is loaded afterwards as well.
        if (!TextUtils.isEmpty(sourcePath)) {
            SvgaLoader.loadFromPath(this, sourcePath);
        }

        // The field is copied to a local so that the null check and the load use the same
        // reference.
        File file = this.sourceFile;
        if (file != null) {
            SvgaLoader.loadFromFile(this, file);
        }
    }

    public void setSourcePath(String path) {
        this.sourcePath = path;
        SvgaLoader.loadFromPath(this, path);
    }

    public void setSourceFile(File sourceFile) {
        this.sourceFile = sourceFile;
        // The load runs later on the view's message queue and reads the field at that time, so if
        // setSourceFile is called again first, the newer file is used.
        post(new Runnable() {
            @Override
            public void run() {
                SvgaLoader.loadFromFile(GGSvgaView.this, GGSvgaView.this.sourceFile);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // loadSource is called once for a non-empty path and again if a file is set, so when both
        // are set it runs twice.
        if (!TextUtils.isEmpty(sourcePath)) {
            loadSource();
        }

        if (sourceFile != null) {
            loadSource();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public GGSvgaView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GGSvgaView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
