/*
 * Identifies a comment by its post id and comment id, with Kotlin data-class members. The
 * constructor, the setters and copy reject null strings. Equality and hashing use both ids, so two
 * events naming the same comment on the same post compare equal.
 */
package post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PostCommentDelEvent {
    @NotNull
    public String postId;
    @NotNull
    public String commentId;

    public PostCommentDelEvent(@NotNull String postId, @NotNull String commentId) {
        super();
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        this.postId = postId;
        this.commentId = commentId;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    @NotNull
    public final String getCommentId() {
        return this.commentId;
    }

    /**
     * Changes the event in place, so every holder of the same instance sees the new commentId.
     */
    public final void setCommentId(@NotNull String commentId) {
        Intrinsics.checkNotNullParameter(commentId, "<set-?>");
        this.commentId = commentId;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final String component2() {
        return this.commentId;
    }

    @NotNull
    public final PostCommentDelEvent copy(@NotNull String postId, @NotNull String commentId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        Intrinsics.checkNotNullParameter(commentId, "commentId");
        return new PostCommentDelEvent(postId, commentId);
    }

    // Default-argument bridge for copy: bits in mask select the current values
    public static PostCommentDelEvent copy$default(PostCommentDelEvent event, String postId, String commentId, int mask, Object marker) {
        // With mask 2, this event's commentId is kept and the passed postId is used. Mask 3
        // returns a copy equal to this event.
        if ((mask & (1 << 0)) != 0) {
            postId = event.postId;
        }
        if ((mask & (1 << 1)) != 0) {
            commentId = event.commentId;
        }
        return event.copy(postId, commentId);
    }

    @NotNull
    public String toString() {
        return "PostCommentDelEvent(postId=" + this.postId + ", commentId=" + this.commentId + ")";
    }

    public int hashCode() {
        // postId "a" (hash 97) and commentId "b" (hash 98) give 97 * 31 + 98 = 3105. Changing
        // either field afterwards changes this value.
        int result = this.postId.hashCode();
        result = result * 31 + this.commentId.hashCode();
        return result;
    }

    public boolean equals(@Nullable Object object) {
        // This is a same-instance shortcut. The instanceof test that follows also returns false
        // for null.
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostCommentDelEvent)) {
            return false;
        }
        PostCommentDelEvent postCommentDelEvent = (PostCommentDelEvent)object;
        // Ids are compared by String equality, not by identity.
        if (!Intrinsics.areEqual(this.postId, postCommentDelEvent.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentId, postCommentDelEvent.commentId)) {
            return false;
        }
        return true;
    }
}
