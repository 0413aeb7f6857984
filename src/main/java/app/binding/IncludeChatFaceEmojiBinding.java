/*
 * Binds the include_chat_face_emoji layout, rooted at a LinearLayout, to its ViewPager
 * emoji_view_pager and its LinearLayout face_ll_indicator. bind resolves both children by id and
 * fails with a NullPointerException naming the first absent one. The inflate overloads inflate the
 * layout and route the result through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.brarito.guigui.R;

public final class IncludeChatFaceEmojiBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;

   @NonNull
   public final ViewPager emojiViewPager;

   /**
    * Typed the same as the root, but the two LinearLayout references are distinct views. rootView
    * is the layout's top element, and this one is the child with id face_ll_indicator.
    */
   @NonNull
   public final LinearLayout faceLlIndicator;

   public IncludeChatFaceEmojiBinding(@NonNull LinearLayout rootView,
                                      @NonNull ViewPager emojiViewPager,
                                      @NonNull LinearLayout faceLlIndicator) {
      this.rootView = rootView;
      this.emojiViewPager = emojiViewPager;
      this.faceLlIndicator = faceLlIndicator;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return rootView;
   }

   @NonNull
   public static IncludeChatFaceEmojiBinding bind(@NonNull View rootView) {
      // Tracks the id being looked up so a missing view can be reported by name.
      int id;
      // emoji_view_pager is checked first, so a layout missing both children reports
      // emoji_view_pager.
      missingId: {
         id = R.id.emoji_view_pager;
         ViewPager emojiViewPager = ViewBindings.findChildViewById(rootView, R.id.emoji_view_pager);
         if (emojiViewPager == null) {
            break missingId;
         }

         id = R.id.face_ll_indicator;
         LinearLayout faceLlIndicator = ViewBindings.findChildViewById(rootView, R.id.face_ll_indicator);
         if (faceLlIndicator == null) {
            break missingId;
         }

         // Needs the inflated root to be a LinearLayout; otherwise the cast throws
         // ClassCastException.
         return new IncludeChatFaceEmojiBinding((LinearLayout) rootView, emojiViewPager,
             faceLlIndicator);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }

   @NonNull
   public static IncludeChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static IncludeChatFaceEmojiBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only contributes layout params. The view is added to parent below, and only when
      // attachToParent is true.
      View root = inflater.inflate(R.layout.include_chat_face_emoji, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }
}
