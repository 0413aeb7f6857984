/*
 * Binds the dialog_mall_props_priveview2 layout, a LinearLayout root plus nineteen views looked up
 * inside it, to typed final fields. Either inflate overload inflates the layout and hands the root
 * to bind. bind checks each required view in turn and builds the binding only if all are present.
 * The fields mix framework widgets, an AppCompatEditText, a FontTextView, a ShapeTextView and two
 * plain View fields. Each declared type must match the class the layout gives that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.font.FontTextView;
import com.hjq.shape.view.ShapeTextView;

public final class MallPropsPreviewBinding implements ViewBinding {
  /**
   * Holds the same object as llRoot, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText editNum;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final Button ivAdd;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final Button ivReductionOf;

  @NonNull
  public final LinearLayout llBuy;

  /**
   * Not a separate child: bind assigns it the root view itself, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final FontTextView tvFragmentNum;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final ShapeTextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVip;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View viewBg;

  /**
   * Takes the root and the twenty views in field order and stores them without checks. Only bind
   * guarantees that they all come from one inflated layout.
   */
  public MallPropsPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText editNum, @NonNull ImageView imageIcon, @NonNull Button ivAdd,
      @NonNull ImageView ivClose, @NonNull ImageView ivPic, @NonNull Button ivReductionOf,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llRoot, @NonNull TextView tvBuy,
      @NonNull TextView tvDescription, @NonNull FontTextView tvFragmentNum,
      @NonNull TextView tvGoodsType, @NonNull TextView tvOriginalPrice, @NonNull TextView tvSend,
      @NonNull TextView tvSource, @NonNull ShapeTextView tvTitle, @NonNull TextView tvUserName,
      @NonNull TextView tvVip, @NonNull View vLine, @NonNull View viewBg) {
    this.rootView = rootView;
    this.editNum = editNum;
    this.imageIcon = imageIcon;
    this.ivAdd = ivAdd;
    this.ivClose = ivClose;
    this.ivPic = ivPic;
    this.ivReductionOf = ivReductionOf;
    this.llBuy = llBuy;
    this.llRoot = llRoot;
    this.tvBuy = tvBuy;
    this.tvDescription = tvDescription;
    this.tvFragmentNum = tvFragmentNum;
    this.tvGoodsType = tvGoodsType;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvSend = tvSend;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.tvVip = tvVip;
    this.vLine = vLine;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallPropsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and a false flag, so the root is returned unattached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallPropsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the flag below alone decides attaching; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_mall_props_priveview2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallPropsPreviewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each of the nineteen lookups records its id before searching, and the first null breaks out.
    // For example, a layout holding every view up to tv_send but lacking tv_send reports tv_send,
    // and tvSource onward are not searched.
    missingId: {
      id = R.id.editNum;
      // findChildViewById is generic, so the declared type here drives an unchecked cast. A view
      // with this id but another class fails with ClassCastException, not with the missing-view
      // exception.
      AppCompatEditText editNum = ViewBindings.findChildViewById(rootView, id);
      if (editNum == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      Button ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ivReductionOf;
      Button ivReductionOf = ViewBindings.findChildViewById(rootView, id);
      if (ivReductionOf == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      // The root is the llRoot view, so it is cast instead of searched for; this cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_fragment_num;
      FontTextView tvFragmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFragmentNum == null) {
        break missingId;
      }

      id = R.id.tvGoodsType;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tvOriginalPrice;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tvSource;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ShapeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.viewBg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. rootView is cast again and passed
      // alongside llRoot, so both fields end up holding the same object.
      return new MallPropsPreviewBinding((LinearLayout) rootView, editNum, imageIcon, ivAdd, ivClose, ivPic, ivReductionOf, llBuy, llRoot, tvBuy, tvDescription, tvFragmentNum, tvGoodsType, tvOriginalPrice, tvSend, tvSource, tvTitle, tvUserName, tvVip, vLine, viewBg);
    }
    // The failing id is turned into its resource name, so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
