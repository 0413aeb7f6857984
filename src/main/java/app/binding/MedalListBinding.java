/*
 * Binds the item_medal_list layout: a ConstraintLayout root holding six plain views and one nested
 * layout with the ID view_show_medal. inflate creates the tree and delegates to bind, which
 * resolves each child by ID in order, stops at the first one missing and reports it by resource
 * name. The nested layout is not kept as a raw View; bind hands it to ViewMedalBinding.bind and
 * stores that binding, so its own children are reached through viewShowMedal.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class MedalListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnMedalTakeOff;

  @NonNull
  public final TextView btnMedalWear;

  @NonNull
  public final FrameLayout flMedalBtns;

  @NonNull
  public final ImageView imgMedalLabel;

  @NonNull
  public final TextView textActivityState;

  @NonNull
  public final TextView textMedalDesc;

  /**
   * Binding of the nested layout rather than the view itself; its root is the view found under
   * view_show_medal.
   */
  @NonNull
  public final ViewMedalBinding viewShowMedal;

  public MedalListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnMedalTakeOff,
      @NonNull TextView btnMedalWear, @NonNull FrameLayout flMedalBtns,
      @NonNull ImageView imgMedalLabel, @NonNull TextView textActivityState,
      @NonNull TextView textMedalDesc, @NonNull ViewMedalBinding viewShowMedal) {
    this.rootView = rootView;
    this.btnMedalTakeOff = btnMedalTakeOff;
    this.btnMedalWear = btnMedalWear;
    this.flMedalBtns = flMedalBtns;
    this.imgMedalLabel = imgMedalLabel;
    this.textActivityState = textActivityState;
    this.textMedalDesc = textMedalDesc;
    this.viewShowMedal = viewShowMedal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent supplies layout params only; attaching is done
    // explicitly and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_medal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedalListBinding bind(@NonNull View rootView) {
    // Holds the ID currently looked up, so the exception after the block names exactly the first
    // child that was missing.
    int id;
    missingId: {
      id = R.id.btn_medal_take_off;
      TextView btnMedalTakeOff = ViewBindings.findChildViewById(rootView, R.id.btn_medal_take_off);
      if (btnMedalTakeOff == null) {
        break missingId;
      }

      id = R.id.btn_medal_wear;
      TextView btnMedalWear = ViewBindings.findChildViewById(rootView, R.id.btn_medal_wear);
      if (btnMedalWear == null) {
        break missingId;
      }

      id = R.id.fl_medal_btns;
      FrameLayout flMedalBtns = ViewBindings.findChildViewById(rootView, R.id.fl_medal_btns);
      if (flMedalBtns == null) {
        break missingId;
      }

      id = R.id.img_medal_label;
      ImageView imgMedalLabel = ViewBindings.findChildViewById(rootView, R.id.img_medal_label);
      if (imgMedalLabel == null) {
        break missingId;
      }

      id = R.id.text_activity_state;
      TextView textActivityState = ViewBindings.findChildViewById(rootView, R.id.text_activity_state);
      if (textActivityState == null) {
        break missingId;
      }

      id = R.id.text_medal_desc;
      TextView textMedalDesc = ViewBindings.findChildViewById(rootView, R.id.text_medal_desc);
      if (textMedalDesc == null) {
        break missingId;
      }

      id = R.id.view_show_medal;
      // Looked up as a plain View because only its ID is needed here; its concrete type is left to
      // ViewMedalBinding.
      View viewShowMedal = ViewBindings.findChildViewById(rootView, R.id.view_show_medal);
      if (viewShowMedal == null) {
        break missingId;
      }
      // Runs after the null check, so a missing view_show_medal is reported by this method; any
      // exception thrown while binding the nested layout propagates out of bind.
      ViewMedalBinding binding_viewShowMedal = ViewMedalBinding.bind(viewShowMedal);

      return new MedalListBinding((ConstraintLayout) rootView, btnMedalTakeOff, btnMedalWear,
          flMedalBtns, imgMedalLabel, textActivityState, textMedalDesc, binding_viewShowMedal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
