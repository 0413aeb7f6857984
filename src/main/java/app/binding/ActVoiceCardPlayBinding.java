/*
 * Holds typed references to the seventeen child views of the act_voice_card_play layout and to its
 * ConstraintLayout root, so callers reach them without repeated lookups. A caller either inflates
 * the layout through one of the inflate overloads, which always end in bind, or calls bind
 * directly on a view tree it already has. bind looks up each child id in a fixed order and stops
 * at the first one that is absent, throwing with that id's resource name. Only when all seventeen
 * are found does it build the binding, whose fields are each assigned once and never change.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;
import com.brarito.guigui.base.view.StatusBarHolderView;
import com.brarito.guigui.common.views.OvalImageView;
import com.brarito.guigui.moment.view.ShapeImageView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class ActVoiceCardPlayBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, so getRoot returns the inflated or supplied tree
   * itself rather than a copy or wrapper.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clCompletedRecord;

  @NonNull
  public final ShapeFrameLayout flContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ShapeImageView ivContent;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSoundWave;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final StatusBarHolderView statusBarHolderView;

  @NonNull
  public final TextView tvCompletedRecordTime;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final ShapeTextView tvPlayNum;

  @NonNull
  public final ShapeTextView tvReviewStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  public ActVoiceCardPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompletedRecord, @NonNull ShapeFrameLayout flContent,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ShapeImageView ivContent,
      @NonNull OvalImageView ivHeader, @NonNull ImageView ivMore, @NonNull ImageView ivPlay,
      @NonNull ImageView ivSoundWave, @NonNull Space spaceTop,
      @NonNull StatusBarHolderView statusBarHolderView, @NonNull TextView tvCompletedRecordTime,
      @NonNull TextView tvPlay, @NonNull ShapeTextView tvPlayNum,
      @NonNull ShapeTextView tvReviewStatus, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.root = rootView;
    this.clCompletedRecord = clCompletedRecord;
    this.flContent = flContent;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
    this.ivMore = ivMore;
    this.ivPlay = ivPlay;
    this.ivSoundWave = ivSoundWave;
    this.spaceTop = spaceTop;
    this.statusBarHolderView = statusBarHolderView;
    this.tvCompletedRecordTime = tvCompletedRecordTime;
    this.tvPlay = tvPlay;
    this.tvPlayNum = tvPlayNum;
    this.tvReviewStatus = tvReviewStatus;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActVoiceCardPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout attributes that need a parent to build
    // LayoutParams are not applied, and the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActVoiceCardPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build the root's LayoutParams from that
    // parent while leaving attachment to the next step; when attachToParent is true, parent must
    // be non-null or addView fails.
    View root = inflater.inflate(R.layout.act_voice_card_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields refer to the very views now held by
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActVoiceCardPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and leaves id at the failed lookup; for
    // example, if ivMore is absent, clCompletedRecord through ivHeader were found and id equals
    // R.id.ivMore when the block exits.
    missingId: {
      id = R.id.clCompletedRecord;
      // findChildViewById searches below rootView and skips rootView itself, so the root's own id
      // can never satisfy any of these lookups.
      ConstraintLayout clCompletedRecord = ViewBindings.findChildViewById(rootView, id);
      if (clCompletedRecord == null) {
        break missingId;
      }

      id = R.id.flContent;
      ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ShapeImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      OvalImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivSoundWave;
      ImageView ivSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWave == null) {
        break missingId;
      }

      id = R.id.spaceTop;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.statusBarHolderView;
      StatusBarHolderView statusBarHolderView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarHolderView == null) {
        break missingId;
      }

      id = R.id.tvCompletedRecordTime;
      TextView tvCompletedRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCompletedRecordTime == null) {
        break missingId;
      }

      id = R.id.tvPlay;
      TextView tvPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvPlay == null) {
        break missingId;
      }

      id = R.id.tvPlayNum;
      ShapeTextView tvPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPlayNum == null) {
        break missingId;
      }

      id = R.id.tvReviewStatus;
      ShapeTextView tvReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another type fails
      // here with ClassCastException even after every child was found.
      return new ActVoiceCardPlayBinding((ConstraintLayout) rootView, clCompletedRecord, flContent,
          ivBack, ivBg, ivContent, ivHeader, ivMore, ivPlay, ivSoundWave, spaceTop,
          statusBarHolderView, tvCompletedRecordTime, tvPlay, tvPlayNum, tvReviewStatus, tvTitle,
          tvUserName);
    }
    // Reached only through a break, because the block otherwise returns; getResourceName turns the
    // numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever produced: either all seventeen lookups succeed or the call ends
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
