package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.brarito.guigui.R;

import k.p0_2;
import k.r0;
import u4.b_2;
import u4.c_2;

/**
 * View binding for the layout {@code pup_chat_record_state}.
 * <p>
 * The root {@code android.widget.FrameLayout} is held in {@link #root}; an instance is obtained
 * from the {@code inflate} or {@code bind} methods.
 */
public final class ChatRecordStateBinding implements b_2 {
  @p0_2
  public final FrameLayout root;

  @p0_2
  public final ImageView recordStateImg;

  @p0_2
  public final TextView recordRemainTime;

  @p0_2
  public final TextView recordStateDesc;

  /**
   * Child views must already belong to the layout under rootView; the constructor stores them
   * without checking.
   */
  public ChatRecordStateBinding(@p0_2 FrameLayout rootView,
      @p0_2 ImageView ivRecordStateImg, @p0_2 TextView tvRecordRemainTime,
      @p0_2 TextView tvRecordStateDesc) {
    this.root = rootView;
    this.recordStateImg = ivRecordStateImg;
    this.recordRemainTime = tvRecordRemainTime;
    this.recordStateDesc = tvRecordStateDesc;
  }

  @Override
  @p0_2
  public FrameLayout a() {
    return root;
  }

  @p0_2
  public static ChatRecordStateBinding inflate(@p0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards, so the binding
   * is built on the inflated root rather than on parent; parent must be non-null when
   * attachToParent is true.
   */
  @p0_2
  public static ChatRecordStateBinding inflate(@p0_2 LayoutInflater inflater,
      @r0 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pup_chat_record_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in order and throws on the first one not found, naming its
   * resource.
   */
  @p0_2
  public static ChatRecordStateBinding bind(@p0_2 View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_record_state_img;
      ImageView ivRecordStateImg = (ImageView) c_2.a(rootView, id);
      if (ivRecordStateImg == null) {
        break missingId;
      }

      id = R.id.tv_record_remain_time;
      TextView tvRecordRemainTime = (TextView) c_2.a(rootView, id);
      if (tvRecordRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_record_state_desc;
      TextView tvRecordStateDesc = (TextView) c_2.a(rootView, id);
      if (tvRecordStateDesc == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a FrameLayout.
      return new ChatRecordStateBinding((FrameLayout) rootView, ivRecordStateImg,
          tvRecordRemainTime, tvRecordStateDesc);
    }
    // Only reached through a break, so id is always the last id looked up and is never unassigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
