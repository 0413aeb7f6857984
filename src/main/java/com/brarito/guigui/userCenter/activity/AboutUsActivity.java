/*
 * Shows the About screen: the current version, an upgrade hint, and rows that open web pages, copy
 * an account name or check for an update. initViews registers this activity through ClickUtils as
 * the Consumer for the row clicks, and accept dispatches each click by view id. Upgrade state
 * comes from the UpgradeInfoItem cached in StaticResourceManager, compared against the fixed code
 * 101141. Teen mode suppresses the update check. Taps on the logo are counted in clickCount and
 * trigger a stats call once the count passes 10. Launcher.open starts the screen.
 */
package com.brarito.guigui.userCenter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;
import com.brarito.guigui.common.bean.UpgradeInfoItem;
import com.hjq.toast.Toaster;

import app.binding.AboutUsBinding;

import app.util.AppCommonUtils;
import app.util.AppNavigator;
import app.util.ClickUtils;
import app.network2.UrlManager;
import app.manager2.GoodsStatsManager;

import resource.StaticResourceManager;

import kotlin.jvm.JvmStatic;

import kotlin.jvm.internal.DefaultConstructorMarker;

import io.reactivex.functions.Consumer;
import org.greenrobot.eventbus.EventBus;

import app.manager3.UpgradeManager;
import account.AccountManager;
import teenmode.TeenModeManager;
import ui.model.RedPointState;

public final class AboutUsActivity extends BaseActivity<AboutUsBinding> implements Consumer<View> {
    /**
     * Single shared Launcher; the static launch method delegates to it.
     */
    @NotNull
    public static final Launcher launcher = new Launcher(null);
    /**
     * Public and mutable, and changed only by onVersionTap or setClickCount. It starts at 0 for
     * each new activity instance.
     */
    public int clickCount;

    // Hidden entry: more than 10 taps on the content view
    public static final void onVersionTap(AboutUsActivity activity, View view) {
        // Pre-increment: the 11th tap makes the count 11, which is greater than 10. That fires
        // onSecretTap and resets the count to 0, so each further firing takes another 11 taps.
        if (++activity.clickCount > 10) {
            activity.clickCount = 0;
            GoodsStatsManager.INSTANCE.onSecretTap();
        }

    }

    @JvmStatic
    public static final void launch(@NotNull Context context) {
        launcher.open(context);
    }

