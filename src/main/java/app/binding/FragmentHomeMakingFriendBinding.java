/*
 * Binds the fragment_home_making_friend layout, which has a ConstraintLayout root holding a
 * FrameLayout, an ImageView, a TabLayout and a ViewPager2, all exposed as final fields. Both
 * inflate overloads end in bind. bind resolves the four ids in a fixed order and either constructs
 * the binding or throws with the name of the first id it did not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.google.android.material.tabs.TabLayout;

/**
 * ViewBinding for R.layout.fragment_home_making_friend
 */
public final class FragmentHomeMakingFriendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivScreen;

  @NonNull
  public final TabLayout tabTitle;

  @NonNull
  public final ViewPager2 viewPage2;

  public FragmentHomeMakingFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivScreen, @NonNull TabLayout tabTitle,
      @NonNull ViewPager2 viewPage2) {
    this.rootView = rootView;
    this.flTitle = flTitle;
    this.ivScreen = ivScreen;
    this.tabTitle = tabTitle;
    this.viewPage2 = viewPage2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMakingFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMakingFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only borrows parent for layout params.
    // The explicit addView below does the attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_home_making_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMakingFriendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names drop the underscores of ids such as fl_title and tab_title. Searching the
      // layout therefore needs the R.id spelling, not the field name.
      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.ivScreen;
      ImageView ivScreen = ViewBindings.findChildViewById(rootView, id);
      if (ivScreen == null) {
        break missingId;
      }

      id = R.id.tab_title;
      TabLayout tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      id = R.id.viewPage2;
      ViewPager2 viewPage2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPage2 == null) {
        break missingId;
      }

      // The constructor runs only after all four lookups succeed. The root cast then requires the
      // layout root to be a ConstraintLayout.
      return new FragmentHomeMakingFriendBinding((ConstraintLayout) rootView, flTitle, ivScreen,
          tabTitle, viewPage2);
    }
    // id still holds the failed lookup, so getResourceName yields something like
    // <package>:id/viewPage2 when the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
