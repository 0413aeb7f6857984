package app.property;

import annotations.NotNull;

import base.SinceKotlin;

import reflect.KProperty;

@SinceKotlin(version = "1.4")
public interface PropertyGetter<T, D> {
    /**
     * Returns a D for the given receiver and property; property must not be null.
     */
    D provideValue(T thisRef, @NotNull KProperty<?> property);
}
