/*
 * Adapts a Kotlin one-argument function to an androidx Observer. onChanged forwards each value to
 * the function. Equality and hashing follow the wrapped function, so two wrappers around equal
 * functions compare equal.
 */
package com.brarito.guigui.voicecard.activity;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 将 Kotlin 函数适配为 Observer
 */
public final class FunctionWrapper implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionWrapper(Function1 function) {
        super();
        // A null function is rejected at construction with Kotlin's standard null-parameter
        // exception.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object data) {
        this.function.invoke(data);
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        boolean result = false;
        // Any Observer that is also a FunctionAdapter can match, not only a FunctionWrapper, and
        // the two delegates are compared with equals.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Stays consistent with equals because both use the delegate function.
        return this.getFunctionDelegate().hashCode();
    }
}
