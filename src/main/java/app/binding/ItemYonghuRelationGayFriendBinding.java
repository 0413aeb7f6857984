/*
 * Wraps the item_yonghu_relation_gay_friend layout, whose root is itself the only bound view.
 * inflate builds the tree, and bind casts the root to RecyclerView and stores it in both fields,
 * so rootView and rlGayFriend always refer to the same object. Because there is no child lookup,
 * there is no missing-view error path.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ItemYonghuRelationGayFriendBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rlGayFriend;

  public ItemYonghuRelationGayFriendBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rlGayFriend) {
    this.rootView = rootView;
    this.rlGayFriend = rlGayFriend;
  }

  @NonNull
  @Override
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemYonghuRelationGayFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemYonghuRelationGayFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand below, so bind receives the RecyclerView itself and
    // not the parent.
    View root = inflater.inflate(R.layout.item_yonghu_relation_gay_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemYonghuRelationGayFriendBinding bind(@NonNull View rootView) {
    // An explicit null test stands in for the missing-id path, since the root is the only view
    // needed; a root of any other type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView rlGayFriend = (RecyclerView) rootView;

    return new ItemYonghuRelationGayFriendBinding((RecyclerView) rootView, rlGayFriend);
  }
}
