package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the custom_kong_layout_view_1 layout: a ConstraintLayout root with one
 * ImageView.
 */
public final class CustomKongLayoutView1Binding implements b_2 {
  @p0_2
  public final ConstraintLayout rootView;

  @p0_2
  public final ImageView ivOne;

  public CustomKongLayoutView1Binding(@p0_2 ConstraintLayout rootView,
      @p0_2 ImageView ivOne) {
    this.rootView = rootView;
    this.ivOne = ivOne;
  }

  @Override
  @p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @p0_2
  public static CustomKongLayoutView1Binding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static CustomKongLayoutView1Binding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, and added to parent only on request. A null parent then throws.
    View root = inflater.inflate(R.layout.custom_kong_layout_view_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static CustomKongLayoutView1Binding bind(@p0_2 View rootView) {
    // ivOne is required. Its absence throws at once with the resource name.
    ImageView ivOne = (ImageView) c_2.a(rootView, R.ViewIds.ivOne);
    if (ivOne == null) {
      String missingId = rootView.getResources().getResourceName(R.ViewIds.ivOne);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast fails if the layout root is not a ConstraintLayout.
    return new CustomKongLayoutView1Binding((ConstraintLayout) rootView, ivOne);
  }
}
