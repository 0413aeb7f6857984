package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * Holds the views of the slice_room_yonghu layout, with the root exposed under two fields.
 */
public final class SliceRoomYonghuBinding implements b_2 {
  @p0_2
  public final FrameLayout rootView;

  /**
   * The same object as rootView: bind passes the root for both fields.
   */
  @p0_2
  public final FrameLayout idSliceRoomUser;

  @p0_2
  public final RecyclerView recyclerView;

  public SliceRoomYonghuBinding(@p0_2 FrameLayout rootView,
      @p0_2 FrameLayout idSliceRoomUser, @p0_2 RecyclerView recyclerView) {
    this.rootView = rootView;
    this.idSliceRoomUser = idSliceRoomUser;
    this.recyclerView = recyclerView;
  }

  @Override
  @p0_2
  public FrameLayout a() {
    return rootView;
  }

  @p0_2
  public static SliceRoomYonghuBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @p0_2
  public static SliceRoomYonghuBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    // Passes false so attaching is left to the check below while parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.slice_room_yonghu, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, so the one-argument overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @p0_2
  public static SliceRoomYonghuBinding bind(@p0_2 View rootView) {
    // Leaves the block with the id of the first missing view, which the thrown exception names.
    int id;
    missingId: {
      // Needs no lookup or null check since it is the root itself; a root that is not a
      // FrameLayout throws ClassCastException here.
      FrameLayout idSliceRoomUser = (FrameLayout) rootView;

      // The only view found by id, and so the only one that can be reported as missing.
      id = R.ViewIds.recycler_view;
      RecyclerView recyclerView = c_2.a(rootView, R.ViewIds.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new SliceRoomYonghuBinding((FrameLayout) rootView, idSliceRoomUser, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
