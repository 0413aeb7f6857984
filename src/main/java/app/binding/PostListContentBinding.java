/*
 * Holds typed references to the views of the post-list content item so callers reach them without
 * repeated lookups. Callers get an instance through inflate, which builds the layout and hands its
 * root to bind, or they call bind directly on a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and stops at the first one that is absent, throwing with
 * that id's resource name. Only when all of them are found does it build the binding. The fields
 * are final and set once, so an instance reflects the views present at bind time.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.PostListPicMergeView;

public final class PostListContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clContent1;

    @NonNull
    public final ConstraintLayout clPostContent;

    @NonNull
    public final ConstraintLayout clPostImg;

    @NonNull
    public final ConstraintLayout clPostText;

    @NonNull
    public final FrameLayout flPicContainer;

    @NonNull
    public final PostListPicMergeView ivPic;

    @NonNull
    public final ImageView ivPrivateState;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final ImageView ivTextPrivateState;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final Space space1;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDay;

    @NonNull
    public final TextView tvDelPost;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvPicNum;

    @NonNull
    public final TextView tvPostContent;

    @NonNull
    public final TextView tvTextDelPost;

    @NonNull
    public final TextView tvTextVerifyState;

    @NonNull
    public final TextView tvVerifyState;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final View viewPlaceholder;

    /**
     * Unlike the other fields, this one is not a constructor parameter; the constructor fills it
     * by searching rootView for view_date_gap, so through bind it is the same view bind already
     * checked.
     */
    @NonNull
    public final View viewDateGap;

    /**
     * Stores the given views as they are, with no checks of its own; bind is the path that makes
     * sure each one was found under rootView before this runs.
     */
    public PostListContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContent,
            @NonNull ConstraintLayout clContent1,
            @NonNull ConstraintLayout clPostContent,
            @NonNull ConstraintLayout clPostImg,
            @NonNull ConstraintLayout clPostText,
            @NonNull FrameLayout flPicContainer,
            @NonNull PostListPicMergeView ivPic,
            @NonNull ImageView ivPrivateState,
            @NonNull ImageView ivSelect,
            @NonNull ImageView ivTextPrivateState,
            @NonNull LinearLayout llDate,
            @NonNull Space space1,
            @NonNull TextView tvContent,
            @NonNull TextView tvDay,
            @NonNull TextView tvDelPost,
            @NonNull TextView tvLocation,
            @NonNull TextView tvMonth,
            @NonNull TextView tvPicNum,
            @NonNull TextView tvPostContent,
            @NonNull TextView tvTextDelPost,
            @NonNull TextView tvTextVerifyState,
            @NonNull TextView tvVerifyState,
            @NonNull TextView tvYear,
            @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.clContent1 = clContent1;
        this.clPostContent = clPostContent;
        this.clPostImg = clPostImg;
        this.clPostText = clPostText;
        this.flPicContainer = flPicContainer;
        this.ivPic = ivPic;
        this.ivPrivateState = ivPrivateState;
        this.ivSelect = ivSelect;
        this.ivTextPrivateState = ivTextPrivateState;
        this.llDate = llDate;
        this.space1 = space1;
        this.tvContent = tvContent;
        this.tvDay = tvDay;
        this.tvDelPost = tvDelPost;
        this.tvLocation = tvLocation;
        this.tvMonth = tvMonth;
        this.tvPicNum = tvPicNum;
        this.tvPostContent = tvPostContent;
        this.tvTextDelPost = tvTextDelPost;
        this.tvTextVerifyState = tvTextVerifyState;
        this.tvVerifyState = tvVerifyState;
        this.tvYear = tvYear;
        this.viewPlaceholder = viewPlaceholder;
        // This search depends only on rootView, so a direct constructor call with a root that
        // lacks view_date_gap leaves this field null despite the @NonNull marking.
        this.viewDateGap = ViewBindings.findChildViewById(rootView, R.id.view_date_gap);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PostListContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout_ attributes are not applied and the caller must add the view to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PostListContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create fitting layout params for the root, but
        // attachToRoot is always false, so the call returns the item root rather than the parent,
        // and that root is what bind needs.
        View root = inflater.inflate(R.layout.item_post_list_content, parent, false);
        // attachToParent true needs a non-null parent, since the call on parent below has no null
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        // If a child is missing, bind throws after the root has already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any root whose hierarchy holds all the listed ids. The id variable always holds the
     * id being tried, so the failure path can name it.
     */
    @NonNull
    public static PostListContentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every break leaves this labelled block and skips the return, landing on the error code
        // below with id still set to the view that was not found.
        missingId: {
            // Order matters only for errors: the first absent id in this sequence is the one
            // reported. Example: if clContent is present but cl_content is absent, the lookups
            // stop at cl_content and the message names that resource, even if later views are
            // absent too.
            id = R.id.clContent;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent1 = ViewBindings.findChildViewById(rootView, id);
            if (clContent1 == null) {
                break missingId;
            }

            id = R.id.clPostContent;
            ConstraintLayout clPostContent = ViewBindings.findChildViewById(rootView, id);
            if (clPostContent == null) {
                break missingId;
            }

            id = R.id.clPostImg;
            ConstraintLayout clPostImg = ViewBindings.findChildViewById(rootView, id);
            if (clPostImg == null) {
                break missingId;
            }

            id = R.id.clPostText;
            ConstraintLayout clPostText = ViewBindings.findChildViewById(rootView, id);
            if (clPostText == null) {
                break missingId;
            }

            id = R.id.fl_pic_container;
            FrameLayout flPicContainer = ViewBindings.findChildViewById(rootView, id);
            if (flPicContainer == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            PostListPicMergeView ivPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_private_state;
            ImageView ivPrivateState = ViewBindings.findChildViewById(rootView, id);
            if (ivPrivateState == null) {
                break missingId;
            }

            id = R.id.ivSelect;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.iv_text_private_state;
            ImageView ivTextPrivateState = ViewBindings.findChildViewById(rootView, id);
            if (ivTextPrivateState == null) {
                break missingId;
            }

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            id = R.id.space1;
            Space space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_day;
            TextView tvDay = ViewBindings.findChildViewById(rootView, id);
            if (tvDay == null) {
                break missingId;
            }

            id = R.id.tvDelPost;
            TextView tvDelPost = ViewBindings.findChildViewById(rootView, id);
            if (tvDelPost == null) {
                break missingId;
            }

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_pic_num;
            TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
                break missingId;
            }

            id = R.id.tv_post_content;
            TextView tvPostContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPostContent == null) {
                break missingId;
            }

            id = R.id.tvTextDelPost;
            TextView tvTextDelPost = ViewBindings.findChildViewById(rootView, id);
            if (tvTextDelPost == null) {
                break missingId;
            }

            id = R.id.tv_text_verify_state;
            TextView tvTextVerifyState = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVerifyState == null) {
                break missingId;
            }

            id = R.id.tv_verify_state;
            TextView tvVerifyState = ViewBindings.findChildViewById(rootView, id);
            if (tvVerifyState == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // view_date_gap is required here, but the found view is not passed to the constructor,
            // which looks it up again.
            id = R.id.view_date_gap;
            View viewDateGap = ViewBindings.findChildViewById(rootView, id);
            if (viewDateGap == null) {
                break missingId;
            }

            // The cast assumes the root itself is a ConstraintLayout; any other root type throws
            // ClassCastException here even though every child was found.
            return new PostListContentBinding((ConstraintLayout) rootView, clContent, clContent1,
                    clPostContent, clPostImg, clPostText, flPicContainer, ivPic,
                    ivPrivateState, ivSelect, ivTextPrivateState, llDate, space1,
                    tvContent, tvDay, tvDelPost, tvLocation, tvMonth, tvPicNum, tvPostContent,
                    tvTextDelPost, tvTextVerifyState, tvVerifyState, tvYear,
                    viewPlaceholder);
        }
        // getResourceName turns the numeric id into its full package:type/name string so the
        // message is readable; it throws Resources.NotFoundException if these resources do not
        // know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled with an unchecked NullPointerException, so a caller that
        // does not catch it fails at bind time rather than later on a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
