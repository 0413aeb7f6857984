/*
 * Immutable event carrying an int type and a non-null File, written in Kotlin data-class form. The
 * positional accessors, copy helpers, string form, equality and hashing are all derived from those
 * two fields.
 */
package ui.model;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserDetailPicEvent {

    public final int type;

    @org.jetbrains.annotations.NotNull
    public final File file;

    public UpdateUserDetailPicEvent(int type, @org.jetbrains.annotations.NotNull File file) {
        // Throws when file is null, so hashCode and equals can rely on a non-null file.
        Intrinsics.checkNotNullParameter(file, "file");

        this.type = type;
        this.file = file;
    }

    public final int component1() {
        return this.type;
    }

    @org.jetbrains.annotations.NotNull
    public final File component2() {
        return this.file;
    }

    public final int getType() {
        return this.type;
    }

    @org.jetbrains.annotations.NotNull
    public final File getFile() {
        return this.file;
    }

    @org.jetbrains.annotations.NotNull
    public final UpdateUserDetailPicEvent copy(int type, @org.jetbrains.annotations.NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        return new UpdateUserDetailPicEvent(type, file);
    }

    // copy with default arguments: bits in mask select the fields taken from event
    public static UpdateUserDetailPicEvent copy$default(UpdateUserDetailPicEvent event, int type, File file, int mask, Object marker) {
        // Example: mask 2 with type 5 gives an event with type 5 and the original file, while mask
        // 3 reproduces event exactly.
        if ((mask & 1) != 0) {
            type = event.type;
        }

        if ((mask & 2) != 0) {
            file = event.file;
        }

        return event.copy(type, file);
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public String toString() {
        return "UpdateUserDetailPicEvent(type=" + this.type + ", file=" + this.file + ")";
    }

    @Override
    public int hashCode() {
        int result = this.type;
        // The hash combines the fields as type * 31 + file hash; e.g. type 2 with a file hashing
        // to 100 gives 162.
        return result * 31 + this.file.hashCode();
    }

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UpdateUserDetailPicEvent)) {
            return false;
        } else {
            UpdateUserDetailPicEvent that = (UpdateUserDetailPicEvent)other;
            // The cheap int comparison runs first; files are then compared with null-safe equals,
            // which for File compares abstract path names.
            if (this.type != that.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.file, that.file)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
