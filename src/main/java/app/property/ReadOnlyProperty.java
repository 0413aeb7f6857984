/*
 * Read-only delegate contract that returns a value for a receiver and a property.
 */
package app.property;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

public interface ReadOnlyProperty<T, V> {
    V getValue(T thisRef, @NotNull KProperty<?> property);
}
