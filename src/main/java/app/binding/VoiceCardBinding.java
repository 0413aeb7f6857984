/*
 * Binds a ConstraintLayout root and twenty-nine required descendants of a screen layout, covering
 * image, text, progress, spacing and shaped views, several of them custom classes. inflate builds
 * the tree and calls bind; bind resolves the ids one by one in the same order the constructor
 * takes them. It either returns a binding whose thirty fields are all set or throws naming the
 * first absent id. The fields are final, so one binding stays tied to one view tree; a fresh tree
 * needs a fresh bind call.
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
import com.brarito.guigui.lantaren.view.CircleProgressView;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;

public final class VoiceCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Like the other ConstraintLayout fields, this is a descendant looked up by id, distinct from
   * rootView, which is the layout's root and is never looked up.
   */
  @NonNull
  public final ConstraintLayout clCompletedRecord;

  @NonNull
  public final CircleProgressView cpRecordProgress;

  /**
   * flContent is a ShapeFrameLayout and the two tip fields are ShapeTextViews; the layout must
   * declare these classes or subclasses for bind's implicit casts to pass.
   */
  @NonNull
  public final ShapeFrameLayout flContent;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCompleted;

  /**
   * ivContent and ivHeader are custom image view classes; this binding only stores the references
   * and calls nothing on them.
   */
  @NonNull
  public final ShapeImageView ivContent;

  @NonNull
  public final OvalImageView ivHeader;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivProgressRecord;

  @NonNull
  public final ImageView ivReRecording;

  @NonNull
  public final ImageView ivSoundWave;

  @NonNull
  public final ImageView ivStartRecord;

  /**
   * Declared as ConstraintLayout, so the view carrying R.id.llProgressRecord must be that class or
   * a subclass, or bind fails when casting it; the same holds for llStartRecord.
   */
  @NonNull
  public final ConstraintLayout llProgressRecord;

  @NonNull
  public final ConstraintLayout llStartRecord;

  /**
   * A Space only reserves room and draws nothing, yet it is still required: if R.id.spaceTop is
   * gone from the layout, bind throws.
   */
  @NonNull
  public final Space spaceTop;

  @NonNull
  public final StatusBarHolderView statusBarHolderView;

  @NonNull
  public final TextView tvCompleted;

  @NonNull
  public final TextView tvCompletedRecordTime;

  @NonNull
  public final TextView tvPlay;

  @NonNull
  public final TextView tvProgressRecordTime;

  @NonNull
  public final ShapeTextView tvProgressRecordTip;

  @NonNull
  public final TextView tvReRecording;

  @NonNull
  public final TextView tvStartRecordTime;

  @NonNull
  public final ShapeTextView tvStartRecordTip;

  @NonNull
  public final TextView tvTipContent;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Takes the root plus twenty-nine views in bind's lookup order; with many TextView and ImageView
   * parameters in a row, a reordering mistake compiles and binds fields to the wrong views, so
   * keep this list, the assignments and the call in bind aligned.
   */
  public VoiceCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompletedRecord,
      @NonNull CircleProgressView cpRecordProgress, @NonNull ShapeFrameLayout flContent,
      @NonNull ImageView ibBack, @NonNull ImageView ivBg, @NonNull ImageView ivCompleted,
      @NonNull ShapeImageView ivContent, @NonNull OvalImageView ivHeader,
      @NonNull ImageView ivPlay, @NonNull ImageView ivProgressRecord,
      @NonNull ImageView ivReRecording, @NonNull ImageView ivSoundWave,
      @NonNull ImageView ivStartRecord, @NonNull ConstraintLayout llProgressRecord,
      @NonNull ConstraintLayout llStartRecord, @NonNull Space spaceTop,
      @NonNull StatusBarHolderView statusBarHolderView, @NonNull TextView tvCompleted,
      @NonNull TextView tvCompletedRecordTime, @NonNull TextView tvPlay,
      @NonNull TextView tvProgressRecordTime, @NonNull ShapeTextView tvProgressRecordTip,
      @NonNull TextView tvReRecording, @NonNull TextView tvStartRecordTime,
      @NonNull ShapeTextView tvStartRecordTip, @NonNull TextView tvTipContent,
      @NonNull TextView tvTipTitle, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
    // Each assignment only copies a reference; the constructor adds no listeners and changes no
    // view state.
    this.rootView = rootView;
    this.clCompletedRecord = clCompletedRecord;
    this.cpRecordProgress = cpRecordProgress;
    this.flContent = flContent;
    this.ibBack = ibBack;
    this.ivBg = ivBg;
    this.ivCompleted = ivCompleted;
    this.ivContent = ivContent;
    this.ivHeader = ivHeader;
    this.ivPlay = ivPlay;
    this.ivProgressRecord = ivProgressRecord;
    this.ivReRecording = ivReRecording;
    this.ivSoundWave = ivSoundWave;
    this.ivStartRecord = ivStartRecord;
    this.llProgressRecord = llProgressRecord;
    this.llStartRecord = llStartRecord;
    this.spaceTop = spaceTop;
    this.statusBarHolderView = statusBarHolderView;
    this.tvCompleted = tvCompleted;
    this.tvCompletedRecordTime = tvCompletedRecordTime;
    this.tvPlay = tvPlay;
    this.tvProgressRecordTime = tvProgressRecordTime;
    this.tvProgressRecordTip = tvProgressRecordTip;
    this.tvReRecording = tvReRecording;
    this.tvStartRecordTime = tvStartRecordTime;
    this.tvStartRecordTip = tvStartRecordTip;
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast from the interface's
    // View.
    return rootView;
  }

  @NonNull
  public static VoiceCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's XML layout_ attributes are then not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VoiceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so this returns the layout root, not parent; when attachToParent is true
    // the root is then added as parent's last child, which throws if parent is null.
    View root = inflater.inflate(R.layout.act_voice_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VoiceCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null: the break leaves this block past the return, id keeps that
    // lookup's value, and the remaining ids are not searched.
    missingId: {
      id = R.id.clCompletedRecord;
      ConstraintLayout clCompletedRecord = ViewBindings.findChildViewById(rootView, id);
      if (clCompletedRecord == null) {
        break missingId;
      }

      id = R.id.cpRecordProgress;
      // findChildViewById returns whatever type the variable asks for, so if the view under this
      // id is of another class the assignment throws ClassCastException instead of reaching the
      // null check; this holds for every lookup here.
      CircleProgressView cpRecordProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpRecordProgress == null) {
        break missingId;
      }

      id = R.id.flContent;
      ShapeFrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ibBack;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivCompleted;
      ImageView ivCompleted = ViewBindings.findChildViewById(rootView, id);
      if (ivCompleted == null) {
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

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivProgressRecord;
      ImageView ivProgressRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressRecord == null) {
        break missingId;
      }

      id = R.id.ivReRecording;
      ImageView ivReRecording = ViewBindings.findChildViewById(rootView, id);
      if (ivReRecording == null) {
        break missingId;
      }

      id = R.id.ivSoundWave;
      ImageView ivSoundWave = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundWave == null) {
        break missingId;
      }

      id = R.id.ivStartRecord;
      ImageView ivStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivStartRecord == null) {
        break missingId;
      }

      id = R.id.llProgressRecord;
      ConstraintLayout llProgressRecord = ViewBindings.findChildViewById(rootView, id);
      if (llProgressRecord == null) {
        break missingId;
      }

      id = R.id.llStartRecord;
      ConstraintLayout llStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (llStartRecord == null) {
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

      id = R.id.tvCompleted;
      TextView tvCompleted = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleted == null) {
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

      id = R.id.tvProgressRecordTime;
      TextView tvProgressRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRecordTime == null) {
        break missingId;
      }

      id = R.id.tvProgressRecordTip;
      ShapeTextView tvProgressRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressRecordTip == null) {
        break missingId;
      }

      id = R.id.tvReRecording;
      TextView tvReRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvReRecording == null) {
        break missingId;
      }

      id = R.id.tvStartRecordTime;
      TextView tvStartRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecordTime == null) {
        break missingId;
      }

      id = R.id.tvStartRecordTip;
      ShapeTextView tvStartRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStartRecordTip == null) {
        break missingId;
      }

      id = R.id.tvTipContent;
      TextView tvTipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipContent == null) {
        break missingId;
      }

      id = R.id.tvTipTitle;
      TextView tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // tvTitle and tvUserName are the last two lookups, so a miss on either is reported only when
      // every earlier id was present.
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

      // Reached only when all twenty-nine lookups succeed; the cast then requires the root itself
      // to be a ConstraintLayout, or ClassCastException is thrown.
      return new VoiceCardBinding((ConstraintLayout) rootView, clCompletedRecord, cpRecordProgress,
          flContent, ibBack, ivBg, ivCompleted, ivContent, ivHeader, ivPlay, ivProgressRecord,
          ivReRecording, ivSoundWave, ivStartRecord, llProgressRecord, llStartRecord, spaceTop,
          statusBarHolderView, tvCompleted, tvCompletedRecordTime, tvPlay, tvProgressRecordTime,
          tvProgressRecordTip, tvReRecording, tvStartRecordTime, tvStartRecordTip, tvTipContent,
          tvTipTitle, tvTitle, tvUserName);
    }
    // Example: a layout lacking both ivPlay and tvPlay breaks at ivPlay, the ninth lookup, so the
    // message names ivPlay and tvPlay goes unreported until ivPlay is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