    /**
     * Does nothing at all when teen mode is on, with no toast either.
     */
    private final void checkUpdate() {
        TeenModeManager teenModeManager = TeenModeManager.INSTANCE;
        boolean teenMode = false;
        if (teenModeManager.isEnabled()) {
            teenMode = true;
        }

        if (!teenMode) {
            UpgradeInfoItem upgradeInfoItem = StaticResourceManager.getInstance().queryUpgradeInfo();
            if (upgradeInfoItem == null) {
                Toaster.show(R.string.already_new_version);
                return;
            }

            // A versionCode of 101141 or lower counts as no newer build: the red point is cleared
            // and the same toast as the null case is shown. For example, 101142 falls through to
            // showForceUpgrade.
            if (upgradeInfoItem.versionCode <= 101141) {
                EventBus.getDefault().post(new RedPointState(false));
                Toaster.show(R.string.already_new_version);
                return;
            }

            // Clears the red point before showing the upgrade dialog, so the badge is gone even if
            // the user dismisses it.
            EventBus.getDefault().post(new RedPointState(false));
            UpgradeManager.INSTANCE.showForceUpgrade(this, upgradeInfoItem, false);
        }

    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // Each row's taps reach accept(View). llVersionUpdate is registered only further down,
        // when the user's upgrade flag is set, so otherwise tapping that row does nothing.
        ClickUtils.clicks(this.binding.llPublicAccount, this);
        ClickUtils.clicks(this.binding.llSafeGuide, this);
        ClickUtils.clicks(this.binding.llChildPayAgree, this);
        ClickUtils.clicks(this.binding.tvUserAgree, this);
        ClickUtils.clicks(this.binding.tvPrivateAgree, this);
        ClickUtils.clicks(this.binding.llIpNum, this);
        // INVISIBLE keeps the layout space.
        if (TeenModeManager.INSTANCE.isEnabled()) {
            this.binding.tvNewVersion.setVisibility(View.INVISIBLE);
        } else {
            this.binding.tvNewVersion.setVisibility(View.VISIBLE);
        }

        this.binding.tvVersion.setText(String.format(AppCommonUtils.getString2(R.string.text_Version_v_1), "11.4.1"));
        // The visibility set above is overridden by every branch below. Without the upgrade flag,
        // tvNewVersion becomes VISIBLE even in teen mode.
        if (AccountManager.getInstance().getUser().isUpgradeVisible()) {
            ClickUtils.clicks(this.binding.llVersionUpdate, this);
            UpgradeInfoItem upgradeInfoItem = StaticResourceManager.getInstance().queryUpgradeInfo();
            // No cached info or a code of 101141 or lower hides both the new-version text and the
            // red point. A higher code shows them with that item's versionName.
            if (upgradeInfoItem == null) {
                this.binding.tvNewVersion.setVisibility(View.INVISIBLE);
                this.binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            } else if (upgradeInfoItem.versionCode > 101141) {
                this.binding.tvNewVersion.setVisibility(View.VISIBLE);
                this.binding.tvRedPointUpgrade.setVisibility(View.VISIBLE);
                this.binding.tvNewVersion.setText(String.format(AppCommonUtils.getString2(R.string.text_Version_v_1), upgradeInfoItem.versionName));
            } else {
                this.binding.tvNewVersion.setVisibility(View.INVISIBLE);
                this.binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            }
        } else {
            this.binding.tvNewVersion.setVisibility(View.VISIBLE);
            this.binding.tvRedPointUpgrade.setVisibility(View.INVISIBLE);
            this.binding.tvNewVersion.setText(String.format(AppCommonUtils.getString2(R.string.text_Version_v_1), "11.4.1"));
        }

        // Counts logo taps only; the logo is not part of the ClickUtils set handled by accept.
        this.binding.ivLogo.setOnClickListener(view -> onVersionTap(AboutUsActivity.this, view));
    }

    public final int getClickCount() {
        return this.clickCount;
    }

    @Override
    @NotNull
    public AboutUsBinding createBinding() {
        return AboutUsBinding.inflate(this.getLayoutInflater());
    }

    public final void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    @Override
    public void accept(@Nullable View t) {
        // Boxed so that a null view yields a null id, which matches no branch below.
        Integer id;
        if (t != null) {
            id = t.getId();
        } else {
            id = null;
        }

        // Ids outside this chain are ignored. A row added to initViews also needs a branch here to
        // respond.
        if (id != null && id == R.id.llPublicAccount) {
            AppCommonUtils.copyToClipboard(AppCommonUtils.getString2(R.string.gongzhonghao_name));
            Toaster.show("复制成功!");
        } else if (id != null && id == R.id.ll_version_update) {
            this.checkUpdate();
        } else if (id != null && id == R.id.ll_safe_guide) {
            AppNavigator.openWebView(this, UrlManager.getNavUrl("security_guide"));
        } else if (id != null && id == R.id.ll_child_pay_agree) {
            AppNavigator.openWebView(this, UrlManager.getNavUrl("underage"));
        } else if (id != null && id == R.id.tv_user_agree) {
            AppNavigator.openWebView(this, UrlManager.getNavUrl("disclaimer_user"));
        } else if (id != null && id == R.id.tv_private_agree) {
            AppNavigator.openWebView(this, UrlManager.getNavUrl("disclaimer_privacy"));
        } else if (id != null && id == R.id.llIpNum) {
            // Uses a fixed external address instead of a UrlManager key like the other rows.
            AppNavigator.openWebView(this, "https://beian.miit.gov.cn");
        }

    }

    public static final class Launcher {
        public Launcher() {
        }

        /**
         * Ignores its argument and delegates to the no-arg constructor; the static launcher field
         * passes null.
         */
        public Launcher(DefaultConstructorMarker constructorMarker) {
            this();
        }

        @JvmStatic
        public final void open(@NotNull Context context) {
            // No FLAG_ACTIVITY_NEW_TASK is added, so callers should pass an Activity context,
            // which Android needs to start an activity this way.
            Intent intent = new Intent(context, AboutUsActivity.class);
            context.startActivity(intent);
        }
    }
}
