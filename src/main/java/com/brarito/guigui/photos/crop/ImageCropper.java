package com.brarito.guigui.photos.crop;

import android.app.Activity;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

/**
 * Starts the image crop screen for one picture: reads source, writes the crop to destination, and
 * answers the starting activity under REQUEST_CROP (6709). With a fixed ratio the crop frame is
 * square.
 */
public final class ImageCropper {
    public static final int REQUEST_CROP = 6709;

    private final UCrop crop;

    private ImageCropper(Uri source, Uri destination) {
        crop = UCrop.of(source, destination);
    }

    public static ImageCropper of(Uri source, Uri destination) {
        return new ImageCropper(source, destination);
    }

    public ImageCropper setFixedRatio(boolean fixed) {
        if (fixed) {
            crop.withAspectRatio(1, 1);
        }
        return this;
    }

    public void start(Activity activity) {
        activity.startActivityForResult(crop.getIntent(activity), REQUEST_CROP);
    }
}
