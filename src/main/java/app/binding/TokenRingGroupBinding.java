package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.shape.R;
import com.hjq.shape.view.ShapeTextView;

/**
 * Binds item_token_ring_group: one image plus three parallel sets of box, ring, current, name and
 * num views. Index n of each set belongs to the same group slot.
 */
public final class TokenRingGroupBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ImageView image;

  @k.p0_2
  public final ImageView box1;

  @k.p0_2
  public final ImageView box2;

  @k.p0_2
  public final ImageView box3;

  @k.p0_2
  public final ImageView ring1;

  @k.p0_2
  public final ImageView ring2;

  @k.p0_2
  public final ImageView ring3;

  @k.p0_2
  public final ShapeTextView currentStv1;

  @k.p0_2
  public final ShapeTextView currentStv2;

  @k.p0_2
  public final ShapeTextView currentStv3;

  @k.p0_2
  public final TextView name1;

  @k.p0_2
  public final TextView name2;

  @k.p0_2
  public final TextView name3;

  @k.p0_2
  public final ShapeTextView num1;

  @k.p0_2
  public final ShapeTextView num2;

  @k.p0_2
  public final ShapeTextView num3;

  public TokenRingGroupBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 ImageView image,
      @k.p0_2 ImageView ivBox1, @k.p0_2 ImageView ivBox2, @k.p0_2 ImageView ivBox3,
      @k.p0_2 ImageView ivRing1, @k.p0_2 ImageView ivRing2, @k.p0_2 ImageView ivRing3,
      @k.p0_2 ShapeTextView stvCurrent1, @k.p0_2 ShapeTextView stvCurrent2,
      @k.p0_2 ShapeTextView stvCurrent3, @k.p0_2 TextView tvName1,
      @k.p0_2 TextView tvName2, @k.p0_2 TextView tvName3, @k.p0_2 ShapeTextView tvNum1,
      @k.p0_2 ShapeTextView tvNum2, @k.p0_2 ShapeTextView tvNum3) {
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
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static TokenRingGroupBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static TokenRingGroupBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The layout comes from the app's R, while the image id in bind comes from the shape library's
    // R imported above; both refer to ids in the merged resource table.
    View root = inflater.inflate(com.brarito.guigui.R.layout.item_token_ring_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static TokenRingGroupBinding bind(@k.p0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The seventeen views are found in declaration order, and the first null breaks out with its
    // id kept.
    missingId: {
      // R here is the shape library's R class, not the app's, so this id is the library's image
      // id.
      id = R.id.image;
      ImageView image = u4.c_2.a(rootView, id);
      if (image == null) {
        break missingId;
      }

      // From here on ids are qualified with the app's R, unlike the image lookup just above.
      id = com.brarito.guigui.R.id.iv_box1;
      ImageView ivBox1 = u4.c_2.a(rootView, id);
      if (ivBox1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_box2;
      ImageView ivBox2 = u4.c_2.a(rootView, id);
      if (ivBox2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_box3;
      ImageView ivBox3 = u4.c_2.a(rootView, id);
      if (ivBox3 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_ring1;
      ImageView ivRing1 = u4.c_2.a(rootView, id);
      if (ivRing1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_ring2;
      ImageView ivRing2 = u4.c_2.a(rootView, id);
      if (ivRing2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.iv_ring3;
      ImageView ivRing3 = u4.c_2.a(rootView, id);
      if (ivRing3 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.stv_current_1;
      ShapeTextView stvCurrent1 = u4.c_2.a(rootView, id);
      if (stvCurrent1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.stv_current_2;
      ShapeTextView stvCurrent2 = u4.c_2.a(rootView, id);
      if (stvCurrent2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.stv_current_3;
      ShapeTextView stvCurrent3 = u4.c_2.a(rootView, id);
      if (stvCurrent3 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_name1;
      TextView tvName1 = u4.c_2.a(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_name2;
      TextView tvName2 = u4.c_2.a(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tv_name3;
      TextView tvName3 = u4.c_2.a(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvNum1;
      ShapeTextView tvNum1 = u4.c_2.a(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvNum2;
      ShapeTextView tvNum2 = u4.c_2.a(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.tvNum3;
      ShapeTextView tvNum3 = u4.c_2.a(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      // Arguments must stay in constructor order; swapping two same-typed views, such as ring1 and
      // ring2, still compiles but binds the wrong slot.
      return new TokenRingGroupBinding((ConstraintLayout) rootView, image, ivBox1, ivBox2, ivBox3,
          ivRing1, ivRing2, ivRing3, stvCurrent1, stvCurrent2, stvCurrent3, tvName1, tvName2,
          tvName3, tvNum1, tvNum2, tvNum3);
    }
    // Reached only through a break, so id is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
