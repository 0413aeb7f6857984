/*
 * Holds the views of a ConstraintLayout-rooted comment item: a ShapeImageView, an ImageView and
 * three text views, plus clPartner. inflate reads the layout and passes the root to bind. bind
 * finds the five children by ID in order and throws on the first absent one, so a built holder has
 * no null field. clPartner and rootView end up as the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class PostDetailCommentBinding implements androidx.viewbinding.ViewBinding {
  @androidx.annotation.NonNull
  public final ConstraintLayout rootView;

  /**
   * Set to the root itself, not to a child found by ID.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clPartner;

  @androidx.annotation.NonNull
  public final ShapeImageView commentHeader;

  @androidx.annotation.NonNull
  public final ImageView iv;

  @androidx.annotation.NonNull
  public final TextView tvComment;

  @androidx.annotation.NonNull
  public final TextView tvNickName;

  @androidx.annotation.NonNull
  public final TextView tvTime;

  public PostDetailCommentBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
      @androidx.annotation.NonNull ConstraintLayout clPartner, @androidx.annotation.NonNull ShapeImageView commentHeader,
      @androidx.annotation.NonNull ImageView iv, @androidx.annotation.NonNull TextView tvComment, @androidx.annotation.NonNull TextView tvNickName,
      @androidx.annotation.NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.commentHeader = commentHeader;
    this.iv = iv;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @androidx.annotation.NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static PostDetailCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static PostDetailCommentBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside the inflater keeps the returned view as the item root; a supplied
    // parent still gives it layout params.
    View root = inflater.inflate(R.layout.item_post_detail_comment, parent, false);
    // Calling with true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static PostDetailCommentBinding bind(@androidx.annotation.NonNull View rootView) {
    // Records which lookup is running so that the path after the block can name the missing view.
    int id;
    missingId: {
      // clPartner gets no lookup: the root is cast directly, and a root that is not a
      // ConstraintLayout throws ClassCastException here before any child is checked.
      ConstraintLayout clPartner = (ConstraintLayout) rootView;

      id = R.id.commentHeader;
      ShapeImageView commentHeader = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.commentHeader);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      // Example: if the first four children exist and tvTime does not, id holds R.id.tvTime after
      // the break and the message ends with its resource name.
      id = R.id.tvTime;
      TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      return new PostDetailCommentBinding((ConstraintLayout) rootView, clPartner, commentHeader,
          iv, tvComment, tvNickName, tvTime);
    }
    // Reached only through a break, with id already set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
