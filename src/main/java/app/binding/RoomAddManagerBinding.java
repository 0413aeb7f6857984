/*
 * Binds the activity_room_add_manager layout, with its FrameLayout root, to four child views held
 * as typed fields. The inflate overloads create the tree and defer to bind. bind resolves
 * failedView, ll_search_friend, recycler_view and toolbar in that order and throws with the first
 * missing ID, so a returned binding never lacks one of them.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;

public final class RoomAddManagerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final LinearLayout llSearchFriend;

  @NonNull
  public final EasyRecyclerAndHolderView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  /**
   * Stores the root and children unchecked; building one by hand skips the missing-view checks
   * that bind performs.
   */
  public RoomAddManagerBinding(@NonNull FrameLayout rootView, @NonNull FailedView failedView,
      @NonNull LinearLayout llSearchFriend,
      @NonNull EasyRecyclerAndHolderView recyclerView, @NonNull BaseToolBar toolbar) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.llSearchFriend = llSearchFriend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomAddManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomAddManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent only supplies layout params; addView then attaches on
    // request and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_room_add_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomAddManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.ll_search_friend;
      LinearLayout llSearchFriend = ViewBindings.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      EasyRecyclerAndHolderView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The lookup is confined to views under rootView, so a view with the same ID elsewhere in
      // the window is never picked up.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RoomAddManagerBinding((FrameLayout) rootView, failedView, llSearchFriend,
          recyclerView, toolbar);
    }
    // id still holds the ID whose check failed, so the message names that view; e.g. with
    // failedView present but ll_search_friend absent, ll_search_friend is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
