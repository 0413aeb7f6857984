/*
 * Mutable holder pairing text with a list of mentioned users. Both stay null until set through the
 * setters or the public fields.
 */
package app.lantaren.event;

import com.brarito.guigui.lantaren.bean.AtUser;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public final class AtUserListHolderEvent {
   @Nullable
   public ArrayList<AtUser> atUsers;
   @Nullable
   public String text;

   @Nullable
   public final ArrayList<AtUser> getAtUsers() {
      return this.atUsers;
   }

   /**
    * Stores the list reference itself, so the caller and this holder share one list.
    */
   public final void setAtUsers(@Nullable ArrayList<AtUser> atUsers) {
      this.atUsers = atUsers;
   }

   @Nullable
   public final String getText() {
      return this.text;
   }

   public final void setText(@Nullable String text) {
      this.text = text;
   }
}
