/*
 * Shows one picture full screen, from a URL or, when the URL is empty, from a drawable resource.
 * Companion.start packs the arguments into extras, and initViews reads back the URL and default
 * resource to choose between the two. A tap on the picture or the close button ends the screen.
 */
package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.UserDetailImagePreviewBinding;
import app.network2.UrlManager;
import app.util.ImageUtil;

/**
 * Shows a user's avatar full screen and zoomable (the profile editor's avatar); without a picture
 * the given default image shows.
 */
public class UserDetailImagePreviewActivity extends BaseActivity<UserDetailImagePreviewBinding> {

    public static final String EXTRA_URL = "DATA_URL";
    public static final String EXTRA_TYPE = "DATA_TYPE";
    public static final String EXTRA_DEFAULT_RES = "DATA_DEFAULT_RES";
    public static final String EXTRA_USER_ID = "DATA_USER_ID";

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * type 1 is the avatar.
         */
        public final void start(Context context, @Nullable String url, int type, int defaultRes, int userId) {
            // A null context makes this a no-op.
            if (context == null) {
                return;
            }
            Intent intent = new Intent(context, UserDetailImagePreviewActivity.class);
            intent.putExtra(EXTRA_URL, url);
            intent.putExtra(EXTRA_TYPE, type);
            intent.putExtra(EXTRA_DEFAULT_RES, defaultRes);
            intent.putExtra(EXTRA_USER_ID, userId);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        }
    }

    @Override
    public UserDetailImagePreviewBinding createBinding() {
        return UserDetailImagePreviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(0x6e);
        String url = getIntent().getStringExtra(EXTRA_URL);
        // 0 means no default image was given.
        int defaultRes = getIntent().getIntExtra(EXTRA_DEFAULT_RES, 0);
        // An empty URL with no default leaves the image view as the layout defines it.
        if (TextUtils.isEmpty(url)) {
            if (defaultRes != 0) {
                binding.ivOnePic.setImageResource(defaultRes);
            }
        } else {
            // Anything starting with "http" is used as is; other values are expanded as server
            // image paths.
            ImageUtil.loadObject(binding.ivOnePic, url.startsWith("http") ? url : UrlManager.getImageUrl(url));
        }
        // Both controls are hidden, so this screen offers only viewing and closing.
        binding.llDown.setVisibility(View.GONE);
        binding.tvSwitch.setVisibility(View.GONE);
        binding.ivClose.setOnClickListener(v -> finish());
        binding.ivOnePic.setOnClickListener(v -> finish());
    }
}
