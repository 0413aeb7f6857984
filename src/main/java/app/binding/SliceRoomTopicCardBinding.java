/*
 * Binds the room topic card layout: a LinearLayout root with an OvalImageView, a nested
 * LinearLayout and two TextViews. inflate creates the views and hands the root to bind. bind finds
 * four children in order; if any is absent, it throws and names the first missing id.
 * sliceRoomTopicCard is the root cast to LinearLayout, so it and rootView are one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.common.views.OvalImageView;

public final class SliceRoomTopicCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final OvalImageView ivHead;

  @NonNull
  public final LinearLayout llTopicNext;

  /**
   * Always the same object as rootView, because bind takes it from the root instead of searching
   * by id.
   */
  @NonNull
  public final LinearLayout sliceRoomTopicCard;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopic;

  /**
   * Keeps the given references without validation; the annotations are not checked at run time.
   */
  public SliceRoomTopicCardBinding(@NonNull LinearLayout rootView, @NonNull OvalImageView ivHead,
      @NonNull LinearLayout llTopicNext, @NonNull LinearLayout sliceRoomTopicCard,
      @NonNull TextView tvTitle, @NonNull TextView tvTopic) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.llTopicNext = llTopicNext;
    this.sliceRoomTopicCard = sliceRoomTopicCard;
    this.tvTitle = tvTitle;
    this.tvTopic = tvTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SliceRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SliceRoomTopicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only provides layout params during inflation. The root joins it only if
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.slice_room_topic_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SliceRoomTopicCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_head;
      // The result is cast to OvalImageView on assignment; another view type under iv_head throws
      // ClassCastException here.
      OvalImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_topic_next;
      LinearLayout llTopicNext = ViewBindings.findChildViewById(rootView, id);
      if (llTopicNext == null) {
        break missingId;
      }

      // Checked only after iv_head and ll_topic_next are found, so a missing child among those two
      // is reported before a wrongly typed root throws ClassCastException.
      LinearLayout sliceRoomTopicCard = (LinearLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all four children exist.
      id = R.id.tv_topic;
      TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopic == null) {
        break missingId;
      }

      return new SliceRoomTopicCardBinding((LinearLayout) rootView, ivHead, llTopicNext,
          sliceRoomTopicCard, tvTitle, tvTopic);
    }
    // Only reached by a break, with id set to the first lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
