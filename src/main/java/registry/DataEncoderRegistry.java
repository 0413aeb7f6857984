/*
 * Maps data classes to encoders and returns the first entry whose class accepts the requested one.
 * append adds at the lowest priority and prepend at the highest. Every method locks the registry.
 */
package registry;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Encoder;

public class DataEncoderRegistry {
  public final List<EncoderEntry<?>> entries = new ArrayList<>();

  public synchronized <T> void append(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
    entries.add(new EncoderEntry<>(dataClass, encoder));
  }

  @Nullable
  public synchronized <T> Encoder<T> get(@NonNull Class<T> dataClass) {
    for (EncoderEntry<?> entry : entries) {
      // Matching uses isAssignableFrom, so an entry for a supertype also serves its subclasses;
      // when several entries match, list order decides which one wins.
      if (entry.handles(dataClass)) {
        return (Encoder<T>) entry.encoder;
      }
    }
    // No entry matched; callers must handle null.
    return null;
  }

  public synchronized <T> void prepend(@NonNull Class<T> dataClass, @NonNull Encoder<T> encoder) {
    entries.add(0, new EncoderEntry<>(dataClass, encoder));
  }

  public static final class EncoderEntry<T> {
    public final Class<T> type;

    public final Encoder<T> encoder;

    public EncoderEntry(@NonNull Class<T> type, @NonNull Encoder<T> encoder) {
      this.type = type;
      this.encoder = encoder;
    }

    public boolean handles(@NonNull Class<?> dataClass) {
      return type.isAssignableFrom(dataClass);
    }
  }
}
