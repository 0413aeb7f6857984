/*
 * Binds the room gift-history dialog layout, a LinearLayout root, to seven child views: a close
 * image, a title row, a RecyclerView inside a SmartRefreshLayout, two text views and a plain view
 * with the id viewDown. inflate builds the tree from the layout resource and calls bind. bind
 * resolves the children in field order and stops at the first absent one with a
 * NullPointerException that names its resource id. Fields are final, so the binding keeps the
 * references it was built with.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRoomGiftHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvNoTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so the lookup accepts any view class under this id.
   */
  @NonNull
  public final View viewDown;

  public DialogRoomGiftHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvNoTip,
      @NonNull TextView tvTitle, @NonNull View viewDown) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvNoTip = tvNoTip;
    this.tvTitle = tvTitle;
    this.viewDown = viewDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes produce no layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRoomGiftHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so attachment happens only through addView, which requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_room_gift_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRoomGiftHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Each lookup sets id first. If, say, recycler_view is missing, id is R.id.recycler_view at
      // the break and the checks for refreshLayout, tv_no_tip, tv_title and viewDown are skipped.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // These ids mix camelCase and snake_case names, for example refreshLayout and viewDown, and
      // each must match the layout's id exactly for the lookup to succeed.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_no_tip;
      TextView tvNoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // A typed lookup casts at assignment, so a view with this id that is not a TextView throws
      // ClassCastException instead of being reported as missing.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDown;
      View viewDown = ViewBindings.findChildViewById(rootView, id);
      if (viewDown == null) {
        break missingId;
      }

      // The root cast happens only after all seven children are found, so missing views are
      // reported before a wrong root type.
      return new DialogRoomGiftHistoryBinding((LinearLayout) rootView, ivClose, llTitle,
          recyclerView, refreshLayout, tvNoTip, tvTitle, viewDown);
    }
    // getResourceName expands the numeric id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
