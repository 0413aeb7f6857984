/*
 * Binds the activity_lucky_room layout, rooted at a LinearLayout, to typed fields for its banner,
 * list, failure view, integral display and toolbar parts. Either inflate overload creates the root
 * and passes it to bind, which looks up nine descendants in a fixed order. A binding is returned
 * only when all nine are found. Otherwise bind throws naming the first missing id, and the later
 * lookups never run.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.recyclerView.EasyRecyclerAndHolderView;
import com.brarito.guigui.common.views.FailedView;
import com.brarito.guigui.common.views.font.FontTextView;
import com.youth.banner.Banner;

public final class LuckyRoomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EasyRecyclerAndHolderView easyRecyclerAndHolderView;

  @NonNull
  public final FailedView failedView;

  @NonNull
  public final FontTextView idTvIntegral;

  @NonNull
  public final LinearLayout llMyIntegral;

  @NonNull
  public final ImageView toolBarBack;

  /**
   * Typed as plain View, so any view with the toolBarBg id is accepted. The same holds for
   * toolBarLine.
   */
  @NonNull
  public final View toolBarBg;

  @NonNull
  public final View toolBarLine;

  @NonNull
  public final TextView toolBarTitle;

  public LuckyRoomBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EasyRecyclerAndHolderView easyRecyclerAndHolderView,
      @NonNull FailedView failedView, @NonNull FontTextView idTvIntegral,
      @NonNull LinearLayout llMyIntegral, @NonNull ImageView toolBarBack,
      @NonNull View toolBarBg, @NonNull View toolBarLine, @NonNull TextView toolBarTitle) {
    this.rootView = rootView;
    this.banner = banner;
    this.easyRecyclerAndHolderView = easyRecyclerAndHolderView;
    this.failedView = failedView;
    this.idTvIntegral = idTvIntegral;
    this.llMyIntegral = llMyIntegral;
    this.toolBarBack = toolBarBack;
    this.toolBarBg = toolBarBg;
    this.toolBarLine = toolBarLine;
    this.toolBarTitle = toolBarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params; the inflater itself never attaches the root.
    View root = inflater.inflate(R.layout.activity_lucky_room, parent, false);
    // A true flag with a null parent makes addView throw, so callers that attach must pass a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyRoomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that was not found.
    int id;
    missingId: {
      id = R.id.banner;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view of another class with this id throws ClassCastException instead of breaking out of
      // the block.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.easyrecyclerandholderview;
      EasyRecyclerAndHolderView easyRecyclerAndHolderView = ViewBindings.findChildViewById(rootView, id);
      if (easyRecyclerAndHolderView == null) {
        break missingId;
      }

      id = R.id.failed_view;
      FailedView failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = R.id.id_tv_integral;
      FontTextView idTvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (idTvIntegral == null) {
        break missingId;
      }

      id = R.id.ll_my_integral;
      LinearLayout llMyIntegral = ViewBindings.findChildViewById(rootView, id);
      if (llMyIntegral == null) {
        break missingId;
      }

      id = R.id.toolBarBack;
      ImageView toolBarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBack == null) {
        break missingId;
      }

      id = R.id.toolBarBg;
      View toolBarBg = ViewBindings.findChildViewById(rootView, id);
      if (toolBarBg == null) {
        break missingId;
      }

      id = R.id.toolBarLine;
      View toolBarLine = ViewBindings.findChildViewById(rootView, id);
      if (toolBarLine == null) {
        break missingId;
      }

      id = R.id.toolBarTitle;
      TextView toolBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolBarTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayout fails only after every
      // child has been found.
      return new LuckyRoomBinding((LinearLayout) rootView, banner, easyRecyclerAndHolderView,
          failedView, idTvIntegral, llMyIntegral, toolBarBack, toolBarBg, toolBarLine,
          toolBarTitle);
    }
    // id still holds the lookup that failed. For example, when the failed_view view is absent, id
    // is R.id.failed_view and the message ends in <package>:id/failed_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
