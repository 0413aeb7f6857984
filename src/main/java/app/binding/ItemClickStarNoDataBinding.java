/*
 * Binds the item_click_star_no_data layout, whose root is a single TextView, so it needs no child
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brarito.guigui.R;

public final class ItemClickStarNoDataBinding implements ViewBinding {
   @NonNull
   public final TextView rootView;
   /**
    * The same TextView object as rootView.
    */
   @NonNull
   public final TextView tvNoData;

   public ItemClickStarNoDataBinding(@NonNull TextView rootView, @NonNull TextView tvNoData) {
      this.rootView = rootView;
      this.tvNoData = tvNoData;
   }

   @NonNull
   @Override
   public TextView getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemClickStarNoDataBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemClickStarNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Without a parent the root gets no layout params; attachToParent true requires a non-null
      // parent.
      View root = inflater.inflate(R.layout.item_click_star_no_data, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemClickStarNoDataBinding bind(@NonNull View rootView) {
      // This explicit check throws NullPointerException with the message rootView for a null
      // argument. A non-null root that is not a TextView throws ClassCastException at the cast
      // below.
      if (rootView == null) {
         throw new NullPointerException("rootView");
      } else {
         // The root text view is itself the no-data label.
         TextView tvNoData = (TextView)rootView;
         // The same object fills both fields, so changes through either reference affect one view.
         return new ItemClickStarNoDataBinding(tvNoData, tvNoData);
      }
   }
}
