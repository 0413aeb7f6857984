/*
 * Binds the fragment_user_detail_dress_up layout, a NestedScrollView root holding three groups
 * named for card, header and name, plus three plain Views. Each group has a title TextView, an
 * ImageView, a RecyclerView and a second TextView. Both inflate methods hand the new tree to bind,
 * which resolves all fifteen children by id in a fixed order. It builds the binding only when
 * every one is present, and otherwise throws naming the first absent id.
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

public final class UserDetailDressUpBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Fields come in Card, Header and Name triples by name. This class only holds them and attaches
   * no behaviour to any of them.
   */
  @NonNull
  public final ImageView ivCardExpanded;

  @NonNull
  public final ImageView ivHeaderExpanded;

  @NonNull
  public final ImageView ivNameExpanded;

  @NonNull
  public final RecyclerView recycleCard;

  @NonNull
  public final RecyclerView recycleHeader;

  @NonNull
  public final RecyclerView recycleName;

  @NonNull
  public final TextView tvCardEmpty;

  @NonNull
  public final TextView tvHeaderEmpty;

  @NonNull
  public final TextView tvNameEmpty;

  @NonNull
  public final TextView tvTitleCard;

  @NonNull
  public final TextView tvTitleHeader;

  @NonNull
  public final TextView tvTitleName;

  /**
   * view, view1 and view2 are typed only as View, so any widget class in the layout with these ids
   * satisfies the binding.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Arguments are stored as given without checks; only the annotations mark them as required.
   */
  public UserDetailDressUpBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivCardExpanded,
      @NonNull ImageView ivHeaderExpanded, @NonNull ImageView ivNameExpanded,
      @NonNull RecyclerView recycleCard, @NonNull RecyclerView recycleHeader,
      @NonNull RecyclerView recycleName, @NonNull TextView tvCardEmpty,
      @NonNull TextView tvHeaderEmpty, @NonNull TextView tvNameEmpty,
      @NonNull TextView tvTitleCard, @NonNull TextView tvTitleHeader,
      @NonNull TextView tvTitleName, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.ivCardExpanded = ivCardExpanded;
    this.ivHeaderExpanded = ivHeaderExpanded;
    this.ivNameExpanded = ivNameExpanded;
    this.recycleCard = recycleCard;
    this.recycleHeader = recycleHeader;
    this.recycleName = recycleName;
    this.tvCardEmpty = tvCardEmpty;
    this.tvHeaderEmpty = tvHeaderEmpty;
    this.tvNameEmpty = tvNameEmpty;
    this.tvTitleCard = tvTitleCard;
    this.tvTitleHeader = tvTitleHeader;
    this.tvTitleName = tvTitleName;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return this.rootView;
  }

  @NonNull
  public static UserDetailDressUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static UserDetailDressUpBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed here only shapes the root's layout params. Attaching, when attachToParent
    // is true, goes through addView and needs parent to be non-null.
    View view = inflater.inflate(R.layout.fragment_user_detail_dress_up, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static UserDetailDressUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order of the fields, from ivCardExpanded to view2. If recycleCard and
    // tvTitleName are both absent, the block is left with id set to R.id.recycleCard after three
    // successful lookups, and the remaining eleven are never attempted.
    missingId: {
      id = R.id.ivCardExpanded;
      ImageView ivCardExpanded = ViewBindings.findChildViewById(rootView, R.id.ivCardExpanded);
      if (ivCardExpanded == null) {
        break missingId;
      }

      id = R.id.ivHeaderExpanded;
      ImageView ivHeaderExpanded = ViewBindings.findChildViewById(rootView, R.id.ivHeaderExpanded);
      if (ivHeaderExpanded == null) {
        break missingId;
      }

      id = R.id.ivNameExpanded;
      ImageView ivNameExpanded = ViewBindings.findChildViewById(rootView, R.id.ivNameExpanded);
      if (ivNameExpanded == null) {
        break missingId;
      }

      id = R.id.recycleCard;
      RecyclerView recycleCard = ViewBindings.findChildViewById(rootView, R.id.recycleCard);
      if (recycleCard == null) {
        break missingId;
      }

      id = R.id.recycleHeader;
      RecyclerView recycleHeader = ViewBindings.findChildViewById(rootView, R.id.recycleHeader);
      if (recycleHeader == null) {
        break missingId;
      }

      id = R.id.recycleName;
      RecyclerView recycleName = ViewBindings.findChildViewById(rootView, R.id.recycleName);
      if (recycleName == null) {
        break missingId;
      }

      id = R.id.tvCardEmpty;
      TextView tvCardEmpty = ViewBindings.findChildViewById(rootView, R.id.tvCardEmpty);
      if (tvCardEmpty == null) {
        break missingId;
      }

      id = R.id.tvHeaderEmpty;
      TextView tvHeaderEmpty = ViewBindings.findChildViewById(rootView, R.id.tvHeaderEmpty);
      if (tvHeaderEmpty == null) {
        break missingId;
      }

      id = R.id.tvNameEmpty;
      TextView tvNameEmpty = ViewBindings.findChildViewById(rootView, R.id.tvNameEmpty);
      if (tvNameEmpty == null) {
        break missingId;
      }

      id = R.id.tvTitleCard;
      TextView tvTitleCard = ViewBindings.findChildViewById(rootView, R.id.tvTitleCard);
      if (tvTitleCard == null) {
        break missingId;
      }

      id = R.id.tvTitleHeader;
      TextView tvTitleHeader = ViewBindings.findChildViewById(rootView, R.id.tvTitleHeader);
      if (tvTitleHeader == null) {
        break missingId;
      }

      id = R.id.tvTitleName;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, R.id.tvTitleName);
      if (tvTitleName == null) {
        break missingId;
      }

      // The last three ids are checked after all typed children, so a layout lacking only one of
      // these still passes twelve lookups before failing.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
      if (view2 == null) {
        break missingId;
      }

      // The NestedScrollView cast runs only after all fifteen children are found, so a root of a
      // different type passes every lookup and then fails with ClassCastException.
      return new UserDetailDressUpBinding((NestedScrollView) rootView, ivCardExpanded,
          ivHeaderExpanded, ivNameExpanded, recycleCard, recycleHeader, recycleName, tvCardEmpty,
          tvHeaderEmpty, tvNameEmpty, tvTitleCard, tvTitleHeader, tvTitleName, view, view1,
          view2);
    }
    // getResourceName turns the stored int into a readable resource name for the message. The
    // exception is a NullPointerException, so callers catching that type will catch a missing view
    // too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
