/*
 * Gives typed access to the exchange-result success dialog: a ConstraintLayout root, an ImageView
 * and LinearLayout for the title, and nine TextViews. inflate builds the tree from
 * dialog_exchange_result_success and passes its root to bind, which looks up all eleven children
 * by id in declaration order. Every field is required: the binding exists only when each lookup
 * returns a view, and the first absent id is reported in a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogExchangeResultSuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * TextViews come in pairs such as tvExchangeGreen and tvExchangeGreenNum, or tvTime and
   * tvTimeNum; each member of a pair is a separate required id, so a layout that keeps one and
   * drops the other still fails bind.
   */
  @NonNull
  public final TextView tvExchangeGreen;

  @NonNull
  public final TextView tvExchangeGreenNum;

  @NonNull
  public final TextView tvExpendColor;

  @NonNull
  public final TextView tvExpendColorNum;

  /**
   * tvGreenNumTitle has no partner field; it is checked between tvExpendColorNum and
   * tvRemainingColor.
   */
  @NonNull
  public final TextView tvGreenNumTitle;

  @NonNull
  public final TextView tvRemainingColor;

  @NonNull
  public final TextView tvRemainingColorNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeNum;

  public DialogExchangeResultSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTitle, @NonNull LinearLayout llTitle, @NonNull TextView tvExchangeGreen,
      @NonNull TextView tvExchangeGreenNum, @NonNull TextView tvExpendColor,
      @NonNull TextView tvExpendColorNum, @NonNull TextView tvGreenNumTitle,
      @NonNull TextView tvRemainingColor, @NonNull TextView tvRemainingColorNum,
      @NonNull TextView tvTime, @NonNull TextView tvTimeNum) {
    this.rootView = rootView;
    this.ivTitle = ivTitle;
    this.llTitle = llTitle;
    this.tvExchangeGreen = tvExchangeGreen;
    this.tvExchangeGreenNum = tvExchangeGreenNum;
    this.tvExpendColor = tvExpendColor;
    this.tvExpendColorNum = tvExpendColorNum;
    this.tvGreenNumTitle = tvGreenNumTitle;
    this.tvRemainingColor = tvRemainingColor;
    this.tvRemainingColorNum = tvRemainingColorNum;
    this.tvTime = tvTime;
    this.tvTimeNum = tvTimeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeResultSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams until
    // some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeResultSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false shapes the root's LayoutParams by the parent's type but
    // returns the layout root, which is what bind needs to search; attaching here would return
    // parent.
    View root = inflater.inflate(R.layout.dialog_exchange_result_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeResultSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Eleven lookups run in constructor order; a layout missing, say, tvTime and tvExpendColor
      // throws with tvExpendColor, since that id is checked fifth and tvTime tenth.
      id = R.id.ivTitle;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeGreen;
      TextView tvExchangeGreen = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGreen == null) {
        break missingId;
      }

      id = R.id.tvExchangeGreenNum;
      TextView tvExchangeGreenNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeGreenNum == null) {
        break missingId;
      }

      id = R.id.tvExpendColor;
      TextView tvExpendColor = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendColor == null) {
        break missingId;
      }

      id = R.id.tvExpendColorNum;
      TextView tvExpendColorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpendColorNum == null) {
        break missingId;
      }

      id = R.id.tvGreenNumTitle;
      TextView tvGreenNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenNumTitle == null) {
        break missingId;
      }

      id = R.id.tvRemainingColor;
      TextView tvRemainingColor = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingColor == null) {
        break missingId;
      }

      id = R.id.tvRemainingColorNum;
      TextView tvRemainingColorNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainingColorNum == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeNum;
      TextView tvTimeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeNum == null) {
        break missingId;
      }

      // Reached only after all eleven views were found; the root cast needs the layout's top
      // element to be a ConstraintLayout.
      return new DialogExchangeResultSuccessBinding((ConstraintLayout) rootView, ivTitle, llTitle,
          tvExchangeGreen, tvExchangeGreenNum, tvExpendColor, tvExpendColorNum, tvGreenNumTitle,
          tvRemainingColor, tvRemainingColorNum, tvTime, tvTimeNum);
    }
    // id still holds the failed lookup's resource id here, and getResourceName turns it into a
    // package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
