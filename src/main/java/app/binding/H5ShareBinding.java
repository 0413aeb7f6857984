/*
 * Binds a share dialog layout: a ConstraintLayout root holding a nested ConstraintLayout, several
 * ImageViews, a NiceImageView, five LinearLayout option rows, four TextViews and two plain Views.
 * inflate turns the layout resource into a view tree and passes it to bind. bind resolves fifteen
 * children by id in a fixed order and builds the binding only when all are present, so every field
 * of a returned instance is non-null. Callers get the root through getRoot and fill or wire the
 * other fields.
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
import com.brarito.guigui.common.views.NiceImageView;

public final class H5ShareBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView appIcon;

  /**
   * Declared as plain View, so only View methods are available without a cast; lineView is the
   * same.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final TextView createTime;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as NiceImageView rather than ImageView, so callers can use that class's own methods
   * without a cast; the layout must declare this id with that class or a subclass.
   */
  @NonNull
  public final NiceImageView picture;

  /**
   * This is a second ConstraintLayout nested under root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout posterContainer;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout shareQqLayout;

  @NonNull
  public final LinearLayout shareQzoneLayout;

  @NonNull
  public final TextView shareTitle;

  @NonNull
  public final LinearLayout shareWeChatLayout;

  @NonNull
  public final LinearLayout shareWeChatCircleLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final View lineView;

  /**
   * Parameters follow the order of bind's lookups, while fields are declared in another order, and
   * several share a type (five LinearLayouts, four TextViews, four ImageViews, two Views). A
   * wrongly ordered argument list therefore still compiles and binds wrong views. The assignments
   * below pin each parameter to one field, for example ivClose to closeIcon and llShareQqZone to
   * shareQzoneLayout.
   */
  public H5ShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout flPosterContainer, @NonNull ImageView ivAppIcon,
      @NonNull ImageView ivClose, @NonNull NiceImageView ivPic, @NonNull ImageView ivQr,
      @NonNull LinearLayout llSave, @NonNull LinearLayout llShareQq,
      @NonNull LinearLayout llShareQqZone, @NonNull LinearLayout llShareWeChat,
      @NonNull LinearLayout llShareWeChatCircle, @NonNull TextView tvAppName,
      @NonNull TextView tvCreateTime, @NonNull TextView tvShareTitle, @NonNull TextView tvTitle,
      @NonNull View vBottom, @NonNull View viewLine) {
    this.root = rootView;
    this.appName = tvAppName;
    this.appIcon = ivAppIcon;
    this.bottomView = vBottom;
    this.createTime = tvCreateTime;
    this.closeIcon = ivClose;
    this.picture = ivPic;
    this.posterContainer = flPosterContainer;
    this.qrCode = ivQr;
    this.saveLayout = llSave;
    this.shareQqLayout = llShareQq;
    this.shareQzoneLayout = llShareQqZone;
    this.shareTitle = tvShareTitle;
    this.shareWeChatLayout = llShareWeChat;
    this.shareWeChatCircleLayout = llShareWeChatCircle;
    this.title = tvTitle;
    this.lineView = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static H5ShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static H5ShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params, and attaching happens below via addView.
    // Calling with attachToParent true and a null parent therefore throws at addView.
    View root = inflater.inflate(R.layout.dialog_h5_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static H5ShareBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it at the first child that was not
    // found, and only that id appears in the exception below.
    int id;
    missingId: {
      id = R.id.fl_poster_container;
      // findChildViewById infers its return type from the target variable, so a view with this id
      // but of another class throws ClassCastException here rather than the NullPointerException
      // at the end.
      ConstraintLayout flPosterContainer = ViewBindings.findChildViewById(rootView, id);
      if (flPosterContainer == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivPic;
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      // Example: if the layout lacks iv_qr, the four lookups above succeed and id is left at
      // R.id.iv_qr. The break then skips all later lookups and the constructor, and the message
      // names iv_qr, even if ll_save is also missing.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.ll_share_qq;
      LinearLayout llShareQq = ViewBindings.findChildViewById(rootView, id);
      if (llShareQq == null) {
        break missingId;
      }

      id = R.id.ll_share_qq_zone;
      LinearLayout llShareQqZone = ViewBindings.findChildViewById(rootView, id);
      if (llShareQqZone == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat;
      LinearLayout llShareWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeChat == null) {
        break missingId;
      }

      id = R.id.ll_share_weChat_circle;
      LinearLayout llShareWeChatCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareWeChatCircle == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_share_title;
      TextView tvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShareTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // All fifteen locals are non-null here; the cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new H5ShareBinding((ConstraintLayout) rootView, flPosterContainer, ivAppIcon,
          ivClose, ivPic, ivQr, llSave, llShareQq, llShareQqZone, llShareWeChat,
          llShareWeChatCircle, tvAppName, tvCreateTime, tvShareTitle, tvTitle, vBottom, viewLine);
    }
    // getResourceName maps the numeric id to its full resource name, so the message names the view
    // rather than printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
