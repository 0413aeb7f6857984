/*
 * Binds the dialog_remove_relation layout, a ConstraintLayout root with one LinearLayout and five
 * TextViews, to one final field each. Inflation goes through either inflate overload into bind,
 * and bind can also be called on a root inflated elsewhere. Every field is either set from a found
 * view or the whole bind throws, so a returned binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class RemoveRelationDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final TextView tvFix;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvRemoveName;

  @NonNull
  public final TextView tvThinkAbout;

  /**
   * Stores the references as given, without checks; only bind guarantees that they came from the
   * same inflated layout.
   */
  public RemoveRelationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llGuard, @NonNull TextView tvFix, @NonNull TextView tvGold,
      @NonNull TextView tvPrompt, @NonNull TextView tvRemoveName, @NonNull TextView tvThinkAbout) {
    this.rootView = rootView;
    this.llGuard = llGuard;
    this.tvFix = tvFix;
    this.tvGold = tvGold;
    this.tvPrompt = tvPrompt;
    this.tvRemoveName = tvRemoveName;
    this.tvThinkAbout = tvThinkAbout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveRelationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveRelationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that attachToParent alone decides attaching. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_remove_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveRelationDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Six lookups run from llGuard first to tvThinkAbout last, and any null skips the rest and
    // reaches the throw below with id naming that view. For example, a missing tvPrompt reports
    // tvPrompt, while tvRemoveName and tvThinkAbout are never searched.
    missingId: {
      id = R.id.llGuard;
      LinearLayout llGuard = ViewBindings.findChildViewById(rootView, id);
      if (llGuard == null) {
        break missingId;
      }

      id = R.id.tvFix;
      TextView tvFix = ViewBindings.findChildViewById(rootView, id);
      if (tvFix == null) {
        break missingId;
      }

      id = R.id.tvGold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tvPrompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tvRemoveName;
      TextView tvRemoveName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveName == null) {
        break missingId;
      }

      id = R.id.tvThinkAbout;
      TextView tvThinkAbout = ViewBindings.findChildViewById(rootView, id);
      if (tvThinkAbout == null) {
        break missingId;
      }

      // All six views were found; the root is cast to ConstraintLayout, which throws
      // ClassCastException for any other root type.
      return new RemoveRelationDialogBinding((ConstraintLayout) rootView, llGuard, tvFix, tvGold,
          tvPrompt, tvRemoveName, tvThinkAbout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends here with a NullPointerException naming it, rather than surfacing later
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
