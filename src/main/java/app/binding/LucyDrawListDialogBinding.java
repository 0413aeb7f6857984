/*
 * Gives typed access to the lucky-draw list dialog's views: a tab layout, a ViewPager, two custom
 * image views and several text views. inflate creates the layout tree and passes it to bind. bind
 * resolves eight required descendants in a fixed order, which decides which ID is reported if
 * several are missing. The result is an immutable holder whose getRoot returns the outer
 * LinearLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.NiceImageView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.common.views.tabLayout.CustomTabLayout;

public final class LucyDrawListDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView flTopTip;

  @NonNull
  public final NiceImageView ivStationMessage;

  @NonNull
  public final OvalImageView ivStationMessageOval;

  @NonNull
  public final LinearLayout llDialogBottem;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final TextView tvIdWealth;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final ViewPager viewPager;

  public LucyDrawListDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView flTopTip,
      @NonNull NiceImageView ivStationMessage,
      @NonNull OvalImageView ivStationMessageOval, @NonNull LinearLayout llDialogBottem,
      @NonNull CustomTabLayout tabLayout, @NonNull TextView tvIdWealth,
      @NonNull TextView tvTopName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTopTip = flTopTip;
    this.ivStationMessage = ivStationMessage;
    this.ivStationMessageOval = ivStationMessageOval;
    this.llDialogBottem = llDialogBottem;
    this.tabLayout = tabLayout;
    this.tvIdWealth = tvIdWealth;
    this.tvTopName = tvTopName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LucyDrawListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LucyDrawListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params during inflation; attaching is done
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_lucydraw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LucyDrawListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // A failed lookup leaves the block at once, and the later views are never searched; for
    // example, if both tabLayout and view_pager are missing, only tabLayout is reported because it
    // comes first in this order.
    missingId: {
      id = R.id.fl_top_tip;
      TextView flTopTip = ViewBindings.findChildViewById(rootView, id);
      if (flTopTip == null) {
        break missingId;
      }

      id = R.id.iv_station_message;
      NiceImageView ivStationMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMessage == null) {
        break missingId;
      }

      id = R.id.iv_station_message_oval;
      OvalImageView ivStationMessageOval = ViewBindings.findChildViewById(rootView, id);
      if (ivStationMessageOval == null) {
        break missingId;
      }

      id = R.id.ll_dialog_bottem;
      LinearLayout llDialogBottem = ViewBindings.findChildViewById(rootView, id);
      if (llDialogBottem == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The lookup is typed by the declared variable, so a view with this ID that is not a
      // CustomTabLayout fails with ClassCastException rather than with the missing-view message.
      CustomTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_id_wealth;
      TextView tvIdWealth = ViewBindings.findChildViewById(rootView, id);
      if (tvIdWealth == null) {
        break missingId;
      }

      id = R.id.tv_top_name;
      TextView tvTopName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The constructor runs only after all eight views are non-null, so every @NonNull field
      // holds a real view, and the root must be a LinearLayout for the cast to succeed.
      return new LucyDrawListDialogBinding((LinearLayout) rootView, flTopTip, ivStationMessage,
          ivStationMessageOval, llDialogBottem, tabLayout, tvIdWealth, tvTopName, viewPager);
    }
    // id still holds the ID that failed, which is turned into its resource name so the exception
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
