package app.binding;

import com.brarito.guigui.R;

public final class WithdrawBinding implements u4.b_2 {
  @k.p0_2
  public final android.widget.LinearLayout rootView;

  @k.p0_2
  public final android.widget.EditText etWithdrawNum;

  @k.p0_2
  public final android.widget.ImageView ivAccountEdit;

  @k.p0_2
  public final android.widget.LinearLayout llWithdrawListContainer;

  @k.p0_2
  public final androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawList;

  @k.p0_2
  public final com.brarito.guigui.base.custom.BaseToolBar toolbar;

  @k.p0_2
  public final android.widget.TextView tvAccountName;

  @k.p0_2
  public final android.widget.TextView tvAccountNum;

  @k.p0_2
  public final com.brarito.guigui.common.views.font.FontTextView tvDiamondsBalance;

  @k.p0_2
  public final android.widget.TextView tvDiamondsExchangeTv;

  @k.p0_2
  public final android.widget.TextView tvExamineState;

  @k.p0_2
  public final android.widget.TextView tvMax;

  @k.p0_2
  public final android.widget.TextView tvWithdraw;

  @k.p0_2
  public final android.widget.TextView tvWithdrawTip;

  public WithdrawBinding(@k.p0_2 android.widget.LinearLayout rootView,
      @k.p0_2 android.widget.EditText etWithdrawNum, @k.p0_2 android.widget.ImageView ivAccountEdit,
      @k.p0_2 android.widget.LinearLayout llWithdrawListContainer,
      @k.p0_2 androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawList,
      @k.p0_2 com.brarito.guigui.base.custom.BaseToolBar toolbar, @k.p0_2 android.widget.TextView tvAccountName,
      @k.p0_2 android.widget.TextView tvAccountNum,
      @k.p0_2 com.brarito.guigui.common.views.font.FontTextView tvDiamondsBalance,
      @k.p0_2 android.widget.TextView tvDiamondsExchangeTv, @k.p0_2 android.widget.TextView tvExamineState,
      @k.p0_2 android.widget.TextView tvMax, @k.p0_2 android.widget.TextView tvWithdraw,
      @k.p0_2 android.widget.TextView tvWithdrawTip) {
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
  @k.p0_2
  public android.widget.LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static WithdrawBinding inflate(@k.p0_2 android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static WithdrawBinding inflate(@k.p0_2 android.view.LayoutInflater inflater,
      @k.r0 android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static WithdrawBinding bind(@k.p0_2 android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.et_withdraw_num;
      android.widget.EditText etWithdrawNum = u4.c_2.a(rootView, id);
      if (etWithdrawNum == null) {
        break missingId;
      }

      id = R.id.iv_account_edit;
      android.widget.ImageView ivAccountEdit = u4.c_2.a(rootView, id);
      if (ivAccountEdit == null) {
        break missingId;
      }

      id = R.id.ll_withdraw_list_container;
      android.widget.LinearLayout llWithdrawListContainer = u4.c_2.a(rootView, id);
      if (llWithdrawListContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_withdraw_list;
      androidx.recyclerview.widget.RecyclerView recyclerViewWithdrawList = u4.c_2.a(rootView, id);
      if (recyclerViewWithdrawList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.brarito.guigui.base.custom.BaseToolBar toolbar = u4.c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      android.widget.TextView tvAccountName = u4.c_2.a(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      android.widget.TextView tvAccountNum = u4.c_2.a(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_balance;
      com.brarito.guigui.common.views.font.FontTextView tvDiamondsBalance = u4.c_2.a(rootView, id);
      if (tvDiamondsBalance == null) {
        break missingId;
      }

      id = R.id.tv_diamonds_exchange_tv;
      android.widget.TextView tvDiamondsExchangeTv = u4.c_2.a(rootView, id);
      if (tvDiamondsExchangeTv == null) {
        break missingId;
      }

      id = R.id.tv_examine_state;
      android.widget.TextView tvExamineState = u4.c_2.a(rootView, id);
      if (tvExamineState == null) {
        break missingId;
      }

      id = R.id.tv_max;
      android.widget.TextView tvMax = u4.c_2.a(rootView, id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tv_withdraw;
      android.widget.TextView tvWithdraw = u4.c_2.a(rootView, id);
      if (tvWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_tip;
      android.widget.TextView tvWithdrawTip = u4.c_2.a(rootView, id);
      if (tvWithdrawTip == null) {
        break missingId;
      }

      return new WithdrawBinding((android.widget.LinearLayout) rootView, etWithdrawNum, ivAccountEdit,
          llWithdrawListContainer, recyclerViewWithdrawList, toolbar, tvAccountName, tvAccountNum,
          tvDiamondsBalance, tvDiamondsExchangeTv, tvExamineState, tvMax, tvWithdraw, tvWithdrawTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
