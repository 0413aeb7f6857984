/*
 * Offers opening or closing teen mode, depending on its state when the screen is created. While
 * the mode is on, it shows close and forgot-password actions. While it is off, it shows the open
 * action and the agreement row. Taps go through accept to the rules web page, to
 * YoungCloseActivity in close mode, to YoungOpenActivity, or to customer service. A CloseEvent on
 * the main thread finishes the screen.
 */
package com.brarito.guigui.young.activity;

import static app.util.ClickUtils.clicks;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.YoungEditBinding;

import events.CloseEvent;

import app.network2.UrlManager;

import org.greenrobot.eventbus.ThreadMode;

import app.CustomerServiceOpener;

import teenmode.TeenModeManager;

import app.util.AppNavigator;

import org.greenrobot.eventbus.Subscribe;

import io.reactivex.functions.Consumer;

public final class YoungEditActivity extends BaseActivity<YoungEditBinding> implements Consumer<View> {

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        /**
         * 判断少年模式开启还是关闭
         */
        if (TeenModeManager.INSTANCE.isTeenModeEnabled()) {
            // These two branches toggle the same four views in opposite ways, so exactly one set
            // of actions is visible.
            binding.tvCloseYoung.setVisibility(View.VISIBLE);
            binding.tvCloseForget.setVisibility(View.VISIBLE);
            binding.tvOpenYoung.setVisibility(View.GONE);
            binding.llOpenAgree.setVisibility(View.GONE);
        } else {
            binding.tvCloseYoung.setVisibility(View.GONE);
            binding.tvCloseForget.setVisibility(View.GONE);
            binding.tvOpenYoung.setVisibility(View.VISIBLE);
            binding.llOpenAgree.setVisibility(View.VISIBLE);
        }

        // All five views are wired even when hidden. A GONE view cannot be tapped, so only the
        // visible set can reach accept.
        clicks(binding.tvAgreeStart,this);
        clicks(binding.tvAgreeTitle,this);
        clicks(binding.tvCloseForget,this);
        clicks(binding.tvCloseYoung,this);
        clicks(binding.tvOpenYoung,this);
    }

    @NotNull
    @Override
    public YoungEditBinding createBinding() {
        return YoungEditBinding.inflate(getLayoutInflater());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(@NotNull CloseEvent event) {
        finish();
    }

    @Override
    public void accept(@Nullable View view) {
        Integer id = view != null ? view.getId(): null;
        // 未成年人保护制
        if ((id != null&&id == R.id.tv_agree_start)||(id != null&&id == R.id.tv_agree_title)){
            AppNavigator.openWebView(this, UrlManager.getNavUrl("teen_rule"));
            return;
        }

        // 关闭保护模式
        if (id != null && id == R.id.tv_close_young) {
            Bundle bundle = new Bundle();
            // TYPE_CLOSE makes YoungCloseActivity verify with the close variant and label itself
            // for closing teen mode.
            bundle.putInt(YoungCloseActivity.INTENT_PAGE_TYPE_KEY, YoungCloseActivity.TYPE_CLOSE);
            lifecycleHelper.startActivityWithBundle(YoungCloseActivity.class,bundle);
            return;
        }

        // 创建时少年模式
        if (id != null && id == R.id.tv_open_young) {
            lifecycleHelper.startActivity(YoungOpenActivity.class);
            return;
        }

        // 忘记密码
        if (id != null && id == R.id.tv_close_forget) {
            // With no way to recover the password in the app, the forgot option sends the user to
            // customer service.
            CustomerServiceOpener.INSTANCE.openCustomerService();
            return;
        }
    }
}
