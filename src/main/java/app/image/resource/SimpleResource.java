package app.image.resource;

import com.bumptech.glide.util.Preconditions;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.Resource;

/**
 * A simple resource wrapper that never needs recycling.
 *
 * @param <T> The type of data returned by the {@link w_2}.
 */
public class SimpleResource<T> implements Resource<T> {
    public final T data;

    public SimpleResource(@NonNull T data) {
        // The wrapped data is fixed at construction and returned unchanged by every get.
        this.data = Preconditions.checkNotNull(data);
    }

    @NonNull
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) data.getClass();
    }

    @NonNull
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
