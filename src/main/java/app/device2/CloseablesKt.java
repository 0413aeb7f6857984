package app.device2;

import b60.NotNull;

import java.io.Closeable;
import java.io.IOException;

import w20.Intrinsics;

public final class CloseablesKt {
   /**
    * Closes the resource and ignores an IOException; other exceptions still propagate.
    */
   public static final void closeQuietly(@NotNull Closeable closeable) {
      Intrinsics.p(closeable, "<this>");

      try {
         closeable.close();
      } catch (IOException e) {
      }

   }
}
