/*
 * Binds the fragment_user_detail_medal layout, whose root is a NestedScrollView, to sixteen typed
 * children: four image views, three recycler views, six text views and three plain views.
 * Inflation by either overload ends in bind. bind resolves each child by id in the declared order
 * and stops at the first one absent, throwing with that id's name. Otherwise it builds the binding
 * through the constructor. All fields are final, so one binding always points at the same view
 * tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class FragmentUserDetailMedalBinding implements ViewBinding {
  /**
   * The same object that was given to bind, cast to NestedScrollView; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCardExpanded;

  @NonNull
  public final ImageView ivGoMedal;

  @NonNull
  public final ImageView ivISExpanded;

  @NonNull
  public final ImageView ivMoundExpanded;

  @NonNull
  public final RecyclerView recycleMedal;

  @NonNull
  public final RecyclerView recycleMound;

  @NonNull
  public final RecyclerView recycleRingToken;

  @NonNull
  public final TextView tvMedalEmpty;

  @NonNull
  public final TextView tvMoundEmpty;

  @NonNull
  public final TextView tvRingTokenEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCard;

  @NonNull
  public final TextView tvTitleMound;

  /**
   * view1, view2 and viewGoMedal are typed as plain View, so only View methods are available on
   * them without a further cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View viewGoMedal;

  /**
   * Takes the sixteen children in field order. Several parameters share a type, so swapping two
   * TextViews or two RecyclerViews still compiles. Direct callers must keep this order exactly.
   */
  public FragmentUserDetailMedalBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCardExpanded, @NonNull ImageView ivGoMedal,
      @NonNull ImageView ivISExpanded, @NonNull ImageView ivMoundExpanded,
      @NonNull RecyclerView recycleMedal, @NonNull RecyclerView recycleMound,
      @NonNull RecyclerView recycleRingToken, @NonNull TextView tvMedalEmpty,
      @NonNull TextView tvMoundEmpty, @NonNull TextView tvRingTokenEmpty, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCard, @NonNull TextView tvTitleMound, @NonNull View view1,
      @NonNull View view2, @NonNull View viewGoMedal) {
    this.rootView = rootView;
    this.ivCardExpanded = ivCardExpanded;
    this.ivGoMedal = ivGoMedal;
    this.ivISExpanded = ivISExpanded;
    this.ivMoundExpanded = ivMoundExpanded;
    this.recycleMedal = recycleMedal;
    this.recycleMound = recycleMound;
    this.recycleRingToken = recycleRingToken;
    this.tvMedalEmpty = tvMedalEmpty;
    this.tvMoundEmpty = tvMoundEmpty;
    this.tvRingTokenEmpty = tvRingTokenEmpty;
    this.tvTitle = tvTitle;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleMound = tvTitleMound;
    this.view1 = view1;
    this.view2 = view2;
    this.viewGoMedal = viewGoMedal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserDetailMedalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root gets no parent-derived layout parameters until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserDetailMedalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Attaching happens in the next step, which
    // needs a non-null parent whenever the flag is true.
    View root = inflater.inflate(R.layout.fragment_user_detail_medal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserDetailMedalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported.
    int id;
    // Each step stores the id before looking it up, so at any break the variable names exactly the
    // child that was missing. The constructor call is reached only when all sixteen lookups
    // succeed.
    missingId: {
      id = R.id.ivCardExpanded;
      // findChildViewById is generic, so its result is cast to ImageView at this assignment. A
      // view with this id but of another class throws ClassCastException instead of reaching the
      // null check.
      ImageView ivCardExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivCardExpanded == null) {
        break missingId;
      }

      id = R.id.ivGoMedal;
      ImageView ivGoMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivGoMedal == null) {
        break missingId;
      }

      id = R.id.ivISExpanded;
      ImageView ivISExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivISExpanded == null) {
        break missingId;
      }

      id = R.id.ivMoundExpanded;
      ImageView ivMoundExpanded = ViewBindings.findChildViewById(rootView, id);
      if (ivMoundExpanded == null) {
        break missingId;
      }

      id = R.id.recycleMedal;
      RecyclerView recycleMedal = ViewBindings.findChildViewById(rootView, id);
      if (recycleMedal == null) {
        break missingId;
      }

      id = R.id.recycleMound;
      RecyclerView recycleMound = ViewBindings.findChildViewById(rootView, id);
      if (recycleMound == null) {
        break missingId;
      }

      id = R.id.recycleRingToken;
      RecyclerView recycleRingToken = ViewBindings.findChildViewById(rootView, id);
      if (recycleRingToken == null) {
        break missingId;
      }

      id = R.id.tvMedalEmpty;
      TextView tvMedalEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalEmpty == null) {
        break missingId;
      }

      id = R.id.tvMoundEmpty;
      TextView tvMoundEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMoundEmpty == null) {
        break missingId;
      }

      id = R.id.tvRingTokenEmpty;
      TextView tvRingTokenEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvRingTokenEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvTitleMound;
      TextView tvTitleMound = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMound == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.viewGoMedal;
      View viewGoMedal = ViewBindings.findChildViewById(rootView, id);
      if (viewGoMedal == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws after every child has already
      // been found.
      return new FragmentUserDetailMedalBinding((NestedScrollView) rootView, ivCardExpanded,
          ivGoMedal, ivISExpanded, ivMoundExpanded, recycleMedal, recycleMound, recycleRingToken,
          tvMedalEmpty, tvMoundEmpty, tvRingTokenEmpty, tvTitle, tvTitleCard, tvTitleMound, view1,
          view2, viewGoMedal);
    }
    // Only the break path arrives here, with id set to the first missing resource, whose full name
    // is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
