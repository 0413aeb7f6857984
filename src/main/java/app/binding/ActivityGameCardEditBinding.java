/*
 * Binds the views of the game-card editing layout to typed final fields, so a screen can reach the
 * text box, background image, three lists, four labels, toolbar and submit label without repeated
 * lookups. Both inflate methods create the layout and pass its root to bind, and a caller may also
 * pass an already inflated root to bind directly. bind looks up each required child by ID and
 * builds the holder only when every one is present. After construction the holder keeps no other
 * state and does no further work.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

public final class ActivityGameCardEditBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView levelList;

  @NonNull
  public final RecyclerView locationList;

  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView submitText;

  /**
   * Stores the views it is given with no checks, so a direct caller must pass the matching
   * children of rootView; bind is the usual way to get them.
   */
  public ActivityGameCardEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText contentEdit, @NonNull ImageView background, @NonNull RecyclerView levelList,
      @NonNull RecyclerView locationList, @NonNull RecyclerView serviceList,
      @NonNull TextView textFirst, @NonNull TextView textSecond, @NonNull TextView textThird,
      @NonNull TextView textFourth, @NonNull BaseToolBar toolbar, @NonNull TextView submitText) {
    this.rootView = rootView;
    this.contentEdit = contentEdit;
    this.background = background;
    this.levelList = levelList;
    this.locationList = locationList;
    this.serviceList = serviceList;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.toolbar = toolbar;
    this.submitText = submitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCardEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCardEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout params for the root, and the
    // inflater returns the layout's own root rather than the parent; attaching is then done by
    // hand. If attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.activity_game_card_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCardEditBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so when the block is left early it names the view
    // that was absent.
    int id;
    // Each lookup searches the root's children; the first absent view in this order breaks out of
    // the block, so later views are never searched and only one missing ID is reported even when
    // several are absent. For example, if rvLevel and tvSubmit are both absent, the message names
    // only rvLevel.
    missingId: {
      id = R.id.et_content;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.rvLevel;
      RecyclerView levelList = ViewBindings.findChildViewById(rootView, id);
      if (levelList == null) {
        break missingId;
      }

      id = R.id.rvLocation;
      RecyclerView locationList = ViewBindings.findChildViewById(rootView, id);
      if (locationList == null) {
        break missingId;
      }

      id = R.id.rvService;
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root itself must be a ConstraintLayout
      // or this cast throws ClassCastException.
      return new ActivityGameCardEditBinding((ConstraintLayout) rootView, contentEdit, background,
          levelList, locationList, serviceList, textFirst, textSecond, textThird, textFourth,
          toolbar, submitText);
    }
    // Converts the numeric ID into its full resource name in package:type/entry form, so the
    // message points to the layout entry to fix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
