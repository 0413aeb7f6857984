/*
 * Menu for one chat message offering copy, withdraw, delete and multiple choice. bind must run
 * before showAboveView, because it stores the message, its list position and ownership, sets which
 * rows show, and measures the content. Without that size the placement math has no width and
 * height. Row clicks reach accept through ClickUtils. Withdraw passes a two-minute check and a
 * confirm dialog, then goes to a RemarkPresenter, and the SearchView2 callbacks close the loading
 * dialog with either an event or an error toast. Delete goes straight to RongYunManager and posts
 * an event on success.
 */
package popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import app.binding.PopChatItemMenuBinding;
import app.contract6.SearchContract;
import app.event4.ChatHistoryPositionEvent;
import app.event4.ChatPositionEvent;
import app.im.RongYunManager;
import app.presenter.RemarkPresenter;
import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.DensityUtils;
import app.util.TimeUtils;

import callback.ResultCallback;

import com.brarito.guigui.R;
import com.brarito.guigui.chat.bean.CustomChatHistoryBean;
import com.hjq.toast.Toaster;

import dialog.ListDialog;
import dialog.LoadingDialog;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.functions.Consumer;

/**
 * 聊天消息菜单弹窗
 */
public class ChatMessagePopup extends PopupWindow implements Consumer<View>, SearchContract.SearchView2 {

	public Context context;
	public PopChatItemMenuBinding binding;
	/**
	 * 菜单宽高
	 */
	public int popupWidth;
	public int popupHeight;

	/**
	 * Set in bind; it decides whether withdraw can show and whether the menu is left-aligned with
	 * or centred over the anchor.
	 */
	public boolean isSelfMessage;

	public CustomChatHistoryBean message;
	/**
	 * Adapter position carried inside both the history event and the delete event.
	 */
	public int messagePosition;

	/**
	 * Sent along with the message id when a withdraw is confirmed.
	 */
	public String chatUserId;

	public ActionListener clickListener;

	/**
	 * Presenter created in initView with this popup as its view; it receives confirmed withdraw
	 * requests.
	 */
	public SearchContract.SearchCallback actionListener;

	public ChatMessagePopup(Context context, String chatUserId) {
		super(context);
		this.chatUserId = chatUserId;
		initView(context);
	}

	@Override
	public void showSearchHint(String messageId) {
		LoadingDialog.dismissAll();
		// Success path of withdraw: the messageId argument is not used, and the bound message and
		// position go into the event instead.
		EventBus.getDefault().post(new ChatHistoryPositionEvent(message, messagePosition));

	}

	/**
	 * 更新按钮显示隐藏
	 */
	public final void updateButtonVisibility() {
		// Copy is offered only when messageType is 1 and gifType is 0.
		if (message.messageType == 1 && message.gifType == 0) {
			binding.copyContentLayout.setVisibility(View.VISIBLE);
		} else {
			binding.copyContentLayout.setVisibility(View.GONE);
		}
		//撤回非自己发送的消息无法撤回
		if (isSelfMessage) {
			// Withdraw shows only for own messages that did not fail to send and whose type is not
			// 5 to 8.
			if (message.messageSendStatus == Message.SentStatus.FAILED) {
				binding.withdrawLayout.setVisibility(View.GONE);
			} else {
				if (message.messageType == 5 || message.messageType == 6 ||
						message.messageType == 7 || message.messageType == 8) {
					binding.withdrawLayout.setVisibility(View.GONE);
				} else {
					binding.withdrawLayout.setVisibility(View.VISIBLE);
				}
			}
		} else {
			binding.withdrawLayout.setVisibility(View.GONE);
		}
	}

	public final void initView(Context context) {
		this.context = context;
		binding = PopChatItemMenuBinding.inflate(LayoutInflater.from(context), null, false);
		setContentView(binding.getRoot());
		// Passing this makes the popup the presenter's view, so showSearchHint and showSearchCount
		// are its result callbacks.
		actionListener = new RemarkPresenter(this);

		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 为了点击屏幕其它位置,popWindow能自动消失功能
		setFocusable(true);
		setTouchable(true);
		// Returning false leaves every touch to the window's normal handling.
		setTouchInterceptor((View v, MotionEvent event) -> false);
		// 设置背景不会影响点击响应
		setBackgroundDrawable(new BitmapDrawable());
		// All four rows share accept as their click handler, which tells them apart by view id.
		ClickUtils.clicks(binding.withdrawLayout, this);
		ClickUtils.clicks(binding.deleteLayout, this);
		ClickUtils.clicks(binding.copyContentLayout, this);
		ClickUtils.clicks(binding.multipleChoicesLayout, this);
	}

