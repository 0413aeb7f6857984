/*
 * Screen that shows a 150dp QR code for the share link and saves the framed area to the gallery. A
 * tap on the save button is routed to accept, which goes to checkStoragePermission. On
 * scoped-storage devices that method saves at once. Otherwise it first asks for write permission,
 * then shows a loading dialog and saves. saveQrCode runs buildQrBitmap through RxUtils, which
 * reads the container's drawing cache and emits whether the gallery save worked. The subscriber
 * shows a toast and releases the cache.
 */
package com.brarito.guigui.userCenter.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.request.exception.ApiException;
import com.hjq.toast.Toaster;

import app.binding.ActivityQrCodeSaveBinding;
import app.net.ApiSubscriber;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.CropLauncher;
import app.util.DensityUtils;
import app.util.SdkVersionChecker;
import app.util.MediaFileUtils;
import app.util.QrCodeUtils;
import app.util.RxUtils;

import dialog.LoadingDialog;

import androidx.annotation.Nullable;

import io.reactivex.ObservableEmitter;

import io.reactivex.functions.Consumer;

public class QRCodeSaveActivity extends BaseActivity<ActivityQrCodeSaveBinding> implements Consumer<View> {
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Width and height are both 150dp, converted to pixels, so the code is square.
        Bitmap qrCode = QrCodeUtils.createQrCode(AppCommonUtils.buildShareUrl(1), DensityUtils.dpToPx(150.0F),
                DensityUtils.dpToPx(150.0F));
        binding.ivQrCode.setImageBitmap(qrCode);
        // The activity itself is the Consumer<View> that ClickUtils calls with the tapped view.
        ClickUtils.clicks(binding.tvSave, this);
    }

    @Override
    public void initToolBar(BaseToolBar toolBar) {
        toolBar.hideLine();
        toolBar.setBackgroundToolbar(R.color.c_transparent);
        toolBar.setBackIcon(R.mipmap.ic_back_white);
    }

    @Override
    public ActivityQrCodeSaveBinding createBinding() {
        return ActivityQrCodeSaveBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(View view) throws Exception {
        // Only the save button's id is handled, and any other view is ignored.
        if (view.getId() == R.id.tv_save) {
            checkStoragePermission();
        }
    }

    /**
     * 将二维码区域的绘图缓存保存到相册，并把结果发射给下游
     */
    public final void buildQrBitmap(ObservableEmitter<Boolean> emitter) throws Exception {
        //允许当前View生成缓存
        binding.flCropContainer.setDrawingCacheEnabled(true);
        // Captures the whole container as drawn, not just the generated QR bitmap. Caching must be
        // enabled first, one line above.
        Bitmap qrCode = binding.flCropContainer.getDrawingCache();
        Boolean isSaved = MediaFileUtils.saveBitmapToGallery(qrCode, "my_qr_code");
        emitter.onNext(isSaved);
    }

    /**
     * 检查存储权限
     */
    public final void checkStoragePermission() {
        if (SdkVersionChecker.isScopedStorage()) {
            // 无需存储权限，直接保存
            saveQrCode();
        } else {
            // Before scoped storage, write access is requested first. If it is refused, onFailure
            // does nothing, so no save and no message follow.
            CropLauncher.CropBuilder.of(this)
                    .withPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .build()
                    .startFragment(new CropLauncher.FallbackCallback() {
                        @Override
                        public void onSuccess() {
                            // The loading dialog appears only on this permission path. The direct
                            // path calls saveQrCode without it, and dismissAll runs either way.
                            LoadingDialog.showLoading(QRCodeSaveActivity.this);
                            saveQrCode();
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                        }
                    });
        }

    }

    /**
     * 保存二维码
     */
    public final void saveQrCode() {
        // buildQrBitmap is passed as the emitting source. Its single Boolean reaches onSuccess,
        // and an error reaches onFailure.
        RxUtils.subscribeAsync(new ApiSubscriber<Boolean>() {
            @Override
            public void onSuccess(Boolean res) {
                LoadingDialog.dismissAll();
                if (res) {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_save_success));
                }else {
                    Toaster.show(AppCommonUtils.getString2(R.string.text_save_failed));
                }

                // The drawing cache is released after every outcome, because buildQrBitmap enables
                // and fills it again on each save.
                binding.flCropContainer.destroyDrawingCache();
            }

            @Override
            public void onFailure(ApiException e) {
                LoadingDialog.dismissAll();
                Toaster.show(AppCommonUtils.getString2(R.string.text_save_failed));
                binding.flCropContainer.destroyDrawingCache();
            }
        }, this::buildQrBitmap);
    }
}
