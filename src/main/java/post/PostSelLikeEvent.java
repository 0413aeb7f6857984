/*
 * Pairs a post id with an int like state and provides Kotlin data-class members. The like state is
 * stored as a plain int with no checked range, and only postId is null-checked. Equality and
 * hashing use both fields.
 */
package post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PostSelLikeEvent {
    @NotNull
    public String postId;
    public int likeState;

    public PostSelLikeEvent(@NotNull String postId, int likeState) {
        super();
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
        this.likeState = likeState;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    public final void setPostId(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "<set-?>");
        this.postId = postId;
    }

    public final int getLikeState() {
        return this.likeState;
    }

    /**
     * Stores any int as given, with no check.
     */
    public final void setLikeState(int n) {
        this.likeState = n;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    public final int component2() {
        return this.likeState;
    }

    @NotNull
    public final PostSelLikeEvent copy(@NotNull String postId, int likeState) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostSelLikeEvent(postId, likeState);
    }

    // Default-argument bridge for copy: bits in mask select the current values
    public static PostSelLikeEvent copy$default(PostSelLikeEvent event, String postId, int likeState, int mask, Object marker) {
        // Mask 3 returns a copy equal to this event. Mask 0 uses both passed values, just as
        // calling copy directly does.
        if ((mask & (1 << 0)) != 0) {
            postId = event.postId;
        }
        if ((mask & (1 << 1)) != 0) {
            likeState = event.likeState;
        }
        return event.copy(postId, likeState);
    }

    @NotNull
    public String toString() {
        return "PostSelLikeEvent(postId=" + this.postId + ", likeState=" + this.likeState + ")";
    }

    public int hashCode() {
        // postId "a" with likeState 1 gives 97 * 31 + 1 = 3008. Changing likeState through the
        // setter changes the hash of an event already used as a key.
        int result = this.postId.hashCode();
        result = result * 31 + this.likeState;
        return result;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostSelLikeEvent)) {
            return false;
        }
        PostSelLikeEvent postSelLikeEvent = (PostSelLikeEvent)object;
        if (!Intrinsics.areEqual(this.postId, postSelLikeEvent.postId)) {
            return false;
        }
        // States are compared as raw ints, with no mapping or normalisation applied.
        if (this.likeState != postSelLikeEvent.likeState) {
            return false;
        }
        return true;
    }
}
