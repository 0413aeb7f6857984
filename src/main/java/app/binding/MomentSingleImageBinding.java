/*
 * Keeps direct references to the seventeen child views of item_moment_single_image and to its
 * LinearLayout root, so callers can reach them without repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind can also take a view inflated elsewhere. It
 * resolves every child by ID in a fixed order and hands the whole set to the constructor. Binding
 * fails fast: one missing ID stops it with an exception naming that ID, so any returned instance
 * has every field set. Instances hold no other state and only carry the references.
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
import com.brarito.guigui.moment.view.PraiseListView;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class MomentSingleImageBinding implements ViewBinding {
  /**
   * The view that bind was given, typed as a LinearLayout by the cast in bind, and the same
   * instance getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clPartner;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ShapeImageView ivUserHeader;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llNine;

  @NonNull
  public final ImageView ratioImageView;

  @NonNull
  public final CommentsView rvComment;

  @NonNull
  public final PraiseListView rvLike;

  @NonNull
  public final ExpandTextView tvContents;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPostState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewLike;

  @NonNull
  public final View viewLine;

  /**
   * Stores the views as given and checks nothing; only the path through bind guarantees that none
   * is null and that all come from one tree.
   */
  public MomentSingleImageBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clPartner, @NonNull ImageView ivCommentLike,
      @NonNull ImageView ivLimit, @NonNull ShapeImageView ivUserHeader,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llNine, @NonNull ImageView ratioImageView,
      @NonNull CommentsView rvComment, @NonNull PraiseListView rvLike,
      @NonNull ExpandTextView tvContents, @NonNull TextView tvDelete, @NonNull TextView tvLocation,
      @NonNull TextView tvNickName, @NonNull TextView tvPostState, @NonNull TextView tvTime,
      @NonNull View viewLike, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clPartner = clPartner;
    this.ivCommentLike = ivCommentLike;
    this.ivLimit = ivLimit;
    this.ivUserHeader = ivUserHeader;
    this.llLike = llLike;
    this.llNine = llNine;
    this.ratioImageView = ratioImageView;
    this.rvComment = rvComment;
    this.rvLike = rvLike;
    this.tvContents = tvContents;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvPostState = tvPostState;
    this.tvTime = tvTime;
    this.viewLike = viewLike;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same LinearLayout on every call; this is the view to place in a hierarchy when
   * inflate was called without attaching.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and gets no LayoutParams
    // from a parent; its layout_ attributes are not applied until some later parent sets params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is requested, so the parent still produces
    // LayoutParams for the root while the returned view is the inflated root rather than the
    // parent itself.
    View root = inflater.inflate(R.layout.item_moment_single_image, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works on the inflated root itself, so the result is the same whether or not it was
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static MomentSingleImageBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after any break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss: if both cl_partner and iv_limit were
      // absent, the exception names only cl_partner. findChildViewById searches the root's
      // children and their descendants, not the root itself.
      id = R.id.cl_partner;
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

      id = R.id.ratioImageView;
      ImageView ratioImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageView == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast then requires the root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new MomentSingleImageBinding((LinearLayout) rootView, clPartner, ivCommentLike,
          ivLimit, ivUserHeader, llLike, llNine, ratioImageView, rvComment, rvLike, tvContents,
          tvDelete, tvLocation, tvNickName, tvPostState, tvTime, viewLike, viewLine);
    }
    // Reached only through a break; getResourceName turns the integer ID into its full name, in
    // the form package:id/name, so the message shows which view was missing instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
