/*
 * Share sheet for one image. When a share target is clicked it checks the path, requests media or
 * storage permission, downloads the image through DownloadUtil and hands the local file to QQ,
 * Qzone, WeChat chat or WeChat Moments. A share to one of these four targets reports the share
 * with idHashCode and posts a web view refresh. Callers set the image path, and optionally the id,
 * before the user clicks. Download and share failures show a toast and close the sheet, while a
 * permission denial only shows a toast.
 */
package app.dialog2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;
import com.brarito.guigui.main.activity.WebViewActivity;
import com.hjq.toast.Toaster;

import java.io.File;

import activity.ActivityStack;
import app.api.ActivityApi;
import app.device.token.QqManager;
import app.util.AppCommonUtils;
import app.util.CropLauncher;
import app.util.SdkVersionChecker;
import app.util.DownloadUtil;
import wechat.WeChatApi;

public class  ImageShareSelectDialog extends BaseActionDialog {
    public static String TAG = "ImageShareSelectDialog";

    public String shareImagePath;
    public String idHashCode;

    /**
     * Uses the first context passed. With none, or with a null one, it falls back to the top
     * activity from ActivityStack.
     */
    public static ImageShareSelectDialog create(Context... s) {
        Context context = s.length == 0 ? null : s[0];
        if (context == null) {
            context = ActivityStack.getInstance().getTopActivity();
        }
        return new ImageShareSelectDialog(context);
    }

    public ImageShareSelectDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void accept(View view) throws Exception {
        if ( TextUtils.isEmpty(shareImagePath) ) {
            Toaster.show(AppCommonUtils.getString2(R.string.text_Photo_sharing_error));
            dismiss();
            return;
        }
        CropLauncher.CropBuilder builder = CropLauncher.CropBuilder.ofCurrentActivity();
        if (SdkVersionChecker.isAndroid13OrHigher()) {
            builder.withPermissions("android.permission.READ_MEDIA_IMAGES");
        }else {
            builder.withPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        }
        builder.build().startFragment(new CropLauncher.FallbackCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                Toaster.show(AppCommonUtils.getString2(R.string.permission_denied_desc));
            }

            @Override
            public void onSuccess() {
                DownloadUtil.getInstance().downloadWithCallback(getShareImagePath(ImageShareSelectDialog.this), new DownloadUtil.DownloadCallback() {
                    @Override
                    public void onError(Throwable err) {
                        Toaster.show(AppCommonUtils.getString2(R.string.text_Photo_sharing_error));
                        dismiss();
                    }

                    @Override
                    public void onSuccess(File filePath, String message) {
                        // Exceptions from the share go to the same error path as a failed
                        // download. This includes checked ones rethrown by shareWithFile.
                        try {
                            shareWithFile(ImageShareSelectDialog.this, view, filePath);
                        } catch (Exception e) {
                            onError(e);
                        }
                    }
                });
            }
        });

    }

    public static String getShareImagePath(ImageShareSelectDialog ImageShareSelectDialog) {
        return ImageShareSelectDialog.shareImagePath;
    }

    /**
     * Wraps shareToPlatform so that its checked Exception can leave a method that declares none.
     */
    public static void shareWithFile(ImageShareSelectDialog imageShareSelectDialog, View view, File file) {
        try {
            imageShareSelectDialog.shareToPlatform(view, file);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Each of the four targets receives the absolute path or the File and then records the share.
     * Any other id falls back to the base handler without recording. The sheet is dismissed after
     * every case.
     */
    public final void shareToPlatform(View view, File filePath) throws Exception {
        //分享使用图片文件的绝对路径
        switch (view.getId()) {
            case R.id.ll_share_qq_zone:
                QqManager.getInstance().shareImageToQzone(filePath.getAbsolutePath());
                onShareFinished();
                break;
            case R.id.ll_share_qq:
                QqManager.getInstance().shareImageToQq(filePath.getAbsolutePath());
                onShareFinished();
                break;
            case R.id.ll_share_weChat_circle:
                WeChatApi.getInstance().shareImageToTimeline(filePath);
                onShareFinished();
                break;
            case R.id.ll_share_weChat:
                WeChatApi.getInstance().shareImageToSession(filePath);
                onShareFinished();
                break;
            default:
                super.accept(view);
                break;

        }
        dismiss();

    }

    public final void onShareFinished() {
        ActivityApi.shareActivity(idHashCode);
        WebViewActivity.postRefreshEvent();
    }

    public void setIdHashCode(String idHashCode) {
        this.idHashCode = idHashCode;
    }

    /**
     * Returns this so the call can be chained after create.
     */
    public ImageShareSelectDialog setShareImagePath(String shareImagePath) {
        this.shareImagePath = shareImagePath;
        return this;
    }
}
