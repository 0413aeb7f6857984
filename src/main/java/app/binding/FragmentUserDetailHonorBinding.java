/*
 * Wraps the fragment_user_detail_honor layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Each inflate overload turns the layout resource into a
 * view tree and hands its root to bind. bind finds each child by id under the NestedScrollView
 * root and passes them all to the constructor in a single call. A binding is therefore built only
 * after every child it names has been found; a missing child throws instead of producing a partial
 * object. Callers that inflated the tree themselves can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.brarito.guigui.R;

/**
 * Holds nothing but view references, and every field is final, so an instance is tied to the
 * single view tree it was bound to; inflating the layout again needs a new binding.
 */
public final class FragmentUserDetailHonorBinding implements ViewBinding {
   /**
    * The same view object that bind received, narrowed to NestedScrollView; getRoot hands back
    * exactly this reference.
    */
   @NonNull
   public final NestedScrollView rootView;
   @NonNull
   public final ConstraintLayout clTab;
   @NonNull
   public final ImageView ivInstructions;
   @NonNull
   public final ImageView ivLevelBg;
   @NonNull
   public final ImageView ivLevelIcon;
   @NonNull
   public final ImageView ivLevelNamePic;
   @NonNull
   public final ImageView ivOval;
   @NonNull
   public final LinearLayout llCenter;
   @NonNull
   public final LinearLayout llCollectionIntegral;
   @NonNull
   public final LinearLayout llDressUp;
   @NonNull
   public final LinearLayout llGift;
   @NonNull
   public final LinearLayout llKeepInReserve;
   @NonNull
   public final LinearLayout llLeft;
   @NonNull
   public final LinearLayout llMedal;
   @NonNull
   public final LinearLayout llRingToken;
   @NonNull
   public final TextView tvCollectionIntegral;
   @NonNull
   public final TextView tvCollectionIntegralNum;
   @NonNull
   public final TextView tvDrawDown;
   @NonNull
   public final TextView tvDressUp;
   @NonNull
   public final TextView tvDressUpNum;
   @NonNull
   public final TextView tvGift;
   @NonNull
   public final TextView tvGiftNum;
   @NonNull
   public final TextView tvKeepInReserve;
   @NonNull
   public final TextView tvKeepInReserveNum;
   @NonNull
   public final TextView tvMedal;
   @NonNull
   public final TextView tvMedalNum;
   @NonNull
   public final TextView tvRingToken;
   @NonNull
   public final TextView tvRingTokenNum;
   @NonNull
   public final TextView tvTabCollectionCard;
   @NonNull
   public final TextView tvTabDressUp;
   @NonNull
   public final TextView tvTabGiftWall;
   @NonNull
   public final TextView tvTabMedal;
   /**
    * Last in the lookup order of bind, so it is checked only after every other child has been
    * found.
    */
   @NonNull
   public final ViewPager2 viewPager2;

   /**
    * Stores the arguments as given and checks none of them; the NonNull annotations are only
    * hints, so non-null fields are guaranteed by going through bind, not by this constructor.
    */
   public FragmentUserDetailHonorBinding(@NonNull NestedScrollView rootView, @NonNull ConstraintLayout clTab, @NonNull ImageView ivInstructions, @NonNull ImageView ivLevelBg, @NonNull ImageView ivLevelIcon, @NonNull ImageView ivLevelNamePic, @NonNull ImageView ivOval, @NonNull LinearLayout llCenter, @NonNull LinearLayout llCollectionIntegral, @NonNull LinearLayout llDressUp, @NonNull LinearLayout llGift, @NonNull LinearLayout llKeepInReserve, @NonNull LinearLayout llLeft, @NonNull LinearLayout llMedal, @NonNull LinearLayout llRingToken, @NonNull TextView tvCollectionIntegral, @NonNull TextView tvCollectionIntegralNum, @NonNull TextView tvDrawDown, @NonNull TextView tvDressUp, @NonNull TextView tvDressUpNum, @NonNull TextView tvGift, @NonNull TextView tvGiftNum, @NonNull TextView tvKeepInReserve, @NonNull TextView tvKeepInReserveNum, @NonNull TextView tvMedal, @NonNull TextView tvMedalNum, @NonNull TextView tvRingToken, @NonNull TextView tvRingTokenNum, @NonNull TextView tvTabCollectionCard, @NonNull TextView tvTabDressUp, @NonNull TextView tvTabGiftWall, @NonNull TextView tvTabMedal, @NonNull ViewPager2 viewPager2) {
      this.rootView = rootView;
      this.clTab = clTab;
      this.ivInstructions = ivInstructions;
      this.ivLevelBg = ivLevelBg;
      this.ivLevelIcon = ivLevelIcon;
      this.ivLevelNamePic = ivLevelNamePic;
      this.ivOval = ivOval;
      this.llCenter = llCenter;
      this.llCollectionIntegral = llCollectionIntegral;
      this.llDressUp = llDressUp;
      this.llGift = llGift;
      this.llKeepInReserve = llKeepInReserve;
      this.llLeft = llLeft;
      this.llMedal = llMedal;
      this.llRingToken = llRingToken;
      this.tvCollectionIntegral = tvCollectionIntegral;
      this.tvCollectionIntegralNum = tvCollectionIntegralNum;
      this.tvDrawDown = tvDrawDown;
      this.tvDressUp = tvDressUp;
      this.tvDressUpNum = tvDressUpNum;
      this.tvGift = tvGift;
      this.tvGiftNum = tvGiftNum;
      this.tvKeepInReserve = tvKeepInReserve;
      this.tvKeepInReserveNum = tvKeepInReserveNum;
      this.tvMedal = tvMedal;
      this.tvMedalNum = tvMedalNum;
      this.tvRingToken = tvRingToken;
      this.tvRingTokenNum = tvRingTokenNum;
      this.tvTabCollectionCard = tvTabCollectionCard;
      this.tvTabDressUp = tvTabDressUp;
      this.tvTabGiftWall = tvTabGiftWall;
      this.tvTabMedal = tvTabMedal;
      this.viewPager2 = viewPager2;
   }

