package app.image.resource;

import ha.m_2;

import k.p0_2;

import m9.w_2;

/**
 * A simple resource wrapper that never needs recycling.
 *
 * @param <T> The type of data returned by the {@link w_2}.
 */
public class SimpleResource<T> implements w_2<T> {
    public final T data;

    public SimpleResource(@p0_2 T data) {
        // The wrapped data is fixed at construction and returned unchanged by every get.
        this.data = m_2.e(data);
    }

    @p0_2
    @Override
    public Class<T> a() {
        return (Class<T>) data.getClass();
    }

    @p0_2
    @Override
    public final T get() {
        return data;
    }

    @Override
    public final int getSize() {
        // Reports a fixed size of 1 whatever the data holds.
        return 1;
    }

    @Override
    public void recycle() {
        // Do nothing.
    }
}
