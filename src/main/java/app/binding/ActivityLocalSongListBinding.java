/*
 * Holds typed references to the four children of the activity_local_song_list layout, which are a
 * FailedView, a RecyclerView, a BaseToolBar and a TextView, under a LinearLayout root. inflate
 * builds the tree from that layout and passes it to bind, which looks up each child once by id and
 * fails fast if any is absent. The fields then stay fixed for the life of the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;
import com.brarito.guigui.base.custom.BaseToolBar;
import com.brarito.guigui.common.views.FailedView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityLocalSongListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BaseToolBar toolbar;

  @NonNull
  public final TextView tvAddAll;

  /**
   * Takes the views as given without checking them; bind is the path that ensures none is null.
   */
  public ActivityLocalSongListBinding(@NonNull LinearLayout rootView,
      @NonNull FailedView failedView, @NonNull RecyclerView recyclerView,
      @NonNull BaseToolBar toolbar, @NonNull TextView tvAddAll) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAddAll = tvAddAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalSongListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSongListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent shape the layout params without adding the
    // view yet; any attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_local_song_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSongListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its resource name is reported below.
    int id;
    missingId: {
      // Lookups run in the order failed_view, recycler_view, toolbar, tv_add_all; if both toolbar
      // and tv_add_all are absent, only toolbar is reported.
      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      BaseToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_add_all;
      TextView tvAddAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAll == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityLocalSongListBinding((LinearLayout) rootView, failedView, recyclerView,
          toolbar, tvAddAll);
    }
    // id still holds the failed lookup's id, which is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
