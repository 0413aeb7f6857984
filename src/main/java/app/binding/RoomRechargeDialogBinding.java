/*
 * Binds the dialog_room_recharge layout: a LinearLayout root with eight required children, namely
 * an EasyRecyclerAndHolderView, two ImageViews and five TextViews. Both inflate overloads end in
 * bind. bind looks up each child by id in field order, stops at the first miss and throws a
 * NullPointerException carrying that id's resource name. Only when all eight are found does it
 * build the binding through the constructor. bind also accepts a view tree inflated elsewhere,
 * provided its root is a LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;

public final class RoomRechargeDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as EasyRecyclerAndHolderView, so the view under this id must be that class or a
   * subclass; otherwise bind fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerView;

  @NonNull
  public final TextView idTvExchange;

  @NonNull
  public final ImageView ivFirstRechargeDesc;

  @NonNull
  public final ImageView ivSelectState;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRechargeAgree;

  @NonNull
  public final TextView tvRechargeAgreeStart;

  @NonNull
  public final TextView tvTotalValue;

  public RoomRechargeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull EasyRecyclerAndHolderView easyRecyclerView, @NonNull TextView idTvExchange,
      @NonNull ImageView ivFirstRechargeDesc, @NonNull ImageView ivSelectState,
      @NonNull TextView tvBalance, @NonNull TextView tvRechargeAgree,
      @NonNull TextView tvRechargeAgreeStart, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.easyRecyclerView = easyRecyclerView;
    this.idTvExchange = idTvExchange;
    this.ivFirstRechargeDesc = ivFirstRechargeDesc;
    this.ivSelectState = ivSelectState;
    this.tvBalance = tvBalance;
    this.tvRechargeAgree = tvRechargeAgree;
    this.tvRechargeAgreeStart = tvRechargeAgreeStart;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_width and layout_height have nothing to resolve
    // against, and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_recharge, parent, false);
    // Requires a non-null parent when true, since addView on null throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRechargeDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.easy_recycler_view;
      EasyRecyclerAndHolderView easyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerView == null) {
        break missingId;
      }

      id = R.id.id_tv_exchange;
      TextView idTvExchange = ViewBindings.findChildViewById(rootView, id);
      if (idTvExchange == null) {
        break missingId;
      }

      id = R.id.iv_first_recharge_desc;
      ImageView ivFirstRechargeDesc = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstRechargeDesc == null) {
        break missingId;
      }

      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_recharge_agree;
      TextView tvRechargeAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgree == null) {
        break missingId;
      }

      // If both tv_recharge_agree and tv_recharge_agree_start are missing, the error names
      // tv_recharge_agree, because it is checked first.
      id = R.id.tv_recharge_agree_start;
      TextView tvRechargeAgreeStart = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAgreeStart == null) {
        break missingId;
      }

      id = R.id.tvTotalValue;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the layout's root type; the views are passed in the
      // constructor's parameter order.
      return new RoomRechargeDialogBinding((LinearLayout) rootView, easyRecyclerView, idTvExchange,
          ivFirstRechargeDesc, ivSelectState, tvBalance, tvRechargeAgree, tvRechargeAgreeStart,
          tvTotalValue);
    }
    // The name comes back in package:type/entry form, for example ending in id/tvTotalValue when
    // only the last lookup misses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
