/*
 * Gives typed, non-null references to the children of the view_yonghu_name layout, whose root must
 * be a LinearLayout. inflate creates the tree, optionally adds it to a parent, and passes the root
 * to bind. bind finds ten child ids in a fixed order, ending at the first missing one with an
 * exception naming it. Three FrameLayout and ImageView pairs, two FontTextViews, a TextView and a
 * PAGView are stored as public final fields for callers to fill in.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;

import org.libpag.PAGView;

public final class ViewYonghuNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCharmNameplate;

  @NonNull
  public final FrameLayout flNobleNameplate;

  @NonNull
  public final FrameLayout flWealthNameplate;

  @NonNull
  public final ImageView ivCharmNameplate;

  @NonNull
  public final ImageView ivNobleNameplate;

  @NonNull
  public final ImageView ivWealthNameplate;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final FontTextView tvCharmLevelName;

  @NonNull
  public final TextView tvNickNameCustom;

  @NonNull
  public final FontTextView tvWealthLevelName;

  /**
   * Assigns the views without validation; only bind ensures they are non-null and passed in this
   * parameter order.
   */
  public ViewYonghuNameBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCharmNameplate, @NonNull FrameLayout flNobleNameplate,
      @NonNull FrameLayout flWealthNameplate, @NonNull ImageView ivCharmNameplate,
      @NonNull ImageView ivNobleNameplate, @NonNull ImageView ivWealthNameplate,
      @NonNull PAGView pagView, @NonNull FontTextView tvCharmLevelName,
      @NonNull TextView tvNickNameCustom, @NonNull FontTextView tvWealthLevelName) {
    this.rootView = rootView;
    this.flCharmNameplate = flCharmNameplate;
    this.flNobleNameplate = flNobleNameplate;
    this.flWealthNameplate = flWealthNameplate;
    this.ivCharmNameplate = ivCharmNameplate;
    this.ivNobleNameplate = ivNobleNameplate;
    this.ivWealthNameplate = ivWealthNameplate;
    this.pagView = pagView;
    this.tvCharmLevelName = tvCharmLevelName;
    this.tvNickNameCustom = tvNickNameCustom;
    this.tvWealthLevelName = tvWealthLevelName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewYonghuNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached and parentless, so the caller must add the root to a container and it
    // gets no parent layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewYonghuNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent while
    // leaving attachment to the explicit step below.
    View root = inflater.inflate(R.layout.view_yonghu_name, parent, false);
    // Requesting attachment with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewYonghuNameBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the error path can name the view
    // that was missing.
    int id;
    // Any break skips the rest of the lookups and the return, so the code after the block runs
    // only when a view is absent.
    missingId: {
      id = R.id.fl_charm_nameplate;
      // findChildViewById returns null when no descendant has this id; for example, a layout
      // lacking only pag_view passes the six lookups before it and stops there.
      FrameLayout flCharmNameplate = ViewBindings.findChildViewById(rootView, id);
      if (flCharmNameplate == null) {
        break missingId;
      }

      id = R.id.fl_noble_nameplate;
      FrameLayout flNobleNameplate = ViewBindings.findChildViewById(rootView, id);
      if (flNobleNameplate == null) {
        break missingId;
      }

      id = R.id.fl_wealth_nameplate;
      FrameLayout flWealthNameplate = ViewBindings.findChildViewById(rootView, id);
      if (flWealthNameplate == null) {
        break missingId;
      }

      id = R.id.iv_charm_nameplate;
      ImageView ivCharmNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmNameplate == null) {
        break missingId;
      }

      id = R.id.iv_noble_nameplate;
      ImageView ivNobleNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivNobleNameplate == null) {
        break missingId;
      }

      id = R.id.iv_wealth_nameplate;
      ImageView ivWealthNameplate = ViewBindings.findChildViewById(rootView, id);
      if (ivWealthNameplate == null) {
        break missingId;
      }

      id = R.id.pag_view;
      // Any view type found under this id that is not a PAGView throws ClassCastException on
      // assignment rather than reaching the null check.
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.tv_charm_level_name;
      FontTextView tvCharmLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevelName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_custom;
      TextView tvNickNameCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameCustom == null) {
        break missingId;
      }

      id = R.id.tv_wealth_level_name;
      FontTextView tvWealthLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvWealthLevelName == null) {
        break missingId;
      }

      // All ten lookups succeeded; the root cast throws ClassCastException if the inflated root is
      // not a LinearLayout.
      return new ViewYonghuNameBinding((LinearLayout) rootView, flCharmNameplate, flNobleNameplate,
          flWealthNameplate, ivCharmNameplate, ivNobleNameplate, ivWealthNameplate, pagView,
          tvCharmLevelName, tvNickNameCustom, tvWealthLevelName);
    }
    // Converts the failing numeric id to its resource name for a readable message; an id unknown
    // to the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
