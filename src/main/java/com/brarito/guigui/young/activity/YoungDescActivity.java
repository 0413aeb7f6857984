/*
 * Shows whether teen mode is currently on, using a colored label that is set once in initViews. It
 * routes taps on the banner to a web page and taps on the enter row to YoungEditActivity.
 */
package com.brarito.guigui.young.activity;

import static app.util.AppCommonUtils.getColorValue;
import static app.util.ClickUtils.clicks;

import android.os.Bundle;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.R;
import com.brarito.guigui.base.activity.BaseActivity;

import app.binding.YoungDescBinding;

import app.network2.UrlManager;

import teenmode.TeenModeManager;

import app.util.AppNavigator;

import io.reactivex.functions.Consumer;

public final class YoungDescActivity extends BaseActivity<YoungDescBinding> implements Consumer<View> {
    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {

        /**
         * 开启少年模式按钮和banner添加点击事件
         */
        clicks(binding.llYoungEnter,this);
        clicks(binding.ivBanner1,this);

        /**
         * 判断少年模式是否打开
         */
        if (TeenModeManager.INSTANCE.isTeenModeEnabled()) {
            // Read only at creation, so the label does not update if the mode changes while this
            // screen stays open.
            binding.tvYoungState.setTextColor(getColorValue(R.color.c_bt_main_color));
            binding.tvYoungState.setText(getResources().getString(R.string.text_is_open));
        }else {
            binding.tvYoungState.setTextColor(getColorValue(R.color.c_999999));
            binding.tvYoungState.setText(getResources().getString(R.string.text_is_close));
        }
    }


    @NotNull
    @Override
    public YoungDescBinding createBinding() {
        return YoungDescBinding.inflate(getLayoutInflater());
    }

    @Override
    public void accept(@Nullable View view) {
        // The id is boxed so that a null view falls through both checks without doing anything.
        Integer id = view != null ? view.getId(): null;

        // banner 点击跳转banner页面
        if (id != null && id == R.id.iv_banner_1) {
            // The banner opens the page that UrlManager maps to the "teen_dec" key.
            AppNavigator.openWebView(this, UrlManager.getNavUrl("teen_dec"));
            return;
        }

        // 打开少年模式
        if (id != null && id == R.id.ll_young_enter) {
            // The enter row opens the same editing screen whether teen mode is on or off. That
            // screen decides whether to offer opening or closing.
            lifecycleHelper.startActivity(YoungEditActivity.class);
        }
    }
}
