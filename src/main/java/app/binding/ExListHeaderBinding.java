/*
 * Wraps an inflated item_ex_list_header tree with a LinearLayout root and exposes its three
 * TextViews as final fields; inflate builds the tree and delegates to bind, which looks up all
 * three ids and throws with the first missing id's name rather than returning a partial binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ExListHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView idTvBeBrokenTimes;

  @NonNull
  public final TextView idTvBreakTimes;

  @NonNull
  public final TextView idTvExNum;

  public ExListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView idTvBeBrokenTimes, @NonNull TextView idTvBreakTimes,
      @NonNull TextView idTvExNum) {
    this.rootView = rootView;
    this.idTvBeBrokenTimes = idTvBeBrokenTimes;
    this.idTvBreakTimes = idTvBreakTimes;
    this.idTvExNum = idTvExNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent is passed only for layout params, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_ex_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExListHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The three ids are checked in this order, so with id_tv_break_times and id_tv_ex_num both
      // absent, the error names id_tv_break_times.
      id = com.brarito.guigui.R.id.id_tv_be_broken_times;
      TextView idTvBeBrokenTimes = ViewBindings.findChildViewById(rootView, id);
      if (idTvBeBrokenTimes == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_tv_break_times;
      TextView idTvBreakTimes = ViewBindings.findChildViewById(rootView, id);
      if (idTvBreakTimes == null) {
        break missingId;
      }

      id = com.brarito.guigui.R.id.id_tv_ex_num;
      TextView idTvExNum = ViewBindings.findChildViewById(rootView, id);
      if (idTvExNum == null) {
        break missingId;
      }

      // A root that is not a LinearLayout but contains all three ids fails at this cast with
      // ClassCastException.
      return new ExListHeaderBinding((LinearLayout) rootView, idTvBeBrokenTimes, idTvBreakTimes,
          idTvExNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