   /**
    * The covariant return type lets callers use the root as a NestedScrollView without a cast.
    */
   @NonNull
   @Override
   public NestedScrollView getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the root gets no layout params from a container and is not
    * attached anywhere; placing it is then up to the caller.
    */
   @NonNull
   public static FragmentUserDetailHonorBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * The parent goes to the inflater with attachToRoot false, so it only supplies layout params
    * for the root from its XML attributes; attaching, when asked, is done separately by addView.
    * When attachToParent is true, parent must be non-null, because addView is called on it
    * directly.
    */
   @NonNull
   public static FragmentUserDetailHonorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.fragment_user_detail_honor, parent, false);
      // The root is added before bind runs, so if bind then throws for a missing view, the root
      // has already been placed in parent.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Children are searched among the descendants of rootView with ViewBindings.findChildViewById,
    * which skips rootView itself. Lookups run in field declaration order, and that order decides
    * which id the error names when several are absent.
    */
   @NonNull
   public static FragmentUserDetailHonorBinding bind(@NonNull View rootView) {
      // Looks up each required view in turn; the first missing one is reported by its resource name.
      int id;
      // A failed lookup breaks out of this labeled block, skipping the return and falling to the
      // error path below. id still holds the id that just failed, which is why it is assigned
      // before each lookup.
      missingId: {
         // First lookup. If both clTab and viewPager2 were absent, the break would happen here,
         // and the error would name clTab without viewPager2 ever being checked.
         id = R.id.clTab;
         // The generic result is cast to the declared local type at this assignment, so a view of
         // a different class under this id throws ClassCastException here rather than the
         // missing-view error; the same holds for every lookup below.
         ConstraintLayout clTab = ViewBindings.findChildViewById(rootView, id);
         if (clTab == null) {
            break missingId;
         }

         id = R.id.ivInstructions;
         ImageView ivInstructions = ViewBindings.findChildViewById(rootView, id);
         if (ivInstructions == null) {
            break missingId;
         }

         id = R.id.ivLevelBg;
         ImageView ivLevelBg = ViewBindings.findChildViewById(rootView, id);
         if (ivLevelBg == null) {
            break missingId;
         }

         id = R.id.ivLevelIcon;
         ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
         if (ivLevelIcon == null) {
            break missingId;
         }

         id = R.id.ivLevelNamePic;
         ImageView ivLevelNamePic = ViewBindings.findChildViewById(rootView, id);
         if (ivLevelNamePic == null) {
            break missingId;
         }

         id = R.id.ivOval;
         ImageView ivOval = ViewBindings.findChildViewById(rootView, id);
         if (ivOval == null) {
            break missingId;
         }

         id = R.id.llCenter;
         LinearLayout llCenter = ViewBindings.findChildViewById(rootView, id);
         if (llCenter == null) {
            break missingId;
         }

         id = R.id.llCollectionIntegral;
         LinearLayout llCollectionIntegral = ViewBindings.findChildViewById(rootView, id);
         if (llCollectionIntegral == null) {
            break missingId;
         }

         id = R.id.llDressUp;
         LinearLayout llDressUp = ViewBindings.findChildViewById(rootView, id);
         if (llDressUp == null) {
            break missingId;
         }

         id = R.id.llGift;
         LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
         if (llGift == null) {
            break missingId;
         }

         id = R.id.llKeepInReserve;
         LinearLayout llKeepInReserve = ViewBindings.findChildViewById(rootView, id);
         if (llKeepInReserve == null) {
            break missingId;
         }

         id = R.id.llLeft;
         LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
         if (llLeft == null) {
            break missingId;
         }

         id = R.id.llMedal;
         LinearLayout llMedal = ViewBindings.findChildViewById(rootView, id);
         if (llMedal == null) {
            break missingId;
         }

         id = R.id.llRingToken;
         LinearLayout llRingToken = ViewBindings.findChildViewById(rootView, id);
         if (llRingToken == null) {
            break missingId;
         }

         id = R.id.tvCollectionIntegral;
         TextView tvCollectionIntegral = ViewBindings.findChildViewById(rootView, id);
         if (tvCollectionIntegral == null) {
            break missingId;
         }

         id = R.id.tvCollectionIntegralNum;
         TextView tvCollectionIntegralNum = ViewBindings.findChildViewById(rootView, id);
         if (tvCollectionIntegralNum == null) {
            break missingId;
         }

         id = R.id.tvDrawDown;
         TextView tvDrawDown = ViewBindings.findChildViewById(rootView, id);
         if (tvDrawDown == null) {
            break missingId;
         }

         id = R.id.tvDressUp;
         TextView tvDressUp = ViewBindings.findChildViewById(rootView, id);
         if (tvDressUp == null) {
            break missingId;
         }

         id = R.id.tvDressUpNum;
         TextView tvDressUpNum = ViewBindings.findChildViewById(rootView, id);
         if (tvDressUpNum == null) {
            break missingId;
         }

         id = R.id.tvGift;
         TextView tvGift = ViewBindings.findChildViewById(rootView, id);
         if (tvGift == null) {
            break missingId;
         }

         id = R.id.tvGiftNum;
         TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
         if (tvGiftNum == null) {
            break missingId;
         }

         id = R.id.tvKeepInReserve;
         TextView tvKeepInReserve = ViewBindings.findChildViewById(rootView, id);
         if (tvKeepInReserve == null) {
            break missingId;
         }

         id = R.id.tvKeepInReserveNum;
         TextView tvKeepInReserveNum = ViewBindings.findChildViewById(rootView, id);
         if (tvKeepInReserveNum == null) {
            break missingId;
         }

         id = R.id.tvMedal;
         TextView tvMedal = ViewBindings.findChildViewById(rootView, id);
         if (tvMedal == null) {
            break missingId;
         }

         id = R.id.tvMedalNum;
         TextView tvMedalNum = ViewBindings.findChildViewById(rootView, id);
         if (tvMedalNum == null) {
            break missingId;
         }

         id = R.id.tvRingToken;
         TextView tvRingToken = ViewBindings.findChildViewById(rootView, id);
         if (tvRingToken == null) {
            break missingId;
         }

         id = R.id.tvRingTokenNum;
         TextView tvRingTokenNum = ViewBindings.findChildViewById(rootView, id);
         if (tvRingTokenNum == null) {
            break missingId;
         }

         id = R.id.tvTabCollectionCard;
         TextView tvTabCollectionCard = ViewBindings.findChildViewById(rootView, id);
         if (tvTabCollectionCard == null) {
            break missingId;
         }

         id = R.id.tvTabDressUp;
         TextView tvTabDressUp = ViewBindings.findChildViewById(rootView, id);
         if (tvTabDressUp == null) {
            break missingId;
         }

         id = R.id.tvTabGiftWall;
         TextView tvTabGiftWall = ViewBindings.findChildViewById(rootView, id);
         if (tvTabGiftWall == null) {
            break missingId;
         }

         id = R.id.tvTabMedal;
         TextView tvTabMedal = ViewBindings.findChildViewById(rootView, id);
         if (tvTabMedal == null) {
            break missingId;
         }

         // Passing this check means every child id was found, and only then is the return reached.
         id = R.id.viewPager2;
         ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
         if (viewPager2 == null) {
            break missingId;
         }

         // The root is cast to NestedScrollView only here, after all lookups, so a root of another
         // type fails with ClassCastException even when every child is present.
         return new FragmentUserDetailHonorBinding((NestedScrollView) rootView, clTab, ivInstructions, ivLevelBg, ivLevelIcon, ivLevelNamePic, ivOval, llCenter, llCollectionIntegral, llDressUp, llGift, llKeepInReserve, llLeft, llMedal, llRingToken, tvCollectionIntegral, tvCollectionIntegralNum, tvDrawDown, tvDressUp, tvDressUpNum, tvGift, tvGiftNum, tvKeepInReserve, tvKeepInReserveNum, tvMedal, tvMedalNum, tvRingToken, tvRingTokenNum, tvTabCollectionCard, tvTabDressUp, tvTabGiftWall, tvTabMedal, viewPager2);
      }

      // Turns the numeric id into its full name of the form package:type/entry; a missing
      // tvDrawDown, for example, yields a name ending in id/tvDrawDown. getResourceName throws
      // Resources.NotFoundException if these resources do not know the id.
      String missingId = rootView.getResources().getResourceName(id);
      // Callers of bind or either inflate overload see a NullPointerException with this message
      // prefix whenever a required child is absent.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
