/*
 * Binds the country/region selection layout, whose root is a ConstraintLayout. It holds a title, a
 * close icon, a RecyclerView, a WaveSideBar, a FailedView, a status-bar holder, a Space and a
 * plain view. inflate loads the layout and passes the root to bind, which resolves the eight
 * children in a fixed order. bind builds the binding only when all of them are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.StatusBarHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.gjiazhe.wavesidebar.WaveSideBar;

public final class ActivitySelectCountryRegionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final ImageView ivClose;

  /**
   * The field name matches the layout id recycleView as spelled, not recyclerView.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final WaveSideBar sideBar;

  @NonNull
  public final Space space;

  @NonNull
  public final StatusBarHolderView statusBarHolderView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Held as a plain View, so bind checks only that something with id view1 exists, whatever its
   * widget type.
   */
  @NonNull
  public final View view1;

  public ActivitySelectCountryRegionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FailedView failedView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recycleView, @NonNull WaveSideBar sideBar, @NonNull Space space,
      @NonNull StatusBarHolderView statusBarHolderView, @NonNull TextView tvTitle,
      @NonNull View view1) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.ivClose = ivClose;
    this.recycleView = recycleView;
    this.sideBar = sideBar;
    this.space = space;
    this.statusBarHolderView = statusBarHolderView;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectCountryRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCountryRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is the separate addView step, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_country_region, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectCountryRegionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // failedView is looked up first. If it and later children are all absent, the exception
      // names failedView, since the block exits at the first null.
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // This id is snake_case while its neighbours are camelCase. The field is still sideBar, so
      // the Java name cannot be used to guess the id.
      id = R.id.side_bar;
      WaveSideBar sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      id = R.id.space;
      // Typed as android.widget.Space, so a different widget under this id fails the assignment
      // with ClassCastException.
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.statusBarHolderView;
      StatusBarHolderView statusBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolderView == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. This succeeds only if the layout's top element is one,
      // after all eight lookups have passed.
      return new ActivitySelectCountryRegionBinding((ConstraintLayout) rootView, failedView,
          ivClose, recycleView, sideBar, space, statusBarHolderView, tvTitle, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
