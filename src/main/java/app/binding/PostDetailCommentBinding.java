package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * Holds the views of one post comment row; clPartner is the root layout itself rather than a
 * child.
 */
public final class PostDetailCommentBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ConstraintLayout clPartner;

  @k.p0_2
  public final ShapeImageView commentHeader;

  @k.p0_2
  public final ImageView iv;

  @k.p0_2
  public final TextView tvComment;

  @k.p0_2
  public final TextView tvNickName;

  @k.p0_2
  public final TextView tvTime;

  public PostDetailCommentBinding(@k.p0_2 ConstraintLayout rootView,
      @k.p0_2 ConstraintLayout clPartner, @k.p0_2 ShapeImageView commentHeader,
      @k.p0_2 ImageView iv, @k.p0_2 TextView tvComment, @k.p0_2 TextView tvNickName,
      @k.p0_2 TextView tvTime) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.commentHeader = commentHeader;
    this.iv = iv;
    this.tvComment = tvComment;
    this.tvNickName = tvNickName;
    this.tvTime = tvTime;
  }

  @k.p0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static PostDetailCommentBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static PostDetailCommentBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_post_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static PostDetailCommentBinding bind(@k.p0_2 View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-ConstraintLayout root fails with
      // ClassCastException before a missing child is reported.
      ConstraintLayout clPartner = (ConstraintLayout) rootView;

      // id is set before each search so the shared throw below names the view that was not found.
      id = R.id.commentHeader;
      ShapeImageView commentHeader = u4.c_2.a(rootView, R.id.commentHeader);
      if (commentHeader == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = u4.c_2.a(rootView, R.id.iv);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tvComment;
      TextView tvComment = u4.c_2.a(rootView, R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = u4.c_2.a(rootView, R.id.tvNickName);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = u4.c_2.a(rootView, R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      return new PostDetailCommentBinding((ConstraintLayout) rootView, clPartner, commentHeader,
          iv, tvComment, tvNickName, tvTime);
    }
    // Reached only by a break, so id is always one of the five child IDs checked above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
