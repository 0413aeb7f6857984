/*
 * Inflates a LinearLayout-rooted layout with a RecyclerView and two TextViews and binds them to
 * final fields. bind checks recycler_view_item, tv_edit and tv_title in turn. The constructor runs
 * only when all three are found; otherwise a NullPointerException names the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * A view binding class for the layout file {@code res/layout/item_contract_detail.xml}.
 */
public final class ItemContractDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field names are the ids in camel case: recyclerViewItem from recycler_view_item, tvEdit
   * from tv_edit and tvTitle from tv_title.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  public ItemContractDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView tvEdit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached so that bind gets the LinearLayout root itself;
    // attaching is done by hand, and it fails on a null parent.
    View root = inflater.inflate(R.layout.item_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result at any step breaks out with id still holding the value of that step, so
      // later lookups are never tried.
      id = R.id.recycler_view_item;
      RecyclerView recyclerViewItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all three views exist. The cast throws a ClassCastException
      // if the root is not a LinearLayout.
      return new ItemContractDetailBinding((LinearLayout) rootView, recyclerViewItem, tvEdit,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
