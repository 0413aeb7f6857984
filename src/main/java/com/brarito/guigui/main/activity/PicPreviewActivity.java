package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brarito.guigui.base.activity.BaseActivity;

import java.io.File;

import app.binding.PicPreviewBinding;
import app.util.AppPreferences;
import app.util.ImageUtil;

/**
 * Previews a picked or captured picture before it is used. "Send" answers RESULT_OK with the file
 * ("DATA_FILE_PATH") and "keyOfPreviewClickDone"; in chat the flash (burn-after-reading) switch is
 * offered and kept in "PREVIEW_FLASH_SWITCH_STATUS".
 */
public class PicPreviewActivity extends BaseActivity<PicPreviewBinding> {

    public static final String EXTRA_FILE_PATH = "DATA_FILE_PATH";
    public static final String EXTRA_DONE = "keyOfPreviewClickDone";
    public static final String FLASH_STATUS_KEY = "PREVIEW_FLASH_SWITCH_STATUS";
    public static final int REQUEST_CHAT_PREVIEW = 13;

    /**
     * Set by the caller before opening: offer the flash switch on the next preview.
     */
    public static boolean showFlashOption = false;
    /**
     * Set by the caller before opening: the caller waits for this preview's result.
     */
    public static boolean isPendingResult = false;

    public String filePath;
    public boolean flashShown;

    public static void startPreviewFromFragment(Fragment fragment, String path, int requestCode) {
        Intent intent = new Intent(fragment.getActivity(), PicPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        fragment.startActivityForResult(intent, requestCode);
    }

    public static void startChatPreview(Activity activity, String path, boolean showFlash, boolean pendingResult) {
        showFlashOption = showFlash;
        isPendingResult = pendingResult;
        Intent intent = new Intent(activity, PicPreviewActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, path);
        activity.startActivityForResult(intent, REQUEST_CHAT_PREVIEW);
    }

    @Override
    public PicPreviewBinding createBinding() {
        return PicPreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        // The flags are one-shot: this preview consumes them.
        flashShown = showFlashOption;
        showFlashOption = false;
        if (filePath != null) {
            ImageUtil.loadFile(binding.picView, new File(filePath));
        }
        binding.flashLayout.setVisibility(flashShown ? View.VISIBLE : View.GONE);
        binding.checkBoxFlash.setChecked(flashShown && AppPreferences.getInstance().getBoolean(FLASH_STATUS_KEY));
        binding.checkBoxFlash.setOnCheckedChangeListener((buttonView, isChecked) ->
                AppPreferences.getInstance().putBoolean(FLASH_STATUS_KEY, isChecked));
        binding.sendText.setOnClickListener(v -> {
            if (flashShown) {
                AppPreferences.getInstance().putBoolean(FLASH_STATUS_KEY, binding.checkBoxFlash.isChecked());
            }
            Intent data = new Intent();
            data.putExtra(EXTRA_FILE_PATH, filePath);
            data.putExtra(EXTRA_DONE, true);
            setResult(RESULT_OK, data);
            isPendingResult = false;
            finish();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isPendingResult = false;
    }
}
