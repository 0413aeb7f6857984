/*
 * Holds the views of the dialog_room_match_wheat_clearing_homeowner layout: a ConstraintLayout
 * root, a titleFrame FrameLayout, a gameplay ImageView, a Material TabLayout and a ViewPager2.
 * inflate creates the tree and hands the root to bind, which can also be used on a tree inflated
 * elsewhere. bind resolves the four children in order, then either returns the binding or throws a
 * NullPointerException naming the first id it could not find. The TabLayout and ViewPager2 are
 * only exposed here; this class does not link them.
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

public final class RoomMatchWheatClearingDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout titleFrame;

  @NonNull
  public final ImageView gameplayImage;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The id viewPager2 maps to the field viewPager, and fl_title maps to titleFrame. The
   * constructor stores the references without checks.
   */
  public RoomMatchWheatClearingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTitle, @NonNull ImageView ivGameplay,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.titleFrame = flTitle;
    this.gameplayImage = ivGameplay;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomMatchWheatClearingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomMatchWheatClearingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_room_match_wheat_clearing_homeowner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomMatchWheatClearingDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id left in id.
    int id;
    missingId: {
      id = R.id.fl_title;
      FrameLayout titleFrame = ViewBindings.findChildViewById(rootView, id);
      if (titleFrame == null) {
        break missingId;
      }
      id = R.id.ivGameplay;
      ImageView gameplayImage = ViewBindings.findChildViewById(rootView, id);
      if (gameplayImage == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      // The lookup is typed by assignment. A view with this id but of a different class fails with
      // ClassCastException rather than with the missing-view error.
      id = R.id.viewPager2;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }
      return new RoomMatchWheatClearingDialogBinding((ConstraintLayout) rootView, titleFrame,
          gameplayImage, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
