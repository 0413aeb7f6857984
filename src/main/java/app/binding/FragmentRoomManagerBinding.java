/*
 * Binds the fragment_room_manager layout, a ConstraintLayout root holding a RecyclerView and a
 * title TextView, to final fields. Both inflate overloads inflate the layout detached, optionally
 * add it to parent, and then delegate to bind. bind finds the two children by id and throws naming
 * the first one that is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentRoomManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycleManager;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the three views unchecked; only bind verifies that they exist.
   */
  public FragmentRoomManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycleManager, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recycleManager = recycleManager;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoomManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the call returns the layout's top view rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_room_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoomManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A break carries the last-tried id to the throw. recycleManager is checked first, so if both
    // children are missing, only recycleManager is named.
    missingId: {
      id = R.id.recycleManager;
      RecyclerView recycleManager = ViewBindings.findChildViewById(rootView, id);
      if (recycleManager == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only after both lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentRoomManagerBinding((ConstraintLayout) rootView, recycleManager, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
