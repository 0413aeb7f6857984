/*
 * Binds the account-selection layout to typed view references. inflate loads the layout without
 * attaching it, optionally adds it to a parent, then hands the root to bind. bind looks up nine
 * child views by resource id in a fixed order. When all nine are found, it builds an instance
 * holding them in final fields next to the root. If any lookup fails, no instance is created and a
 * NullPointerException names the first id that was not found.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.level.view.MaxHeightRecyclerView;

/**
 * Each field is set once by the constructor and never reassigned, so a binding keeps pointing at
 * the views it was built with.
 */
public final class AccountSelectBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout createAccountLayout;

  @NonNull
  public final OvalImageView addIcon;

  @NonNull
  public final ImageView logoIcon;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final MaxHeightRecyclerView accountList;

  @NonNull
  public final TextView accountCeilingText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView accountCountText;

  @NonNull
  public final TextView titleText;

  public AccountSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreateAnAccount, @NonNull OvalImageView ivAdd,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llAccount,
      @NonNull MaxHeightRecyclerView rlAccount, @NonNull TextView tvAccountCeiling,
      @NonNull TextView tvName, @NonNull TextView tvNumberOfAccounts, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.createAccountLayout = clCreateAnAccount;
    this.addIcon = ivAdd;
    this.logoIcon = ivLogo;
    this.accountLayout = llAccount;
    this.accountList = rlAccount;
    this.accountCeilingText = tvAccountCeiling;
    this.nameText = tvName;
    this.accountCountText = tvNumberOfAccounts;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching false lets the inflater give the root layout params
    // derived from that parent, yet leaves attachment to the next step; with a null parent the
    // root gets no parent-derived params.
    View root = inflater.inflate(R.layout.fragment_account_select_2, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // stays in the parent anyway.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountSelectBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each step assigns id before its lookup, so a break leaves id set to the view that was not
    // found; because views are checked in this order, a layout missing both ivLogo and tvName
    // reports ivLogo.
    missingId: {
      id = R.id.clCreateAnAccount;
      ConstraintLayout clCreateAnAccount = ViewBindings.findChildViewById(rootView, id);
      if (clCreateAnAccount == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      OvalImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llAccount;
      LinearLayout llAccount = ViewBindings.findChildViewById(rootView, id);
      if (llAccount == null) {
        break missingId;
      }

      id = R.id.rlAccount;
      MaxHeightRecyclerView rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.tvAccountCeiling;
      TextView tvAccountCeiling = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCeiling == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumberOfAccounts;
      TextView tvNumberOfAccounts = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAccounts == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // fails here with a ClassCastException instead of the missing-view message.
      return new AccountSelectBinding((ConstraintLayout) rootView, clCreateAnAccount, ivAdd,
          ivLogo, llAccount, rlAccount, tvAccountCeiling, tvName, tvNumberOfAccounts, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
