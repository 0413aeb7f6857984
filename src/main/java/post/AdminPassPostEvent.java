/*
 * Immutable holder for one post id with Kotlin data-class members: an accessor, component1 for
 * destructuring, copy, and value-based equals, hashCode and toString. Equality and hashing depend
 * only on postId.
 */
package post;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class AdminPassPostEvent {
    public AdminPassPostEvent(@NotNull String postId) {
        super();
        // Null is rejected before the assignment, so the final field is never null and hashCode
        // can call postId.hashCode() without a check.
        Intrinsics.checkNotNullParameter(postId, "postId");
        this.postId = postId;
    }

    @NotNull
    public final String getPostId() {
        return this.postId;
    }

    @NotNull
    public final String component1() {
        return this.postId;
    }

    @NotNull
    public final AdminPassPostEvent copy(@NotNull String postId) {
        Intrinsics.checkNotNullParameter(postId, "postId");
        return new AdminPassPostEvent(postId);
    }

    // Default-argument bridge for copy: bits in mask select the current values
    public static AdminPassPostEvent copy$default(AdminPassPostEvent event, String postId, int mask, Object marker) {
        // With mask 1 the event's own id replaces the argument, so the result equals the original
        // event. With mask 0 the passed id is used. The marker argument is ignored.
        if ((mask & (1 << 0)) != 0) {
            postId = event.postId;
        }
        return event.copy(postId);
    }

    @NotNull
    public String toString() {
        return "AdminPassPostEvent(postId=" + this.postId + ")";
    }

    public int hashCode() {
        return this.postId.hashCode();
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AdminPassPostEvent)) {
            return false;
        }
        AdminPassPostEvent adminPassPostEvent = (AdminPassPostEvent)object;
        if (!Intrinsics.areEqual(this.postId, adminPassPostEvent.postId)) {
            return false;
        }
        return true;
    }

    @NotNull
    public final String postId;
}
