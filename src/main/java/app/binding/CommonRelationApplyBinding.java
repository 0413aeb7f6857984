/*
 * Wraps an inflated item_common_relation_apply view tree, whose root must be a FrameLayout, and
 * exposes fifteen of its descendants as final fields alongside that root. Callers either call
 * inflate, which builds the tree from the layout resource and hands it to bind, or call bind
 * directly on a tree they already hold. bind resolves every field by id before constructing the
 * object, so an instance from bind exists only when all fifteen views were found; otherwise it
 * throws, naming the first absent id in lookup order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
public final class CommonRelationApplyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHaveUpdate;

  @NonNull
  public final ConstraintLayout clNoUpdate;

  @NonNull
  public final ConstraintLayout clUsrInfo;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivGoodsIcon;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvRelationName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvUpgrade;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Stores the given references without any lookup or check, so building an instance directly
   * skips the presence checks that bind performs.
   */
  public CommonRelationApplyBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHaveUpdate, @NonNull ConstraintLayout clNoUpdate,
      @NonNull ConstraintLayout clUsrInfo, @NonNull ImageView ivBg, @NonNull ImageView ivGoodsIcon,
      @NonNull OvalImageView ivHeader, @NonNull TextView tvGrade, @NonNull TextView tvName,
      @NonNull TextView tvName1, @NonNull TextView tvRelationName, @NonNull TextView tvTime,
      @NonNull TextView tvTime1, @NonNull TextView tvUpgrade, @NonNull View viewLine,
      @NonNull View viewLine1) {
    this.rootView = rootView;
    this.clHaveUpdate = clHaveUpdate;
    this.clNoUpdate = clNoUpdate;
    this.clUsrInfo = clUsrInfo;
    this.ivBg = ivBg;
    this.ivGoodsIcon = ivGoodsIcon;
    this.ivHeader = ivHeader;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvName1 = tvName1;
    this.tvRelationName = tvRelationName;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvUpgrade = tvUpgrade;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so nothing is attached and the root's layout params are not resolved
   * against any container.
   */
  @NonNull
  public static CommonRelationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonRelationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself: parent is passed only so the root's layout params are
    // built for that container, and attaching is done below so the returned root is the inflated
    // view rather than the parent.
    View root = inflater.inflate(R.layout.item_common_relation_apply, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated trees go through the same presence checks as trees passed to bind by callers.
    return bind(root);
  }

  @NonNull
  public static CommonRelationApplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported: if tvName and tvName1 were both
      // absent, the block breaks at tvName and only that id is named.
      id = com.brarito.guigui.R.id.clHaveUpdate;
      ConstraintLayout clHaveUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clHaveUpdate == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.clNoUpdate;
      ConstraintLayout clNoUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clNoUpdate == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.clUsrInfo;
      ConstraintLayout clUsrInfo = ViewBindings.findChildViewById(rootView, id);
      if (clUsrInfo == null) {
        break missingId;
      }

      // The field ivBg is read from the id iv_bg, so the constant must follow the layout's
      // spelling, not the field name.
      id = com.brarito.guigui.R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivGoodsIcon;
      ImageView ivGoodsIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsIcon == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvGrade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvName1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvRelationName;
      TextView tvRelationName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationName == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvUpgrade;
      TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgrade == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; a tree with another root type that still holds all
      // fifteen ids fails here with ClassCastException instead of the missing-view error.
      return new CommonRelationApplyBinding((FrameLayout) rootView, clHaveUpdate, clNoUpdate,
          clUsrInfo, ivBg, ivGoodsIcon, ivHeader, tvGrade, tvName, tvName1, tvRelationName, tvTime,
          tvTime1, tvUpgrade, viewLine, viewLine1);
    }
    // Reached only through a break, so id still holds the constant of the lookup that returned
    // null; getResourceName turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
