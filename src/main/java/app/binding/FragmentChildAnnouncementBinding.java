/*
 * Gives typed access to the fragment_child_announment_two layout: a ConstraintLayout root holding
 * a LeaderboardYourSelfTwo view, a RecyclerView, a SmartRefreshLayout and two TextViews. The
 * inflate overloads delegate to bind, which looks up all five children by id and builds the
 * instance only when each one is found, so every field of a returned object is non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.main.view.LeaderboardYourSelfTwo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentChildAnnouncementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LeaderboardYourSelfTwo leaderboard;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvSelectMouth;

  @NonNull
  public final TextView tvSelectWeek;

  /**
   * The leaderboardYourSelfTwo argument is stored in the field leaderboard; the parameter order
   * must match the call at the end of bind.
   */
  public FragmentChildAnnouncementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LeaderboardYourSelfTwo leaderboardYourSelfTwo, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvSelectMouth,
      @NonNull TextView tvSelectWeek) {
    this.rootView = rootView;
    this.leaderboard = leaderboardYourSelfTwo;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.tvSelectMouth = tvSelectMouth;
    this.tvSelectWeek = tvSelectWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChildAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChildAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, which bind needs;
    // attaching happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_child_announment_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChildAnnouncementBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent:
      // leaderboardYourSelfTwo is checked first and tvSelectWeek last.
      id = R.id.leaderboardYourSelfTwo;
      LeaderboardYourSelfTwo leaderboard = ViewBindings.findChildViewById(rootView, id);
      if (leaderboard == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvSelectMouth;
      TextView tvSelectMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectMouth == null) {
        break missingId;
      }

      id = R.id.tvSelectWeek;
      TextView tvSelectWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectWeek == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException; the cast runs
      // only after all five lookups succeed.
      return new FragmentChildAnnouncementBinding((ConstraintLayout) rootView, leaderboard,
          recycleView, refreshLayout, tvSelectMouth, tvSelectWeek);
    }
    // After a break, id still holds the id of the lookup that failed, and the exception message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
