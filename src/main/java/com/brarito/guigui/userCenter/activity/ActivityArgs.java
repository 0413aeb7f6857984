/*
 * Reads and launches pages through one Bundle stored under "route_data", always against the
 * activity on top of ActivityStack. Readers get that activity's bundle, or an empty one from
 * getBundle when there is none. Launches start from the top activity so a result returns to it,
 * and fall back to the stack's context in a new task when no activity is on top. The short static
 * methods only forward to get, getBundle or launch.
 */
package com.brarito.guigui.userCenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import activity.ActivityStack;

/**
 * 页面参数与跳转：参数放在 Intent 的 "route_data" 里（与 AppNavigator.startActivityWithBundle 一致），
 * 读的是当前栈顶页面的参数；跳转从栈顶页面发起。
 */
public final class ActivityArgs {

    public static final String KEY_ROUTE_DATA = "route_data";

    private ActivityArgs() {
    }

    /** 当前页面的参数，没有时为 null。 */
    public static Bundle get() {
        Activity top = ActivityStack.getInstance().getTopActivity();
        // Null when no activity is on top, when it has no intent, or when its intent carries no
        // route bundle.
        return top == null || top.getIntent() == null ? null : top.getIntent().getBundleExtra(KEY_ROUTE_DATA);
    }

    public static Bundle getExtras() { return get(); }

    /** 当前页面的参数，没有时为空 Bundle（各键读到默认值）。 */
    public static Bundle getBundle() {
        Bundle bundle = get();
        // A fresh empty Bundle each call, so values put into it are kept nowhere.
        return bundle != null ? bundle : new Bundle();
    }

    public static Bundle getInstance() { return getBundle(); }

    /** 从栈顶页面打开 target；bundle 为 null 时不带参数，requestCode < 0 时不等结果。 */
    public static void launch(Class<?> target, Bundle bundle, int requestCode) {
        Activity top = ActivityStack.getInstance().getTopActivity();
        // Without a top activity the stack's own context starts the page.
        Context context = top != null ? top : ActivityStack.getInstance().getContext();
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtra(KEY_ROUTE_DATA, bundle);
        }
        // With no activity to return to, requestCode is ignored, and a start from a non-activity
        // context needs FLAG_ACTIVITY_NEW_TASK.
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else if (requestCode >= 0) {
            top.startActivityForResult(intent, requestCode);
        } else {
            top.startActivity(intent);
        }
    }

    public static void start(Class<?> target) { launch(target, null, -1); }
    public static void open(Class<?> target) { launch(target, null, -1); }
    public static void startWithBundle(Class<?> target, Bundle bundle) { launch(target, bundle, -1); }
    public static void startForResult(Class<?> target, int requestCode) { launch(target, null, requestCode); }
    public static void openForResult(Class<?> target, int requestCode) { launch(target, null, requestCode); }
    public static void openForResultWithBundle(Class<?> target, Bundle bundle, int requestCode) { launch(target, bundle, requestCode); }
}
