/*
 * Holds a start and an end value as nullable Integers, exposed both as public fields and through
 * final getters and setters that read and write those fields directly; no order between them is
 * enforced.
 */
package app.event;

import org.jetbrains.annotations.Nullable;

public final class NullableIntPairHolder {
    @Nullable
    public Integer startValue;

    @Nullable
    public Integer endValue;

    @Nullable
    public final Integer getStartValue() {
        return this.startValue;
    }


    public final void setStartValue(@Nullable Integer startValue) {
        this.startValue = startValue;
    }

    @Nullable
    public final Integer getEndValue() {
        return this.endValue;
    }


    public final void setEndValue(@Nullable Integer endValue) {
        this.endValue = endValue;
    }
}
