/*
 * Binds the item_moment_text layout, whose LinearLayout root holds fifteen required children,
 * among them custom views for comments, praise lists, expandable text and a shaped image. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing root to
 * bind, and both routes end in bind. bind resolves the fifteen ids one after another and passes
 * them, in constructor order, to a single holder. Because bind fails on the first absent id, a
 * holder only exists when the whole layout matched, so callers can use every field without null
 * checks.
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

public final class ItemMomentTextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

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
     * Stores each view as given without checking it; bind is the path that ensures the views are
     * non-null and come from the same root. The parameter order must match the arguments built in
     * bind, since several neighbours share the type TextView or ImageView and a swap would still
     * compile.
     */
    public ItemMomentTextBinding(@NonNull LinearLayout rootView,
                                  @NonNull ConstraintLayout clPartner, @NonNull ImageView ivCommentLike,
                                  @NonNull ImageView ivLimit, @NonNull ShapeImageView ivUserHeader,
                                  @NonNull LinearLayout llLike, @NonNull CommentsView rvComment,
                                  @NonNull PraiseListView rvLike, @NonNull ExpandTextView tvContents,
                                  @NonNull TextView tvDelete, @NonNull TextView tvLocation,
                                  @NonNull TextView tvNickName, @NonNull TextView tvPostState,
                                  @NonNull TextView tvTime, @NonNull View viewLike,
                                  @NonNull View viewLine) {
        this.root = rootView;
        this.clPartner = clPartner;
        this.ivCommentLike = ivCommentLike;
        this.ivLimit = ivLimit;
        this.ivUserHeader = ivUserHeader;
        this.llLike = llLike;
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

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached for the caller to add.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMomentTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching lets the root take layout params from parent.
        // With attachToParent true the root is then added by hand, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.item_moment_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMomentTextBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a miss reports its resource name.
        int id;
        // A miss at any step breaks out of this block with id holding that view's id, so the
        // single throw after it names exactly the first view that was not found.
        missingId:
        {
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

            // The ids mix snake_case and camelCase, and each constant must be the id used inside
            // item_moment_text. R.id is app-wide, so an id that exists in another layout but not
            // under this root compiles and only fails here at run time.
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

            // findChildViewById returns a generic View type that is cast to the declared local
            // type, so a view of a different class under rv_comment or rv_like fails with
            // ClassCastException rather than the missing-view error.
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

            // The root must be a LinearLayout for this cast to succeed, and the arguments follow
            // the constructor's parameter order exactly.
            return new ItemMomentTextBinding((LinearLayout) rootView, clPartner, ivCommentLike, ivLimit,
                    ivUserHeader, llLike, rvComment, rvLike, tvContents, tvDelete, tvLocation,
                    tvNickName, tvPostState, tvTime, viewLike, viewLine);
        }
        // Reached only through a break. getResourceName turns the integer id into its
        // package:type/name form so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
