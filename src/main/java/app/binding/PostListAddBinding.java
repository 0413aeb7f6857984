/*
 * Binds item_post_list_add so callers get its FrameLayout, Space, two TextViews and a plain View
 * as final fields under a ConstraintLayout root. inflate passes the new tree into bind. bind looks
 * up the five children in field order and either constructs the binding or throws an exception
 * naming the first id not found.
 */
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
public final class PostListAddBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final FrameLayout flAdd;

  @androidx.annotation.NonNull
  public final Space space;

  @androidx.annotation.NonNull
  public final TextView tvDate;

  @androidx.annotation.NonNull
  public final TextView tvLocation;

  /**
   * Declared as plain View, so bind accepts any view class for view_placeholder_add and needs no
   * cast.
   */
  @androidx.annotation.NonNull
  public final View viewPlaceholderAdd;

  public PostListAddBinding(@androidx.annotation.NonNull ConstraintLayout rootView, @androidx.annotation.NonNull FrameLayout flAdd,
      @androidx.annotation.NonNull Space space, @androidx.annotation.NonNull TextView tvDate, @androidx.annotation.NonNull TextView tvLocation,
      @androidx.annotation.NonNull View viewPlaceholderAdd) {
    this.rootView = rootView;
    this.flAdd = flAdd;
    this.space = space;
    this.tvDate = tvDate;
    this.tvLocation = tvLocation;
    this.viewPlaceholderAdd = viewPlaceholderAdd;
  }

  @Override
  @androidx.annotation.NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PostListAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated unattached and then added with addView only when attachToParent is true.
   * A null parent with true throws NullPointerException.
   */
  @androidx.annotation.NonNull
  public static PostListAddBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_post_list_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Suppose the layout has fl_add and space but lacks tv_date. The first two lookups succeed, the
   * third breaks with id set to tv_date, and that resource name appears in the exception.
   */
  @androidx.annotation.NonNull
  public static PostListAddBinding bind(@androidx.annotation.NonNull View rootView) {
    // Breaks out of the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.fl_add;
      FrameLayout flAdd = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.view_placeholder_add;
      // No cast here, matching the View field type, so the only way this step can fail is a
      // missing view.
      View viewPlaceholderAdd = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholderAdd == null) {
        break missingId;
      }

      // The root is cast last. A root that is not a ConstraintLayout throws ClassCastException
      // only after all five lookups pass.
      return new PostListAddBinding((ConstraintLayout) rootView, flAdd, space, tvDate, tvLocation,
          viewPlaceholderAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
