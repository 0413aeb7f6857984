/*
 * Saves an image from a URL through ImageSaver and toasts the outcome; the single instance holds
 * no state.
 */
package util;

import android.content.Context;
import android.text.TextUtils;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import app.util.AppCommonUtils;
import app.util.ImageSaver;
import kotlin.Unit;

/**
 * 把网络图片保存到相册，保存结果以 toast 提示。
 */
public final class DownloadCenter {

    private static final DownloadCenter INSTANCE = new DownloadCenter();

    private DownloadCenter() {
    }

    public static DownloadCenter getInstance() {
        return INSTANCE;
    }

    public void saveImage(Context context, String url) {
        // A null or empty URL shows the failure toast at once and never reaches ImageSaver.
        if (TextUtils.isEmpty(url)) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_save_failed));
            return;
        }
        // The boolean ImageSaver reports picks the success or failure text.
        ImageSaver.INSTANCE.saveImageFromUrl(context, url, ok -> {
            Toaster.show(AppCommonUtils.getString2(ok ? R.string.text_save_success : R.string.text_save_failed));
            return Unit.INSTANCE;
        });
    }
}
