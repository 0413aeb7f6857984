/*
 * Single-method contract that provides a value of type D for a receiver and a property.
 */
package app.property;

import org.jetbrains.annotations.NotNull;

import kotlin.SinceKotlin;

import kotlin.reflect.KProperty;

@SinceKotlin(version = "1.4")
public interface PropertyGetter<T, D> {
    D provideValue(T thisRef, @NotNull KProperty<?> property);
}
