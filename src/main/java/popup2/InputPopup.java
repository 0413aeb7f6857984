/*
 * A full-width popup with a text field and a send button. showAtBottom resets opacity, shows the
 * window at the bottom and opens the keyboard after a delay. A send click closes the popup and
 * passes the typed or default text to SendCallback. Every dismiss fades the content out over 200
 * ms before the window really closes.
 */
package popup2;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import viewholder.BindableView;

import com.brarito.guigui.R;

import io.reactivex.functions.Consumer;

import app.binding.PopComplexApplyBinding;

import app.util.ClickUtils;
import app.util.KeyboardUtils;

public class InputPopup extends PopupWindow implements Consumer<View>,
    BindableView<PopComplexApplyBinding> {

  public Context context;
  public PopComplexApplyBinding binding;
  public SendCallback sendCallback;

  public InputPopup(Context context) {
    super(context);
    setAnimationStyle(R.style.PopupWindow_Animation);
    initView(context);
  }

  private void initView(Context context) {
    this.context = context;
    // A null container makes create inflate the layout unattached, so it can serve as the popup's
    // content view.
    binding = create(context, null);
    setContentView(binding.getRoot());
    setFocusable(true);
    setTouchable(true);
    setBackgroundDrawable(new BitmapDrawable());
    ClickUtils.clicks(binding.ivSend, this);

    setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    // ADJUST_RESIZE lets the window resize when the soft keyboard opens, so the input stays
    // visible above it.
    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    binding.getRoot().setOnKeyListener(new View.OnKeyListener() {
      @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Back is consumed and goes through the overriding dismiss, so it fades like any other
        // close. Other keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
          dismiss();
          return true;
        }
        return false;
      }
    });
  }

  @Override public PopComplexApplyBinding create(Context context, ViewGroup container) {
    return PopComplexApplyBinding.inflate(LayoutInflater.from(context), container, false);
  }

  @Override public void accept(View view) throws Exception {
    int viewID = view.getId();
    if (viewID == R.id.iv_send) {
      // dismiss only starts the fade, so the callback below still runs at once. Empty text falls
      // back to the default string resource, while whitespace-only text is not empty and is sent
      // as typed.
      dismiss();
      String content = TextUtils.isEmpty(binding.etContent.getText()) ? context.getString(R.string.complex_default_content) : binding.etContent.getText().toString();
      if (sendCallback != null) {
        sendCallback.onSend(content);
      }
    }
  }

  @Override public void dismiss() {
    // The root fades to transparent over 200 ms, and the real close is posted with the same delay
    // so it lands as the fade ends.
    binding.getRoot().animate().alphaBy(1f).alpha(0f).setDuration(200L).start();
    binding.getRoot().postDelayed(() -> finishDismiss(), 200L);
  }

  private void finishDismiss() {
    // Calls PopupWindow.dismiss directly; going through the override again would only restart the
    // fade.
    super.dismiss();
  }

  public void setSendCallback(SendCallback sendCallback) {
    this.sendCallback = sendCallback;
  }

  public void showAtBottom(View view) {
    // A previous dismiss leaves the root at alpha 0, so a reused popup would show invisible
    // without this reset.
    binding.getRoot().setAlpha(1f);
    showAtLocation(view, Gravity.BOTTOM, 0, 0);
    // The keyboard is requested 500 ms after the window is shown rather than in the same step.
    binding.etContent.postDelayed(new Runnable() {
      @Override public void run() {
        KeyboardUtils.showSoftInput(binding.etContent);
      }
    }, 500L);
  }

  public interface SendCallback {
    void onSend(String content);
  }
}
