/*
 * Holds typed references to the views of the R.layout.activity_room_dress_mall layout under a
 * ConstraintLayout root: twelve children made of two ImageViews, three LinearLayouts, two
 * TextViews, two plain Views, a FrameLayout, a ConstraintLayout and a StatusBarHolderView. inflate
 * builds the view tree and hands its root to bind, and bind can also be called alone on a tree
 * that already exists. bind resolves every child by id exactly once, and the final fields never
 * change afterwards. getRoot returns the top view for setContentView or for adding to a parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.StatusBarHolderView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * layout's view types.
 */
public final class ActivityCalroTraMallBinding implements ViewBinding {
  /**
   * The layout's top view; it is not looked up by id, because bind casts the view it was given and
   * stores that.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMyDress;

  @NonNull
  public final LinearLayout llTabBackground;

  @NonNull
  public final LinearLayout llTabDress;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final StatusBarHolderView statusView;

  @NonNull
  public final TextView tvTabBackground;

  @NonNull
  public final TextView tvTabDress;

  @NonNull
  public final View viewIndicatorBackground;

  @NonNull
  public final View viewIndicatorDress;

  /**
   * Stores the views exactly as given, with no checks; only bind guarantees that each argument is
   * non-null, so direct callers must supply real views themselves.
   */
  public ActivityCalroTraMallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivMyDress,
      @NonNull LinearLayout llTabBackground, @NonNull LinearLayout llTabDress,
      @NonNull LinearLayout llTabs, @NonNull StatusBarHolderView statusView,
      @NonNull TextView tvTabBackground, @NonNull TextView tvTabDress,
      @NonNull View viewIndicatorBackground, @NonNull View viewIndicatorDress) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivMyDress = ivMyDress;
    this.llTabBackground = llTabBackground;
    this.llTabDress = llTabDress;
    this.llTabs = llTabs;
    this.statusView = statusView;
    this.tvTabBackground = tvTabBackground;
    this.tvTabDress = tvTabDress;
    this.viewIndicatorBackground = viewIndicatorBackground;
    this.viewIndicatorDress = viewIndicatorDress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalroTraMallBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalroTraMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent, while
    // attachment is left to the next step.
    View root = inflater.inflate(R.layout.activity_room_dress_mall, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCalroTraMallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // id is reassigned before each lookup, so after a break it names the one that failed; for
    // example, a missing iv_back breaks at the third check with id = R.id.iv_back.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_my_dress;
      ImageView ivMyDress = ViewBindings.findChildViewById(rootView, id);
      if (ivMyDress == null) {
        break missingId;
      }

      id = R.id.ll_tab_background;
      LinearLayout llTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (llTabBackground == null) {
        break missingId;
      }

      id = R.id.ll_tab_dress;
      LinearLayout llTabDress = ViewBindings.findChildViewById(rootView, id);
      if (llTabDress == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = ViewBindings.findChildViewById(rootView, id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.statusView;
      StatusBarHolderView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_tab_background;
      TextView tvTabBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBackground == null) {
        break missingId;
      }

      id = R.id.tv_tab_dress;
      TextView tvTabDress = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDress == null) {
        break missingId;
      }

      id = R.id.view_indicator_background;
      View viewIndicatorBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorBackground == null) {
        break missingId;
      }

      id = R.id.view_indicator_dress;
      View viewIndicatorDress = ViewBindings.findChildViewById(rootView, id);
      if (viewIndicatorDress == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout, and that type is checked nowhere earlier.
      return new ActivityCalroTraMallBinding((ConstraintLayout) rootView, clTitleBar, flContainer,
          ivBack, ivMyDress, llTabBackground, llTabDress, llTabs, statusView, tvTabBackground,
          tvTabDress, viewIndicatorBackground, viewIndicatorDress);
    }
    // getResourceName yields the full package:id/name form, so the message points at the exact
    // entry that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
