package app.event;

import b60.m_2;

/**
 * Holds a start and an end Integer, and either one may be null. Nothing checks the order of start
 * and end.
 */
public final class NullableIntPairHolder {
    @m_2
    public Integer startValue;

    @m_2
    public Integer endValue;

    @m_2
    public final Integer getStartValue() {
        return this.startValue;
    }


    public final void setStartValue(@m_2 Integer startValue) {
        this.startValue = startValue;
    }

    @m_2
    public final Integer getEndValue() {
        return this.endValue;
    }


    public final void setEndValue(@m_2 Integer endValue) {
        this.endValue = endValue;
    }
}
