/*
 * Binds a layout whose ConstraintLayout root holds one image plus three parallel sets of views,
 * each set made of a box and a ring ImageView, a current and a num ShapeTextView, and a name
 * TextView. inflate builds the tree and hands the root to bind, which looks up all sixteen
 * children by id and throws a NullPointerException naming the first one absent. Callers then reach
 * each view through a public final field and the root through getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Every field is final and set once in the constructor; the binding holds references into the
 * inflated tree and does no work after construction.
 */
public final class TokenRingGroupBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final ImageView image;

  @androidx.annotation.NonNull
  public final ImageView box1;

  @androidx.annotation.NonNull
  public final ImageView box2;

  @androidx.annotation.NonNull
  public final ImageView box3;

  @androidx.annotation.NonNull
  public final ImageView ring1;

  @androidx.annotation.NonNull
  public final ImageView ring2;

  @androidx.annotation.NonNull
  public final ImageView ring3;

  @androidx.annotation.NonNull
  public final ShapeTextView currentStv1;

  @androidx.annotation.NonNull
  public final ShapeTextView currentStv2;

  @androidx.annotation.NonNull
  public final ShapeTextView currentStv3;

  @androidx.annotation.NonNull
  public final TextView name1;

  @androidx.annotation.NonNull
  public final TextView name2;

  @androidx.annotation.NonNull
  public final TextView name3;

  @androidx.annotation.NonNull
  public final ShapeTextView num1;

  @androidx.annotation.NonNull
  public final ShapeTextView num2;

  @androidx.annotation.NonNull
  public final ShapeTextView num3;

  /**
   * Parameter order must match the call in bind: root, image, the three boxes, rings, current
   * views, names, then nums; swapping two same-typed arguments would still compile but bind the
   * wrong view.
   */
  public TokenRingGroupBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull ImageView image,
      @androidx.annotation.NonNull ImageView ivBox1, @androidx.annotation.NonNull ImageView ivBox2, @androidx.annotation.NonNull ImageView ivBox3,
      @androidx.annotation.NonNull ImageView ivRing1, @androidx.annotation.NonNull ImageView ivRing2, @androidx.annotation.NonNull ImageView ivRing3,
      @androidx.annotation.NonNull ShapeTextView stvCurrent1, @androidx.annotation.NonNull ShapeTextView stvCurrent2,
      @androidx.annotation.NonNull ShapeTextView stvCurrent3, @androidx.annotation.NonNull TextView tvName1,
      @androidx.annotation.NonNull TextView tvName2, @androidx.annotation.NonNull TextView tvName3, @androidx.annotation.NonNull ShapeTextView tvNum1,
      @androidx.annotation.NonNull ShapeTextView tvNum2, @androidx.annotation.NonNull ShapeTextView tvNum3) {
    this.rootView = rootView;
    this.image = image;
    this.box1 = ivBox1;
    this.box2 = ivBox2;
    this.box3 = ivBox3;
    this.ring1 = ivRing1;
    this.ring2 = ivRing2;
    this.ring3 = ivRing3;
    this.currentStv1 = stvCurrent1;
    this.currentStv2 = stvCurrent2;
    this.currentStv3 = stvCurrent3;
    this.name1 = tvName1;
    this.name2 = tvName2;
    this.name3 = tvName3;
    this.num1 = tvNum1;
    this.num2 = tvNum2;
    this.num3 = tvNum3;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static TokenRingGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are ignored, so the returned tree carries no
    // layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static TokenRingGroupBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The fully qualified R here is the same class the import brings in, so this resolves the same
    // layout table used elsewhere.
    View root = inflater.inflate(com.brarito.guigui.R.layout.item_token_ring_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static TokenRingGroupBinding bind(@androidx.annotation.NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This lookup uses the imported R while the rest spell out com.brarito.guigui.R; both name
      // one class, so all ids come from the same table.
      id = R.id.image;
      ImageView image = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Lookups run grouped by kind rather than by set, so a missing iv_box3 is reported before
      // any ring is searched.
      id = com.brarito.guigui.R.id.iv_box1;
      ImageView ivBox1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_box2;
      ImageView ivBox2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_box3;
      ImageView ivBox3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_ring1;
      ImageView ivRing1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRing1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_ring2;
      ImageView ivRing2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRing2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_ring3;
      ImageView ivRing3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivRing3 == null) {
        break missingId;
      }

      // findChildViewById is generic and its result is cast on assignment, so a view of another
      // class with this id throws ClassCastException instead of breaking out.
      id = com.brarito.guigui.R.id.stv_current_1;
      ShapeTextView stvCurrent1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stvCurrent1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.stv_current_2;
      ShapeTextView stvCurrent2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stvCurrent2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.stv_current_3;
      ShapeTextView stvCurrent3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stvCurrent3 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_name1;
      TextView tvName1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_name2;
      TextView tvName2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_name3;
      TextView tvName3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      // The num views are typed ShapeTextView even though their ids start with tv, so a plain
      // TextView under tvNum1 would fail the cast.
      id = com.brarito.guigui.R.id.tvNum1;
      ShapeTextView tvNum1 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvNum2;
      ShapeTextView tvNum2 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvNum3;
      ShapeTextView tvNum3 = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeed; the root is cast last, so a root that is
      // not a ConstraintLayout surfaces only after every child was found.
      return new TokenRingGroupBinding((ConstraintLayout) rootView, image, ivBox1, ivBox2, ivBox3,
          ivRing1, ivRing2, ivRing3, stvCurrent1, stvCurrent2, stvCurrent3, tvName1, tvName2,
          tvName3, tvNum1, tvNum2, tvNum3);
    }
    // Example: with every box and ring present but stv_current_2 missing, id holds
    // R.id.stv_current_2 here, the message names it, and stv_current_3 plus all name and num views
    // go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
