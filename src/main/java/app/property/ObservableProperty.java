/*
 * Property delegate that stores one value and lets subclasses veto or react to writes. setValue
 * reads the old value and asks beforeChange. Only on true does it store the new value and then
 * call afterChange with both values. The default hooks accept every change and do nothing
 * afterward.
 */
package app.property;

import org.jetbrains.annotations.NotNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public abstract class ObservableProperty<V> implements ReadWriteProperty<Object, V> {
    public V value;

    public ObservableProperty(V initialValue) {
        this.value = initialValue;
    }

    @Override
    public V getValue(@Nullable Object thisRef, @NotNull KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    @Override
    public void setValue(@Nullable Object thisRef, @NotNull KProperty<?> property, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        // A false answer leaves the value unchanged and skips afterChange.
        if (!beforeChange(property, oldValue, newValue)) {
            return;
        }
        this.value = newValue;
        afterChange(property, oldValue, newValue);
    }

    public boolean beforeChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
        return true;
    }

    /**
     * Called after the new value is stored, so getValue already returns newValue here.
     */
    public void afterChange(@NotNull KProperty<?> property, V oldValue, V newValue) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    @Override
    @NotNull
    public String toString() {
        return "ObservableProperty(value=" + this.value + ')';
    }
}
