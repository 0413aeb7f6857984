/*
 * Maps the dialog_lucydraw layout onto typed fields: a LottieAnimationView, a NiceImageView, two
 * ImageViews and an EasyRecyclerAndHolderView under a RelativeLayout root. Both inflate overloads
 * finish in bind, which finds the five children by id and either returns a new instance or throws
 * NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.NiceImageView;

public final class LucyDrawBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView animBiographyUpgrade;

  @NonNull
  public final NiceImageView ivBg;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  /**
   * Declared as ImageView even though its id is tv_confirm, so only ImageView methods are
   * available on it.
   */
  @NonNull
  public final ImageView tvConfirm;

  /**
   * Stores each reference as passed, with no checks; bind is the way to get an instance whose
   * fields have been found.
   */
  public LucyDrawBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView animBiographyUpgrade, @NonNull NiceImageView ivBg,
      @NonNull ImageView ivTop, @NonNull EasyRecyclerAndHolderView recyclerView,
      @NonNull ImageView tvConfirm) {
    this.rootView = rootView;
    this.animBiographyUpgrade = animBiographyUpgrade;
    this.ivBg = ivBg;
    this.ivTop = ivTop;
    this.recyclerView = recyclerView;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LucyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LucyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params derived from parent
    // and returns the root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_lucydraw, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LucyDrawBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out so its id is reported.
    int id;
    missingId: {
      id = R.id.anim_biography_upgrade;
      LottieAnimationView animBiographyUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (animBiographyUpgrade == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      NiceImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      ImageView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException after all the
      // lookups have succeeded.
      return new LucyDrawBinding((RelativeLayout) rootView, animBiographyUpgrade, ivBg, ivTop,
          recyclerView, tvConfirm);
    }
    // Example: a missing recycler_view leaves id at R.id.recycler_view, so tv_confirm is never
    // looked up and the message carries recycler_view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
