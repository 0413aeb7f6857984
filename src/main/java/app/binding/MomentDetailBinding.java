/*
 * Inflates activity_moment_detail and holds typed references to its RelativeLayout root and
 * twenty-nine descendant views, several of them view classes from the app's own packages. Both
 * inflate overloads delegate to bind, which resolves each child by id in a fixed order and stops
 * at the first id it cannot find. A binding is therefore either fully populated or never created.
 * Callers read the public final fields directly, and nothing is looked up again after bind
 * returns.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.moment.view.EditTextWithScrollView;
import com.brarito.guigui.moment.view.NineGridViewNew;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class MomentDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to RelativeLayout, so a root of any other
   * type fails at that cast.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Like the other fields typed as app classes (failedView, ivUserHeader, layoutNine, toolbar),
   * the lookup result is assigned to this exact type. A view of another class under that id fails
   * with ClassCastException inside bind, not with the missing-view message.
   */
  @NonNull
  public final EditTextWithScrollView etComment;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivCommentLike;

  @NonNull
  public final ImageView ivLimit;

  @NonNull
  public final ShapeImageView ivUserHeader;

  @NonNull
  public final NineGridViewNew layoutNine;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEditComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLikeComment;

  @NonNull
  public final LinearLayout llPrivate;

  @NonNull
  public final LinearLayout llSupper;

  @NonNull
  public final ImageView ratioImageView;

  @NonNull
  public final RecyclerView rlCommentList;

  @NonNull
  public final RecyclerView rlLikeList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The toolbar id is also bound by the young-desc layout; ids are app-wide, but each lookup
   * searches only below its own root, so the two bindings never pick up each other's toolbar.
   */
  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvPassTheAudit;

  @NonNull
  public final TextView tvPostState;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvSendComment;

  @NonNull
  public final TextView tvSupperDel;

  @NonNull
  public final TextView tvTime;

  /**
   * Assigns each argument to its field with no null checks; only bind guarantees that all thirty
   * references are present.
   */
  public MomentDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditTextWithScrollView etComment, @NonNull FailedView failedView,
      @NonNull FrameLayout flPic, @NonNull ImageView ivCommentLike, @NonNull ImageView ivLimit,
      @NonNull ShapeImageView ivUserHeader, @NonNull NineGridViewNew layoutNine,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEditComment, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLikeComment, @NonNull LinearLayout llPrivate,
      @NonNull LinearLayout llSupper, @NonNull ImageView ratioImageView,
      @NonNull RecyclerView rlCommentList, @NonNull RecyclerView rlLikeList,
      @NonNull NestedScrollView sv, @NonNull BaseToolBar toolbar,
      @NonNull TextView tvContents, @NonNull TextView tvDelete, @NonNull TextView tvLocation,
      @NonNull TextView tvNickName, @NonNull TextView tvPassTheAudit, @NonNull TextView tvPostState,
      @NonNull TextView tvPrivate, @NonNull TextView tvSendComment, @NonNull TextView tvSupperDel,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.failedView = failedView;
    this.flPic = flPic;
    this.ivCommentLike = ivCommentLike;
    this.ivLimit = ivLimit;
    this.ivUserHeader = ivUserHeader;
    this.layoutNine = layoutNine;
    this.llComment = llComment;
    this.llContent = llContent;
    this.llEditComment = llEditComment;
    this.llLike = llLike;
    this.llLikeComment = llLikeComment;
    this.llPrivate = llPrivate;
    this.llSupper = llSupper;
    this.ratioImageView = ratioImageView;
    this.rlCommentList = rlCommentList;
    this.rlLikeList = rlLikeList;
    this.scrollView = sv;
    this.toolbar = toolbar;
    this.tvContents = tvContents;
    this.tvDelete = tvDelete;
    this.tvLocation = tvLocation;
    this.tvNickName = tvNickName;
    this.tvPassTheAudit = tvPassTheAudit;
    this.tvPostState = tvPostState;
    this.tvPrivate = tvPrivate;
    this.tvSendComment = tvSendComment;
    this.tvSupperDel = tvSupperDel;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes are not applied, since there
    // is no container to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MomentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always using false lets the inflater build LayoutParams from parent and
    // still return the inflated root itself. The manual addView then attaches it, and it throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_moment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind also accepts a view inflated elsewhere, as long as it is a RelativeLayout that contains
   * all twenty-nine ids; findChildViewById searches the root's descendants, not the root itself.
   */
  @NonNull
  public static MomentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the one to report.
    int id;
    missingId: {
      // Each step records the id before the lookup, so after a break id is exactly the id whose
      // view came back null.
      id = R.id.et_comment;
      EditTextWithScrollView etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // This layout spells the id failedView, while the search-friend layout uses failed_view for
      // a field of the same name, so each lookup must use the spelling declared in its own layout.
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.flPic;
      FrameLayout flPic = ViewBindings.findChildViewById(rootView, id);
      if (flPic == null) {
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

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_edit_comment;
      LinearLayout llEditComment = ViewBindings.findChildViewById(rootView, id);
      if (llEditComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_like_comment;
      LinearLayout llLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (llLikeComment == null) {
        break missingId;
      }

      id = R.id.llPrivate;
      LinearLayout llPrivate = ViewBindings.findChildViewById(rootView, id);
      if (llPrivate == null) {
        break missingId;
      }

      id = R.id.llSupper;
      LinearLayout llSupper = ViewBindings.findChildViewById(rootView, id);
      if (llSupper == null) {
        break missingId;
      }

      id = R.id.ratioImageView;
      ImageView ratioImageView = ViewBindings.findChildViewById(rootView, id);
      if (ratioImageView == null) {
        break missingId;
      }

      id = R.id.rlCommentList;
      RecyclerView rlCommentList = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentList == null) {
        break missingId;
      }

      id = R.id.rlLikeList;
      RecyclerView rlLikeList = ViewBindings.findChildViewById(rootView, id);
      if (rlLikeList == null) {
        break missingId;
      }

      // The id here is sv, while the local, the constructor's target field and the field callers
      // use are all scrollView; renaming one side of this pair does not rename the other.
      id = R.id.sv;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvContents;
      TextView tvContents = ViewBindings.findChildViewById(rootView, id);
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

      // The id keeps its mixed-case spelling, and R.id names are case-sensitive Java identifiers,
      // so this reference must match it exactly.
      id = R.id.tv_Pass_the_audit;
      TextView tvPassTheAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvPassTheAudit == null) {
        break missingId;
      }

      id = R.id.tvPostState;
      TextView tvPostState = ViewBindings.findChildViewById(rootView, id);
      if (tvPostState == null) {
        break missingId;
      }

      id = R.id.tvPrivate;
      TextView tvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivate == null) {
        break missingId;
      }

      id = R.id.tv_send_comment;
      TextView tvSendComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSendComment == null) {
        break missingId;
      }

      id = R.id.tv_supper_del;
      TextView tvSupperDel = ViewBindings.findChildViewById(rootView, id);
      if (tvSupperDel == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all twenty-nine children
      // were found.
      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Neighbours often share a type
      // (ten TextViews, seven LinearLayouts, three ImageViews, two RecyclerViews), so swapping two
      // of them still compiles but binds the wrong views to fields.
      return new MomentDetailBinding((RelativeLayout) rootView, etComment, failedView, flPic,
          ivCommentLike, ivLimit, ivUserHeader, layoutNine, llComment, llContent, llEditComment,
          llLike, llLikeComment, llPrivate, llSupper, ratioImageView, rlCommentList, rlLikeList,
          scrollView, toolbar, tvContents, tvDelete, tvLocation, tvNickName, tvPassTheAudit,
          tvPostState, tvPrivate, tvSendComment, tvSupperDel, tvTime);
    }
    // This line is reached only through a break. getResourceName yields package:type/entry, so a
    // missing tv_time gives a message ending in id/tv_time, and it throws
    // Resources.NotFoundException itself if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
