/*
 * Adapts a Kotlin one-argument function into an AndroidX lifecycle Observer: each value delivered
 * to onChanged is passed straight to the wrapped function. Equality and hash code follow the
 * wrapped function rather than the wrapper instance.
 */
package com.brarito.guigui.shop.activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    @Override
    @NonNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            // Any object that is both an Observer and a FunctionAdapter can match, not only this
            // class, provided its delegate function is equal.
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the delegate so that wrappers which are equal under equals also share a hash
        // code.
        return getFunctionDelegate().hashCode();
    }
}
