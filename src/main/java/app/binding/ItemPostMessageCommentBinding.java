/*
 * Binds the item_post_message_comment layout, exposing a frame layout, two ShapeImageView
 * instances and four text views under a ConstraintLayout root. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing view to bind. bind finds the seven
 * children in a fixed order and throws, naming the first absent ID, so a returned binding has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.moment.view.ShapeImageView;

public final class ItemPostMessageCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout fl;

    @NonNull
    public final ShapeImageView image;

    @NonNull
    public final ShapeImageView ivHeader;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUserName;

    /**
     * Assigns the arguments to fields; no lookup or null check happens here.
     */
    public ItemPostMessageCommentBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull FrameLayout fl, @NonNull ShapeImageView image,
                                         @NonNull ShapeImageView ivHeader, @NonNull TextView tvComment,
                                         @NonNull TextView tvContent, @NonNull TextView tvTime,
                                         @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.fl = fl;
        this.image = image;
        this.ivHeader = ivHeader;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with a null parent and no attachment, so the root has no container layout params
     * yet.
     */
    @NonNull
    public static ItemPostMessageCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostMessageCommentBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, since it would then return parent. bind needs
        // the inflated root so it can cast it and search its children.
        View root = inflater.inflate(R.layout.item_post_message_comment, parent, false);
        // With attachToParent true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostMessageCommentBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Search order is fl, image, ivHeader, tvComment, tvContent, tvTime, tvUserName. The first
        // null ends the block, with that ID in id.
        missingId: {
            id = R.id.fl;
            FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
            if (fl == null) {
                break missingId;
            }

            id = R.id.image;
            ShapeImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ivHeader;
            ShapeImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.tvComment;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new ItemPostMessageCommentBinding((ConstraintLayout) rootView, fl, image, ivHeader,
                    tvComment, tvContent, tvTime, tvUserName);
        }
        // For example, if tvTime is absent, the first five lookups succeed, id is left at
        // R.id.tvTime, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
