/*
 * Value event holding a mutable integer count, with copy helpers and equality on that count.
 */
package app.lantaren.event;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NewHornMessageNumEvent {
   public int num;

    public NewHornMessageNumEvent(int num) {
       super();
       this.num = num;
    }

   public final int getNum() {
      return this.num;
   }

    // Bit 0 of the mask means the number is taken from the given event.
    public static NewHornMessageNumEvent copy(NewHornMessageNumEvent event, int num, int mask, Object unused) {
        // Example: copy(e, 7, 1, x) keeps e's count, while copy(e, 7, 0, x) yields count 7.
        if((mask & 1) != 0) {
            num = event.num;
        }
        return event.copyWithNum(num);
    }

   @NotNull
   public final NewHornMessageNumEvent copyWithNum(int num) {
      return new NewHornMessageNumEvent(num);
   }

   public final int component1() {
      return this.num;
   }

   /**
    * Changing num changes hashCode and equals, so don't mutate an instance used as a hash set
    * entry or map key.
    */
   public final void setNum(int num) {
      this.num = num;
   }

   @Override
   @NotNull
   public String toString() {
      return "NewHornMessageNumEvent(num=" + this.num + ")";
   }

   @Override
   public int hashCode() {
      // The count itself is the hash, so equal counts give equal hashes.
      return this.num;
   }

    @Override
    public boolean equals(@Nullable Object other) {
        if(this == other) {
            return true;
        } else if (!(other instanceof NewHornMessageNumEvent)) {
           return false;
        }

        NewHornMessageNumEvent that = (NewHornMessageNumEvent)other;
        return (num == that.num);
    }
}
