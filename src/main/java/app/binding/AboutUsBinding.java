/*
 * Wraps the views of the activity_about_us layout so callers reach them through typed final fields
 * instead of repeated id lookups. Either inflate overload creates the layout and hands its root to
 * bind, and bind can also be called on a root inflated elsewhere. bind looks up seventeen child
 * ids in a fixed order and builds the object only when every one is found. Otherwise it throws,
 * naming the first absent id. The fields are final and never change after construction, and
 * getRoot returns the ConstraintLayout that was inflated or passed in.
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
import com.brarito.guigui.base.custom.BaseToolBar;

/**
 * Implements ViewBinding so generic code can ask for the root view without knowing this concrete
 * type.
 */
public final class AboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Each view field holds the view that bind found under its paired id; some names differ from
   * their ids, e.g. llChildPayAgree comes from ll_child_pay_agree and ivLogo from ivLogo.
   */
  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llChildPayAgree;

  @NonNull
  public final LinearLayout llIpNum;

  @NonNull
  public final LinearLayout llPublicAccount;

  @NonNull
  public final LinearLayout llSafeGuide;

  @NonNull
  public final LinearLayout llUserAgree;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvPrivateAgree;

  @NonNull
  public final TextView tvRedPointUpgrade;

  @NonNull
  public final TextView tvUserAgree;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewLine;

  public AboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull LinearLayout llChildPayAgree, @NonNull LinearLayout llIpNum,
      @NonNull LinearLayout llPublicAccount, @NonNull LinearLayout llSafeGuide,
      @NonNull LinearLayout llUserAgree, @NonNull LinearLayout llVersionUpdate,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvNewVersion, @NonNull TextView tvPrivateAgree,
      @NonNull TextView tvRedPointUpgrade, @NonNull TextView tvUserAgree, @NonNull TextView tvVersion,
      @NonNull View view1, @NonNull View view2, @NonNull View view3, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llChildPayAgree = llChildPayAgree;
    this.llIpNum = llIpNum;
    this.llPublicAccount = llPublicAccount;
    this.llSafeGuide = llSafeGuide;
    this.llUserAgree = llUserAgree;
    this.llVersionUpdate = llVersionUpdate;
    this.toolbar = toolbar;
    this.tvNewVersion = tvNewVersion;
    this.tvPrivateAgree = tvPrivateAgree;
    this.tvRedPointUpgrade = tvRedPointUpgrade;
    this.tvUserAgree = tvUserAgree;
    this.tvVersion = tvVersion;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build LayoutParams for the root, and
    // nothing is attached; the caller adds getRoot() somewhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the layout root itself
    // rather than the parent; the parent is still passed so the root gets LayoutParams suited to
    // that parent type.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Attaching is done here by hand instead; parent must be non-null when attachToParent is true,
    // or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is absent the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups go in this fixed order and each failure breaks out at once, so later ids are never
      // checked; if ll_safe_guide and tv_version were both absent, id would stop at
      // R.id.ll_safe_guide and only that name would reach the message.
      id = R.id.ivLogo;
      // findChildViewById searches below rootView and returns null when nothing matches; its
      // result is assigned to the declared type, so a view of another class under this id fails
      // with ClassCastException.
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_child_pay_agree;
      LinearLayout llChildPayAgree = ViewBindings.findChildViewById(rootView, id);
      if (llChildPayAgree == null) {
        break missingId;
      }

      id = R.id.llIpNum;
      LinearLayout llIpNum = ViewBindings.findChildViewById(rootView, id);
      if (llIpNum == null) {
        break missingId;
      }

      id = R.id.llPublicAccount;
      LinearLayout llPublicAccount = ViewBindings.findChildViewById(rootView, id);
      if (llPublicAccount == null) {
        break missingId;
      }

      id = R.id.ll_safe_guide;
      LinearLayout llSafeGuide = ViewBindings.findChildViewById(rootView, id);
      if (llSafeGuide == null) {
        break missingId;
      }

      id = R.id.ll_user_agree;
      LinearLayout llUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (llUserAgree == null) {
        break missingId;
      }

      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_private_agree;
      TextView tvPrivateAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivateAgree == null) {
        break missingId;
      }

      id = R.id.tv_red_point_upgrade;
      TextView tvRedPointUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPointUpgrade == null) {
        break missingId;
      }

      id = R.id.tv_user_agree;
      TextView tvUserAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgree == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the cast requires the passed
      // root to be a ConstraintLayout.
      return new AboutUsBinding((ConstraintLayout) rootView, ivLogo, llChildPayAgree, llIpNum,
          llPublicAccount, llSafeGuide, llUserAgree, llVersionUpdate, toolbar, tvNewVersion,
          tvPrivateAgree, tvRedPointUpgrade, tvUserAgree, tvVersion, view1, view2, view3, viewLine);
    }
    // Runs only after a break, when id still holds the last id tried, which is the absent one;
    // getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as a NullPointerException instead of a null return, so callers never
    // receive a binding with an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
