/*
 * Binds one gift-history item row: a RelativeLayout root with a nested RelativeLayout, a
 * LinearLayout and four TextViews. bind resolves the six children by id in order, throws with the
 * name of the first missing one, and otherwise passes them with the root to the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

/**
 * ViewBinding for R.layout.view_room_gift_history_item
 */
public final class ViewRoomGiftHistoryItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  /**
   * The field llGarriRa holds the view found under R.id.ll_global_notify; because the field name
   * and the id differ, search by the id when changing the layout.
   */
  @NonNull
  public final LinearLayout llGarriRa;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvReceiverName;

  @NonNull
  public final TextView tvSendName;

  @NonNull
  public final TextView tvSongTag;

  public ViewRoomGiftHistoryItemBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout llGarriRa, @NonNull RelativeLayout rlContent,
      @NonNull TextView tvGiftName, @NonNull TextView tvReceiverName,
      @NonNull TextView tvSendName, @NonNull TextView tvSongTag) {
    this.root = root;
    this.llGarriRa = llGarriRa;
    this.rlContent = rlContent;
    this.tvGiftName = tvGiftName;
    this.tvReceiverName = tvReceiverName;
    this.tvSendName = tvSendName;
    this.tvSongTag = tvSongTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewRoomGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoomGiftHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the item's own RelativeLayout root for bind; with attachToParent true, parent
    // must be non-null before addView.
    View root = inflater.inflate(R.layout.view_room_gift_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoomGiftHistoryItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This lookup fills llGarriRa, so a missing view here is reported under ll_global_notify,
      // not under the field's name.
      id = R.id.ll_global_notify;
      LinearLayout llGarriRa = ViewBindings.findChildViewById(rootView, id);
      if (llGarriRa == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_name;
      TextView tvGiftName = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftName == null) {
        break missingId;
      }

      id = R.id.tv_receiver_name;
      TextView tvReceiverName = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiverName == null) {
        break missingId;
      }

      id = R.id.tv_send_name;
      TextView tvSendName = ViewBindings.findChildViewById(rootView, id);
      if (tvSendName == null) {
        break missingId;
      }

      id = R.id.tv_song_tag;
      TextView tvSongTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSongTag == null) {
        break missingId;
      }

      // Runs only when all six children exist; the root must be a RelativeLayout for this cast.
      return new ViewRoomGiftHistoryItemBinding((RelativeLayout) rootView, llGarriRa,
          rlContent, tvGiftName, tvReceiverName, tvSendName, tvSongTag);
    }
    // id is the id of the first missing view, for example R.id.tv_receiver_name if the three views
    // before it were found, and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
