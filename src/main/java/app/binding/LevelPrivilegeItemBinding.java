package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brarito.guigui.R;

/**
 * Holds the views of one level privilege row: button, title image, state and two title texts.
 */
public final class LevelPrivilegeItemBinding implements u4.b_2 {
  @k.p0_2
  public final ConstraintLayout rootView;

  @k.p0_2
  public final ImageView ivBtn;

  @k.p0_2
  public final ImageView ivTitle;

  @k.p0_2
  public final TextView tvState;

  @k.p0_2
  public final TextView tvTitle;

  @k.p0_2
  public final TextView tvTitle2;

  public LevelPrivilegeItemBinding(@k.p0_2 ConstraintLayout rootView, @k.p0_2 ImageView ivBtn,
      @k.p0_2 ImageView ivTitle, @k.p0_2 TextView tvState, @k.p0_2 TextView tvTitle,
      @k.p0_2 TextView tvTitle2) {
    this.rootView = rootView;
    this.ivBtn = ivBtn;
    this.ivTitle = ivTitle;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
  }

  @k.p0_2
  @Override
  public ConstraintLayout a() {
    return rootView;
  }

  @k.p0_2
  public static LevelPrivilegeItemBinding inflate(@k.p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @k.p0_2
  public static LevelPrivilegeItemBinding inflate(@k.p0_2 LayoutInflater inflater,
      @k.r0 ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws on addView, so callers attaching must supply a
    // parent.
    View root = inflater.inflate(R.layout.item_level_privilege_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @k.p0_2
  public static LevelPrivilegeItemBinding bind(@k.p0_2 View rootView) {
    int id;
    // Lookups run in a fixed order and the first missing view stops binding; later IDs are not
    // checked.
    missingId: {
      id = R.id.ivBtn;
      ImageView ivBtn = u4.c_2.a(rootView, R.id.ivBtn);
      if (ivBtn == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      ImageView ivTitle = u4.c_2.a(rootView, R.id.ivTitle);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = u4.c_2.a(rootView, R.id.tvState);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = u4.c_2.a(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = u4.c_2.a(rootView, R.id.tvTitle2);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; a different root throws ClassCastException.
      return new LevelPrivilegeItemBinding((ConstraintLayout) rootView, ivBtn, ivTitle, tvState,
          tvTitle, tvTitle2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
