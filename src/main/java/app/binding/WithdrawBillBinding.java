/*
 * Binds the item_withdraw_bill layout: a RelativeLayout root with one LinearLayout and three
 * TextViews. inflate creates the root and hands it to bind, which resolves the four children in
 * order and builds the binding only when all exist, otherwise throwing with the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class WithdrawBillBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout llCallbackWithdraw;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawNum;

  /**
   * Assigns references without checks; bind only calls this once every lookup has returned a view.
   */
  public WithdrawBillBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCallbackWithdraw, @NonNull TextView tvTime,
      @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawNum) {
    this.root = rootView;
    this.llCallbackWithdraw = llCallbackWithdraw;
    this.tvTime = tvTime;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawNum = tvWithdrawNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static WithdrawBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns this layout's root; a given parent
    // still supplies layout params, and a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_withdraw_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id below.
    int id;
    missingId: {
      id = R.id.ll_callback_withdraw;
      LinearLayout llCallbackWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (llCallbackWithdraw == null) {
        break missingId;
      }

      // Example of the reporting order: with tv_time and tv_withdraw_num both missing, the block
      // breaks at tv_time, so tv_time is the id named.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      TextView tvWithdrawDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_num;
      TextView tvWithdrawNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups; a root that is not a RelativeLayout
      // throws ClassCastException.
      return new WithdrawBillBinding((RelativeLayout) rootView, llCallbackWithdraw, tvTime,
          tvWithdrawDesc, tvWithdrawNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
