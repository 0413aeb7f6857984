/*
 * Wraps an inflated record-state layout whose root is a FrameLayout, keeping typed references to
 * its image view and two text views. Both inflate overloads build the view tree and pass it to
 * bind, which looks up each child by id and either returns a binding holding them or throws,
 * naming the first id it could not find. The references are fixed at construction and are not
 * looked up again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the layout {@code pup_chat_record_state}.
 * <p>
 * The root {@code android.widget.FrameLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class ChatRecordStateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView recordStateImg;

  @NonNull
  public final TextView recordRemainTime;

  @NonNull
  public final TextView recordStateDesc;

  public ChatRecordStateBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRecordStateImg, @NonNull TextView tvRecordRemainTime,
      @NonNull TextView tvRecordStateDesc) {
    this.root = rootView;
    this.recordStateImg = ivRecordStateImg;
    this.recordRemainTime = tvRecordRemainTime;
    this.recordStateDesc = tvRecordStateDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatRecordStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRecordStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view; parent only supplies layout params, and
    // attaching is done below so that both paths end in bind. A true attachToParent needs a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.pup_chat_record_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRecordStateBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id at the first missing view;
    // for example, if the image is found but tv_record_remain_time is not, the exception names
    // that resource.
    missingId: {
      id = R.id.iv_record_state_img;
      ImageView ivRecordStateImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivRecordStateImg == null) {
        break missingId;
      }

      id = R.id.tv_record_remain_time;
      TextView tvRecordRemainTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_record_state_desc;
      TextView tvRecordStateDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRecordStateDesc == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // FrameLayout.
      return new ChatRecordStateBinding((FrameLayout) rootView, ivRecordStateImg,
          tvRecordRemainTime, tvRecordStateDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
