/*
 * Holds a mobile number and a code as two final non-null strings, with value semantics. It
 * provides Kotlin-style component accessors, copy, a mask-driven copy helper, toString, and equals
 * and hashCode over both fields. Because both fields are final, a changed value needs a new
 * instance from copy.
 */
package app.login;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneLoginData {
   @NotNull
   public final String mobile;
   @NotNull
   public final String code;

   public PhoneLoginData(@NotNull String mobile, @NotNull String code) {
      this.mobile = mobile;
      this.code = code;
   }

   // Takes each value from the given instance when its bit is set in mask
   public static PhoneLoginData copyDefault(PhoneLoginData data, String mobile, String code, int mask, Object unused) {
      // Bit 1 of mask replaces the passed mobile with the source's mobile, which ignores the
      // argument.
      if ((mask & 1) != 0) {
         mobile = data.mobile;
      }

      // Bit 2 does the same for code. For example, mask 2 keeps the given mobile and takes the
      // code from data, and mask 3 gives an equal copy of data.
      if ((mask & 2) != 0) {
         code = data.code;
      }

      // Always builds a new instance, even when both values come from data.
      return data.copy(mobile, code);
   }

   /**
    * component1 and component2 return the fields in declaration order, so a Kotlin destructuring
    * declaration of this object gives mobile first and then code.
    */
   @NotNull
   public final String component1() {
      return this.mobile;
   }

   @NotNull
   public final String component2() {
      return this.code;
   }

   @NotNull
   public final String getMobile() {
      return this.mobile;
   }

   @NotNull
   public final String getCode() {
      return this.code;
   }

   @NotNull
   public final PhoneLoginData copy(@NotNull String mobile, @NotNull String code) {
      return new PhoneLoginData(mobile, code);
   }

   @Override
   @NotNull
   public String toString() {
      return "PhoneLoginData(mobile=" + this.mobile + ", code=" + this.code + ")";
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes as mobile.hashCode() * 31 + code.hashCode(), so equal
      // objects give equal hashes and swapping the values usually changes the hash.
      int result = this.mobile.hashCode();
      result = result * 31 + this.code.hashCode();
      return result;
   }

   @Override
   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PhoneLoginData)) {
         return false;
      } else {
         PhoneLoginData data = (PhoneLoginData)other;
         // Intrinsics.areEqual compares with equals and treats two nulls as equal, so the fields
         // are compared by content, not by reference.
         if (!Intrinsics.areEqual(this.mobile, data.mobile)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.code, data.code);
         }
      }
   }
}
