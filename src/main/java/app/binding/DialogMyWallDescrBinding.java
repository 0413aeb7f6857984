/*
 * Binds the dialog_my_wall_descr layout: a ConstraintLayout root with a Group, four TextViews and
 * two plain Views, each held in a final field. The inflate overloads build the tree and pass it to
 * bind, which checks the seven child ids in order and throws with the resource name of the first
 * absent one. Several constructor parameters land in fields with different names, so a layout id,
 * its parameter and its field do not always match.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarito.guigui.R;

public final class DialogMyWallDescrBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A ConstraintLayout Group is a helper and not a drawn child, yet bind requires its id to be
   * present just as it does for the visible views.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvIKnow;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  /**
   * Parameters tvIKonw, view1 and view2 are stored in tvIKnow, viewFirst and viewSecond; matching
   * a field to its layout id goes through this mapping, not through the names.
   */
  public DialogMyWallDescrBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull TextView tvDesc, @NonNull TextView tvDesc2, @NonNull TextView tvIKonw,
      @NonNull TextView tvTitle, @NonNull View view1, @NonNull View view2) {
    this.root = rootView;
    this.group = group;
    this.tvDesc = tvDesc;
    this.tvDesc2 = tvDesc2;
    this.tvIKnow = tvIKonw;
    this.tvTitle = tvTitle;
    this.viewFirst = view1;
    this.viewSecond = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogMyWallDescrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyWallDescrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachment follows below, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_my_wall_descr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyWallDescrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // The id looked up is tvIKonw while the field is tvIKnow; changing the id in the layout
      // without changing this line makes bind throw for it.
      id = R.id.tvIKonw;
      TextView tvIKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvIKnow == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying the view1 id satisfies this lookup.
      id = R.id.view1;
      View viewFirst = ViewBindings.findChildViewById(rootView, id);
      if (viewFirst == null) {
        break missingId;
      }

      id = R.id.view2;
      View viewSecond = ViewBindings.findChildViewById(rootView, id);
      if (viewSecond == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type fails this cast with ClassCastException
      // after all seven lookups succeed.
      return new DialogMyWallDescrBinding((ConstraintLayout) rootView, group, tvDesc, tvDesc2,
          tvIKnow, tvTitle, viewFirst, viewSecond);
    }
    // Only reached by break, with id naming the first of the seven lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
