/*
 * Extends the read-only delegate contract with setValue, which stores a value for a receiver and a
 * property.
 */
package app.property;

import org.jetbrains.annotations.NotNull;

import kotlin.reflect.KProperty;

public interface ReadWriteProperty<T, V> extends ReadOnlyProperty<T, V> {
    @Override
    V getValue(T thisRef, @NotNull KProperty<?> property);

    void setValue(T thisRef, @NotNull KProperty<?> property, V value);
}
