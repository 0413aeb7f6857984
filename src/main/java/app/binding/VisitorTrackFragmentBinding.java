/*
 * Binds the visitor track fragment layout, with a SmartRefreshLayout, a RecyclerView, an RMSwitch
 * and two TextViews under a ConstraintLayout root, to typed fields. inflate builds the tree and
 * passes its root to bind. bind resolves each child by id in a fixed order and throws with the
 * first missing view's resource name. On success it returns a holder the fragment uses to reach
 * those views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.userCenter.view.swtich.RMSwitch;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VisitorTrackFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * refreshLayout and rvTrack are separate fields, even though the list may sit inside the refresh
   * layout in the view tree.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTrack;

  @NonNull
  public final RMSwitch switchDisturb;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text1;

  /**
   * The constructor performs no checks; bind supplies only non-null views.
   */
  public VisitorTrackFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvTrack,
      @NonNull RMSwitch switchDisturb, @NonNull TextView text, @NonNull TextView text1) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.rvTrack = rvTrack;
    this.switchDisturb = switchDisturb;
    this.text = text;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitorTrackFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding returned here is unattached, so the caller must place getRoot in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitorTrackFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the check below, so the root is added to parent at most
    // once.
    View root = inflater.inflate(R.layout.fragment_visitor_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VisitorTrackFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups stop at the first null, so if refreshLayout and text1 are both absent, only
      // refreshLayout is reported.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_track;
      RecyclerView rvTrack = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrack == null) {
        break missingId;
      }

      id = R.id.switch_disturb;
      // A view under switch_disturb that is not an RMSwitch makes this cast throw
      // ClassCastException rather than report it missing.
      RMSwitch switchDisturb = (RMSwitch) ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new VisitorTrackFragmentBinding((ConstraintLayout) rootView, refreshLayout, rvTrack,
          switchDisturb, text, text1);
    }
    // id was set just before the null lookup, so the error names that resource, for example text
    // when only it is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
