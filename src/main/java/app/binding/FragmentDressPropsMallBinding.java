/*
 * Binds the R.layout.fragment_dress_props_mall layout, rooted in a FrameLayout, to five child
 * views: two FailedView instances, a LinearLayout and two RecyclerViews. bind looks them up by ID
 * in order and throws, naming the first one that is missing. inflate only builds the tree and
 * hands it to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.FailedView;

public final class FragmentDressPropsMallBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Bound to R.id.failedView; secondFailedView below is a separate view with the ID failedView1.
   */
  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FailedView secondFailedView;

  @NonNull
  public final LinearLayout contents;

  @NonNull
  public final RecyclerView goods;

  @NonNull
  public final RecyclerView sort;

  /**
   * Parameter names follow the layout IDs while the fields use shorter names: failedView1 goes to
   * secondFailedView, llContents to contents, rlGoods to goods and rlSort to sort.
   */
  public FragmentDressPropsMallBinding(@NonNull FrameLayout rootView,
      @NonNull FailedView failedView, @NonNull FailedView failedView1,
      @NonNull LinearLayout llContents, @NonNull RecyclerView rlGoods,
      @NonNull RecyclerView rlSort) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.secondFailedView = failedView1;
    this.contents = llContents;
    this.goods = rlGoods;
    this.sort = rlSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDressPropsMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDressPropsMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then attached by hand only on request, so bind always receives the
    // layout root. attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_dress_props_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDressPropsMallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first miss, and id keeps that ID for the message after the block.
      id = R.id.failedView;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.failedView1;
      FailedView secondFailedView = ViewBindings.findChildViewById(rootView, id);
      if (secondFailedView == null) {
        break missingId;
      }

      id = R.id.llContents;
      LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
      if (llContents == null) {
        break missingId;
      }

      id = R.id.rlGoods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rlSort;
      RecyclerView rlSort = ViewBindings.findChildViewById(rootView, id);
      if (rlSort == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout.
      return new FragmentDressPropsMallBinding((FrameLayout) rootView, failedView,
          secondFailedView, llContents, rlGoods, rlSort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
