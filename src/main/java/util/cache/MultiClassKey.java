/*
 * Mutable map key made of two required classes and an optional third. equals and hashCode cover
 * all three, so keys that differ only in third are distinct. The setters overwrite every field,
 * and setFirstSecond clears third. A key must not be changed while it sits in a hash map, because
 * its hash would change.
 */
package util.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves first and second null, so set them before calling equals or hashCode, which
     * dereference both.
     */
    public MultiClassKey() {

    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second) {
        setFirstSecond(first, second);
    }

    public MultiClassKey(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        setClasses(first, second, third);
    }

    public void setFirstSecond(@NonNull Class<?> first, @NonNull Class<?> second) {
        setClasses(first, second, null);
    }

    public void setClasses(@NonNull Class<?> first, @NonNull Class<?> second, @Nullable Class<?> third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        MultiClassKey that = (MultiClassKey) o;

        if (!first.equals(that.first)) {
            return false;
        }
        if (!second.equals(that.second)) {
            return false;
        }
        return ObjectUtil.nullableEquals(third, that.third);
    }

    @Override
    public int hashCode() {
        int r = first.hashCode();
        r = 31 * r + second.hashCode();
        // Standard 31-multiplier combination, where a null third contributes 0.
        r = 31 * r + (third != null ? third.hashCode() : 0);
        return r;
    }

    @Override
    public String toString() {
        return "MultiClassKey{" +
                "first=" + first +
                ", second=" + second +
                '}';
    }
}
