/*
 * Holds typed references to the account-selection row's root LinearLayout and its nine child
 * views, so callers can reach them without repeated lookups. Both inflate overloads build the
 * layout from R.layout.item_account_select and pass the new root to bind. bind looks up each child
 * by id in a fixed order. It either returns a fully filled binding or throws, naming the first id
 * it could not find. The fields are final and are set once by the constructor, and code that fills
 * in the row reads them directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAccountSelectBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns. bind fills it by casting the inflated root, so the
   * layout's top element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPicContainer;

  @NonNull
  public final TextView ivBanState;

  @NonNull
  public final OvalImageView ivPic;

  @NonNull
  public final TextView tvCountdownLabel;

  @NonNull
  public final TextView tvCurrentAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSignOut;

  @NonNull
  public final TextView tvSignOutState;

  @NonNull
  public final View vSel;

  /**
   * The arguments are positional, and six of them are TextViews, so a reordered call still
   * compiles. bind must pass them in exactly this order so that each view lands in its matching
   * field.
   */
  public ItemAccountSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPicContainer, @NonNull TextView ivBanState,
      @NonNull OvalImageView ivPic, @NonNull TextView tvCountdownLabel,
      @NonNull TextView tvCurrentAccount, @NonNull TextView tvName, @NonNull TextView tvSignOut,
      @NonNull TextView tvSignOutState, @NonNull View vSel) {
    this.rootView = rootView;
    this.flPicContainer = flPicContainer;
    this.ivBanState = ivBanState;
    this.ivPic = ivPic;
    this.tvCountdownLabel = tvCountdownLabel;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvName = tvName;
    this.tvSignOut = tvSignOut;
    this.tvSignOutState = tvSignOutState;
    this.vSel = vSel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccountSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // kept false here and done by hand below, so this call returns the inflated root itself rather
    // than the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.item_account_select, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccountSelectBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the error.
    int id;
    missingId: {
      id = R.id.fl_pic_container;
      FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPicContainer == null) {
        break missingId;
      }

      id = R.id.iv_ban_state;
      TextView ivBanState = ViewBindings.findChildViewById(rootView, id);
      if (ivBanState == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      OvalImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_countdown_label;
      TextView tvCountdownLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_account;
      TextView tvCurrentAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSignOut;
      TextView tvSignOut = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOut == null) {
        break missingId;
      }

      id = R.id.tvSignOutState;
      TextView tvSignOutState = ViewBindings.findChildViewById(rootView, id);
      if (tvSignOutState == null) {
        break missingId;
      }

      id = R.id.vSel;
      View vSel = ViewBindings.findChildViewById(rootView, id);
      if (vSel == null) {
        break missingId;
      }

      // Reached only when all nine lookups have found a view. The cast throws ClassCastException
      // if the root is some other kind of view.
      return new ItemAccountSelectBinding((LinearLayout) rootView, flPicContainer, ivBanState,
          ivPic, tvCountdownLabel, tvCurrentAccount, tvName, tvSignOut, tvSignOutState, vSel);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // tv_name shows up as ...:id/tv_name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here at bind time means a layout without a required child breaks at once, instead of
    // leaving a null field that fails later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
