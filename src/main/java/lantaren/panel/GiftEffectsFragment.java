/*
 * Bottom panel that switches gift special effects on or off and opens the related settings. It
 * slides in from DensityUtils.dp2px(257) pixels below its resting place and back out, each over
 * 200 ms, with a shade behind it. The toggle reads and flips the global flag kept by
 * AppCommonUtils, then restyles itself through updateGiftButton so its label offers the opposite
 * of the current state. Mic invite events show the panel and room share events hide it; both
 * arrive on the main thread once initView has registered with the event bus.
 */
package lantaren.panel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.activity.RoomActivity;
import com.hjq.toast.Toaster;

import org.greenrobot.eventbus.ThreadMode;

import app.binding.SliceRoomGiftSpecialEffectsBinding;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.lantaren.event.FireSettingOpenedEvent;
import app.lantaren.event.MicInviteEvent;
import app.lantaren.event.RoomShareEvent;

import app.slice.Slice;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;

public class GiftEffectsFragment extends Slice<RoomActivity, SliceRoomGiftSpecialEffectsBinding> {
    @Override
    public boolean hasShade() {
        return true;
    }

    /**
     * Only the vertical offset moves, from the same distance the hide animation uses, so the panel
     * leaves along the path it came in by.
     */
    @Override
    public Animation getShowAnimation() {
        TranslateAnimation go = new TranslateAnimation(0, 0, DensityUtils.dp2px(257.0F), 0);
        go.setDuration(200);

        return go;
    }

    @Override
    public Animation getHideAnimation() {
        TranslateAnimation go = new TranslateAnimation(0, 0, 0, DensityUtils.dp2px(257.0F));
        go.setDuration(200);

        return go;
    }

    @Override
    public SliceRoomGiftSpecialEffectsBinding createBinding(@androidx.annotation.NonNull LayoutInflater layoutInflater, @androidx.annotation.NonNull ViewGroup viewGroup) {
        return SliceRoomGiftSpecialEffectsBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public void initView() {
        // Registration comes first so the two subscribers work as soon as the view exists, and the
        // button is styled from the flag's current value before any click.
        registerEventBus();
        updateGiftButton();
        ClickUtils.clicks(binding.changeGiftAndEffects, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                // Both branches flip the flag, toast the new state and hide the panel.
                // updateGiftButton runs after the flip, so the label is right the next time the
                // panel opens.
                if (AppCommonUtils.isGiftEffectsEnabled()){
                    AppCommonUtils.disableGiftEffects();
                    Toaster.show(AppCommonUtils.getString2(R.string.account_gift_and_effects_is_close));
                    hide();
                } else {
                    AppCommonUtils.enableGiftEffects();
                    Toaster.show(AppCommonUtils.getString2(R.string.account_gift_and_effects_is_open));
                    hide();
                }
                updateGiftButton();
            }
        });

        // This row leaves the flag alone; it only posts FireSettingOpenedEvent for other
        // subscribers and closes the panel.
        ClickUtils.clicks(binding.giftEffects, new Consumer<View>() {
            @Override
            public void accept(View view) throws Exception {
                EventBus.getDefault().post(new FireSettingOpenedEvent());
                hide();
            }
        });
    }

    /**
     * With effects off, the button offers to turn them on, using the select background and
     * c_222222 text. With effects on, it offers to turn them off, using the stroke background and
     * c_ffffff text.
     */
    private void updateGiftButton() {
        if (!AppCommonUtils.isGiftEffectsEnabled()) {
            binding.changeGiftAndEffects.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
            binding.changeGiftAndEffects.setBackgroundResource(R.drawable.bg_button_r24_select_shape);
            binding.changeGiftAndEffects.setText(AppCommonUtils.getString2(R.string.account_gift_and_effects_open));

        } else {
            binding.changeGiftAndEffects.setBackgroundResource(R.drawable.bg_button_stroke_2_r24_shape);
            binding.changeGiftAndEffects.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
            binding.changeGiftAndEffects.setText(AppCommonUtils.getString2(R.string.account_gift_and_effects_close));
        }
    }

    @Override
    public boolean isHideable() {
        return true;
    }

    @Override
    public void show() {
        super.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MicInviteEvent event) {
        show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomShareEvent event) {
        hide();
    }
}
