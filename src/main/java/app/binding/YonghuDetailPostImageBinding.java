package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * Holds one shaped image inside a ConstraintLayout root.
 */
public final class YonghuDetailPostImageBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ShapeImageView shapeImageView;

  public YonghuDetailPostImageBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 ShapeImageView shapeImageView) {
    this.rootView = rootView;
    this.shapeImageView = shapeImageView;
  }

  @k.p0_2
  public static YonghuDetailPostImageBinding bind(@k.p0_2 View rootView) {
    int id;
    missingId: {
      // With one required view, id is assigned only when the lookup fails, just before the break.
      ShapeImageView shapeImageView = u4.c_2.a(rootView, R.id.shapeImageView);
      if (shapeImageView == null) {
        id = R.id.shapeImageView;
        break missingId;
      }

      // The root cast is unchecked and needs a ConstraintLayout layout root.
      return new YonghuDetailPostImageBinding((ConstraintLayout) rootView, shapeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @k.p0_2
  public static YonghuDetailPostImageBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static YonghuDetailPostImageBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually below, so the parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_yonghu_detail_post_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }
}
