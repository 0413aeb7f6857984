/*
 * Binds the views of the fragment_find_cp layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands its root to
 * bind, which looks up each required child by id in a fixed order. If every child is found, bind
 * builds the binding with the root cast to ConstraintLayout. The first absent id ends the lookup
 * and is reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.main.view.NenoTextView;

/**
 * Holds one reference per required view plus the layout root, each set once in the constructor.
 */
public final class FindCpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FailedView failedView;

  /**
   * Filled from id id_anim_cp; the next three fields likewise drop the id_ prefix of their ids.
   */
  @NonNull
  public final LottieAnimationView animCp;

  @NonNull
  public final ImageView ivCp;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final RecyclerView rvUserList;

  @NonNull
  public final ImageView ivCpClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSurplus;

  @NonNull
  public final NenoTextView tvVipTips;

  /**
   * Callers normally get instances from bind, which has already checked that every argument is
   * present.
   */
  public FindCpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTitle, @NonNull FailedView failedView,
      @NonNull LottieAnimationView idAnimCp, @NonNull ImageView idIvCp, @NonNull ImageView idIvLight,
      @NonNull RecyclerView idRvUserList, @NonNull ImageView ivCpClose, @NonNull View line,
      @NonNull TextView tvSurplus, @NonNull NenoTextView tvVipTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.failedView = failedView;
    this.animCp = idAnimCp;
    this.ivCp = idIvCp;
    this.ivLight = idIvLight;
    this.rvUserList = idRvUserList;
    this.ivCpClose = ivCpClose;
    this.line = line;
    this.tvSurplus = tvSurplus;
    this.tvVipTips = tvVipTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout root rather than the
    // parent, which bind needs, while the parent still supplies layout params. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_find_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A break from this labeled block skips the return and falls to the error below, so only the
    // first missing view in lookup order is reported; for example, if cl_title is absent, the
    // later ids are never searched.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.id_anim_cp;
      LottieAnimationView animCp = ViewBindings.findChildViewById(rootView, id);
      if (animCp == null) {
        break missingId;
      }

      id = R.id.id_iv_cp;
      ImageView ivCp = ViewBindings.findChildViewById(rootView, id);
      if (ivCp == null) {
        break missingId;
      }

      id = R.id.id_iv_light;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.id_rv_user_list;
      RecyclerView rvUserList = ViewBindings.findChildViewById(rootView, id);
      if (rvUserList == null) {
        break missingId;
      }

      id = R.id.iv_cp_close;
      ImageView ivCpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCpClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_surplus;
      TextView tvSurplus = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplus == null) {
        break missingId;
      }

      id = R.id.tv_vip_tips;
      NenoTextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FindCpBinding((ConstraintLayout) rootView, clContent, clTitle, failedView, animCp,
          ivCp, ivLight, rvUserList, ivCpClose, line, tvSurplus, tvVipTips);
    }
    // getResourceName yields the full package:type/entry form of the id, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
