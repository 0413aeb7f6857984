/*
 * Value event holding one non-null path, with equality, hashing and copy helpers built on that
 * path alone.
 */
package app.lantaren.event;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HalfAlbumSelectionEvent {
   @NotNull
   public final String path;

    public HalfAlbumSelectionEvent(@NotNull String path) {
       super();
       // Rejects a null path with an exception before the field is set.
       Intrinsics.checkNotNullParameter(path, "path");
       this.path = path;
    }

   @NotNull
   public final String getPath() {
      return this.path;
   }

    // Bit 0 of the mask means the path is taken from the given event.
    public static HalfAlbumSelectionEvent copy(HalfAlbumSelectionEvent event, String path, int mask, Object unused) {
        if((mask & 1) != 0) {
            path = event.path;
        }

        return event.copyWithPath(path);
    }

   @NotNull
   public final HalfAlbumSelectionEvent copyWithPath(@NotNull String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      return new HalfAlbumSelectionEvent(path);
   }

   @NotNull
   public final String component1() {
      return this.path;
   }

   @Override
   @NotNull
   public String toString() {
      return "HalfAlbumSelectionCallbackEvent(path=" + this.path + ")";
   }

   @Override
   public int hashCode() {
      // The hash depends only on the path, matching equals, so equal paths hash alike.
      return this.path.hashCode();
   }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HalfAlbumSelectionEvent)) {
            return false;
        } else {
            HalfAlbumSelectionEvent that = (HalfAlbumSelectionEvent)other;
            // Two events are equal when their paths are equal, whatever their identity.
            return Intrinsics.areEqual(this.path, that.path);
        }
    }
}
