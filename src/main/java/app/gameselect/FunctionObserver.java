/*
 * Adapts a Kotlin Function1 into a LiveData Observer, so a lambda can be passed to observe.
 * onChanged calls the wrapped function with each emitted value.
 */
package app.gameselect;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.lifecycle.Observer;

import kotlin.Function;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionObserver implements Observer, FunctionAdapter {
    public final Function1 function;

    public FunctionObserver(Function1 lambda) {
        this.function = lambda;
    }

    @Override
    @NotNull
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(@Nullable final Object other) {
        // Two wrappers are equal when the other object is both an Observer and a FunctionAdapter
        // and holds an equal function, so the same lambda wrapped twice compares equal. hashCode
        // uses the same delegate to stay consistent with this.
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final void onChanged(final Object t) {
        this.function.invoke(t);
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }
}
