package app.event;

import b60.m_2;

/**
 * A pair of Integer bounds where each one may be null. Null means that bound is not set. Nothing
 * checks that the lower bound is at most the upper bound.
 */
public final class NullableIntPair {
    @m_2
    public Integer lowerBound;

    @m_2
    public Integer upperBound;

    @m_2
    public final Integer getLowerBound() {
        return this.lowerBound;
    }


    public final void setLowerBound(@m_2 Integer lowerBound) {
        this.lowerBound = lowerBound;
    }

    @m_2
    public final Integer getUpperBound() {
        return this.upperBound;
    }


    public final void setUpperBound(@m_2 Integer upperBound) {
        this.upperBound = upperBound;
    }
}
