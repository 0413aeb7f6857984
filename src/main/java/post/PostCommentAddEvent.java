/*
 * Holds a post id, a comment text and a MomentCommentBean, with Kotlin data-class members. The
 * constructor, every setter and copy reject null. Because the fields are public and mutable,
 * direct writes bypass those checks. Equality and hashing cover all three fields, and the bean is
 * compared through its own equals.
 */
package post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.brarito.guigui.moment.bean.MomentCommentBean;

import kotlin.jvm.internal.Intrinsics;

public final class PostCommentAddEvent {
    @NotNull
    public String postId;
    @NotNull
    public String text;
    @NotNull
    public MomentCommentBean commentBean;

    /**
     * All three checks run before any field is assigned, so a null argument throws before any
     * field is set.
     */
    public PostCommentAddEvent(@NotNull String postId, @NotNull String text, @NotNull MomentCommentBean commentBean) {
        super();
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        this.postId = postId;
        this.text = text;
        this.commentBean = commentBean;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    public final void setPostId(@NotNull String postId) {
        // Null fails with the placeholder parameter name "<set-?>" in the exception message rather
        // than "postId".
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    public final void setText(@NotNull String text) {
        Intrinsics.checkNotNullParameter(text, "<set-?>");
        this.text = text;
    }

    @NotNull
    public final MomentCommentBean getCommentBean() {
        return this.commentBean;
    }

    public final void setCommentBean(@NotNull MomentCommentBean momentCommentBean) {
        Intrinsics.checkNotNullParameter(momentCommentBean, "<set-?>");
        this.commentBean = momentCommentBean;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final MomentCommentBean component3() {
        return this.commentBean;
    }

    @NotNull
    public final PostCommentAddEvent copy(@NotNull String postId, @NotNull String text, @NotNull MomentCommentBean commentBean) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(commentBean, "commentBean");
        return new PostCommentAddEvent(postId, text, commentBean);
    }

    // Default-argument bridge for copy: bits in mask select the current values
    public static PostCommentAddEvent copy$default(PostCommentAddEvent event, String postId, String text, MomentCommentBean commentBean, int mask, Object marker) {
        // With mask 5 (bits 0 and 2), this event's postId and commentBean are kept and the passed
        // text is used. With mask 0, all three passed values are used.
        if ((mask & (1 << 0)) != 0) {
            postId = event.postId;
        }
        if ((mask & (1 << 1)) != 0) {
            text = event.text;
        }
        if ((mask & (1 << 2)) != 0) {
            commentBean = event.commentBean;
        }
        // copy checks for null again, so a cleared bit with a null argument still throws.
        return event.copy(postId, text, commentBean);
    }

    @NotNull
    public String toString() {
        return "PostCommentAddEvent(postId=" + this.postId + ", text=" + this.text + ", commentBean=" + this.commentBean + ")";
    }

    public int hashCode() {
        // Uses the 31-multiplier combination in field order: postId, then text, then commentBean.
        // The fields are read at call time, so a setter call changes the hash of an event already
        // stored as a key in a hash map or set.
        int result = this.postId.hashCode();
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.commentBean.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostCommentAddEvent)) {
            return false;
        }
        PostCommentAddEvent postCommentAddEvent = (PostCommentAddEvent)object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals. Fields are
        // compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(this.postId, postCommentAddEvent.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, postCommentAddEvent.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentBean, postCommentAddEvent.commentBean)) {
            return false;
        }
        return true;
    }
}
