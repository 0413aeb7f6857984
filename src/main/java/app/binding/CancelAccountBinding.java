/*
 * Wraps the activity_cancel_account layout as fifteen typed child-view fields plus its
 * ConstraintLayout root. Either inflate overload turns the layout into a view tree and hands it to
 * bind. bind looks up each required child by id, then either builds the binding through the
 * constructor or throws, naming the first id it could not find. Callers may also call bind
 * directly on a tree they inflated themselves, as long as its root is a ConstraintLayout. A built
 * binding holds no other state, and its fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class CancelAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvContent4;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @NonNull
  public final View v3;

  @NonNull
  public final View v4;

  @NonNull
  public final View viewLine;

  public CancelAccountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivTip, @NonNull BaseToolBar toolbar, @NonNull TextView tvCancelAccount,
      @NonNull TextView tvContent1, @NonNull TextView tvContent2, @NonNull TextView tvContent3,
      @NonNull TextView tvContent4, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull View v1, @NonNull View v2, @NonNull View v3, @NonNull View v4,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivTip = ivTip;
    this.toolbar = toolbar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v2 = v2;
    this.v3 = v3;
    this.v4 = v4;
    this.viewLine = viewLine;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_* attributes have no parent to build LayoutParams from,
   * and the tree is left detached.
   */
  @NonNull
  public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent;
    // the parent is still passed so the root gets LayoutParams that match it.
    View root = inflater.inflate(R.layout.activity_cancel_account, parent, false);
    // Attaching is done by hand afterwards. With attachToParent true, the parent must be non-null,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id in field order, not rootView itself. That order
   * decides which id is reported when several views are missing.
   */
  @NonNull
  public static CancelAccountBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The result is assigned to a BaseToolBar, so if the view under this id has another class,
      // this line throws ClassCastException instead of reaching the missing-view error.
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvContent1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tvContent2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvContent4;
      TextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.v3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v4;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after every lookup succeeds.
      return new CancelAccountBinding((ConstraintLayout) rootView, ivCancel, ivTip, toolbar,
          tvCancelAccount, tvContent1, tvContent2, tvContent3, tvContent4, tvTip, tvTitle, v1, v2,
          v3, v4, viewLine);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/viewLine when only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, at bind time, means any binding that is returned has all of its fields
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
