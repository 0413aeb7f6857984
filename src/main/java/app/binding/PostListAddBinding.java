package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 * A view binding class for the views declared in the layout file
 * 'item_post_list_add.xml'.
 */
public final class PostListAddBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final FrameLayout flAdd;

  @k.p0_2
  public final Space space;

  @k.p0_2
  public final TextView tvDate;

  @k.p0_2
  public final TextView tvLocation;

  @k.p0_2
  public final View viewPlaceholderAdd;

  public PostListAddBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 FrameLayout flAdd,
      @k.p0_2 Space space, @k.p0_2 TextView tvDate, @k.p0_2 TextView tvLocation,
      @k.p0_2 View viewPlaceholderAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.space = space;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.viewPlaceholderAdd = viewPlaceholderAdd;
  }

  @Override
  @k.p0_2
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static PostListAddBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static PostListAddBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned root as the item view itself, which bind
    // needs to cast.
    View root = inflater.inflate(R.layout.item_post_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static PostListAddBinding bind(@k.p0_2 View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    // Checks stop at the first absent child. If fl_add is missing, the later ids are never looked
    // up.
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = (FrameLayout) u4.c_2.a(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) u4.c_2.a(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) u4.c_2.a(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) u4.c_2.a(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_placeholder_add;
      // No cast is applied, so only absence, not type, can fail this step.
      View viewPlaceholderAdd = u4.c_2.a(rootView, id);
      if (viewPlaceholderAdd == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new PostListAddBinding((ConstraintLayout) rootView, flAdd, space, tvDate, tvLocation,
          viewPlaceholderAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
