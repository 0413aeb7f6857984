/*
 * A bottom popup with two actions: cancel only dismisses it, while buy opens MallActivity with 0
 * and then dismisses. Both click handlers are attached in onCreate, once the binding exists.
 */
package app.dialog3;

import android.content.Context;
import android.view.View;

import com.brarito.guigui.R;
import com.brarito.guigui.shop.activity.MallActivity;

import com.lxj.xpopup.core.BottomPopupView;

import app.binding.UnderHornDialogBinding;

import app.util.ClickUtils;

public final class UnderHornPopup extends BottomPopupView {

	/**
	 * Stays null until onCreate binds the inflated layout, which is why both handlers check it
	 * first.
	 */
	public UnderHornDialogBinding binding;

	public UnderHornPopup(Context context) {
		super(context);
	}

	@Override
	public int getImplLayoutId() {
		return   R.layout.dialog_under_horn;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Binds to the inflated popup view only after super.onCreate() has run.
		binding = UnderHornDialogBinding.bind(getPopupImplView());
		if (binding != null) {
			if (binding.tvCancel != null) {
				ClickUtils.clicks(binding.tvCancel, (View it) -> onCloseClick(it));
			}
		}

		if (binding != null) {
			if (binding.tvBuy != null) {
				ClickUtils.clicks(binding.tvBuy, (View it) -> onMallClick(it));
			}
		}
	}


	private void onCloseClick(View view) {
		dismiss();
	}

	private void onMallClick(View view) {
		// The mall is opened first, and the popup closes behind it.
		MallActivity.start(getContext(), 0);
		dismiss();
	}
}
