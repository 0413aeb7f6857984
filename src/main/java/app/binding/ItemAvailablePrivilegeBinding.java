/*
 * Binds the item_available_privilege_layput layout, which has a ConstraintLayout root, image and
 * text children, to typed final fields. inflate builds the tree and calls bind. bind looks up each
 * child under the root and constructs the object only when all are found; otherwise it throws,
 * naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemAvailablePrivilegeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final ImageView ivBtn;
   @NonNull
   public final ImageView ivTitle;
   @NonNull
   public final TextView tvState;
   @NonNull
   public final TextView tvTitle;
   @NonNull
   public final TextView tvTitle2;

   public ItemAvailablePrivilegeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBtn, @NonNull ImageView ivTitle, @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvTitle2) {
      this.rootView = rootView;
      this.ivBtn = ivBtn;
      this.ivTitle = ivTitle;
      this.tvState = tvState;
      this.tvTitle = tvTitle;
      this.tvTitle2 = tvTitle2;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemAvailablePrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemAvailablePrivilegeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The layout is referenced by the resource name item_available_privilege_layput exactly as
      // spelled, so renaming that resource means changing this reference.
      View root = inflater.inflate(R.layout.item_available_privilege_layput, parent, false);
      // attachToParent true requires a non-null parent, and attaching happens before bind, so a
      // failed bind leaves the root already added.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Lookups run in field order, ivBtn first and tvTitle2 last; with several ids missing, the
    * earliest in that order is the one reported.
    */
   @NonNull
   public static ItemAvailablePrivilegeBinding bind(@NonNull View rootView) {
      // Looks up each required view in turn; the first missing one is reported by its resource name.
      int id;
      // Any failed lookup breaks here, skipping the return, with id holding the failed id for the
      // message.
      missingId: {
         id = R.id.ivBtn;
         ImageView ivBtn = ViewBindings.findChildViewById(rootView, id);
         if (ivBtn == null) {
            break missingId;
         }

         id = R.id.ivTitle;
         ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
         if (ivTitle == null) {
            break missingId;
         }

         id = R.id.tvState;
         TextView tvState = ViewBindings.findChildViewById(rootView, id);
         if (tvState == null) {
            break missingId;
         }

         id = R.id.tvTitle;
         TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle == null) {
            break missingId;
         }

         id = R.id.tvTitle2;
         TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
         if (tvTitle2 == null) {
            break missingId;
         }

         // The root is cast to ConstraintLayout only after every child is found, so a wrong root
         // type surfaces as ClassCastException.
         return new ItemAvailablePrivilegeBinding((ConstraintLayout) rootView, ivBtn, ivTitle, tvState, tvTitle, tvTitle2);
      }

      // For example, a missing tvState yields a message ending in id/tvState.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
