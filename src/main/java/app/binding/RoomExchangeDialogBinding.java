/*
 * Binds the room exchange dialog layout, whose root is a LinearLayout, to twelve typed child views
 * such as an input field, several texts, two icons and a plain divider view. inflate loads the
 * layout, optionally adds it to a parent, then calls bind. bind looks up each child by id in a
 * fixed order and, if all exist, returns a binding whose final fields hold them. Otherwise it
 * throws a NullPointerException naming the first id it failed to find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RoomExchangeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView exchangeButton;

  @NonNull
  public final EditText chiliNumInput;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView instructionsIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final TextView goldNumText;

  @NonNull
  public final TextView wealthNumText;

  @NonNull
  public final TextView exchangeAllText;

  @NonNull
  public final TextView exchangeRuleText;

  @NonNull
  public final TextView instructionsText;

  @NonNull
  public final TextView pawBalanceText;

  @NonNull
  public final TextView wealthDescText;

  /**
   * Copies each argument into its field unchecked; callers other than bind must ensure every view
   * is non-null themselves.
   */
  public RoomExchangeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btExchange,
      @NonNull EditText etExchangeChiliNum, @NonNull View idBottom,
      @NonNull ImageView ivInstructions, @NonNull ImageView toolBarBack,
      @NonNull TextView tvCanGetGoldNum, @NonNull TextView tvCanGetWealthNum,
      @NonNull TextView tvExchangeAll, @NonNull TextView tvExchangeRuleDesc,
      @NonNull TextView tvInstructions, @NonNull TextView tvPawBalance,
      @NonNull TextView tvWealthDesc) {
    this.rootView = rootView;
    this.exchangeButton = btExchange;
    this.chiliNumInput = etExchangeChiliNum;
    this.bottomDivider = idBottom;
    this.instructionsIcon = ivInstructions;
    this.backIcon = toolBarBack;
    this.goldNumText = tvCanGetGoldNum;
    this.wealthNumText = tvCanGetWealthNum;
    this.exchangeAllText = tvExchangeAll;
    this.exchangeRuleText = tvExchangeRuleDesc;
    this.instructionsText = tvInstructions;
    this.pawBalanceText = tvPawBalance;
    this.wealthDescText = tvWealthDesc;
  }

  /**
   * Narrows the return type to LinearLayout and returns the root stored by the constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomExchangeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomExchangeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching waits for the
    // addView call.
    View root = inflater.inflate(R.layout.dialog_room_exchange, parent, false);
    if (attachToParent) {
      // Done before bind, so the root is already a child of parent even if bind then throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomExchangeDialogBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each id assignment precedes its lookup, so after a break id identifies the missing view;
    // with toolBarBack and tv_exchange_all both absent, toolBarBack comes first and is reported.
    missingId: {
      id = R.id.bt_exchange;
      TextView btExchange = ViewBindings.findChildViewById(rootView, id);
      if (btExchange == null) {
        break missingId;
      }

      id = R.id.et_exchange_chili_num;
      EditText etExchangeChiliNum = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeChiliNum == null) {
        break missingId;
      }

      id = R.id.id_bottom;
      // Typed as a plain View, so any view class with this id satisfies the lookup.
      View idBottom = ViewBindings.findChildViewById(rootView, id);
      if (idBottom == null) {
        break missingId;
      }

      id = R.id.ivInstructions;
      ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
      if (ivInstructions == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.tv_can_get_gold_num;
      TextView tvCanGetGoldNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetGoldNum == null) {
        break missingId;
      }

      id = R.id.tv_can_get_wealth_num;
      TextView tvCanGetWealthNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGetWealthNum == null) {
        break missingId;
      }

      id = R.id.tv_exchange_all;
      TextView tvExchangeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAll == null) {
        break missingId;
      }

      id = R.id.tv_exchange_rule_desc;
      TextView tvExchangeRuleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeRuleDesc == null) {
        break missingId;
      }

      id = R.id.tvInstructions;
      TextView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_paw_balance;
      TextView tvPawBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvPawBalance == null) {
        break missingId;
      }

      id = R.id.tv_wealth_desc;
      TextView tvWealthDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthDesc == null) {
        break missingId;
      }

      // Casting to LinearLayout happens after all twelve lookups succeed; a root of another class
      // fails with ClassCastException at this point.
      return new RoomExchangeDialogBinding((LinearLayout) rootView, btExchange, etExchangeChiliNum,
          idBottom, ivInstructions, toolBarBack, tvCanGetGoldNum, tvCanGetWealthNum, tvExchangeAll,
          tvExchangeRuleDesc, tvInstructions, tvPawBalance, tvWealthDesc);
    }
    // Reached only via break; getResourceName resolves the stored numeric id to its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
