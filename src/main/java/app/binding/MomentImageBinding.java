/*
 * Keeps typed references to the root LinearLayout and seventeen child views of the
 * item_moment_image layout, so callers can reach them without repeated lookups. Both inflate
 * overloads create the view from that layout and then hand it to bind. bind searches for each
 * child by id in a fixed order, stops at the first one that is absent and throws a
 * NullPointerException naming it. The finished binding only stores references and holds no other
 * state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.CommentsView;
import com.brarito.guigui.moment.view.ExpandTextView;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.moment.view.PraiseListView;
import com.brarito.guigui.moment.view.ShapeImageView;

/**
 * View binding for the {@code item_moment_image} layout.
 */
public final class MomentImageBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns; bind fills it by casting the view it receives, not by
   * a lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ConstraintLayout partnerLayout;

  @NonNull
  public final ImageView commentLikeIcon;

  @NonNull
  public final ImageView limitIcon;

  @NonNull
  public final ShapeImageView userHeader;

  @NonNull
  public final NineGridViewNew nineGridView;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final LinearLayout nineLayout;

  @NonNull
  public final CommentsView commentsView;

  @NonNull
  public final PraiseListView praiseListView;

  @NonNull
  public final ExpandTextView contentsText;

  @NonNull
  public final TextView deleteText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView postStateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final View likeView;

  @NonNull
  public final View lineView;

  public MomentImageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPartner, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivLimit, @NonNull ShapeImageView ivUserHeader,
      @NonNull NineGridViewNew layoutNine, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llNine, @NonNull CommentsView rvComment,
      @NonNull PraiseListView rvLike, @NonNull ExpandTextView tvContents,
      @NonNull TextView tvDelete, @NonNull TextView tvLocation, @NonNull TextView tvNickName,
      @NonNull TextView tvPostState, @NonNull TextView tvTime, @NonNull View viewLike,
      @NonNull View viewLine) {
    this.root = rootView;
    this.partnerLayout = clPartner;
    this.commentLikeIcon = ivCommentLike;
    this.limitIcon = ivLimit;
    this.userHeader = ivUserHeader;
    this.nineGridView = layoutNine;
    this.likeLayout = llLike;
    this.nineLayout = llNine;
    this.commentsView = rvComment;
    this.praiseListView = rvLike;
    this.contentsText = tvContents;
    this.deleteText = tvDelete;
    this.locationText = tvLocation;
    this.nickNameText = tvNickName;
    this.postStateText = tvPostState;
    this.timeText = tvTime;
    this.likeView = viewLike;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Passes a null parent and false, so the root comes back detached and without parent-derived
   * layout params; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static MomentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only to shape layout params. Because false is passed, the
    // inflater returns the layout's own root rather than parent, so bind always sees that root.
    // Attaching is done explicitly next, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_moment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentImageBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves the block by break, with id still holding the view just searched.
    // The return inside the block is reached only when all seventeen children exist.
    missingId: {
      id = R.id.cl_partner;
      // findChildViewById searches beneath rootView, skipping rootView itself, and yields null
      // when nothing matches. The result is cast to the declared type at assignment, so a view of
      // another class throws ClassCastException here.
      ConstraintLayout clPartner = ViewBindings.findChildViewById(rootView, id);
      if (clPartner == null) {
        break missingId;
      }

      id = R.id.iv_comment_like;
      ImageView ivCommentLike = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentLike == null) {
        break missingId;
      }

      id = R.id.iv_limit;
      ImageView ivLimit = ViewBindings.findChildViewById(rootView, id);
      if (ivLimit == null) {
        break missingId;
      }

      id = R.id.ivUserHeader;
      ShapeImageView ivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivUserHeader == null) {
        break missingId;
      }

      id = R.id.layout_nine;
      NineGridViewNew layoutNine = ViewBindings.findChildViewById(rootView, id);
      if (layoutNine == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_nine;
      LinearLayout llNine = ViewBindings.findChildViewById(rootView, id);
      if (llNine == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      CommentsView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_like;
      PraiseListView rvLike = ViewBindings.findChildViewById(rootView, id);
      if (rvLike == null) {
        break missingId;
      }

      id = R.id.tvContents;
      ExpandTextView tvContents = ViewBindings.findChildViewById(rootView, id);
      if (tvContents == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvPostState;
      TextView tvPostState = ViewBindings.findChildViewById(rootView, id);
      if (tvPostState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_like;
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException after all lookups have succeeded.
      return new MomentImageBinding((LinearLayout) rootView, clPartner, ivCommentLike, ivLimit,
          ivUserHeader, layoutNine, llLike, llNine, rvComment, rvLike, tvContents, tvDelete,
          tvLocation, tvNickName, tvPostState, tvTime, viewLike, viewLine);
    }
    // This is reached only after a break, so id is the first missing view in lookup order. For
    // example, if both ll_like and tv_time are absent, the lookups stop at ll_like and only that
    // name is reported. getResourceName gives the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
