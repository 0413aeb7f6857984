/*
 * Holds typed references to the twelve children of the dialog_decompose_head layout under a
 * LinearLayout root. Several fields carry names different from their ids; for example, textCount
 * is filled from id_text_cout and ivMinus from tv_minus. inflate creates the tree and hands it to
 * bind, which finds each child once in a fixed order, then passes them positionally to the
 * constructor. Any missing id stops bind with a NullPointerException that names that id. After
 * construction the fields never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.StarsLevelView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.jaygoo.widget.RangeSeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogDecomposeHeadBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  /**
   * Filled from R.id.id_text_contentname; the field and id names differ, so searching for one will
   * not find the other.
   */
  @NonNull
  public final TextView textContentName;

  /**
   * Filled from R.id.id_text_cout.
   */
  @NonNull
  public final TextView textCount;

  /**
   * Filled from R.id.id_text_fragmentcount and typed as the app's FontTextView.
   */
  @NonNull
  public final FontTextView textFragmentCount;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Filled from R.id.iv_circle.
   */
  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed as RangeSeekBar from com.jaygoo.widget; the view found under R.id.seek_bar must be of
   * that type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RangeSeekBar seekBar;

  /**
   * Filled from R.id.slv_head_stars.
   */
  @NonNull
  public final StarsLevelView headStarsView;

  @NonNull
  public final FontTextView tvGoodDay;

  /**
   * Filled from R.id.tv_minus; the view under that id must be an ImageView.
   */
  @NonNull
  public final ImageView ivMinus;

  /**
   * Parameter order must match the arguments in bind, since the constructor maps them positionally
   * to differently named fields, for example slvHeadStars to headStarsView and tvMinus to ivMinus.
   */
  public DialogDecomposeHeadBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull TextView idTextContentname, @NonNull TextView idTextCout,
      @NonNull FontTextView idTextFragmentcount, @NonNull TextView idTvCancel,
      @NonNull TextView idTvConfirm, @NonNull ImageView ivCircle, @NonNull ImageView ivIcon,
      @NonNull RangeSeekBar seekBar, @NonNull StarsLevelView slvHeadStars,
      @NonNull FontTextView tvGoodDay, @NonNull ImageView tvMinus) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.textContentName = idTextContentname;
    this.textCount = idTextCout;
    this.textFragmentCount = idTextFragmentcount;
    this.tvCancel = idTvCancel;
    this.tvConfirm = idTvConfirm;
    this.ivCircle = ivCircle;
    this.ivIcon = ivIcon;
    this.seekBar = seekBar;
    this.headStarsView = slvHeadStars;
    this.tvGoodDay = tvGoodDay;
    this.ivMinus = tvMinus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDecomposeHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDecomposeHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; the flag below decides whether the view is
    // added.
    View root = inflater.inflate(R.layout.dialog_decompose_head, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDecomposeHeadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // Any break skips the return and lands on the error path, with id set to the lookup that
    // failed.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.id_text_contentname;
      TextView textContentName = ViewBindings.findChildViewById(rootView, id);
      if (textContentName == null) {
        break missingId;
      }

      id = R.id.id_text_cout;
      TextView textCount = ViewBindings.findChildViewById(rootView, id);
      if (textCount == null) {
        break missingId;
      }

      id = R.id.id_text_fragmentcount;
      FontTextView textFragmentCount = ViewBindings.findChildViewById(rootView, id);
      if (textFragmentCount == null) {
        break missingId;
      }

      id = R.id.id_tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.id_tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.slv_head_stars;
      StarsLevelView headStarsView = ViewBindings.findChildViewById(rootView, id);
      if (headStarsView == null) {
        break missingId;
      }

      id = R.id.tv_good_day;
      FontTextView tvGoodDay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDay == null) {
        break missingId;
      }

      // The last of the twelve lookups; a missing tv_minus is reported only after the other eleven
      // have been found.
      id = R.id.tv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      // Arguments follow the constructor's positional order; the root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogDecomposeHeadBinding((LinearLayout) rootView, flIcon, textContentName,
          textCount, textFragmentCount, tvCancel, tvConfirm, ivCircle, ivIcon, seekBar,
          headStarsView, tvGoodDay, ivMinus);
    }
    // Converts the failed id into its resource name, for example the id_text_cout entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
