/*
 * Binds the view_gift_info_marking layout: a FrameLayout root that holds a GiftDetailLinearLayout,
 * a RecyclerView and a TextView, all of them required. inflate creates the tree and hands it to
 * bind, which finds each child by ID in that order and builds the holder. If a child is absent,
 * bind stops at the first one and throws a NullPointerException that carries its resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.giftDetail.GiftDetailLinearLayout;

public final class ViewGiftInfoMarkingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GiftDetailLinearLayout noDataLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView noDataSecondTitleText;

  public ViewGiftInfoMarkingBinding(@NonNull FrameLayout rootView,
      @NonNull GiftDetailLinearLayout flBiographyNoData, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvNoDataSecondTitle) {
    this.rootView = rootView;
    this.noDataLayout = flBiographyNoData;
    this.recyclerView = recyclerView;
    this.noDataSecondTitleText = tvNoDataSecondTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGiftInfoMarkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftInfoMarkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_gift_info_marking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftInfoMarkingBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.fl_biography_no_data;
      // The result is assigned to GiftDetailLinearLayout, so a view of another class under
      // fl_biography_no_data fails this assignment with ClassCastException instead of binding.
      GiftDetailLinearLayout flBiographyNoData = ViewBindings.findChildViewById(rootView, id);
      if (flBiographyNoData == null) {
        break missingId;
      }

      // The lookup is limited to views under this rootView, so only the recycler_view inside this
      // layout is found, not one elsewhere in the window.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_no_data_second_title;
      TextView tvNoDataSecondTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataSecondTitle == null) {
        break missingId;
      }

      // Unlike the slice bindings above, no field here is the root under a second name; all three
      // children come from separate lookups.
      return new ViewGiftInfoMarkingBinding((FrameLayout) rootView, flBiographyNoData, recyclerView,
          tvNoDataSecondTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
