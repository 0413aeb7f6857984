/*
 * Dialog offering an app update. It shows the release notes, downloads the APK into
 * PathUtils.apkDir when the update button is tapped, shows percentage progress, and starts
 * installation when the download finishes. The downloading flag is shared by the click handler and
 * the download callbacks. It blocks repeat starts, makes closing ask for confirmation, and ensures
 * that only one of progress-at-100 and taskEnd installs and resets the buttons. bindInfo must run
 * before the tap, since startDownload reads upgradeInfo.appUrl. Every dismiss records the current
 * upgrade version code in preferences.
 */
package app.dialog4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brarito.guigui.R;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import app.binding.DialogUpgradeBinding;
import dialog.ActionDialog;
import dialog.BaseDialog;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import resource.StaticResourceManager;
import app.util.AppCommonUtils;
import app.util.AppPreferences;
import app.util.ClickUtils;
import app.util.DownloadUtil;
import app.util.LogUtils2;
import app.util.PathUtils;

/**
 * @ClassName UpgradeDialog
 * @Description 升级弹窗
 */
public class UpgradeDialog extends BaseDialog<DialogUpgradeBinding> implements io.reactivex.functions.Consumer<View> {
    /**
     * Prefix for every log line written by this dialog.
     */
    public static final String TAG = "UpgradeDialog_";

    public UpgradeInfoItem upgradeInfo;
    /**
     * True from the start of a download until the download completes, fails, or has the install
     * started from the progress callback.
     */
    public boolean downloading;

    public UpgradeDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void bindListeners() {
        // Initial state: the update button is shown, the progress area is hidden, and outside taps
        // do not close the dialog.
        binding.tvUpdateNow.setVisibility(View.VISIBLE);
        binding.llDownloadProgress.setVisibility(View.GONE);
        setCanceledOnTouchOutside(false);
        ClickUtils.clicks(binding.tvUpdateNow, this);
        ClickUtils.clicks(binding.ivClose, this);
    }

    @Override
    public void accept(View view) throws Exception {
        if (view.getId() == R.id.iv_close) {
            // Closing during a download first asks for confirmation. Confirming cancels
            // DownloadUtil's download, then closes both the prompt and this dialog.
            if (downloading) {
                // 如果正在下载，先提示
                ActionDialog actionDialog = new ActionDialog(getContext());
                actionDialog.setMessageRes(R.string.download_ing_cancel_tip);
                actionDialog.setConfirmListenerFor(dialog -> {
                    DownloadUtil.getInstance().cancel();
                    dialog.dismiss();
                    dismiss();
                });
                actionDialog.show();
            } else {
                dismiss();
            }
        } else if (view.getId() == R.id.tv_update_now) {
            LogUtils2.log(TAG, "用户点击升级");
            startDownload();
        }
    }

    private void startDownload() {
        if (downloading) {
            LogUtils2.log(TAG, "正在进行升级，直接结束本次点击");
            return;
        }

        // The flag is set before the download starts, so a second tap returns at the guard above.
        downloading = true;
        binding.llDownloadProgress.setVisibility(View.VISIBLE);
        binding.progressBarDownload.setProgress(0);
        binding.tvProgress.setText(R.string.text_In_preparation);
        binding.tvUpdateNow.setVisibility(View.GONE);

        final String fileDirWhereDownload = PathUtils.apkDir();
        final boolean isFileNameDataUrl = false;

        DownloadUtil.getInstance().downloadToDir(upgradeInfo.appUrl, fileDirWhereDownload, isFileNameDataUrl, new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                LogUtils2.log(TAG, "taskStart：" + task.getUrl());
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
                LogUtils2.log(TAG, "connected：" + task.getUrl());
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // The percentage is truncated; for example, 512 of 2048 bytes gives 25.
                final int progress = (int) (currentOffset / (double) totalLength * 100);
                binding.progressBarDownload.setProgress(progress);
                binding.tvProgress.setText(progress + "%");
                LogUtils2.log(TAG, "taskProgress：" + task.getUrl() + "::progress:" + progress + "%");

                // At 100 percent with the flag still set, installation starts here and the flag is
                // cleared. The later taskEnd then returns early, so the dialog stays open with the
                // update button shown again.
                if (progress == 100 && isDownloading(UpgradeDialog.this)) {
                    AppCommonUtils.installApk(getContext(), task.getFile());
                    setDownloading(UpgradeDialog.this, false);
                    binding.llDownloadProgress.setVisibility(View.GONE);
                    binding.tvUpdateNow.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                LogUtils2.log(TAG, "retry：" + task.getUrl());
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause,
                                @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                LogUtils2.log(TAG, "taskEnd：" + task.getUrl());

                // Skips the work when progress has already handled completion.
                if (!isDownloading(UpgradeDialog.this)) {
                    return;
                }

                setDownloading(UpgradeDialog.this, false);
                binding.llDownloadProgress.setVisibility(View.GONE);
                binding.tvUpdateNow.setVisibility(View.VISIBLE);

                // COMPLETED installs the APK and closes the dialog. Any other cause shows the
                // exception's message, or the generic failure string when there is no exception.
                switch (cause) {
                    case COMPLETED:
                        LogUtils2.log(TAG, "taskEnd_Success:" + task.getUrl());
                        AppCommonUtils.installApk(getContext(), task.getFile());
                        dismiss();
                        break;
                    default:
                        LogUtils2.log(TAG, "taskEnd_Failed:" + cause.toString());
                        if (realCause != null) {
                            Toaster.show(realCause.getLocalizedMessage());
                        } else {
                            Toaster.show(R.string.dowload_apk_failed);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // Runs on every close path, including after a completed install. It stores the version
        // code of the upgrade info from StaticResourceManager under UPGRADE_SHOW_VERSION, and
        // stores nothing when that info is null.
        super.dismiss();
        final UpgradeInfoItem upgradeInfoItem = StaticResourceManager.getInstance().queryUpgradeInfo();
        if (upgradeInfoItem == null) {
            return;
        }
        AppPreferences.getInstance().putInt("UPGRADE_SHOW_VERSION", upgradeInfoItem.versionCode);
    }

    @Override
    public DialogUpgradeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogUpgradeBinding.inflate(inflater, container, false);
    }

    public void bindInfo(UpgradeInfoItem upgradeInfo, Boolean isItAMandatoryUpdate) {
        this.upgradeInfo = upgradeInfo;
        // Turns literal backslash-n sequences in the description into real line breaks.
        String versionDesc = upgradeInfo.versionDesc.replace("\\n", "\n");
        binding.tvUpdateDesc.setText(versionDesc);

        // A mandatory update hides the close button, leaving only the update action.
        if (isItAMandatoryUpdate) {
            binding.ivClose.setVisibility(View.GONE);
        } else {
            binding.ivClose.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Static accessors that the anonymous download listener uses to read and clear the flag.
     */
    public static boolean isDownloading(UpgradeDialog dialog) {
        return dialog.downloading;
    }

    public static void setDownloading(UpgradeDialog dialog, boolean downloading) {
        dialog.downloading = downloading;
    }
}
