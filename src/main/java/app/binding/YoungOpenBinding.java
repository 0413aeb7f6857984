/*
 * Binds activity_young_open: a ConstraintLayout root holding two nested ConstraintLayouts, a
 * SeparatedEditText, a PickerUI, a BaseToolBar and five TextViews. Several fields are renamed from
 * their ids: ageSelectLayout from cl_age_select, pinInput from edit_text and openYoungText from
 * tv_open_young. The constructor parameters keep the id-based names. inflate builds the tree and
 * hands it to bind, which checks the ten ids in a fixed order and throws a NullPointerException
 * naming the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.SeparatedEditText;
import com.dpizarro.uipicker.library.picker.PickerUI;

public final class YoungOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ageSelectLayout;

  @NonNull
  public final ConstraintLayout passwordLayout;

  @NonNull
  public final SeparatedEditText pinInput;

  @NonNull
  public final PickerUI pickerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView descAge;

  @NonNull
  public final TextView descPassword;

  @NonNull
  public final TextView openYoungText;

  @NonNull
  public final TextView titleAge;

  @NonNull
  public final TextView titlePassword;

  /**
   * The eleven parameters map one-to-one onto the fields in declaration order. Parameter names
   * follow the layout ids while field names differ, and the assignments below are the only place
   * that mapping is spelled out.
   */
  public YoungOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAgeSelect, @NonNull ConstraintLayout clPassword,
      @NonNull SeparatedEditText editText, @NonNull PickerUI pickerUiView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvDescAge, @NonNull TextView tvDescPassword,
      @NonNull TextView tvOpenYoung, @NonNull TextView tvTitleAge,
      @NonNull TextView tvTitlePassword) {
    this.rootView = rootView;
    this.ageSelectLayout = clAgeSelect;
    this.passwordLayout = clPassword;
    this.pinInput = editText;
    this.pickerView = pickerUiView;
    this.toolbar = toolbar;
    this.descAge = tvDescAge;
    this.descPassword = tvDescPassword;
    this.openYoungText = tvOpenYoung;
    this.titleAge = tvTitleAge;
    this.titlePassword = tvTitlePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YoungOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YoungOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching follows below and throws if the flag is
    // true while parent is null.
    View root = inflater.inflate(R.layout.activity_young_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YoungOpenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id still set, for the error message below.
    int id;
    missingId: {
      id = R.id.cl_age_select;
      ConstraintLayout ageSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageSelectLayout == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.edit_text;
      // Looked up by the id edit_text but stored as pinInput, so the layout and the field differ
      // in name.
      SeparatedEditText pinInput = ViewBindings.findChildViewById(rootView, id);
      if (pinInput == null) {
        break missingId;
      }

      id = R.id.picker_ui_view;
      // The type comes from this variable. A view with this id that is not a PickerUI causes a
      // ClassCastException here instead of the missing-view error.
      PickerUI pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only views below rootView are searched, so a toolbar that was itself the layout root would
      // not be found.
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc_age;
      TextView descAge = ViewBindings.findChildViewById(rootView, id);
      if (descAge == null) {
        break missingId;
      }

      id = R.id.tv_desc_password;
      TextView descPassword = ViewBindings.findChildViewById(rootView, id);
      if (descPassword == null) {
        break missingId;
      }

      id = R.id.tv_open_young;
      TextView openYoungText = ViewBindings.findChildViewById(rootView, id);
      if (openYoungText == null) {
        break missingId;
      }

      id = R.id.tv_title_age;
      TextView titleAge = ViewBindings.findChildViewById(rootView, id);
      if (titleAge == null) {
        break missingId;
      }

      id = R.id.tv_title_password;
      TextView titlePassword = ViewBindings.findChildViewById(rootView, id);
      if (titlePassword == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout. Arguments
      // follow the constructor's parameter order.
      return new YoungOpenBinding((ConstraintLayout) rootView, ageSelectLayout, passwordLayout,
          pinInput, pickerView, toolbar, descAge, descPassword, openYoungText, titleAge,
          titlePassword);
    }
    // If the layout lacks only tv_title_password, nine lookups succeed, id ends as
    // R.id.tv_title_password, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
