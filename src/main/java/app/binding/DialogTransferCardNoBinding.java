/*
 * Wraps the dialog_transfer_card_no layout. bind resolves the three TextViews tvBuy, tvCancel and
 * tvDesc by id and keeps them, with the ConstraintLayout root, in final fields. Both inflate
 * overloads end in bind, so every instance holds all three views. A layout lacking one of the ids
 * fails with a NullPointerException that names it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogTransferCardNoBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final TextView tvBuy;

   @NonNull
   public final TextView tvCancel;

   @NonNull
   public final TextView tvDesc;

   public DialogTransferCardNoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tvBuy,
                                      @NonNull TextView tvCancel,
                                      @NonNull TextView tvDesc) {
      this.rootView = rootView;
      this.tvBuy = tvBuy;
      this.tvCancel = tvCancel;
      this.tvDesc = tvDesc;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static DialogTransferCardNoBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be reported by name.
      int id;
      // Each lookup sets id before searching, and the first null breaks out of the block. So only
      // the first missing view is reported, and the lookups after it are skipped.
      missingId: {
         id = R.id.tvBuy;
         TextView tvBuy = ViewBindings.findChildViewById(rootView, R.id.tvBuy);
         if (tvBuy == null) {
            break missingId;
         }

         id = R.id.tvCancel;
         TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tvCancel);
         if (tvCancel == null) {
            break missingId;
         }

         id = R.id.tvDesc;
         TextView tvDesc = ViewBindings.findChildViewById(rootView, R.id.tvDesc);
         if (tvDesc == null) {
            break missingId;
         }

         // The cast requires the layout root to be a ConstraintLayout; any other root type throws
         // ClassCastException here.
         return new DialogTransferCardNoBinding((ConstraintLayout) rootView, tvBuy, tvCancel, tvDesc);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static DialogTransferCardNoBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogTransferCardNoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params from parent
      // without adding the view. The add is done separately below, only when requested.
      View root = inflater.inflate(R.layout.dialog_transfer_card_no, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
