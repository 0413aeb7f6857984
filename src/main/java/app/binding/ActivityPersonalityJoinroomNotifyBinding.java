/*
 * Holds typed references to the six children of the activity_personality_joinroom_notify layout
 * under a LinearLayout root: an EditText, an ImageView, a LinearLayout, a BaseToolBar and two
 * TextViews. Either inflate overload creates the tree and delegates to bind. bind finds every
 * child by id in a fixed order and either returns a fully populated binding or throws naming the
 * first id it could not find. The public final fields are set once in the constructor and never
 * change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets callers use getRoot to obtain the LinearLayout for setContentView
 * or for adding to a container.
 */
public final class ActivityPersonalityJoinroomNotifyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llCoinNotify;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvFree;

  /**
   * Assigns each argument to the field of the same name; no null check happens here, so a directly
   * constructed binding is only as complete as its arguments.
   */
  public ActivityPersonalityJoinroomNotifyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDesc, @NonNull ImageView ivClear, @NonNull LinearLayout llCoinNotify,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAuditStatus, @NonNull TextView tvFree) {
    this.rootView = rootView;
    this.etDesc = etDesc;
    this.ivClear = ivClear;
    this.llCoinNotify = llCoinNotify;
    this.toolbar = toolbar;
    this.tvAuditStatus = tvAuditStatus;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalityJoinroomNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalityJoinroomNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater compute matching layout params, while false keeps the new
    // view detached until the check below.
    View root = inflater.inflate(R.layout.activity_personality_joinroom_notify, parent, false);
    if (attachToParent) {
      // parent is annotated Nullable, but reaching addView with it null throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalityJoinroomNotifyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    // A labelled block: any break jumps straight past the return to the error path, with id left
    // at the lookup that failed.
    missingId: {
      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_coin_notify;
      LinearLayout llCoinNotify = ViewBindings.findChildViewById(rootView, id);
      if (llCoinNotify == null) {
        break missingId;
      }

      // R.id.toolbar is searched only beneath this root, so the same id used in other layouts does
      // not interfere.
      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the root cast throws ClassCastException if the
      // view is not a LinearLayout.
      return new ActivityPersonalityJoinroomNotifyBinding((LinearLayout) rootView, etDesc, ivClear,
          llCoinNotify, toolbar, tvAuditStatus, tvFree);
    }
    // Turns the numeric id into its resource name, so the exception reads as the layout entry
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
