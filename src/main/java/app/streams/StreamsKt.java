/*
 * Turns a Java Stream into a coroutine Flow via consumeAsFlow, which consumes the stream when
 * collected.
 */
package app.streams;

import org.jetbrains.annotations.NotNull;

import java.util.stream.Stream;

import kotlinx.coroutines.flow.Flow;

public final class StreamsKt {
    @NotNull
    public static final <T> Flow<T> toFlow(@NotNull Stream<T> stream) {
        return kotlinx.coroutines.stream.StreamKt.consumeAsFlow(stream);
    }
}
