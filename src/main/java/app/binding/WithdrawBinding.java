/*
 * Binds the thirteen child views of the activity_withdraw layout to typed final fields under a
 * LinearLayout root. Among them are an amount EditText, account text views, a balance FontTextView
 * and a withdraw-list RecyclerView. Callers inflate the layout through either inflate overload or
 * pass an existing root to bind. bind looks up each child by ID in a fixed order and constructs
 * the binding only when every lookup succeeds. The first missing view ends the search and is
 * reported by resource name in a NullPointerException. After construction the binding only holds
 * references.
 */
package app.binding;

import com.brarito.guigui.R;

public final class WithdrawBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.EditText etWithdrawNum;

  @androidx.annotation.NonNull
  public final android.widget.ImageView ivAccountEdit;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llWithdrawListContainer;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawList;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.base.custom.BaseToolBar toolbar;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAccountName;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvAccountNum;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.common.views.font.FontTextView tvDiamondsBalance;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvDiamondsExchangeTv;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvExamineState;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvMax;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWithdraw;

  @androidx.annotation.NonNull
  public final android.widget.TextView tvWithdrawTip;

  /**
   * Stores the given views as they are, with no checks. bind keeps the NonNull contract because it
   * never calls this with a missing view, and direct callers must keep to the same rule.
   */
  public WithdrawBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.EditText etWithdrawNum, @androidx.annotation.NonNull android.widget.ImageView ivAccountEdit,
      @androidx.annotation.NonNull android.widget.LinearLayout llWithdrawListContainer,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawList,
      @androidx.annotation.NonNull com.brarito.guigui.base.custom.BaseToolBar toolbar, @androidx.annotation.NonNull android.widget.TextView tvAccountName,
      @androidx.annotation.NonNull android.widget.TextView tvAccountNum,
      @androidx.annotation.NonNull com.brarito.guigui.common.views.font.FontTextView tvDiamondsBalance,
      @androidx.annotation.NonNull android.widget.TextView tvDiamondsExchangeTv, @androidx.annotation.NonNull android.widget.TextView tvExamineState,
      @androidx.annotation.NonNull android.widget.TextView tvMax, @androidx.annotation.NonNull android.widget.TextView tvWithdraw,
      @androidx.annotation.NonNull android.widget.TextView tvWithdrawTip) {
    this.rootView = rootView;
    this.etWithdrawNum = etWithdrawNum;
    this.ivAccountEdit = ivAccountEdit;
    this.llWithdrawListContainer = llWithdrawListContainer;
    this.recyclerViewWithdrawList = recyclerViewWithdrawList;
    this.toolbar = toolbar;
    this.tvAccountName = tvAccountName;
    this.tvAccountNum = tvAccountNum;
    this.tvDiamondsBalance = tvDiamondsBalance;
    this.tvDiamondsExchangeTv = tvDiamondsExchangeTv;
    this.tvExamineState = tvExamineState;
    this.tvMax = tvMax;
    this.tvWithdraw = tvWithdraw;
    this.tvWithdrawTip = tvWithdrawTip;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    // Returns the same root passed to the constructor, typed as LinearLayout rather than View.
    return rootView;
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching, so the returned root is
    // detached and carries no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater so that it returns the layout root rather than the
    // parent. The parent still provides layout parameters when present.
    android.view.View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static WithdrawBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // id is assigned before each lookup and left unchanged on a miss, so after the labelled block
    // it names the view that was not found.
    int id;
    // Thirteen lookups run in order, from et_withdraw_num to tv_withdraw_tip. For example, if
    // tv_max and tv_withdraw are both absent, the break happens at tv_max and only that one is
    // reported.
    missingId: {
      id = R.id.et_withdraw_num;
      android.widget.EditText etWithdrawNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (etWithdrawNum == null) {
        break missingId;
      }

      id = R.id.iv_account_edit;
      android.widget.ImageView ivAccountEdit = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAccountEdit == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_list_container;
      android.widget.LinearLayout llWithdrawListContainer = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawListContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_withdraw_list;
      androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawList = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewWithdrawList == null) {
        break missingId;
      }

      // The lookup searches only within rootView, so sharing the toolbar ID with other layouts
      // does not matter here.
      id = R.id.toolbar;
      com.brarito.guigui.base.custom.BaseToolBar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      android.widget.TextView tvAccountName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      android.widget.TextView tvAccountNum = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_balance;
      com.brarito.guigui.common.views.font.FontTextView tvDiamondsBalance = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsBalance == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_exchange_tv;
      android.widget.TextView tvDiamondsExchangeTv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondsExchangeTv == null) {
        break missingId;
      }

      id = R.id.tv_examine_state;
      android.widget.TextView tvExamineState = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvExamineState == null) {
        break missingId;
      }

      id = R.id.tv_max;
      android.widget.TextView tvMax = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      android.widget.TextView tvWithdraw = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      android.widget.TextView tvWithdrawTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      return new WithdrawBinding((android.widget.LinearLayout) rootView, etWithdrawNum, ivAccountEdit,
          llWithdrawListContainer, recyclerViewWithdrawList, toolbar, tvAccountName, tvAccountNum,
          tvDiamondsBalance, tvDiamondsExchangeTv, tvExamineState, tvMax, tvWithdraw, tvWithdrawTip);
    }
    // Resource name of the failed ID, in package:type/entry form, appended to the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps callers from ever receiving a binding whose NonNull fields are null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
