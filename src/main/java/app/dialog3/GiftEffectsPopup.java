/*
 * A bottom popup with one toggle button whose colours and label follow whether AppCommonUtils
 * reports gift effects as allowed. A tap on the toggle flips that setting, shows a toast,
 * dismisses the popup, clears ModeState's connected flag and redraws the button. A tap on
 * giftEffects only dismisses. The binding is created in onCreate, so it stays null until the popup
 * has been created.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.hjq.toast.Toaster;

import com.lxj.xpopup.core.BottomPopupView;

import app.manager2.ModeState;

import app.binding.SliceRoomGiftSpecialEffectsBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

public final class GiftEffectsPopup extends BottomPopupView {

	public SliceRoomGiftSpecialEffectsBinding binding;

	public final SliceRoomGiftSpecialEffectsBinding getBinding() {
		return binding;
	}

	public final void setBinding(SliceRoomGiftSpecialEffectsBinding binding) {
		this.binding = binding;
	}

	public GiftEffectsPopup(Context context) {
		super(context);
	}

	@Override
	public int getImplLayoutId() {
		return  R.layout.slice_room_gift_special_effects;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// getPopupImplView returns the view inflated from getImplLayoutId's layout. It is bound
		// before refreshToggleState so that the first draw already matches the stored setting.
		binding = SliceRoomGiftSpecialEffectsBinding.bind(getPopupImplView());

		refreshToggleState();
		ClickUtils.clicks(binding.changeGiftAndEffects, (View it) -> onToggleClick(it));
		if (binding != null) {
			if (binding.giftEffects != null) {
				ClickUtils.clicks(binding.giftEffects, (View it) -> onEffectsCloseClick(it));
			}
		}
	}

	private final void refreshToggleState() {
		// When effects are off, the button shows the open label in dark text on the selected
		// background. When they are on, it shows the close label in white text on a stroked
		// background, so the label names what the next tap will do.
		if (!AppCommonUtils.isGiftEffectAllowed()) {
			if (binding != null) {
				if (binding.changeGiftAndEffects != null) {
					binding.changeGiftAndEffects.setTextColor(AppCommonUtils.getColorValue(R.color.c_222222));
				}
			}
			if (binding != null) {
				if (binding.changeGiftAndEffects != null) {
					binding.changeGiftAndEffects.setBackgroundResource(R.drawable.bg_button_r24_select_shape);
				}
			}
			if (binding != null) {
				if (binding.changeGiftAndEffects != null) {
					binding.changeGiftAndEffects.setText(AppCommonUtils.getString2(R.string.account_gift_and_effects_open));
				}
			}
		} else {
			if (binding != null) {
				if (binding.changeGiftAndEffects != null) {
					binding.changeGiftAndEffects.setBackgroundResource(R.drawable.bg_button_stroke_2_r24_shape);
				}
			}
			if (binding != null) {
				if (binding.changeGiftAndEffects != null) {
					binding.changeGiftAndEffects.setTextColor(AppCommonUtils.getColorValue(R.color.c_ffffff));
				}
			}
			if (binding != null) {
				if (binding.changeGiftAndEffects != null) {
					binding.changeGiftAndEffects.setText(AppCommonUtils.getString2(R.string.account_gift_and_effects_close));
				}
			}
		}
	}

	private void onToggleClick(View view) {
		// The toast reports the new state. dismiss runs in both branches, and the shared steps
		// below still run after the popup starts closing.
		if (!AppCommonUtils.isGiftEffectAllowed()) {
			AppCommonUtils.enableGiftEffects();
			Toaster.show(AppCommonUtils.getString2(R.string.account_gift_and_effects_is_open));
			dismiss();
		} else {
			AppCommonUtils.disableGiftEffects();
			Toaster.show(AppCommonUtils.getString2(R.string.account_gift_and_effects_is_close));
			dismiss();
		}
		// The connected flag is cleared after every toggle, whichever way the setting went.
		ModeState.INSTANCE.setConnected(false);
		refreshToggleState();
	}

	private void onEffectsCloseClick(View view) {
		dismiss();
	}

}
