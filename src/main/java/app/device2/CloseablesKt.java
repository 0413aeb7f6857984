/*
 * Closes a Closeable and ignores any IOException; a null argument fails the not-null check before
 * close is tried.
 */
package app.device2;

import org.jetbrains.annotations.NotNull;

import java.io.Closeable;
import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

public final class CloseablesKt {
   public static final void closeQuietly(@NotNull Closeable closeable) {
      Intrinsics.checkNotNullParameter(closeable, "<this>");

      try {
         closeable.close();
      } catch (IOException e) {
      }

   }
}
