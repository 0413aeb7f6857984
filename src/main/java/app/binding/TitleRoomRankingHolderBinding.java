/*
 * Exposes the title and value TextViews of item_title_room_ranking_holder under its RelativeLayout
 * root. inflate creates the tree and delegates to bind. bind requires both children and names the
 * first missing one in the exception it throws.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class TitleRoomRankingHolderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView value;

  public TitleRoomRankingHolderBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.title = tvTitle;
    this.value = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleRoomRankingHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleRoomRankingHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; whether the root is added to it is decided by
    // attachToParent below.
    View root = inflater.inflate(R.layout.item_title_room_ranking_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleRoomRankingHolderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // tv_title is checked before tvValue, so when both are absent only tv_title is reported.
    missingId: {
      id = R.id.tv_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root that is not a RelativeLayout fails here
      // with ClassCastException.
      return new TitleRoomRankingHolderBinding((RelativeLayout) rootView, title, value);
    }
    // Resolves the failing ID to its resource name so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
