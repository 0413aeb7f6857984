/*
 * Shows a title, a description, and cancel and confirm buttons. Static factories build the preset
 * dialogs from string resource ids, and some of them format a caller's text into the description.
 * The resource constructor stores the ids and applies only the non-zero ones, so a 0 keeps the
 * layout's own text. accept() passes each button click to the TipListener and then always
 * dismisses.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.brarito.guigui.R;

import app.binding.DialogTitleBarWhiteTitleBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;

public class TipDialog2 extends BaseDialog<DialogTitleBarWhiteTitleBinding> implements io.reactivex.functions.Consumer<View> {
	/**
	 * Content id is 0, so applyResources leaves the description alone, and it is filled with the
	 * formatted success text instead. The cancel button is hidden, leaving only confirm.
	 */
	public static TipDialog2 createExchangeSuccess(Context context, String text) {
		TipDialog2 tipDialog = new TipDialog2(context,
				R.string.lucky_exchange_success,
				0,
				R.string.cancel,
				R.string.text_confirm);
		tipDialog.setContent(String.format(context.getString(R.string.lucky_exchange_success_content), text));
		tipDialog.hideCancelButton();
		return tipDialog;
	}

	public static TipDialog2 createExchangeFail(Context context) {
		TipDialog2 tipDialog = new TipDialog2(context,
				R.string.lucky_exchange_fail,
				R.string.lucky_exchange_no_enough_content,
				R.string.cancel,
				R.string.lucky_exchange_no_enough_get);
		return tipDialog;
	}

	/**
	 * Builds the same dialog as createExchangeSuccess: the success title, the formatted text and
	 * no cancel button.
	 */
	public static TipDialog2 createSuccessTip(Context context, String text) {
		TipDialog2 tipDialog = new TipDialog2(context,
				R.string.lucky_exchange_success,
				0,
				R.string.cancel,
				R.string.text_confirm);
		tipDialog.setContent(String.format(context.getString(R.string.lucky_exchange_success_content), text));
		tipDialog.hideCancelButton();
		return tipDialog;
	}

	/**
	 * Both buttons stay visible here.
	 */
	public static TipDialog2 createCloseGameTip(Context context) {
		TipDialog2 tipDialog2 = new TipDialog2(context, R.string.notify_all_setting_title,
				0,
				R.string.cancel,
				R.string.text_confirm);
		tipDialog2.setContent(AppCommonUtils.getString2(R.string.tip_close_game_dialog));
		return tipDialog2;
	}

	/**
	 * Only the go-bind button is shown, because the cancel button is hidden.
	 */
	public static TipDialog2 createBindPhoneTip(Context context) {
		TipDialog2 tipDialog = new TipDialog2(context,
				R.string.bind_phone,
				0,
				R.string.cancel,
				R.string.go_bind);
		tipDialog.setContent(context.getString(R.string.text_bind_tip));
		tipDialog.hideCancelButton();
		return tipDialog;
	}

	/**
	 * The game name is formatted into the exit message, and both buttons stay visible.
	 */
	public static TipDialog2 createExitGameTip(Context context, String game) {
		TipDialog2 tipDialog2 = new TipDialog2(context, R.string.common_tip,
				0,
				R.string.cancel,
				R.string.text_confirm);
		String format = String.format(AppCommonUtils.getString2(R.string.tip_exit_game_dialog), game);
		tipDialog2.setContent(format);
		return tipDialog2;
	}

	@Override
	public DialogTitleBarWhiteTitleBinding inflateBinding(LayoutInflater inflater, ViewGroup viewGroup) {
		return DialogTitleBarWhiteTitleBinding.inflate(inflater, viewGroup, false);
	}

	@Override
	public void bindListeners() {
		ClickUtils.clicks(binding.tvCancel, this);
		ClickUtils.clicks(binding.tvConfirm, this);
	}

	public void hideCancelButton() {
		// Only the cancel view is hidden; the confirm view keeps its place.
		binding.tvCancel.setVisibility(View.GONE);
	}

	public interface TipListener {
		void onConfirm();

		void onCancel();
	}

	private TipListener listener;
	/**
	 * 0 means "not set": applyResources only applies ids greater than zero.
	 */
	private int titleRes = 0;
	private int contentRes = 0;
	private int leftRes = 0;
	private int rightRes = 0;

	/**
	 * This constructor never calls applyResources, so the layout's default texts stay.
	 */
	public TipDialog2(@NonNull Context context) {
		super(context);
	}

	public TipDialog2(Context context,
					  int titleRes,
					  int contentRes,
					  int leftRes,
					  int rightRes) {
		super(context);
		this.titleRes = titleRes;
		this.contentRes = contentRes;
		this.leftRes = leftRes;
		this.rightRes = rightRes;
		// Runs after super(context) has returned, so the preset texts are in place before any
		// factory or setter changes them.
		applyResources();
	}

	public void setListener(TipListener listener) {
		this.listener = listener;
	}

	public void setCancelText(String cancel) {
		binding.tvCancel.setText(cancel);
	}

	public void setConfirmText(String confirm) {
		binding.tvConfirm.setText(confirm);
	}

	public void setContent(CharSequence content) {
		binding.tvDesc.setText(content);
	}

	public void setTitleText(String title) {
		binding.tvTitle.setText(title);
	}

	/**
	 * 设置标题和内容。
	 */
	public void setTitleAndContent(String title, String content) {
		binding.tvTitle.setText(title);
		binding.tvDesc.setText(content);
	}

	private void applyResources() {
		if (titleRes > 0) {
			binding.tvTitle.setText(titleRes);
		}
		if (contentRes > 0) {
			binding.tvDesc.setText(contentRes);
		}
		if (leftRes > 0) {
			binding.tvCancel.setText(leftRes);
		}
		if (rightRes > 0) {
			binding.tvConfirm.setText(rightRes);
		}
	}

	@Override
	public void accept(View v) throws Exception {
		int id = v.getId();
		if (id == R.id.tv_cancel) {
			if (listener != null) {
				listener.onCancel();
			}
			dismiss();
		} else if (id == R.id.tv_confirm) {
			if (listener != null) {
				listener.onConfirm();
			}
			dismiss();
		}
	}
}
