/*
 * Pairs a post id with an int limit and provides Kotlin data-class members. Only postId is
 * null-checked, in the constructor, the setter and copy. newLimit accepts any int, including zero
 * and negatives, without a range check. Equality and hashing use both fields.
 */
package post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PostLimitChangeEvent {
    @NotNull
    public String postId;
    public int newLimit;

    public PostLimitChangeEvent(@NotNull String postId, int newLimit) {
        super();
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.newLimit = newLimit;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    public final int getNewLimit() {
        return this.newLimit;
    }

    public final void setNewLimit(int n) {
        this.newLimit = n;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    public final int component2() {
        return this.newLimit;
    }

    @NotNull
    public final PostLimitChangeEvent copy(@NotNull String postId, int newLimit) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostLimitChangeEvent(postId, newLimit);
    }

    // Default-argument bridge for copy: bits in mask select the current values
    public static PostLimitChangeEvent copy$default(PostLimitChangeEvent event, String postId, int newLimit, int mask, Object marker) {
        // With mask 1, this event's postId is kept and the passed newLimit is used. Mask 2 does
        // the reverse.
        if ((mask & (1 << 0)) != 0) {
            postId = event.postId;
        }
        if ((mask & (1 << 1)) != 0) {
            newLimit = event.newLimit;
        }
        return event.copy(postId, newLimit);
    }

    @NotNull
    public String toString() {
        return "PostLimitChangeEvent(postId=" + this.postId + ", newLimit=" + this.newLimit + ")";
    }

    public int hashCode() {
        int result = this.postId.hashCode();
        // The int is added as is, so postId "a" with newLimit 5 gives 97 * 31 + 5 = 3012. Overflow
        // wraps around, as usual for int arithmetic.
        result = result * 31 + this.newLimit;
        return result;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostLimitChangeEvent)) {
            return false;
        }
        PostLimitChangeEvent postLimitChangeEvent = (PostLimitChangeEvent)object;
        if (!Intrinsics.areEqual(this.postId, postLimitChangeEvent.postId)) {
            return false;
        }
        // The limits are compared as primitives, so no boxing takes place.
        if (this.newLimit != postLimitChangeEvent.newLimit) {
            return false;
        }
        return true;
    }
}
