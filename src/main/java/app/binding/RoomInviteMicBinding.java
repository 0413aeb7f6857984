package app.binding;

import com.brarito.guigui.R;

public final class RoomInviteMicBinding implements u4.b_2 {
  @k.p0_2
  public final android.widget.LinearLayout rootView;

  @k.p0_2
  public final android.widget.LinearLayout llSearchFriend;

  @k.p0_2
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @k.p0_2
  public final com.brarito.guigui.base.custom.BaseToolBar toolbar;

  public RoomInviteMicBinding(@k.p0_2 android.widget.LinearLayout rootView,
      @k.p0_2 android.widget.LinearLayout llSearchFriend,
      @k.p0_2 androidx.recyclerview.widget.RecyclerView recyclerView,
      @k.p0_2 com.brarito.guigui.base.custom.BaseToolBar toolbar) {
    this.rootView = rootView;
    this.llSearchFriend = llSearchFriend;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @k.p0_2
  public android.widget.LinearLayout a() {
    return rootView;
  }

  @k.p0_2
  public static RoomInviteMicBinding inflate(@k.p0_2 android.view.LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static RoomInviteMicBinding inflate(@k.p0_2 android.view.LayoutInflater inflater,
      @k.r0 android.view.ViewGroup parent, boolean attachToParent) {
    android.view.View root = inflater.inflate(R.layout.activity_room_invite_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static RoomInviteMicBinding bind(@k.p0_2 android.view.View rootView) {
    int id;
    missingId: {
      id = R.id.ll_search_friend;
      android.widget.LinearLayout llSearchFriend = u4.c_2.a(rootView, id);
      if (llSearchFriend == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      androidx.recyclerview.widget.RecyclerView recyclerView = u4.c_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.brarito.guigui.base.custom.BaseToolBar toolbar = u4.c_2.a(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new RoomInviteMicBinding((android.widget.LinearLayout) rootView, llSearchFriend, recyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
