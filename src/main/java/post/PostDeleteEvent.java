/*
 * Holds a single post id with Kotlin data-class members. The public field can be replaced through
 * setPostId, which rejects null. Equality and hashing depend only on postId.
 */
package post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PostDeleteEvent {
    @NotNull
    public String postId;

    public PostDeleteEvent(@NotNull String postId) {
        super();
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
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
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final PostDeleteEvent copy(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new PostDeleteEvent(postId);
    }

    // Default-argument bridge for copy: bits in mask select the current values
    public static PostDeleteEvent copy$default(PostDeleteEvent event, String postId, int mask, Object marker) {
        // Mask 1 returns a copy equal to this event. Mask 0 returns a new event with the passed
        // id.
        if ((mask & (1 << 0)) != 0) {
            postId = event.postId;
        }
        return event.copy(postId);
    }

    @NotNull
    public String toString() {
        return "PostDeleteEvent(postId=" + this.postId + ")";
    }

    public int hashCode() {
        // The result equals postId.hashCode(), so the event hashes the same as its id string. The
        // value follows later calls to setPostId.
        return this.postId.hashCode();
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostDeleteEvent)) {
            return false;
        }
        PostDeleteEvent postDeleteEvent = (PostDeleteEvent)object;
        // Two events are equal exactly when their post ids are equal strings.
        if (!Intrinsics.areEqual(this.postId, postDeleteEvent.postId)) {
            return false;
        }
        return true;
    }
}
