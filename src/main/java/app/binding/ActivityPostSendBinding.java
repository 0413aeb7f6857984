/*
 * Binds the post-sending layout, whose root is a RelativeLayout. It contains a scroll view, a text
 * editor, a picture RecyclerView, location and see-permission rows with icons, labels and divider
 * views, and a delete-area view with its own icon and text. inflate builds the view tree and bind
 * resolves all nineteen children in declaration order. Each child is held in a final field that
 * the constructor sets once. A binding exists only if every id was found, so every field refers to
 * a live view in the same tree as getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.moment.view.EditTextWithScrollView;

public final class ActivityPostSendBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteAreaView;

  /**
   * Typed as the app's EditTextWithScrollView. If the view under et_content is a plain EditText,
   * the assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final EditTextWithScrollView etContent;

  @NonNull
  public final ImageView ivDeleteAreaState;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSeePermissionState;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llSeePermission;

  @NonNull
  public final LinearLayout llSettingContainer;

  @NonNull
  public final RecyclerView recyclerViewPic;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvDeleteAreaDesc;

  @NonNull
  public final TextView tvLastNames;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPartNames;

  @NonNull
  public final TextView tvSeePermission;

  @NonNull
  public final TextView tvSeePermissionState;

  /**
   * Held as a plain View, so any widget under view_line_location passes the lookup; bind checks
   * only that it is present. The same holds for viewLinePermission.
   */
  @NonNull
  public final View viewLineLocation;

  @NonNull
  public final View viewLinePermission;

  /**
   * The constructor has twenty parameters, and several share a type: seven TextViews, five
   * LinearLayouts and three ImageViews. Swapping two of the same type still compiles but wires the
   * wrong view to a field, so the order must match the call at the end of bind.
   */
  public ActivityPostSendBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteAreaView, @NonNull EditTextWithScrollView etContent,
      @NonNull ImageView ivDeleteAreaState, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSeePermissionState, @NonNull LinearLayout llLocation,
      @NonNull LinearLayout llSeePermission, @NonNull LinearLayout llSettingContainer,
      @NonNull RecyclerView recyclerViewPic, @NonNull NestedScrollView scrollView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvDeleteAreaDesc,
      @NonNull TextView tvLastNames, @NonNull TextView tvLocation, @NonNull TextView tvPartNames,
      @NonNull TextView tvSeePermission, @NonNull TextView tvSeePermissionState,
      @NonNull View viewLineLocation, @NonNull View viewLinePermission) {
    this.rootView = rootView;
    this.deleteAreaView = deleteAreaView;
    this.etContent = etContent;
    this.ivDeleteAreaState = ivDeleteAreaState;
    this.ivLocation = ivLocation;
    this.ivSeePermissionState = ivSeePermissionState;
    this.llLocation = llLocation;
    this.llSeePermission = llSeePermission;
    this.llSettingContainer = llSettingContainer;
    this.recyclerViewPic = recyclerViewPic;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDeleteAreaDesc = tvDeleteAreaDesc;
    this.tvLastNames = tvLastNames;
    this.tvLocation = tvLocation;
    this.tvPartNames = tvPartNames;
    this.tvSeePermission = tvSeePermission;
    this.tvSeePermissionState = tvSeePermissionState;
    this.viewLineLocation = viewLineLocation;
    this.viewLinePermission = viewLinePermission;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root keeps only the layout
    // params its own XML gives without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. The manual addView below attaches the root when
    // requested, and then a non-null parent is required.
    View root = inflater.inflate(R.layout.activity_post_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostSendBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and id is updated before each one. If several children are
    // absent, the exception reports the earliest, so fixing one may reveal the next on the
    // following run.
    missingId: {
      id = R.id.delete_area_view;
      LinearLayout deleteAreaView = ViewBindings.findChildViewById(rootView, id);
      if (deleteAreaView == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditTextWithScrollView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_delete_area_state;
      ImageView ivDeleteAreaState = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAreaState == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_see_permission_state;
      ImageView ivSeePermissionState = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePermissionState == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_see_permission;
      LinearLayout llSeePermission = ViewBindings.findChildViewById(rootView, id);
      if (llSeePermission == null) {
        break missingId;
      }

      id = R.id.ll_setting_container;
      LinearLayout llSettingContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSettingContainer == null) {
        break missingId;
      }

      id = R.id.recycler_view_pic;
      RecyclerView recyclerViewPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPic == null) {
        break missingId;
      }

      // The R field follows the exact spelling of the layout id. Because this id is camelCase,
      // unlike its neighbours, renaming it in the layout means changing this reference too.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_delete_area_desc;
      TextView tvDeleteAreaDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteAreaDesc == null) {
        break missingId;
      }

      id = R.id.tv_last_names;
      TextView tvLastNames = ViewBindings.findChildViewById(rootView, id);
      if (tvLastNames == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_part_names;
      TextView tvPartNames = ViewBindings.findChildViewById(rootView, id);
      if (tvPartNames == null) {
        break missingId;
      }

      id = R.id.tv_see_permission;
      TextView tvSeePermission = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePermission == null) {
        break missingId;
      }

      id = R.id.tv_see_permission_state;
      TextView tvSeePermissionState = ViewBindings.findChildViewById(rootView, id);
      if (tvSeePermissionState == null) {
        break missingId;
      }

      id = R.id.view_line_location;
      View viewLineLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLocation == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all nineteen children exist, so the constructor
      // call below cannot receive a null.
      id = R.id.view_line_permission;
      View viewLinePermission = ViewBindings.findChildViewById(rootView, id);
      if (viewLinePermission == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The root cast assumes the
      // layout root is a RelativeLayout, otherwise ClassCastException is thrown here.
      return new ActivityPostSendBinding((RelativeLayout) rootView, deleteAreaView, etContent,
          ivDeleteAreaState, ivLocation, ivSeePermissionState, llLocation, llSeePermission,
          llSettingContainer, recyclerViewPic, scrollView, toolbar, tvDeleteAreaDesc, tvLastNames,
          tvLocation, tvPartNames, tvSeePermission, tvSeePermissionState, viewLineLocation,
          viewLinePermission);
    }
    // Reached only through a break from the labeled block. The message is the fixed prefix
    // followed by the failed id's resource name, and it is thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
