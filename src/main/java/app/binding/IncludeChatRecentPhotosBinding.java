/*
 * Wraps the include_chat_recent_photos layout in an object with one final field per named view,
 * built only once every required child is found. inflate creates the tree and delegates to bind.
 * bind resolves the children under a ConstraintLayout root and throws, naming the first absent id.
 * One field is taken from the root itself rather than looked up among the children.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.lantaren.view.DispatchRecycleView;

public final class IncludeChatRecentPhotosBinding implements ViewBinding {
   @NonNull
   public final ConstraintLayout rootView;
   @NonNull
   public final CheckBox cbFlash;
   @NonNull
   public final ConstraintLayout clBottom;
   /**
    * Filled by casting the root rather than by a child lookup, so bind never reports it missing.
    */
   @NonNull
   public final ConstraintLayout clHistoryPhotos;
   @NonNull
   public final ConstraintLayout clSend;
   @NonNull
   public final ImageView ivPrompt;
   /**
    * Typed as the project's DispatchRecycleView; the assignment in bind casts the found view to
    * this type.
    */
   @NonNull
   public final DispatchRecycleView recycleViewPhotos;
   @NonNull
   public final TextView tvComplete;
   @NonNull
   public final TextView tvEmpty;
   @NonNull
   public final TextView tvFlash;
   @NonNull
   public final TextView tvPhotoAlbum;

   /**
    * Checks none of its arguments; within this file, bind is the caller that ensures they are
    * non-null.
    */
   public IncludeChatRecentPhotosBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbFlash, @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clHistoryPhotos, @NonNull ConstraintLayout clSend, @NonNull ImageView ivPrompt, @NonNull DispatchRecycleView recycleViewPhotos, @NonNull TextView tvComplete, @NonNull TextView tvEmpty, @NonNull TextView tvFlash, @NonNull TextView tvPhotoAlbum) {
      this.rootView = rootView;
      this.cbFlash = cbFlash;
      this.clBottom = clBottom;
      this.clHistoryPhotos = clHistoryPhotos;
      this.clSend = clSend;
      this.ivPrompt = ivPrompt;
      this.recycleViewPhotos = recycleViewPhotos;
      this.tvComplete = tvComplete;
      this.tvEmpty = tvEmpty;
      this.tvFlash = tvFlash;
      this.tvPhotoAlbum = tvPhotoAlbum;
   }

   @NonNull
   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static IncludeChatRecentPhotosBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent only supplies layout params because attachToRoot is false. attachToParent true
    * requires a non-null parent, and the root is added before bind runs, so a failed bind leaves
    * it already attached.
    */
   @NonNull
   public static IncludeChatRecentPhotosBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.include_chat_recent_photos, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static IncludeChatRecentPhotosBinding bind(@NonNull View rootView) {
      // Looks up each required view in turn; the first missing one is reported by its resource name.
      int id;
      missingId: {
         id = R.id.cbFlash;
         CheckBox cbFlash = ViewBindings.findChildViewById(rootView, id);
         if (cbFlash == null) {
            break missingId;
         }

         id = R.id.clBottom;
         ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
         if (clBottom == null) {
            break missingId;
         }

         // The root layout itself is the history photos container.
         ConstraintLayout clHistoryPhotos = (ConstraintLayout)rootView;
         // The root cast just above sets no id, because its only possible failure is a
         // ClassCastException, not the missing-view error.
         id = R.id.clSend;
         ConstraintLayout clSend = ViewBindings.findChildViewById(rootView, id);
         if (clSend == null) {
            break missingId;
         }

         id = R.id.ivPrompt;
         ImageView ivPrompt = ViewBindings.findChildViewById(rootView, id);
         if (ivPrompt == null) {
            break missingId;
         }

         id = R.id.recycleViewPhotos;
         DispatchRecycleView recycleViewPhotos = ViewBindings.findChildViewById(rootView, id);
         if (recycleViewPhotos == null) {
            break missingId;
         }

         // The resource entry is tv_complete while the field is tvComplete, so the error for this
         // step names tv_complete.
         id = R.id.tv_complete;
         TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
         if (tvComplete == null) {
            break missingId;
         }

         id = R.id.tvEmpty;
         TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
         if (tvEmpty == null) {
            break missingId;
         }

         id = R.id.tvFlash;
         TextView tvFlash = ViewBindings.findChildViewById(rootView, id);
         if (tvFlash == null) {
            break missingId;
         }

         id = R.id.tvPhotoAlbum;
         TextView tvPhotoAlbum = ViewBindings.findChildViewById(rootView, id);
         if (tvPhotoAlbum == null) {
            break missingId;
         }

         // The cast root is passed twice, as rootView and as clHistoryPhotos, so both fields refer
         // to one object.
         return new IncludeChatRecentPhotosBinding((ConstraintLayout) rootView, cbFlash, clBottom, clHistoryPhotos, clSend, ivPrompt, recycleViewPhotos, tvComplete, tvEmpty, tvFlash, tvPhotoAlbum);
      }

      // The id is resolved to a name of the form package:id/entry for the message; an id these
      // resources do not know throws Resources.NotFoundException instead.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
