/*
 * Binds the activity_room_manager_and_host layout: a ConstraintLayout root holding a TabLayout, a
 * BaseToolBar and a ViewPager2. inflate inflates the tree, optionally attaches it, and delegates
 * to bind. bind looks the three children up by id and throws with the missing id's name instead of
 * returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.google.android.material.tabs.TabLayout;

public final class RoomManagerBinding implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final TabLayout tabLayout;

  @NonNull public final BaseToolBar toolBar;

  /**
   * Taken from R.id.viewPager2, so the field name and the id name differ.
   */
  @NonNull public final ViewPager2 viewPager;

  /**
   * The parameter order must match the call in bind; the three child views have distinct types, so
   * a mismatch fails to compile rather than binding wrong views.
   */
  public RoomManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull BaseToolBar toolbar,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolBar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so LayoutInflater returns the layout root that bind needs; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_room_manager_and_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomManagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the error.
    int id;
    // A failed lookup breaks out to the throw with id still on that lookup. For example, a missing
    // toolbar means tabLayout was found and viewPager2 is never searched.
    missingId: {
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only a ConstraintLayout root passes this cast; any other type throws ClassCastException.
      return new RoomManagerBinding((ConstraintLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
