package app.streams;

import annotations.NotNull;

import java.util.stream.Stream;

import flow.Flow;

public final class StreamsKt {
    @NotNull
    public static final <T> Flow<T> toFlow(@NotNull Stream<T> stream) {
        return new StreamFlow<>(stream);
    }
}
