/*
 * Inflates a layout with a RecyclerView and a TextView under a ConstraintLayout root and exposes
 * both as final fields. bind looks up homeownerRecycle first and tvAtPresentNum second. It builds
 * the binding only when both are found; otherwise it throws a NullPointerException that names the
 * id which failed first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file {@code res/layout/fragment_room_match_wheat_clearing_homeowner.xml}.
 */
public final class FragmentRoomMatchWheatClearingHomeownerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView homeownerRecycle;

  @NonNull
  public final TextView tvAtPresentNum;

  /**
   * The constructor trusts its arguments; only bind checks that each view exists.
   */
  public FragmentRoomMatchWheatClearingHomeownerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView homeownerRecycle, @NonNull TextView tvAtPresentNum) {
    this.rootView = rootView;
    this.homeownerRecycle = homeownerRecycle;
    this.tvAtPresentNum = tvAtPresentNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomMatchWheatClearingHomeownerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are dropped; the three-argument overload
    // with a parent and false keeps them without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomMatchWheatClearingHomeownerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_room_match_wheat_clearing_homeowner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomMatchWheatClearingHomeownerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If both views are missing, only homeownerRecycle's id is reported, because the block
      // breaks at the first null.
      id = R.id.homeownerRecycle;
      RecyclerView homeownerRecycle = ViewBindings.findChildViewById(rootView, id);
      if (homeownerRecycle == null) {
        break missingId;
      }

      id = R.id.tvAtPresentNum;
      TextView tvAtPresentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAtPresentNum == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws a
      // ClassCastException.
      return new FragmentRoomMatchWheatClearingHomeownerBinding((ConstraintLayout) rootView,
          homeownerRecycle, tvAtPresentNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
