/*
 * Opens one picture full screen. The start overloads normalise the URL and sender id into extras,
 * and initViews reads them back to decide whether the window is secured. All three startWith
 * methods end in start, which does nothing for a null context or an empty URL.
 */
package com.brarito.guigui.main.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.PicViewBinding;
import app.network2.UrlManager;
import app.session.UserSession;
import app.util.ImageUtil;

/**
 * Shows one picture full screen, zoomable, from a chat or room message; a tap closes it. A
 * protected picture ("picProtection") that someone else sent cannot be captured while shown.
 */
public class BigImageActivity extends BaseActivity<PicViewBinding> {

    public static final String EXTRA_IMAGE_URL = "DATA_IMAGE_URL";
    public static final String EXTRA_RECT = "DATA_RECT";
    public static final String EXTRA_PROTECTION = "DATA_PROTECTION";
    public static final String EXTRA_SEND_USER_ID = "SEND_USER_ID";

    /**
     * No protection and an empty sender id, so FLAG_SECURE is never set.
     */
    public static void startWithUrl(Context context, View view, String url) {
        start(context, view, url, false, "");
    }

    public static void startWithUrlProtection(Context context, View view, String url, boolean protection, String sendUserId) {
        start(context, view, url, protection, sendUserId);
    }

    /**
     * The numeric id is turned into a string so it compares with the string form of the current
     * user's id in initViews.
     */
    public static void startWithUrlProtection(Context context, View view, String url, boolean protection, int sendUserId) {
        start(context, view, url, protection, String.valueOf(sendUserId));
    }

    public static void start(Context context, View view, String url, boolean protection, String sendUserId) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, BigImageActivity.class);
        // Records the tapped view's visible on-screen bounds; this step is skipped when no view is
        // given.
        if (view != null) {
            Rect rect = new Rect();
            view.getGlobalVisibleRect(rect);
            intent.putExtra(EXTRA_RECT, rect);
        }
        // Anything starting with "http", including https, is kept as is; other values are treated
        // as server paths and expanded by UrlManager.getImageUrl.
        intent.putExtra(EXTRA_IMAGE_URL, url.startsWith("http") ? url : UrlManager.getImageUrl(url));
        intent.putExtra(EXTRA_PROTECTION, protection);
        intent.putExtra(EXTRA_SEND_USER_ID, sendUserId);
        // A non-Activity context has no task to start into, so a new one is requested.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public PicViewBinding createBinding() {
        return PicViewBinding.inflate(getLayoutInflater());
    }

    @Override
    public boolean isFloatingEnabled() {
        return false;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        applyStatusBarStyle(0x6e);
        String url = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        boolean protection = getIntent().getBooleanExtra(EXTRA_PROTECTION, false);
        String sendUserId = getIntent().getStringExtra(EXTRA_SEND_USER_ID);
        // With no logged-in user, selfId is empty and matches only an empty sender id.
        String selfId = UserSession.getInstance().getUser() != null ? String.valueOf(UserSession.getInstance().getUser().userId) : "";
        // FLAG_SECURE blocks screenshots and screen recording of this window; it is set only for a
        // protected picture whose sender is not the current user.
        if (protection && !selfId.equals(sendUserId)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        binding.loading.setVisibility(View.GONE);
        ImageUtil.loadObject(binding.onePic, url);
        // A tap on either the picture or the backdrop closes the viewer.
        binding.onePic.setOnClickListener(v -> finish());
        binding.background.setOnClickListener(v -> finish());
    }
}
