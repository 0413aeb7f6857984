/*
 * Holds a lower and an upper bound as nullable Integers, exposed both as public fields and through
 * final getters and setters that read and write those fields directly; no order between the two is
 * enforced.
 */
package app.event;

import org.jetbrains.annotations.Nullable;

public final class NullableIntPair {
    @Nullable
    public Integer lowerBound;

    @Nullable
    public Integer upperBound;

    @Nullable
    public final Integer getLowerBound() {
        return this.lowerBound;
    }


    public final void setLowerBound(@Nullable Integer lowerBound) {
        this.lowerBound = lowerBound;
    }

    @Nullable
    public final Integer getUpperBound() {
        return this.upperBound;
    }


    public final void setUpperBound(@Nullable Integer upperBound) {
        this.upperBound = upperBound;
    }
}
