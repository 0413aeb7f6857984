/*
 * Binds the activity_room_invite_mic layout's views (a search row, a RecyclerView and a
 * BaseToolBar under a LinearLayout root) to typed fields. The inflate overloads create the tree
 * and pass the root to bind. bind resolves each child by ID and builds the binding only when all
 * three exist. Otherwise it throws with the missing view's resource name.
 */
package app.binding;

import com.brarito.guigui.R;

public final class RoomInviteMicBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final android.widget.LinearLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.LinearLayout llSearchFriend;

  @androidx.annotation.NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final com.brarito.guigui.base.custom.BaseToolBar toolbar;

  public RoomInviteMicBinding(@androidx.annotation.NonNull android.widget.LinearLayout rootView,
      @androidx.annotation.NonNull android.widget.LinearLayout llSearchFriend,
      @androidx.annotation.NonNull androidx.recyclerview.widget.RecyclerView recyclerView,
      @androidx.annotation.NonNull com.brarito.guigui.base.custom.BaseToolBar toolbar) {
    this.rootView = rootView;
    this.llSearchFriend = llSearchFriend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @androidx.annotation.NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static RoomInviteMicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
    // Shortcut for inflating detached, with no parent to take layout parameters from.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static RoomInviteMicBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the inflater returns the layout root. The optional attach is done
    // with addView, which requires parent to be non-null.
    android.view.View root = inflater.inflate(R.layout.activity_room_invite_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static RoomInviteMicBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    int id;
    // Lookups run ll_search_friend, recycler_view, toolbar in that order. A null result breaks out
    // with id still holding the ID that failed.
    missingId: {
      id = R.id.ll_search_friend;
      android.widget.LinearLayout llSearchFriend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.brarito.guigui.base.custom.BaseToolBar toolbar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RoomInviteMicBinding((android.widget.LinearLayout) rootView, llSearchFriend, recyclerView, toolbar);
    }
    // Resource name of the first ID that failed, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
