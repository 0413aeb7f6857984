/*
 * Wraps activity_edit_like_personality. inflate creates the LinearLayout tree, and bind finds the
 * CustomTabLayout, BaseToolBar and ViewPager by id, in that order. It returns a binding only when
 * all three are present; otherwise it throws a NullPointerException naming the first id that was
 * not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

/**
 * 编辑喜好
 */
public final class EditLikePersonalityBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it must be a LinearLayout because
   * bind casts the given view to that type.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final ViewPager viewPager;

  public EditLikePersonalityBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull BaseToolBar toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditLikePersonalityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditLikePersonalityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's layout params for that
    // parent without adding it; addView below then attaches it once, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_like_personality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditLikePersonalityBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path can report the exact id that was missing.
    int id;
    missingId: {
      id = R.id.tabLayout;
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new EditLikePersonalityBinding((LinearLayout) rootView, tabLayout, toolbar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
