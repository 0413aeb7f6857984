/*
 * Represents an outcome as either Success holding data or Error holding a Throwable, each with
 * value equality, hashing, toString, copy and component1 accessors.
 */
package app.device.token;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class Result<T> {



    public static final class Success<T> extends Result<T> {


        public final T data;

        public Success(T data) {
            this.data = data;
        }

        public final T component1() {
            return this.data;
        }

        public final T getData() {
            return this.data;
        }

        @NotNull
        public final Result.Success<T> copy(T data) {
            // Builds a new instance with the given data; the original is unchanged because data is
            // final.
            return new Result.Success<>(data);
        }

        @Override
        @NotNull
        public String toString() {
            return "Success(data=" + this.data + ")";
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // Null data hashes to 0, matching equals, which treats two null data values as equal
            // through Intrinsics.areEqual.
            return data == null ? 0 : data.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // The instanceof check ignores the type argument, so a Success<String> and a
            // Success<Object> holding equal data are equal.
            if (!(other instanceof Result.Success)) {
                return false;
            }
            Result.Success<?> success = (Result.Success<?>) other;
            if (!Intrinsics.areEqual(this.data, success.data)) {
                return false;
            }
            return true;
        }
    }

    public static final class Error<T> extends Result<T> {


        /**
         * Marked NotNull, and hashCode and toString use it without a null check.
         */
        @NotNull
        public final Throwable exception;

        public Error(@NotNull Throwable exception) {
            this.exception = exception;
        }

        @NotNull
        public final Throwable component1() {
            return this.exception;
        }

        @NotNull
        public final Throwable getException() {
            return this.exception;
        }

        @NotNull
        public final Result.Error copy(@NotNull Throwable exception) {
            return new Result.Error(exception);
        }

        @Override
        @NotNull
        public String toString() {
            return "Error(exception=" + this.exception + ")";
        }

        @Override
        public int hashCode() {
            return this.exception.hashCode();
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result.Error)) {
                return false;
            }
            Result.Error error = (Result.Error) other;
            // Errors compare by their Throwable's equals, so two distinct exception objects with
            // the same message are normally not equal.
            if (!Intrinsics.areEqual(this.exception, error.exception)) {
                return false;
            }
            return true;
        }
    }
}
