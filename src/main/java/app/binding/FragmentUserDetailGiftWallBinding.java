/*
 * Binds the fragment_user_detail_gift_wall layout, whose root is a NestedScrollView holding a
 * single required RecyclerView with id recycler_view. bind finds that child and stores both views,
 * and the inflate overloads build the tree and call bind. getRoot hands back the scroll view typed
 * as NestedScrollView rather than plain View.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FragmentUserDetailGiftWallBinding implements ViewBinding {
   @NonNull
   public final NestedScrollView rootView;

   @NonNull
   public final RecyclerView recyclerView;

   public FragmentUserDetailGiftWallBinding(@NonNull NestedScrollView rootView,
                                            @NonNull RecyclerView recyclerView) {
      this.rootView = rootView;
      this.recyclerView = recyclerView;
   }

   @Override
   @NonNull
   public NestedScrollView getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentUserDetailGiftWallBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be reported by name.
      int id;
      // With one required child the block has a single exit. A null lookup falls through to the
      // exception with id set to R.id.recycler_view.
      missingId: {
         id = R.id.recycler_view;
         RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
         if (recyclerView == null) {
            break missingId;
         }

         // The root must be a NestedScrollView; any other root type throws ClassCastException.
         return new FragmentUserDetailGiftWallBinding((NestedScrollView) rootView, recyclerView);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentUserDetailGiftWallBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentUserDetailGiftWallBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
      // false keeps the inflater from attaching the view and from returning parent; attaching is
      // handled below.
      View root = inflater.inflate(R.layout.fragment_user_detail_gift_wall, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
