/*
 * Binds the user detail relation page, inflated from the fragment_yonghu_detail_relation layout.
 * It keeps references to a ScrollCallbackRecyclerView and to an error area made of an icon, a
 * description and a reload text. inflate builds the tree and passes it to bind. bind checks each
 * id in order and throws on the first missing one, so a returned binding has every field set.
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
import com.brarito.guigui.userCenter.widget.ScrollCallbackRecyclerView;

public final class YonghuDetailRelationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoNetIcon;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ScrollCallbackRecyclerView recycleView;

  @NonNull
  public final TextView tvNoNetDesc;

  @NonNull
  public final TextView tvReload;

  /**
   * Assigns the given views without checks; bind is the path that verifies each one exists.
   */
  public YonghuDetailRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoNetIcon, @NonNull LinearLayout llError,
      @NonNull ScrollCallbackRecyclerView recycleView, @NonNull TextView tvNoNetDesc,
      @NonNull TextView tvReload) {
    this.rootView = rootView;
    this.ivNoNetIcon = ivNoNetIcon;
    this.llError = llError;
    this.recycleView = recycleView;
    this.tvNoNetDesc = tvNoNetDesc;
    this.tvReload = tvReload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YonghuDetailRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YonghuDetailRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards only on request. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_yonghu_detail_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YonghuDetailRelationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup first stores its id, so a break leaves id naming the missing view and stops the
    // remaining checks.
    missingId: {
      id = R.id.iv_no_net_icon;
      ImageView ivNoNetIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNoNetIcon == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // ScrollCallbackRecyclerView is a project class. The implicit cast here requires the layout
      // to declare exactly that type, or a subclass of it, for this id.
      ScrollCallbackRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_no_net_desc;
      TextView tvNoNetDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNoNetDesc == null) {
        break missingId;
      }

      id = R.id.tvReload;
      TextView tvReload = ViewBindings.findChildViewById(rootView, id);
      if (tvReload == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found. A missing
      // child is therefore reported before a wrong root type.
      return new YonghuDetailRelationBinding((ConstraintLayout) rootView, ivNoNetIcon, llError,
          recycleView, tvNoNetDesc, tvReload);
    }
    // Example: if llError is absent, id still holds its value from the break. The message then
    // gives that id's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
