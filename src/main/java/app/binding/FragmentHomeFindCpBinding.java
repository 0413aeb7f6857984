/*
 * Gives typed access to the thirteen child views of the fragment_home_find_cp layout, whose root
 * is a ConstraintLayout. Either inflate overload builds the tree, using the parent only for
 * LayoutParams, adds it to the parent on request, and then calls bind. bind resolves the ids one
 * by one and returns a binding only when every lookup succeeds. The first absent id stops the
 * search and is reported by name in a NullPointerException.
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
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.main.view.NenoTextView;

public final class FragmentHomeFindCpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clContent and clTitle are ConstraintLayouts found under cl_content and cl_title; they are
   * separate objects from rootView.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FontTextView ftvTitle;

  /**
   * A LottieAnimationView from the Lottie library, bound from R.id.id_anim_cp.
   */
  @NonNull
  public final LottieAnimationView idAnimCp;

  @NonNull
  public final ImageView idIvCp;

  @NonNull
  public final ImageView idIvFilter;

  @NonNull
  public final ImageView idIvLight;

  @NonNull
  public final RecyclerView idRvUserList;

  @NonNull
  public final ImageView ivCpClose;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvSurplus;

  /**
   * Typed as NenoTextView, so the view under tv_vip_tips must be of that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final NenoTextView tvVipTips;

  /**
   * Takes fourteen references in the order bind supplies them; four parameters are ImageViews, so
   * swapping two of them would still compile but would bind the wrong views.
   */
  public FragmentHomeFindCpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clTitle,
      @NonNull FailedView failedView, @NonNull FontTextView ftvTitle,
      @NonNull LottieAnimationView idAnimCp, @NonNull ImageView idIvCp,
      @NonNull ImageView idIvFilter, @NonNull ImageView idIvLight,
      @NonNull RecyclerView idRvUserList, @NonNull ImageView ivCpClose, @NonNull View line,
      @NonNull TextView tvSurplus, @NonNull NenoTextView tvVipTips) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clTitle = clTitle;
    this.failedView = failedView;
    this.ftvTitle = ftvTitle;
    this.idAnimCp = idAnimCp;
    this.idIvCp = idIvCp;
    this.idIvFilter = idIvFilter;
    this.idIvLight = idIvLight;
    this.idRvUserList = idRvUserList;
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
  public static FragmentHomeFindCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeFindCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; any attaching happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.fragment_home_find_cp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFindCpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each lookup finds a view at any depth below rootView, not only among its direct children;
      // the search starts at cl_content and stops at the first id that yields null.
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

      id = R.id.ftv_title;
      FontTextView ftvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ftvTitle == null) {
        break missingId;
      }

      id = R.id.id_anim_cp;
      LottieAnimationView idAnimCp = ViewBindings.findChildViewById(rootView, id);
      if (idAnimCp == null) {
        break missingId;
      }

      id = R.id.id_iv_cp;
      ImageView idIvCp = ViewBindings.findChildViewById(rootView, id);
      if (idIvCp == null) {
        break missingId;
      }

      id = R.id.id_iv_filter;
      ImageView idIvFilter = ViewBindings.findChildViewById(rootView, id);
      if (idIvFilter == null) {
        break missingId;
      }

      id = R.id.id_iv_light;
      ImageView idIvLight = ViewBindings.findChildViewById(rootView, id);
      if (idIvLight == null) {
        break missingId;
      }

      id = R.id.id_rv_user_list;
      RecyclerView idRvUserList = ViewBindings.findChildViewById(rootView, id);
      if (idRvUserList == null) {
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

      // Reached only after all thirteen lookups succeed; the arguments follow the constructor's
      // parameter order exactly.
      return new FragmentHomeFindCpBinding((ConstraintLayout) rootView, clContent, clTitle,
          failedView, ftvTitle, idAnimCp, idIvCp, idIvFilter, idIvLight, idRvUserList, ivCpClose,
          line, tvSurplus, tvVipTips);
    }
    // id holds whichever assignment ran last, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