	/**
	 * 展示在控件的上面
	 *
	 * @param anchor 展示菜单菜单的控件
	 */
	public void showAboveView(View anchor) {
		int[] location = new int[2];
		anchor.getLocationOnScreen(location);
		// Own messages align the popup's left edge with the anchor. Others centre it: anchor x
		// 100, width 200 and popup width 80 give x = 100 + 100 - 40 = 160. Both raise the popup by
		// its height plus 5dp.
		if (isSelfMessage) {
			showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - popupHeight - DensityUtils.dp(5.0f));
		} else {
			showAtLocation(anchor, Gravity.NO_GRAVITY, location[0] + anchor.getWidth() / 2 - popupWidth / 2,
					location[1] - popupHeight - DensityUtils.dp(5.0f));
		}
		// The later alpha(1f) sets the target, so the root ends at full opacity over 200 ms,
		// matching the 200 ms fade in dismiss.
		binding.getRoot().animate().alphaBy(0f).alpha(1f).setDuration(200).start();
	}

	public void bind(boolean isSelfMessage, CustomChatHistoryBean data, int itemPosition) {
		this.message = data;
		this.messagePosition = itemPosition;
		this.isSelfMessage = isSelfMessage;
		updateButtonVisibility();
		// Measured after updateButtonVisibility so rows set to GONE are left out of the size;
		// UNSPECIFIED lets the content take its natural size.
		binding.getRoot().measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		popupHeight = binding.getRoot().getMeasuredHeight();
		popupWidth = binding.getRoot().getMeasuredWidth();
	}

	@Override
	public void showSearchCount(int code) {
		LoadingDialog.dismissAll();
		// Code 20028 gets the same timeout tip as the local two-minute check; any other code goes
		// to the generic error toast.
		if (code != 20028) {
			AppCommonUtils.showRequestErrorToast(code);
		} else {
			Toaster.show(R.string.withdraw_message_timeout_tip);
		}

	}

	public interface ActionListener {
		void onPopupAction();
	}

	public void setClickListener(ActionListener callback) {
		clickListener = callback;
	}

	@Override
	public void dismiss() {
		// Fades out first and removes the window 200 ms later through dismissDelayed, so dismiss
		// returns before the window is gone.
		binding.getRoot().animate().alphaBy(1f).alpha(0f).setDuration(200).start();
		binding.getRoot().postDelayed(this::dismissDelayed, 200);
	}

	public final void dismissDelayed() {
		// Calls PopupWindow.dismiss directly; calling this.dismiss here would restart the fade and
		// post itself again.
		super.dismiss();
	}

	@Override
	public void accept(View view) throws Exception {
		switch (view.getId()) {
			case R.id.llMultipleChoices:
				// The listener fires before the menu closes.
				if (clickListener != null)
					clickListener.onPopupAction();
				dismiss();
				break;
			case R.id.ll_withdraw:
				// The menu closes before validation, so a null message or a timeout shows only a
				// toast.
				dismiss();
				if (message == null) {
					Toaster.show(R.string.data_error);
					return;
				}
				long currentTimeMillis = TimeUtils.now();
				// 120000 ms is two minutes; a message sent 130000 ms ago is refused before the
				// confirm dialog appears.
				if (currentTimeMillis - message.sendTime > 120000L) {
					Toaster.show(R.string.withdraw_message_timeout_tip);
					return;
				}
				AppCommonUtils.showOptionDialog(context, AppCommonUtils.getString2(R.string.withdraw_message_confirm),
						AppCommonUtils.getString2(R.string.text_confirm), new ListDialog.ItemListener() {
							@Override
							public void onItemSelected(ListDialog.Item item, int dialogPosition) {
								// Both SearchView2 callbacks dismiss this loading dialog through
								// LoadingDialog.dismissAll.
								LoadingDialog.showLoading(context);
								// The RongCloud message id is sent as a decimal string together
								// with the chat user id.
								actionListener.onSearchResult(String.valueOf(message.rongCloudMessageId), chatUserId);
							}

							@Override
							public void onCancel() {
							}
						});

				break;
			case R.id.ll_copy_content:
				AppCommonUtils.copyToClipboard(message.message);
				Toaster.show(AppCommonUtils.getString2(R.string.copy_success));
				dismiss();
				break;
			case R.id.llDelete:
				dismiss();
				if (message == null) {
					Toaster.show(R.string.data_error);
					return;
				}
				// Deletes by RongCloud message id; only success posts ChatPositionEvent, and any
				// error shows the data error toast.
				RongYunManager.getInstance().deleteMessage(message.rongCloudMessageId, new ResultCallback<Boolean>() {
					@Override
					public void onSuccess(Boolean data) {
						EventBus.getDefault().post(new ChatPositionEvent(message, messagePosition));
					}

					@Override
					public void onError(RongIMClient.ErrorCode errorCode) {
						Toaster.show(R.string.data_error);
					}
				});
				break;
		}

	}
}
