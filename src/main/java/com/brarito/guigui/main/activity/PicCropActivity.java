/*
 * Renders the pick view as the user has panned and zoomed it into a bitmap and saves that bitmap
 * as a JPEG in the cache directory. startCropFromFragment supplies the source path, initViews
 * loads it, and the finish button runs saveCrop. saveCrop returns the new file's path under the
 * same extra key.
 */
package com.brarito.guigui.main.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.binding.PicCropBinding;
import app.util.ImageUtil;

/**
 * Lets the user move and zoom a picked picture and keeps what the frame shows: "finish" saves
 * that part as a JPEG and answers RESULT_OK with its path ("DATA_FILE_PATH").
 */
public class PicCropActivity extends BaseActivity<PicCropBinding> {

    public static final String EXTRA_FILE_PATH = "DATA_FILE_PATH";

    public String filePath;

    /**
     * The result arrives in the fragment's onActivityResult under requestCode.
     */
    public static void startCropFromFragment(Fragment fragment, String path, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PicCropActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        fragment.startActivityForResult(intent, requestCode);
    }

    @Override
    public PicCropBinding createBinding() {
        return PicCropBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // With no source path the screen closes without setting a result, so the caller sees
        // cancelled.
        if (filePath == null) {
            finish();
            return;
        }
        ImageUtil.loadFile(binding.picView, new File(filePath));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvFinish.setOnClickListener(v -> saveCrop());
    }

    public final void saveCrop() {
        int width = binding.picView.getWidth();
        int height = binding.picView.getHeight();
        // Before layout the view measures zero, and a zero-size bitmap cannot be created, so the
        // save is refused.
        if (width <= 0 || height <= 0) {
            Toaster.show(R.string.data_error);
            return;
        }
        // ARGB_8888 takes 4 bytes a pixel; for example, a 1080×1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        binding.picView.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own name in the app cache directory.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // Quality 90 on a 0 to 100 scale.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            Toaster.show(R.string.data_error);
            return;
        } finally {
            // Runs after compress on both the success and the failure path, freeing the pixels
            // once they are written.
            bitmap.recycle();
        }
        Intent data = new Intent();
        // The output path is returned under the same key the input path came in with.
        data.putExtra(EXTRA_FILE_PATH, out.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
