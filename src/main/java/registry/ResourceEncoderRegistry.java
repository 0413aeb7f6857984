/*
 * Keeps resource encoders keyed by resource class and returns the first entry whose class accepts
 * the requested class. prepend puts an encoder ahead of all others and append behind them, so a
 * general encoder appended late never hides a specific one prepended. Every method is synchronized
 * on the registry.
 */
package registry;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResourceEncoderRegistry {
  public final List<ResourceEncoderEntry<?>> encoders = new ArrayList<>();

  public synchronized <Z> void append(@NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
    encoders.add(new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  /** Returns a matching encoder if one is available, and null if not. */
  @Nullable
  @SuppressWarnings("unchecked")
  public synchronized <Z> ResourceEncoder<Z> get(@NonNull Class<Z> resourceClass) {
    // The size is read once under the lock, so the index loop cannot see a change made during the
    // scan.
    int size = encoders.size();
    for (int i = 0; i < size; i++) {
      ResourceEncoderEntry<?> entry = encoders.get(i);
      if (entry.handles(resourceClass)) {
        return (ResourceEncoder<Z>) entry.encoder;
      }
    }
    // No entry matched; the caller gets null and must handle that case.
    return null;
  }

  public synchronized <Z> void prepend(@NonNull Class<Z> resourceClass, @NonNull ResourceEncoder<Z> encoder) {
    encoders.add(0, new ResourceEncoderEntry<>(resourceClass, encoder));
  }

  public static final class ResourceEncoderEntry<T> {
    public final Class<T> dataClass;
    public final ResourceEncoder<T> encoder;

    public ResourceEncoderEntry(@NonNull Class<T> dataClass, @NonNull ResourceEncoder<T> encoder) {
      this.dataClass = dataClass;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> resourceClass) {
      // Supertype match: an entry registered for Object would handle every requested class, which
      // is why list order matters.
      return dataClass.isAssignableFrom(resourceClass);
    }
  }
}
