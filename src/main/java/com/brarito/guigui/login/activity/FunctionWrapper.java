package com.brarito.guigui.login.activity;

import androidx.lifecycle.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * 把 Function1 回调包装成 LiveData 的 Observer。
 */
public final class FunctionWrapper implements Observer, FunctionAdapter {
    /**
     * Kept as the delegate so two wrappers around the same function compare equal, which lets
     * LiveData treat them as one observer.
     */
    public final Function1 function;

    /**
     * 返回被包装的回调方法
     */
    @Override
    public final @NotNull Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * LiveData 数据变化时，调用 Function1 的 invoke 方法实现回调
     * @param value the new data
     */
    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * 包装类的构造函数. 接收一个 Function1 类型的参数用于回调
     * @param function Function1 回调方法
     */
    public FunctionWrapper(Function1 function) {
        super();
        this.function = function;
    }

    /**
     *判断对象是否同时实现了 Observer 和 FunctionAdapter 接口，然后比较回调方法是否相等
     */
    @Override
    public final boolean equals(@Nullable Object other) {
        // Only another Observer that is also a FunctionAdapter can be equal; then the wrapped
        // functions are compared.
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }
    /**
     * 返回回调方法的 hashCode 作为包装类的 hashCode。
     */
    @Override
    public final int hashCode() {
        // Matches equals: equal delegates give equal hash codes.
        return this.getFunctionDelegate().hashCode();
    }
}
