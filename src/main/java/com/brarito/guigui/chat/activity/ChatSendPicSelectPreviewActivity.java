/*
 * Shows one photo passed in the extras, lets the user tick it as selected and optionally crop it,
 * then returns the result to the caller on back press. The image, the bottom bar (shown only when
 * requested) and the checkbox are set up in initViews. The crop button starts ImageCropper, which
 * writes a timestamped PNG; a successful crop result stores that path on the photo and reloads the
 * image. Back press always answers RESULT_OK with the photo path, the crop path and the checkbox
 * state, which ChatLocalPicListActivity reads under its request 17.
 */
package com.brarito.guigui.chat.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.FileProvider;

import androidx.annotation.NonNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.photos.album.entity.Photo;
import com.brarito.guigui.photos.crop.ImageCropper;
import com.hjq.toast.Toaster;

import java.io.File;

import fileprovider.FileProviderUris;
import io.reactivex.functions.Consumer;
import app.binding.ActivityChatSendPicSelectBinding;
import app.util.ClickUtils;
import app.util.ImageUtil;
import app.util.PathUtils;

/**
 * 预览图片详情
 */
public final class ChatSendPicSelectPreviewActivity extends BaseActivity<ActivityChatSendPicSelectBinding> implements Consumer<View> {
    public static final String EXTRA_PHOTO = "DATA_PHOTO";
    /**
     * Same literal as ChatLocalPicListActivity.EXTRA_IS_SHOW_BOTTOM, so the value the list passes
     * is read here.
     */
    public static final String EXTRA_IS_SHOW_BOTTOM = "DATA_IS_SHOE_BOTTOM";
    @Nullable
    public Photo photo;
    /**
     * 是否显示底部设置栏 默认显示
     */
    public boolean showBottom=true;
    /**
     * 选择结果
     */
    public static final String EXTRA_RESULT_PATH = "DATA_RESULT_PATH";
    public static final String EXTRA_CROP_PATH = "RESULT_CROP_PATH";
    public static final String EXTRA_IS_SELECT = "RESULT_IS_SELECT";
    public boolean isCropped;
    public String cropSavePath;

    @Override public void initViews(@Nullable Bundle savedInstanceState) {
        photo = (Photo) (lifecycleHelper.getExtras().getParcelable(EXTRA_PHOTO));
        // Bundle.getBoolean returns false when the key is missing, so a missing extra hides the
        // bottom bar, unlike the field's initial true.
        showBottom=lifecycleHelper.getExtras().getBoolean(EXTRA_IS_SHOW_BOTTOM);

        // Without a photo there is nothing to preview or return, so the screen toasts and closes.
        if (this.photo == null) {
            Toaster.show(R.string.data_error);
            finish();
            return;
        }
        ActivityChatSendPicSelectBinding binding = this.binding;
        if (binding != null) {
            if (showBottom) {
                binding.flBottom.setVisibility(View.VISIBLE);
            } else {
               binding.flBottom.setVisibility(View.GONE);
            }
            binding.cbSelect.setChecked(photo != null && photo.selected);
            ImageUtil.loadUrl(binding.pic, this.photo!=null?photo.getDisplayPath():null, 0);
            // Clicks on the crop label call accept on this activity.
            ClickUtils.clicks(binding.tvCrop, this);
        }
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initToolBar(@NonNull BaseToolBar toolBar) {
        toolBar.hideLine();
    }

    @Override
    public @NonNull ActivityChatSendPicSelectBinding createBinding() {
        return ActivityChatSendPicSelectBinding.inflate(getLayoutInflater());
    }


    @Override
    public void accept(@Nullable View view) {
        Uri readUri = FileProviderUris.getUriForPath(this, photo!=null?photo.path:null);
        cropSavePath=PathUtils.postPicDir() + "/" + System.currentTimeMillis() + ".png";
        Uri saveUri = null;
        File file = new File(cropSavePath);
        if (Build.VERSION.SDK_INT >= 24) {
            saveUri = FileProvider.getUriForFile(this, "com.dcdf.lingyi.provider", file);
        } else {
            saveUri = Uri.fromFile(file);
        }

        ImageCropper.of(readUri, saveUri)
                .setFixedRatio(true)
                .start(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 6709 is handled; the new crop path is stored on the
        // photo so the back press returns it.
        if (requestCode == 6709 && resultCode == RESULT_OK){
            isCropped=true;
            if (this.photo!=null){
                this.photo.cropPath = cropSavePath;
            }
            ActivityChatSendPicSelectBinding binding = this.binding;
            ImageUtil.loadUrl(binding!=null?binding.pic:null,cropSavePath,0);
        }
    }

    @Override
    public void onBackPressed() {
        // The result is always RESULT_OK, so the caller decides what changed from the path, the
        // crop path and the checkbox state.
        Intent intent=new Intent();
        intent.putExtra(EXTRA_RESULT_PATH, photo!=null?photo.path:null);
        intent.putExtra(EXTRA_CROP_PATH, photo!=null?photo.cropPath:null);
        intent.putExtra(EXTRA_IS_SELECT, binding.cbSelect.isChecked());
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
