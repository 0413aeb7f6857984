/*
 * Shows the upgrade details and drives the APK download and install. initViews reads the
 * UpgradeInfoItem and force flag and wires the buttons; startDownload runs one download at a time,
 * guarded by the downloading flag. The listener updates progress and, at the end, either installs
 * the file or shows why it failed. The close button and back key cancel a running download, back
 * is ignored when forced, and onDestroy resets UpgradeManager.
 */
package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.hjq.toast.Toaster;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.liulishuo.okdownload.core.cause.ResumeFailedCause;
import com.liulishuo.okdownload.core.listener.DownloadListener1;
import com.liulishuo.okdownload.core.listener.assist.Listener1Assist;

import app.binding.UpgradeForceBinding;
import app.manager3.UpgradeManager;
import app.util.AppCommonUtils;
import app.util.DownloadUtil;
import app.util.LogUtils2;
import app.util.PathUtils;

/**
 * The upgrade screen UpgradeManager opens (server code 600 or a newer version in the upgrade
 * table): the version notes and "update now", which downloads the APK with progress and installs
 * it. A forced upgrade cannot be closed.
 */
public class UpgradeForceActivity extends BaseActivity<UpgradeForceBinding> {

    public static final String TAG = "UpgradeForceActivity_";
    public static final String EXTRA_UPGRADE_INFO = "DATA_UPGRADE_INFO";
    public static final String EXTRA_FORCE = "DATA_FORCE";

    /**
     * Single holder for the static start method.
     */
    public static final Companion Companion = new Companion();

    public UpgradeInfoItem upgradeInfo;
    public boolean force;
    /**
     * True from startDownload until taskEnd; it blocks a second download and tells close and back
     * to cancel the running one.
     */
    public boolean downloading;

    public static final class Companion {
        /**
         * Both the info item and the force flag travel as extras; a non-Activity context gets a
         * new task.
         */
        public final void start(@NonNull Context context, @NonNull UpgradeInfoItem item, boolean force) {
            Intent intent = new Intent(context, UpgradeForceActivity.class);
            intent.putExtra(EXTRA_UPGRADE_INFO, item);
            intent.putExtra(EXTRA_FORCE, force);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public UpgradeForceBinding createBinding() {
        return UpgradeForceBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        upgradeInfo = getIntent().getParcelableExtra(EXTRA_UPGRADE_INFO);
        force = getIntent().getBooleanExtra(EXTRA_FORCE, false);
        // Without upgrade info there is nothing to show, so the screen closes even for a forced
        // upgrade.
        if (upgradeInfo == null) {
            finish();
            return;
        }
        // Turns the two-character sequence backslash-n into a real line break; for example, "1.
        // Fix\\n2. New" shows as two lines.
        binding.updateDescText.setText(upgradeInfo.versionDesc == null ? "" : upgradeInfo.versionDesc.replace("\\n", "\n"));
        if (upgradeInfo.versionName != null) {
            binding.totalTitleText.setText(upgradeInfo.versionName);
        }
        // A forced upgrade hides the close button, and onBackPressed ignores back.
        binding.closeImage.setVisibility(force ? View.GONE : View.VISIBLE);
        binding.downloadProgressLayout.setVisibility(View.GONE);
        binding.updateNowText.setVisibility(View.VISIBLE);
        binding.closeImage.setOnClickListener(v -> {
            if (downloading) {
                DownloadUtil.getInstance().cancel();
            }
            finish();
        });
        binding.updateNowText.setOnClickListener(v -> startDownload());
    }

    public final void startDownload() {
        if (downloading) {
            return;
        }
        downloading = true;
        binding.downloadProgressLayout.setVisibility(View.VISIBLE);
        binding.downloadProgressBar.setProgress(0);
        binding.progressText.setText(R.string.text_In_preparation);
        binding.updateNowText.setVisibility(View.GONE);
        // The APK is saved under PathUtils.apkDir(); the listener callbacks update this screen's
        // views.
        DownloadUtil.getInstance().downloadToDir(upgradeInfo.appUrl, PathUtils.apkDir(), false, new DownloadListener1() {
            @Override
            public void taskStart(@NonNull DownloadTask task, @NonNull Listener1Assist.Listener1Model model) {
                LogUtils2.log(TAG, "taskStart：" + task.getUrl());
            }

            @Override
            public void retry(@NonNull DownloadTask task, @NonNull ResumeFailedCause cause) {
                LogUtils2.log(TAG, "retry：" + task.getUrl());
            }

            @Override
            public void connected(@NonNull DownloadTask task, int blockCount, long currentOffset, long totalLength) {
            }

            @Override
            public void progress(@NonNull DownloadTask task, long currentOffset, long totalLength) {
                // Multiplied as long before dividing, so large files do not overflow; for example,
                // 3,000,000 of 12,000,000 bytes gives 25. An unknown length of 0 shows 0.
                int progress = totalLength > 0 ? (int) (currentOffset * 100 / totalLength) : 0;
                binding.downloadProgressBar.setProgress(progress);
                binding.progressText.setText(progress + "%");
            }

            @Override
            public void taskEnd(@NonNull DownloadTask task, @NonNull EndCause cause, @Nullable Exception realCause, @NonNull Listener1Assist.Listener1Model model) {
                // Every end cause restores the "update now" button, so the user can retry after an
                // error or a cancel.
                downloading = false;
                binding.downloadProgressLayout.setVisibility(View.GONE);
                binding.updateNowText.setVisibility(View.VISIBLE);
                if (cause == EndCause.COMPLETED) {
                    AppCommonUtils.installApk(UpgradeForceActivity.this, task.getFile());
                } else if (realCause != null) {
                    Toaster.show(realCause.getLocalizedMessage());
                } else {
                    Toaster.show(R.string.dowload_apk_failed);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A forced upgrade stays until the new version is installed.
        if (!force) {
            // A running download is cancelled before the screen closes.
            if (downloading) {
                DownloadUtil.getInstance().cancel();
            }
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset after every close, whether or not anything was installed.
        UpgradeManager.INSTANCE.reset();
    }
}
