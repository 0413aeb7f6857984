/*
 * Gives typed access to the room-relation invite dialog's views: a centre ConstraintLayout, three
 * images including an OvalImageView header, and the accept, reject and name text views. inflate
 * creates the tree and passes it to bind. bind resolves seven required descendants in order and
 * either builds the binding or throws on the first one that is missing. getRoot returns the outer
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class RoomRelationInviteDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * clCenter is a nested ConstraintLayout found by ID, separate from rootView, which is the
   * layout's outermost view.
   */
  @NonNull
  public final ConstraintLayout clCenter;

  @NonNull
  public final ImageView ivGoodPic;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReject;

  public RoomRelationInviteDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCenter, @NonNull ImageView ivGoodPic,
      @NonNull OvalImageView ivHeader, @NonNull ImageView ivTitle, @NonNull TextView tvAccept,
      @NonNull TextView tvName, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.clCenter = clCenter;
    this.ivGoodPic = ivGoodPic;
    this.ivHeader = ivHeader;
    this.ivTitle = ivTitle;
    this.tvAccept = tvAccept;
    this.tvName = tvName;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomRelationInviteDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomRelationInviteDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params during inflation; the optional addView below
    // does the attaching, so a caller that attaches the root itself should pass false.
    View root = inflater.inflate(R.layout.dialog_room_relation_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomRelationInviteDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so the first missing view can be reported by name.
    int id;
    // Any null lookup jumps past the return to the throw; for example, if tvAccept is absent, the
    // four views before it were found, and tvName and tvReject are never searched.
    missingId: {
      id = R.id.clCenter;
      ConstraintLayout clCenter = ViewBindings.findChildViewById(rootView, id);
      if (clCenter == null) {
        break missingId;
      }

      id = R.id.ivGoodPic;
      ImageView ivGoodPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodPic == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // Runs only with all seven views present; the root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new RoomRelationInviteDialogBinding((ConstraintLayout) rootView, clCenter, ivGoodPic,
          ivHeader, ivTitle, tvAccept, tvName, tvReject);
    }
    // id holds the lookup that failed, and its resource name makes the exception message point at
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
