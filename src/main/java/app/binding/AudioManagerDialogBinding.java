/*
 * Inflates or wraps the dialog_audio_manager layout and keeps final references to its three text
 * views and two plain views. Both inflate overloads end in bind, which looks up the five children
 * in a fixed order. If all five are found, bind builds the binding. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class AudioManagerDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReRecording;

  /**
   * firstView and secondView come from the view1 and view2 ids and are typed as plain View, so the
   * lookup accepts any view class for them.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  /**
   * Non-null arguments are guaranteed only when this is reached through bind, which checks each
   * lookup; a direct call takes the views as given.
   */
  public AudioManagerDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDel, @NonNull TextView tvReRecording, @NonNull View firstView,
      @NonNull View secondView) {
    this.root = rootView;
    this.tvCancel = tvCancel;
    this.tvDel = tvDel;
    this.tvReRecording = tvReRecording;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AudioManagerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioManagerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can use it for layout
    // parameters while the flag below decides attachment; a true flag with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_audio_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioManagerDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block jumps straight to the error path with id still holding
    // the failed resource. For example, if tvCancel is found but tvDel is absent, id equals
    // R.id.tvDel and the message names that id.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvDel;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tvReRecording;
      TextView tvReRecording = ViewBindings.findChildViewById(rootView, id);
      if (tvReRecording == null) {
        break missingId;
      }

      id = R.id.view1;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.view2;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new AudioManagerDialogBinding((ConstraintLayout) rootView, tvCancel, tvDel,
          tvReRecording, firstView, secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
