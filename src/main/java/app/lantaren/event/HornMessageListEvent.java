/*
 * Event wrapping a non-null list of voice horn messages, with equality and copy helpers. The field
 * can't be reassigned, but the list it points to can still change.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.VoiceHornMessageBean;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HornMessageListEvent {
   @NotNull
   public final ArrayList<VoiceHornMessageBean> list;

    public HornMessageListEvent(@NotNull ArrayList<VoiceHornMessageBean> list) {
        super();
       Intrinsics.checkNotNullParameter(list, "list");
       // Stored by reference, so later adds by the caller show through this event and change its
       // hash.
       this.list = list;
    }

   @NotNull
   public final ArrayList<VoiceHornMessageBean> getList() {
      return this.list;
   }

    // Bit 0 of the mask means the list is taken from the given event.
    public static HornMessageListEvent copy(HornMessageListEvent event, ArrayList list, int mask, Object unused) {
        if((mask & 1) != 0) {
            list = event.list;
        }

        return event.copyWithList(list);
    }

   @NotNull
   public final HornMessageListEvent copyWithList(@NotNull ArrayList<VoiceHornMessageBean> list) {
      Intrinsics.checkNotNullParameter(list, "list");
      return new HornMessageListEvent(list);
   }

   @NotNull
   public final ArrayList<VoiceHornMessageBean> component1() {
      return this.list;
   }

   @Override
   @NotNull
   public String toString() {
      return "LoadHornMesgEvent(list=" + this.list + ")";
   }

   @Override
   public int hashCode() {
      // Uses the list's element-based hash, so two events with equal contents hash alike.
      return this.list.hashCode();
   }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof HornMessageListEvent)) {
            return false;
        } else {
            HornMessageListEvent that = (HornMessageListEvent)other;
            // Equality compares list contents element by element, not list identity.
            return Intrinsics.areEqual(this.list, that.list);
        }
    }
}
