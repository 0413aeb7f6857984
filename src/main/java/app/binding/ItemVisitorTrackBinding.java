/*
 * Holds direct references to the views of the item_visitor_track layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds nine child views by id and passes them, with the root cast to ConstraintLayout,
 * to the constructor. Every field is final and set once, so the binding reflects the tree as it
 * was when bound. If any required child is absent, bind throws rather than returning a partial
 * binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.ColorNameView;
import com.brarito.guigui.common.views.DynamicSizePagView;
import com.brarito.guigui.common.views.NiceImageView;

public final class ItemVisitorTrackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ColorNameView colorNameView;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final TextView idTvCp;

  @NonNull
  public final View ivOnline;

  @NonNull
  public final NiceImageView ivPic;

  @NonNull
  public final DynamicSizePagView pagViewName;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the given views as they are, without checking them; bind is the path that guarantees
   * every field points into the same inflated tree.
   */
  public ItemVisitorTrackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorNameView colorNameView, @NonNull FrameLayout flTitle,
      @NonNull TextView idTvCp, @NonNull View ivOnline, @NonNull NiceImageView ivPic,
      @NonNull DynamicSizePagView pagViewName, @NonNull TextView tvDes,
      @NonNull TextView tvInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.colorNameView = colorNameView;
    this.flTitle = flTitle;
    this.idTvCp = idTvCp;
    this.ivOnline = ivOnline;
    this.ivPic = ivPic;
    this.pagViewName = pagViewName;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and passes parent only so it can supply layout
    // params for the root. Attaching is done by hand below, so bind always receives the layout's
    // own root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.item_visitor_track, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorTrackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id first, so a break leaves id holding exactly the id that failed,
    // for the message below. Lookups run in this order, so only the first missing view is
    // reported. For example, if tv_des is absent, the six earlier lookups succeed, id is set to
    // R.id.tv_des, and the message names that resource.
    missingId: {
      id = R.id.colorNameView;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null is what triggers the break.
      ColorNameView colorNameView = ViewBindings.findChildViewById(rootView, id);
      if (colorNameView == null) {
        break missingId;
      }

      id = R.id.flTitle;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.id_tv_cp;
      TextView idTvCp = ViewBindings.findChildViewById(rootView, id);
      if (idTvCp == null) {
        break missingId;
      }

      id = R.id.iv_online;
      View ivOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivOnline == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      NiceImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.pagViewName;
      DynamicSizePagView pagViewName = ViewBindings.findChildViewById(rootView, id);
      if (pagViewName == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new ItemVisitorTrackBinding((ConstraintLayout) rootView, colorNameView, flTitle,
          idTvCp, ivOnline, ivPic, pagViewName, tvDes, tvInfo, tvTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, and the failure is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
