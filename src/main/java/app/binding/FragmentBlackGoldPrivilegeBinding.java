/*
 * Binds the fragment_black_gold_privilege layout: bind looks up seven views under a
 * ConstraintLayout root, a Banner, three title ImageViews and three RecyclerViews. It stores them
 * in final fields whose names differ from the layout ids, for example ivAvaTitle becomes
 * avaTitleView and recycleRechargeTasks becomes rechargeTasksView. The inflate overloads build the
 * view tree and delegate to bind, so a binding exists only once all seven views were found.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.youth.banner.Banner;

public final class FragmentBlackGoldPrivilegeBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Filled from the view with id banner_view.
    */
   @NonNull
   public final Banner bannerView;

   @NonNull
   public final ImageView avaTitleView;

   @NonNull
   public final ImageView levelTitleView;

   @NonNull
   public final ImageView rechTitleView;

   @NonNull
   public final RecyclerView availablePrivilegeView;

   @NonNull
   public final RecyclerView levelPrivilegeView;

   @NonNull
   public final RecyclerView rechargeTasksView;

   /**
    * Parameter names follow the layout ids while the fields are renamed, so the argument order,
    * not the names, decides which field gets which view. The three ImageViews share a type, as do
    * the three RecyclerViews, so a reordering within either group would still compile and swap the
    * views silently.
    */
   public FragmentBlackGoldPrivilegeBinding(@NonNull ConstraintLayout rootView,
                                            @NonNull Banner bannerView,
                                            @NonNull ImageView ivAvaTitle,
                                            @NonNull ImageView ivLevelTitle,
                                            @NonNull ImageView ivRechTitle,
                                            @NonNull RecyclerView recycleAvailablePrivilege,
                                            @NonNull RecyclerView recycleLevelPrivilege,
                                            @NonNull RecyclerView recycleRechargeTasks) {
      this.rootView = rootView;
      this.bannerView = bannerView;
      this.avaTitleView = ivAvaTitle;
      this.levelTitleView = ivLevelTitle;
      this.rechTitleView = ivRechTitle;
      this.availablePrivilegeView = recycleAvailablePrivilege;
      this.levelPrivilegeView = recycleLevelPrivilege;
      this.rechargeTasksView = recycleRechargeTasks;
   }

   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static FragmentBlackGoldPrivilegeBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be reported by name.
      int id;
      // Lookups run in the constructor's argument order. The first null leaves the block with id
      // still holding that view's id, so the exception names only that one.
      missingId: {
         id = R.id.banner_view;
         Banner bannerView = ViewBindings.findChildViewById(rootView, R.id.banner_view);
         if (bannerView == null) {
            break missingId;
         }

         id = R.id.ivAvaTitle;
         ImageView ivAvaTitle = ViewBindings.findChildViewById(rootView, R.id.ivAvaTitle);
         if (ivAvaTitle == null) {
            break missingId;
         }

         id = R.id.ivLevelTitle;
         ImageView ivLevelTitle = ViewBindings.findChildViewById(rootView, R.id.ivLevelTitle);
         if (ivLevelTitle == null) {
            break missingId;
         }

         id = R.id.ivRechTitle;
         ImageView ivRechTitle = ViewBindings.findChildViewById(rootView, R.id.ivRechTitle);
         if (ivRechTitle == null) {
            break missingId;
         }

         id = R.id.recycleAvailablePrivilege;
         RecyclerView recycleAvailablePrivilege = ViewBindings.findChildViewById(rootView, R.id.recycleAvailablePrivilege);
         if (recycleAvailablePrivilege == null) {
            break missingId;
         }

         id = R.id.recycleLevelPrivilege;
         RecyclerView recycleLevelPrivilege = ViewBindings.findChildViewById(rootView, R.id.recycleLevelPrivilege);
         if (recycleLevelPrivilege == null) {
            break missingId;
         }

         id = R.id.recycleRechargeTasks;
         RecyclerView recycleRechargeTasks = ViewBindings.findChildViewById(rootView, R.id.recycleRechargeTasks);
         if (recycleRechargeTasks == null) {
            break missingId;
         }

         // Requires the root to be a ConstraintLayout; a different root type fails with
         // ClassCastException.
         return new FragmentBlackGoldPrivilegeBinding((ConstraintLayout) rootView, bannerView,
             ivAvaTitle, ivLevelTitle, ivRechTitle, recycleAvailablePrivilege,
             recycleLevelPrivilege, recycleRechargeTasks);
      }
      String missingId = rootView.getResources().getResourceName(id);
      // Example: if recycleLevelPrivilege is absent, id was last set to
      // R.id.recycleLevelPrivilege. getResourceName turns it into its package:type/entry form, and
      // the message ends with that name.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static FragmentBlackGoldPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static FragmentBlackGoldPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only supplies layout params here, and attaching is left to the explicit addView.
      // With attachToRoot false the inflater returns the inflated root itself rather than parent,
      // which is what bind needs.
      View root = inflater.inflate(R.layout.fragment_black_gold_privilege, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
