/*
 * Gives typed access to the slice_room_online layout: a ConstraintLayout root, an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. The root is reachable both as rootView and as
 * sliceRoomOnline, which refer to the same object. Either inflate overload hands the freshly
 * inflated root to bind. bind resolves the four child ids in order and returns the binding only
 * when all of them are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class SliceRoomOnlineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llOnlineContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout sliceRoomOnline;

  @NonNull
  public final TextView tvOnlineNumber;

  public SliceRoomOnlineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout llOnlineContainer, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout sliceRoomOnline, @NonNull TextView tvOnlineNumber) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.llOnlineContainer = llOnlineContainer;
    this.recyclerView = recyclerView;
    this.sliceRoomOnline = sliceRoomOnline;
    this.tvOnlineNumber = tvOnlineNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomOnlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false, then adding the root separately, makes both overloads
    // return a binding for the root itself rather than for the parent.
    View root = inflater.inflate(R.layout.slice_room_online, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomOnlineBinding bind(@NonNull View rootView) {
    // Remembers the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_online_container;
      LinearLayout llOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (llOnlineContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // sliceRoomOnline is taken from the root itself rather than looked up, because the search
      // covers only the root's children. Placing it between lookups does not change which id an
      // error names, since the cast leaves id untouched.
      ConstraintLayout sliceRoomOnline = (ConstraintLayout) rootView;

      id = R.id.tv_online_number;
      TextView tvOnlineNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineNumber == null) {
        break missingId;
      }

      return new SliceRoomOnlineBinding((ConstraintLayout) rootView, ivBg, llOnlineContainer,
          recyclerView, sliceRoomOnline, tvOnlineNumber);
    }
    // id is always assigned on any path into this line, because each break follows an assignment.
    // With tv_online_number missing, for example, the first three lookups pass and the message
    // gives the tv_online_number resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
