/*
 * A two-button confirmation dialog built on PrepareDialog with a generated view binding.
 * inflateBinding supplies the layout, onPrepare registers the cancel and confirm views for clicks
 * with this object as handler, and accept sends each click to the matching listener and then
 * dismisses. The setters change texts, colors and shapes on the bound views, and most return the
 * dialog so calls can be chained.
 */
package dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brarito.guigui.R;

import app.binding.DialogTitleCommonConfirmBinding;

import app.util.AppCommonUtils;
import app.util.ClickUtils;
import app.util.ShapeBuilder;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;

public class ConfirmDialog3 extends PrepareDialog<DialogTitleCommonConfirmBinding>
    implements Consumer<View> {

  public CancelListener cancelListener;
  public ConfirmListener confirmListener;

  public ConfirmDialog3(@NonNull Context context) {
    super(context);
  }

  @Override public void onPrepare() {
    // Both views share this object as their click consumer, and accept tells them apart by view
    // id.
    ClickUtils.clicks(binding.tvCancel, this);
    ClickUtils.clicks(binding.tvConfirm, this);
  }

  /**
   * Each listener runs before dismiss. The dialog is dismissed after either branch, whether or not
   * a listener was set.
   */
  @Override public void accept(View view) throws Exception {
    final int id = view.getId();
    if (id == R.id.tv_cancel) {
      if (cancelListener != null) {
        cancelListener.onCancel(this);
      }
    } else if (id == R.id.tv_confirm) {
      if (confirmListener != null) {
        confirmListener.onConfirm(this);
      }
    }
    dismiss();
  }

  @Override
  public DialogTitleCommonConfirmBinding inflateBinding(LayoutInflater inflater, ViewGroup parent) {
    // Passing false inflates the layout without attaching it to parent.
    return DialogTitleCommonConfirmBinding.inflate(inflater, parent, false);
  }

  public ConfirmDialog3 setCancelListener(CancelListener cancelListener) {
    this.cancelListener = cancelListener;
    return this;
  }

  public TextView getCancelView() {
    return binding.tvCancel;
  }

  public TextView getConfirmView() {
    return binding.tvConfirm;
  }

  public TextView getTitleView() {
    return binding.tvConfirmText;
  }

  public ConfirmDialog3 setCancelText(int text) {
    binding.tvCancel.setText(text);
    return this;
  }

  /**
   * One color goes onto two shapes. tvTitle gets only its top-left and top-right corners rounded
   * at 12, while tvConfirm is rounded on all corners at 20. This setter returns void, so it ends a
   * chain.
   */
  public void setButtonBackgroundColor(@ColorInt int color) {
    ShapeBuilder
        .newInstance()
        .setTopLeftRadius(12F)
        .setTopRightRadius(12F)
        .setBackgroundColor(color)
        .buildAndApply(binding.tvTitle);
    ShapeBuilder
        .newInstance()
        .setRadius(20F)
        .setBackgroundColor(color)
        .buildAndApply(binding.tvConfirm);
  }

  public ConfirmDialog3 setConfirmText(int text) {
    binding.tvConfirm.setText(text);
    return this;
  }

  public ConfirmDialog3 setConfirmText(String text) {
    binding.tvConfirm.setText(text);
    return this;
  }

  public ConfirmDialog3 setConfirmTextColor(int color) {
    // The argument goes through AppCommonUtils.getColorValue first, unlike
    // setButtonBackgroundColor, which applies a @ColorInt directly.
    binding.tvConfirm.setTextColor(AppCommonUtils.getColorValue(color));
    return this;
  }

  public ConfirmDialog3 setConfirmListener(ConfirmListener confirmListener) {
    this.confirmListener = confirmListener;
    return this;
  }

  /**
   * The title text goes into tvConfirmText. It is setMessage that writes tvTitle.
   */
  public ConfirmDialog3 setTitleText(int title) {
    binding.tvConfirmText.setText(title);
    return this;
  }

  public ConfirmDialog3 setTitleText(String title) {
    binding.tvConfirmText.setText(title);
    return this;
  }

  /**
   * Writes tvTitle, the same view setButtonBackgroundColor reshapes, and returns void unlike the
   * other text setters.
   */
  public void setMessage(String message) {
    binding.tvTitle.setText(message);
  }

  public ConfirmDialog3 setMessageColor(int color) {
    binding.tvTitle.setTextColor(AppCommonUtils.getColorValue(color));
    return this;
  }

  /**
   * Only makes the cancel view visible; nothing in this class hides it again.
   */
  public void showCancelButton() {
    binding.tvCancel.setVisibility(View.VISIBLE);
  }

  public ConfirmDialog3 setCancelText(String text) {
    binding.tvCancel.setText(text);
    return this;
  }

  /**
   * The callback gets the dialog itself, and accept dismisses it after the callback returns, so
   * the listener need not do so.
   */
  public interface CancelListener {
    void onCancel(ConfirmDialog3 confirmDialog);
  }

  public interface ConfirmListener {

    void onConfirm(ConfirmDialog3 confirmDialog);
  }
}
