/*
 * Shows a two-button confirm dialog built on a TitleBarBinding. Clicks on the cancel and confirm
 * views go through accept(), which calls the matching ConfirmListener method. accept() does not
 * dismiss the dialog, so closing it is left to the listener or the caller. Most setters return
 * this so calls can be chained.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import app.binding.TitleBarBinding;

import app.util.ClickUtils;

public class ConfirmDialog2 extends BaseDialog<TitleBarBinding> implements io.reactivex.functions.Consumer<View> {
	public interface ConfirmListener {
		void onConfirm();

		void onCancel();
	}

	private ConfirmListener listener;

	@Override
	public TitleBarBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
		return TitleBarBinding.inflate(inflater, viewGroup, false);
	}

	@Override
	public void bindListeners() {
		// Both views report to accept(), which tells them apart only by the ids tv_cancel and
		// tv_confirm. A view with any other id is ignored.
		ClickUtils.clicks(binding.cancelText, this);
		ClickUtils.clicks(binding.confirmText, this);
	}

	public ConfirmDialog2(@NonNull Context context) {
		super(context);
	}

	public ConfirmDialog2 setCancelText(String cancel) {
		binding.cancelText.setText(cancel);
		return this;
	}

	public void hideCancelButton() {
		// The blank button is hidden together with the cancel text.
		binding.blankButton.setVisibility(View.GONE);
		binding.cancelText.setVisibility(View.GONE);
	}

	public ConfirmDialog2 setListener(ConfirmListener listener) {
		this.listener = listener;
		return this;
	}

	public ConfirmDialog2 setConfirmText(String confirm) {
		binding.confirmText.setText(confirm);
		return this;
	}

	/** The heading line, as setTitleAndContent's title. */
	public ConfirmDialog2 setContent(String content) {
		binding.titleText.setText(content);
		return this;
	}

	/** The main text, as setTitleAndContent's content. */
	public ConfirmDialog2 setSpannableContent(CharSequence content) {
		binding.descText.setText(content);
		return this;
	}

	/**
	 * 设置标题和内容。
	 */
	public void setTitleAndContent(String title, String content) {
		binding.titleText.setText(title);
		binding.descText.setText(content);
	}

	@Override
	public void accept(View v) throws Exception {
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			if (listener != null) {
				listener.onCancel();
			}
		} else if (id == R.id.tv_confirm) {
			if (listener != null) {
				listener.onConfirm();
			}
		}
	}

	public ConfirmDialog2 setSubDesc(String content) {
		// The sub-description is made visible only when a text is set here.
		binding.subDescText.setText(content);
		binding.subDescText.setVisibility(View.VISIBLE);
		return this;
	}
}
