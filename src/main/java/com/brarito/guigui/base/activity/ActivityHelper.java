package com.brarito.guigui.base.activity;

import android.app.Activity;
import android.os.Bundle;

import dialog.LoadingDialog;

import app.util.AppNavigator;

/**
 * Per-screen helper of BaseActivity: opens other screens from its activity, passing a bundle under
 * the "route_data" extra (as AppNavigator.startActivityWithBundle does), reads that bundle back
 * for its own screen, and keeps the screen's loading dialog, dismissed when the screen is destroyed.
 */
public class ActivityHelper implements lifecycle.ILifecycleHelper {

    public static final String KEY_ROUTE_DATA = "route_data";

    private final Activity activity;
    private final LoadingDialog loadingDialog;

    public ActivityHelper(Activity activity) {
        this.activity = activity;
        this.loadingDialog = new LoadingDialog(activity);
    }

    public void dismiss() {
        loadingDialog.dismiss();
    }

    /** The bundle this screen was opened with, or null. */
    public Bundle getExtras() {
        return activity.getIntent() == null ? null : activity.getIntent().getBundleExtra(KEY_ROUTE_DATA);
    }

    public Bundle getArgs() {
        return getExtras();
    }

    public Bundle getArguments() {
        return getExtras();
    }

    public void startActivity(Class<?> target) {
        startActivity(target, null);
    }

    public void startActivity(Class<?> target, Bundle bundle) {
        AppNavigator.startActivityWithBundle(activity, target, bundle);
    }

    public void start(Class<?> target) {
        startActivity(target, null);
    }

    public void start(Class<?> target, Bundle bundle) {
        startActivity(target, bundle);
    }

    public void jump(Class<?> target) {
        startActivity(target, null);
    }

    public void openActivity(Class<?> target) {
        startActivity(target, null);
    }

    public void openActivityWithBundle(Class<?> target, Bundle bundle) {
        startActivity(target, bundle);
    }

    public void toActivity(Class<?> target) {
        startActivity(target, null);
    }

    public void navigate(Class<?> target) {
        startActivity(target, null);
    }

    public void startActivityWithBundle(Class<?> target, Bundle bundle) {
        startActivity(target, bundle);
    }

    public void startActivityForResult(Class<?> target, int requestCode) {
        startForResult(target, null, requestCode);
    }

    public void startForResult(Class<?> target, Bundle bundle, int requestCode) {
        android.content.Intent intent = new android.content.Intent(activity, target);
        intent.putExtra(KEY_ROUTE_DATA, bundle);
        activity.startActivityForResult(intent, requestCode);
    }
}
