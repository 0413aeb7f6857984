/*
 * Binds item_report, which exposes a RelativeLayout root, a selection icon and a content text.
 * bind looks up iv_select_state and tv_content beneath the root. It reuses the root itself as
 * contentLayout, so two of the four fields refer to one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * View binding for the {@code item_report} layout.
 */
public final class ReportBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView selectIcon;

  /**
   * Same object as root, so changes made through either field affect the same view.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView contentText;

  public ReportBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelectState,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent) {
    this.root = rootView;
    this.selectIcon = ivSelectState;
    this.contentLayout = rlContent;
    this.contentText = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Only two lookups are made. contentLayout needs none because it is taken directly from
    // rootView, and findChildViewById never returns the root itself.
    missingId: {
      id = R.id.iv_select_state;
      ImageView ivSelectState = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectState == null) {
        break missingId;
      }

      // The root layout doubles as the content layout.
      RelativeLayout rlContent = (RelativeLayout) rootView;

      // The root cast above runs before this lookup, so a root that is not a RelativeLayout throws
      // ClassCastException rather than a missing-view error for tv_content.
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ReportBinding((RelativeLayout) rootView, ivSelectState, rlContent, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
