/*
 * Binds activity_post_add_comment to its ConstraintLayout root, the etComment input and the
 * toolbar, either by inflating the layout or by wrapping an existing tree. bind checks et_comment
 * first and toolbar second, and throws a NullPointerException naming the first id it cannot find.
 * The constructor runs only once both views are present.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.moment.view.EditTextWithScrollView;

public final class ActivityPostAddCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * App-specific EditTextWithScrollView found under the id et_comment. A view of another class
     * under that id fails with ClassCastException inside bind.
     */
    @NonNull
    public final EditTextWithScrollView etComment;
    @NonNull
    public final BaseToolBar toolbar;

    public ActivityPostAddCommentBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextWithScrollView etComment,
            @NonNull BaseToolBar toolbar) {
        this.rootView = rootView;
        this.etComment = etComment;
        this.toolbar = toolbar;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPostAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPostAddCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the root is added below instead. parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_post_add_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPostAddCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Required view 'et_comment'
            id = R.id.et_comment;
            EditTextWithScrollView etComment = ViewBindings.findChildViewById(rootView, id);
            if (etComment == null) {
                break missingId;
            }

            // Required view 'toolbar'
            id = R.id.toolbar;
            BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityPostAddCommentBinding((ConstraintLayout) rootView, etComment,
                    toolbar);
        }
        // id still holds the lookup that failed, so the message names either et_comment or
        // toolbar.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
