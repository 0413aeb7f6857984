/*
 * Binds the room manager and host list item, a ConstraintLayout with a head picture, a name, extra
 * user info and a divider line. It also holds a state container with host and manager labels.
 * inflate builds the item and hands it to bind, which searches the seven children by id in field
 * order and throws on the first missing one. Once built, all eight fields hold non-null
 * references.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.brarito.guigui.userCenter.view.UserInfoExtraView;
import com.brarito.guigui.userCenter.view.UserPicView;

public final class RoomManagerAndHostBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final UserPicView ivHead;

  @NonNull
  public final LinearLayout llState;

  @NonNull
  public final TextView tvHostState;

  @NonNull
  public final TextView tvManagerState;

  @NonNull
  public final FontTextView tvName;

  @NonNull
  public final UserInfoExtraView tvUserInfoExtra;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views it is given without checks; bind is the path that makes sure they are
   * present.
   */
  public RoomManagerAndHostBinding(@NonNull ConstraintLayout root,
      @NonNull UserPicView ivHead, @NonNull LinearLayout llState,
      @NonNull TextView tvHostState, @NonNull TextView tvManagerState,
      @NonNull FontTextView tvName, @NonNull UserInfoExtraView tvUserInfoExtra,
      @NonNull View viewLine) {
    this.root = root;
    this.ivHead = ivHead;
    this.llState = llState;
    this.tvHostState = tvHostState;
    this.tvManagerState = tvManagerState;
    this.tvName = tvName;
    this.tvUserInfoExtra = tvUserInfoExtra;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RoomManagerAndHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomManagerAndHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach off, inflate returns the item root and parent only contributes layout
    // parameters. Adding to parent happens afterwards and needs parent non-null.
    View root = inflater.inflate(R.layout.item_room_manager_and_host, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomManagerAndHostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_head;
      UserPicView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // ll_state, tv_host_state and tv_manager_state are each searched from the root. Each is
      // found wherever it sits in the subtree, not only inside llState.
      id = R.id.ll_state;
      LinearLayout llState = ViewBindings.findChildViewById(rootView, id);
      if (llState == null) {
        break missingId;
      }

      id = R.id.tv_host_state;
      TextView tvHostState = ViewBindings.findChildViewById(rootView, id);
      if (tvHostState == null) {
        break missingId;
      }

      id = R.id.tv_manager_state;
      TextView tvManagerState = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerState == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FontTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_info_extra;
      UserInfoExtraView tvUserInfoExtra = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoExtra == null) {
        break missingId;
      }

      // viewLine is typed as plain View, so any widget carrying this id passes. If everything
      // before it is found and it is absent, the message names viewLine.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new RoomManagerAndHostBinding((ConstraintLayout) rootView, ivHead, llState,
          tvHostState, tvManagerState, tvName, tvUserInfoExtra, viewLine);
    }
    // Resolving id to its resource name gives a message ending in id/tv_name when tv_name is the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
