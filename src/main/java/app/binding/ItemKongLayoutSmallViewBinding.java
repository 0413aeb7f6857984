/*
 * Binds the item_kong_layout_small_view layout, a ConstraintLayout root with one required
 * ImageView ivPic stored as pic. bind finds it by id or throws a NullPointerException with its
 * resource name, and both inflate overloads end in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class ItemKongLayoutSmallViewBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   @NonNull
   public final ImageView pic;

   public ItemKongLayoutSmallViewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull ImageView ivPic) {
      this.rootView = rootView;
      this.pic = ivPic;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static ItemKongLayoutSmallViewBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be reported by name.
      int id;
      // With a single lookup, a null ivPic is the only way out of the block, so the exception
      // always names ivPic.
      missingId: {
         id = R.id.ivPic;
         ImageView ivPic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
         if (ivPic == null) {
            break missingId;
         }

         // Requires the root to be a ConstraintLayout; otherwise the cast throws
         // ClassCastException.
         return new ItemKongLayoutSmallViewBinding((ConstraintLayout) rootView, ivPic);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static ItemKongLayoutSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemKongLayoutSmallViewBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach, so it returns the item root with parent's layout
      // params. addView below attaches it only on request.
      View root = inflater.inflate(R.layout.item_kong_layout_small_view, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
